/*
 * Error branch of the availability fold: logs the exception under the tag "AboutViewModel" through
 * DiagnosticLogger.error and sets nothing, so the availability mediator keeps its previous value.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public Object invoke(Object p0) {
        log((Exception) p0);
        return Unit.INSTANCE;
    }

    public final void log(Exception error) {
        Intrinsics.checkNotNullParameter(error, "");
        DiagnosticLogger.error("AboutViewModel", "Failed in available status: " + error);
    }

    ErrorLogger() {
        super(1);
    }
}
