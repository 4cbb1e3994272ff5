/*
 * Singleton one-argument callback that writes an unhandled Exception to DebugLog. handleState uses
 * it as the error callback for connection-state results, while the error-code stream uses
 * ConnectionErrorLogger.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public Object invoke(Object value) {
        log((Exception) value);
        return Unit.INSTANCE;
    }

    public final void log(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "");
        DebugLog.log("Unhandled error " + exception);
    }

    ErrorLogger() {
        super(1);
    }
}
