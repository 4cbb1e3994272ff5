/*
 * Shared, stateless callback that writes an unhandled exception to AppLog, prefixed with
 * "Unhandled error: ".
 */
package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ErrorMessageLogger extends Lambda implements Function1 {
    public static final ErrorMessageLogger INSTANCE = new ErrorMessageLogger();

    @Override
    public Object invoke(Object obj) {
        log((Exception) obj);
        return Unit.INSTANCE;
    }

    public final void log(Exception exc) {
        // A null exception makes checkNotNullParameter throw, so nothing is logged.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) exc, "");
        AppLog.log("Unhandled error: " + exc);
    }

    ErrorMessageLogger() {
        super(1);
    }
}
