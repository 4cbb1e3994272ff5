/*
 * Kotlin one-argument function object that casts its argument to Exception, passes it with an
 * empty string to fpb.RemoteActionCompatParcelizer, then logs it through AppLogger.info with an
 * "Unhandled error: " prefix.
 */
package app.core;

import app.core.fpb;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UnhandledErrorLogger extends Lambda implements Function1 {
    public static final UnhandledErrorLogger INSTANCE;

    UnhandledErrorLogger() {
        super(1);
    }

    public final void logError(Exception error) {
        fpb.RemoteActionCompatParcelizer(error, "");
        // Concatenation uses the exception's toString, so the class name and message appear
        // without a stack trace.
        AppLogger.info("Unhandled error: " + error);
    }

    @Override
    public Object invoke(Object obj) {
        logError((Exception) obj);
        Unit unit = Unit.INSTANCE;

        return unit;
    }

    static {
        INSTANCE = new UnhandledErrorLogger();
    }
}
