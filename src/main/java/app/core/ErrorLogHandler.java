/*
 * Error branch for ResultBooleanMapper's fold; it reports the exception text through
 * PreconditionsKt.report and yields false.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorLogHandler extends Lambda implements Function1 {
    public static final ErrorLogHandler INSTANCE = new ErrorLogHandler();

    ErrorLogHandler() {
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
