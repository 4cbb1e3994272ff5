/*
 * Shared Function1 used as an error handler: it builds a message from the Exception it receives,
 * passes it to PreconditionsKt.reportError and returns Unit without rethrowing.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    ErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        log((Exception) it);
        return Unit.INSTANCE;
    }

    public final void log(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "");
        PreconditionsKt.reportError("Unhandled error: " + exception);
    }
}
