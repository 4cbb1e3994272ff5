/*
 * Provides one shared failure handler: invoke hands the exception to logError, which throws on
 * null and otherwise writes a line starting with "Unhandled error: " and the exception's text to
 * ErrorLog.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorLogger extends Lambda<Unit> implements Function1<Exception, Unit> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public Unit invoke(Exception exc) {
        logError(exc);
        return Unit.INSTANCE;
    }

    public final void logError(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "");
        ErrorLog.log("Unhandled error: ".concat(String.valueOf(exc)));
    }

    ErrorLogger() {
        super(1);
    }
}
