/*
 * Exposes one shared one-argument function that casts its argument to Exception and writes it to
 * DiagnosticLogger after an "Unhandled: " prefix, returning Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LogErrorLambda extends Lambda implements Function1 {
    public static final LogErrorLambda INSTANCE = new LogErrorLambda();

    @Override
    public Object invoke(Object argument) {
        // A non-Exception argument fails this cast with ClassCastException; a null passes the cast
        // and is then rejected by the null check.
        this.logError(((Exception) argument));
        return Unit.INSTANCE;
    }

    public final void logError(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "");
        DiagnosticLogger.log("Unhandled: " + exception);
    }

    LogErrorLambda() {
        super(1);
    }
}
