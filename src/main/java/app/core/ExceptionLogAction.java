/*
 * Singleton one-argument Kotlin function whose invoke casts its argument to Exception, runs a
 * Kotlin null check on it and returns Unit; nothing else is done with the exception.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ExceptionLogAction extends Lambda implements Function1 {
    public static final ExceptionLogAction INSTANCE;

    @Override
    public Object invoke(Object obj) {
        logException((Exception) obj);
        return Unit.INSTANCE;
    }

    ExceptionLogAction() {
        super(1);
    }

    static {
        INSTANCE = new ExceptionLogAction();
    }

    public final void logException(Exception exc) {
        // A null exc throws here, and this check is the method's only effect.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exc, "");
    }
}
