/*
 * A shared one-argument Kotlin function for errors that nothing else handled. It casts its
 * argument to Exception, passes it with an empty string to fpb, then logs it with the prefix
 * "Unhandled error: ".
 */
package app.core;

import app.core.fpb;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class UnhandledErrorLogger extends Lambda implements Function1 {
    public static final UnhandledErrorLogger INSTANCE;

    static {
        try {
            INSTANCE = new UnhandledErrorLogger();
        } catch (Exception e) {
            throw e;
        }
    }

    UnhandledErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object error) {
        // Any other Throwable fails this cast.
        logError((Exception) error);
        return Unit.INSTANCE;
    }

    public final void logError(Exception error) {
        fpb.RemoteActionCompatParcelizer(error, "");
        PreconditionsKt.log("Unhandled error: " + error);
    }
}
