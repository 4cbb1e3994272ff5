/*
 * A shared zero-argument Kotlin function that does nothing and returns Unit, for callers that need
 * a callback but have no work to do.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


final class IdleCallback extends Lambda implements Function0 {
    public static final IdleCallback INSTANCE = new IdleCallback();

    IdleCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        idle();
        return Unit.INSTANCE;
    }

    public final void idle() {
    }
}
