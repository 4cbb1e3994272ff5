/*
 * Singleton one-argument callback that writes an unhandled Exception to DiagnosticLogger;
 * handleResult uses it as the error callback for error-code results.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConnectionErrorLogger extends Lambda implements Function1 {
    public static final ConnectionErrorLogger INSTANCE = new ConnectionErrorLogger();

    @Override
    public Object invoke(Object value) {
        // Any argument that is not an Exception fails this cast with ClassCastException, so
        // nothing is logged.
        log((Exception) value);
        return Unit.INSTANCE;
    }

    public final void log(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "");
        DiagnosticLogger.log("Unhandled error " + exception);
    }

    ConnectionErrorLogger() {
        super(1);
    }
}
