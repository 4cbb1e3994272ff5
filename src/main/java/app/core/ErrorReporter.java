/*
 * Reports unhandled exceptions. invoke casts its argument to Exception, and report sends Failures
 * a message beginning "Unhandled error: " followed by the exception's string form. The static
 * helpers forward plain messages to PreconditionsKt.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ErrorReporter extends Lambda implements Function1 {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    ErrorReporter() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // The argument is cast to Exception, so an Error or any other non-Exception value fails
        // the cast.
        report((Exception) p1);
        return Unit.INSTANCE;
    }

    public final void report(Exception e) {
        Intrinsics.checkNotNullParameter(e, "");
        Failures.report("Unhandled error: " + e);
    }

    // The static reporting calls of the callers hand on to PreconditionsKt.
    public static void report(String message) {
        PreconditionsKt.report(message);
    }

    public static void reportUnsupported(String message) {
        PreconditionsKt.reportUnsupported(message);
    }

    public static void warn(String message) {
        PreconditionsKt.warn(message);
    }
}
