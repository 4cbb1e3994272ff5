/*
 * Singleton no-argument lambda whose invoke does nothing and returns Unit; ProfileObserver passes
 * it as the third handler to ResultKt.fold.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }

    EmptyAction() {
        super(0);
    }
}
