package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Error branch for connection-state results: logs a fixed message and discards the exception.
 */
final class SetupErrorHandler extends Lambda implements Function1 {
    public static final SetupErrorHandler INSTANCE = new SetupErrorHandler();

    public final void handleError(Exception error) {
        DiagnosticLogger.log("Not used here");
    }

    SetupErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        handleError((Exception) p1);
        return Unit.INSTANCE;
    }
}
