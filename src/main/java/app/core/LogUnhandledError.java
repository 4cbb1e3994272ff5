/*
 * Singleton function that logs an "Unhandled error" message containing the exception, then returns
 * Unit. SelectJobObserver in ScanHistoryViewModel2 hands it to ResultKt.fold for failed results,
 * so such a failure only produces a log line.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LogUnhandledError extends Lambda implements Function1 {
    public static final LogUnhandledError INSTANCE = new LogUnhandledError();

    public final void log(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "");
        PreconditionsKt.log("Unhandled error: " + exception);
    }

    @Override
    public Object invoke(Object param) {
        log((Exception) param);
        return Unit.INSTANCE;
    }

    LogUnhandledError() {
        super(1);
    }
}
