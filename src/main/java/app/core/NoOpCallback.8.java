/*
 * Singleton no-argument function that does nothing and returns Unit; ScanDetailsViewModel gives it
 * to ResultKt.fold as the third handler, so that case leaves resultObservable unchanged.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


final class NoOpCallback extends Lambda implements Function0 {
    public static final NoOpCallback INSTANCE;

    NoOpCallback() {
        super(0);
    }

    static {
        NoOpCallback noOpCallback = new NoOpCallback();
        INSTANCE = noOpCallback;
    }

    @Override
    public Object invoke() {
        onComplete();
        return Unit.INSTANCE;
    }

    public final void onComplete() {
    }
}
