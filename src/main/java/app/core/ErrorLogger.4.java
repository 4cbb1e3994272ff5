/*
 * A one-argument Kotlin function object that fold receives alongside the success mapper. It casts
 * its argument to Exception, passes it to two helpers together with an "Unhandled error" message,
 * and returns Unit.
 */
package app.core;

import app.core.efk;
import app.core.fpb;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public Object invoke(Object p1) {
        // Any argument that is not an Exception throws ClassCastException here, before either
        // helper runs.
        log((Exception) p1);
        return Unit.INSTANCE;
    }

    public final void log(Exception errorMsg) {
        fpb.RemoteActionCompatParcelizer(errorMsg, "");
        efk.SeekBarPreference$SavedState("Unhandled error: " + errorMsg);
    }

    ErrorLogger() {
        super(1);
    }
}
