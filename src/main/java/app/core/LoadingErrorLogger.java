/*
 * Shared zero-argument callback that writes "Unhandled onLoading" to AppLog each time it is
 * invoked.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class LoadingErrorLogger extends Lambda implements Function0 {
    public static final LoadingErrorLogger INSTANCE = new LoadingErrorLogger();

    @Override
    public Object invoke() {
        log();
        return Unit.INSTANCE;
    }

    public final void log() {
        AppLog.log("Unhandled onLoading");
    }

    LoadingErrorLogger() {
        // Passing 0 declares the lambda's arity to Kotlin's Lambda base class.
        super(0);
    }
}
