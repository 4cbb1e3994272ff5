/*
 * Error handler that ResultStringMapper passes to ResultKt.fold: it logs the exception as
 * unhandled and returns null, so the shown string becomes empty.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NullStringExceptionLogger extends Lambda implements Function1 {
    public static final NullStringExceptionLogger INSTANCE = new NullStringExceptionLogger();

    @Override
    public Object invoke(Object obj) {
        return logException((Exception) obj);
    }

    /**
     * Returns null whatever the exception, so every error looks the same to observers.
     */
    public final String logException(Exception exc) {
        PreconditionsKt.log("Unhandled error " + exc);
        return null;
    }

    NullStringExceptionLogger() {
        super(1);
    }
}
