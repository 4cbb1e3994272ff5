/*
 * Singleton no-argument lambda whose invoke does nothing and returns Unit; StatusObserver passes
 * it as the third handler to ResultKt.fold.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }

    NoOpAction() {
        super(0);
    }
}
