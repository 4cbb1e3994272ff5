/*
 * A one-argument function object whose invoke casts its argument to Exception, logs it as a
 * warning through logError and returns Unit. PushObserver.handleMessage passes its shared INSTANCE
 * to ResultKt.fold.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorLogger extends Lambda implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public Object invoke(Object error) {
        logError((Exception) error);
        return Unit.INSTANCE;
    }

    public final void logError(Exception e) {
        Preconditions.checkParameterIsNotNull(e, "");
        PreconditionsKt.warn("Unhandled error: " + e);
    }

    ErrorLogger() {
        super(1);
    }
}
