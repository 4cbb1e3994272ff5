/*
 * Provides one shared no-argument callback that does nothing and returns Unit. It fills handler
 * slots that need no action.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


final class EmptyAction extends Lambda implements Function0 {
    public final void doNothing() {
    }

    public static final EmptyAction INSTANCE = new EmptyAction();

    EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
