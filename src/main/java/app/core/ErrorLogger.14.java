/*
 * Shared one-argument function that reports the exception it receives as an unhandled error
 * through PreconditionsKt.fail, which it hands the message "Unhandled error: " followed by the
 * exception.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public final void logError(Exception exception) {
        // A null exception fails here, before fail is reached.
        Intrinsics.checkNotNullParameter(exception, "");
        PreconditionsKt.fail("Unhandled error: " + exception);
    }

    @Override
    public Object invoke(Object exc) {
        // The argument must be an Exception, or the cast throws ClassCastException.
        logError((Exception) exc);
        return Unit.INSTANCE;
    }

    ErrorLogger() {
        super(1);
    }
}
