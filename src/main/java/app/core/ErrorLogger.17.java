/*
 * A one-argument Kotlin lambda that takes an Exception, rejects null through the Intrinsics check,
 * and logs it as unhandled through PreconditionsKt.log before returning Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public Object invoke(Object obj) {
        log((Exception) obj);
        return Unit.INSTANCE;
    }

    public final void log(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "");
        PreconditionsKt.log("Unhandled error " + exc);
    }

    ErrorLogger() {
        super(1);
    }
}
