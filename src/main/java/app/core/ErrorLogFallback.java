/*
 * Error branch for ResultBooleanConverter's fold; it reports the exception through
 * PreconditionsKt.report and yields false.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorLogFallback extends Lambda implements Function1 {
    public static final ErrorLogFallback INSTANCE = new ErrorLogFallback();

    ErrorLogFallback() {
        super(1);
    }

    public final Boolean handle(Exception exc) {
        // A null exception throws here, before anything is reported.
        Intrinsics.checkNotNullParameter(exc, "");
        PreconditionsKt.report("Unhandled error: " + exc);
        return false;
    }

    @Override
    public Object invoke(Object obj) {
        return handle((Exception) obj);
    }
}
