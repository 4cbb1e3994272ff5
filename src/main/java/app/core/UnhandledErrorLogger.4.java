/*
 * Singleton function object that casts its argument to Exception, rejects null, and passes
 * "Unhandled error: " followed by the exception's toString to efk.log.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.core.efk;

final class UnhandledErrorLogger extends Lambda implements Function1 {
    public static final UnhandledErrorLogger INSTANCE = new UnhandledErrorLogger();

    @Override
    public Object invoke(Object obj) {
        // A Throwable that is not an Exception fails this cast with ClassCastException before
        // anything is logged.
        report((Exception) obj);
        return Unit.INSTANCE;
    }

    public final void report(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "");
        efk.log("Unhandled error: " + exc);
    }

    UnhandledErrorLogger() {
        super(1);
    }
}
