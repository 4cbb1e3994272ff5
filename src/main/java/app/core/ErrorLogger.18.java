/*
 * Singleton one-argument function that casts its argument to Exception, passes it with an empty
 * string to fpb.RemoteActionCompatParcelizer and returns Unit; ScanDetailsViewModel gives it to
 * ResultKt.fold as the exception handler.
 */
package app.core;

import app.core.fpb;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger INSTANCE;

    ErrorLogger() {
        super(1);
    }

    static {
        ErrorLogger errorLogger = new ErrorLogger();
        INSTANCE = errorLogger;
    }

    @Override
    public Object invoke(Object obj) {
        logError((Exception) obj);
        return Unit.INSTANCE;
    }

    public final void logError(Exception exception) {
        fpb.RemoteActionCompatParcelizer(exception, "");
    }
}
