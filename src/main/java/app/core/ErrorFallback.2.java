/*
 * Error branch of the child-user fold: passes the exception text to PreconditionsKt.fail and, if
 * that call returns, answers false, so the mapped value reads as not a child user.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorFallback extends Lambda implements Function1 {
    public static final ErrorFallback INSTANCE = new ErrorFallback();

    @Override
    public Object invoke(Object p0) {
        return handle((Exception) p0);
    }

    public final Boolean handle(Exception error) {
        Intrinsics.checkNotNullParameter(error, "");
        PreconditionsKt.fail("Unhandled onError " + error);
        return false;
    }

    ErrorFallback() {
        super(1);
    }
}
