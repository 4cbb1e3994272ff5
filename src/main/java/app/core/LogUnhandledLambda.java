/*
 * Shares one one-argument function that casts its argument to Exception and reports it through
 * ErrorLogger as "Unhandled: " followed by the exception's string form.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class LogUnhandledLambda extends Lambda implements Function1 {
    public static final LogUnhandledLambda INSTANCE = new LogUnhandledLambda();

    @Override
    public Object invoke(Object argument) {
        logUnhandled(((Exception) argument));
        return Unit.INSTANCE;
    }

    public final void logUnhandled(Exception exception) {
        // A null exception throws NullPointerException here, before anything reaches ErrorLogger.
        Intrinsics.checkNotNullParameter(exception, "");
        ErrorLogger.log("Unhandled: " + exception);
    }

    LogUnhandledLambda() {
        super(1);
    }
}
