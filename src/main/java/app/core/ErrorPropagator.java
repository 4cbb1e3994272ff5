/*
 * A singleton one-argument function that never returns normally: it rethrows the Exception it
 * receives, so its declared Boolean result is never produced. RuleEvaluator uses it as the failure
 * handler when folding its first lookup.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ErrorPropagator extends Lambda implements Function1 {
    public static final ErrorPropagator INSTANCE = new ErrorPropagator();

    public final Boolean propagate(Exception exc) {
        try {
            // A null argument fails here inside the try, so that error is rethrown the same way.
            Intrinsics.checkNotNull(exc, "");
            throw exc;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    ErrorPropagator() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return propagate((Exception) obj);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
