/*
 * A single shared zero-argument function object; invoke runs an empty body and hands back Unit,
 * giving callers a use-location action that does nothing.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmptyUseLocationAction extends Lambda implements Function0 {
    public static final EmptyUseLocationAction INSTANCE = new EmptyUseLocationAction();

    EmptyUseLocationAction() {
        super(0);
    }

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
