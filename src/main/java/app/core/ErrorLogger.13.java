/*
 * An error callback that ResultObserver passes to ResultKt.handle. invoke casts its argument to
 * Exception, hands it to fpb.RemoteActionCompatParcelizer with an empty string, and reports it as
 * an unhandled error through PreconditionsKt.fail.
 */
package app.core;

import app.core.fpb;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public Object invoke(Object value) {
        logError((Exception) value);
        return Unit.INSTANCE;
    }

    public final void logError(Exception error) {
        fpb.RemoteActionCompatParcelizer(error, "");
        PreconditionsKt.fail("Unhandled error: " + error);
    }

    ErrorLogger() {
        super(1);
    }
}
