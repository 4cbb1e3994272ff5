/*
 * Singleton zero-argument Kotlin function whose invoke calls an empty method and returns Unit, for
 * callers that need a callback with no effect.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE;

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    NoOpAction() {
        super(0);
    }

    static {
        INSTANCE = new NoOpAction();
    }

    public final void doNothing() {
    }
}
