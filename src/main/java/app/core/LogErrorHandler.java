/*
 * Single shared Kotlin one-argument function: invoking it with an Exception writes a fixed message
 * to DiagnosticLogger and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LogErrorHandler extends Lambda implements Function1 {
    public static final LogErrorHandler INSTANCE = new LogErrorHandler();

    public final void handleError(Exception error) {
        DiagnosticLogger.log("Not used here");
    }

    LogErrorHandler() {
        // Arity 1 for the Kotlin Lambda base class.
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be an Exception, or the cast throws ClassCastException.
        handleError((Exception) p1);
        return Unit.INSTANCE;
    }
}
