/*
 * Stateless one-argument callback that logs an exception through PreconditionsKt.logError. The
 * shared INSTANCE is the error callback when updateCard folds the latest-scan lookup.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.PreconditionsKt;

final class ErrorLogHandler extends Lambda implements Function1 {
    public static final ErrorLogHandler INSTANCE = new ErrorLogHandler();

    ErrorLogHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        onError((Exception) o);
        return Unit.INSTANCE;
    }

    public final void onError(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "");
        PreconditionsKt.logError("Unhandled error: " + exc);
    }
}
