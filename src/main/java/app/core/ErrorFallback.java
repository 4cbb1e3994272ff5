/*
 * Error branch for `ResultConverter`: it logs a warning with the exception and yields false, so an
 * error reads as not ignoring optimizations.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorFallback extends Lambda implements Function1 {

    public static final ErrorFallback INSTANCE = new ErrorFallback();

    @Override
    public Object invoke(Object obj) {
        return onError((Exception) obj);
    }

    public final Boolean onError(Exception exc) {
        // Throws on a null exception before anything is logged.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exc, "");
        WarningLogger.warn("Unhandled error: " + exc);
        return false;
    }

    ErrorFallback() {
        super(1);
    }
}
