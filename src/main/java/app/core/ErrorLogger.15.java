/*
 * Error callback for the customization result: it logs the exception under the view model's tag
 * and then calls reportError with a fixed message.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    ErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        log((Exception) obj);
        return Unit.INSTANCE;
    }

    public final void log(Exception exc) {
        // A null exception fails here, before anything is logged.
        Preconditions.checkNotNullParameter(exc, "");
        DiagnosticLogger.e("AboutAndHelpViewModel", "Error getting is fs customization", (Throwable) exc);
        PreconditionsKt.reportError("Unhandled onError");
    }
}
