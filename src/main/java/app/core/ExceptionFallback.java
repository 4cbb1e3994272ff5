/*
 * Singleton one-argument function that ResultConverter gives to ResultKt.fold for exceptions: it
 * rejects a null exception, reports "Unhandled error " followed by the exception's toString
 * through PreconditionsKt.report, and yields false.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ExceptionFallback extends Lambda implements Function1 {
    public static final ExceptionFallback INSTANCE;

    ExceptionFallback() {
        super(1);
    }

    static {
        ExceptionFallback exceptionFallback = new ExceptionFallback();
        INSTANCE = exceptionFallback;
    }

    @Override
    public Object invoke(Object obj) {
        return onError((Exception) obj);
    }

    public final Boolean onError(Exception e) {
        Intrinsics.checkNotNullParameter(e, "");
        PreconditionsKt.report("Unhandled error " + e);
        return false;
    }
}
