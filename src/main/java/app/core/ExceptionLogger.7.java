/*
 * Reports an unhandled exception: the singleton, used as a one-argument Kotlin function, sends
 * "Unhandled error: " plus the exception's string form to ErrorReporter and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionLogger extends Lambda implements Function1 {
    public static final ExceptionLogger INSTANCE = new ExceptionLogger();

    @Override
    public Object invoke(Object value) {
        // The cast throws ClassCastException for any argument that is not an Exception.
        log((Exception) value);
        return Unit.INSTANCE;
    }

    public final void log(Exception exc) {
        Intrinsics.checkNotNull(exc, "");
        ErrorReporter.report("Unhandled error: " + exc);
    }

    ExceptionLogger() {
        super(1);
    }
}
