/*
 * Singleton one-argument Kotlin function that casts its argument to Exception, rejects null
 * through the Kotlin parameter check, then sends a fixed message to ErrorReporter.report and
 * returns Unit; the exception itself is not passed on.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorReportAction extends Lambda implements Function1 {
    public static final ErrorReportAction INSTANCE;

    @Override
    public Object invoke(Object obj) {
        logError((Exception) obj);
        return Unit.INSTANCE;
    }

    public final void logError(Exception exc) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exc, "");
        ErrorReporter.report("Not used here");
    }

    ErrorReportAction() {
        // An arity of one matches Function1.
        super(1);
    }

    static {
        INSTANCE = new ErrorReportAction();
    }
}
