/*
 * A shared one-argument failure callback. invoke casts the argument to Exception, passes it with
 * an empty string to fpb, logs an unhandled-error message and returns Unit.
 */
package app.core;

import app.core.fpb;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ExceptionLogger extends Lambda implements Function1 {

    public static final ExceptionLogger INSTANCE = new ExceptionLogger();

    ExceptionLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // Anything that is not an Exception throws ClassCastException here.
        logError((Exception) p1);
        return Unit.INSTANCE;
    }

    public final void logError(Exception exc) {
        fpb.RemoteActionCompatParcelizer(exc, "");
        PreconditionsKt.log("Unhandled error: " + exc);
    }


}
