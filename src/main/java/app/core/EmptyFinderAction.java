/*
 * A single shared function object that takes no arguments; its invoke runs an empty body and
 * returns Unit, for callers needing a no-op action.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmptyFinderAction extends Lambda implements Function0 {
    public static final EmptyFinderAction INSTANCE = new EmptyFinderAction();

    EmptyFinderAction() {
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
