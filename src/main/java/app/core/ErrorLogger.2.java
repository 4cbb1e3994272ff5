/*
 * Single shared callback used as the failure branch of the antivirus fold: it rejects a null
 * exception, then reports "Unhandled error: " followed by the exception's string form, and returns
 * Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    ErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        logError((Exception) obj);
        return Unit.INSTANCE;
    }

    public final void logError(Exception exc) {
        Intrinsics.checkNotNull(exc, "");
        PreconditionsKt.reportError("Unhandled error: " + exc);
    }
}
