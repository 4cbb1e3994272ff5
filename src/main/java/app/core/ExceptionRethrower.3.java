/*
 * A singleton function that throws the received Exception back out, with a null argument failing
 * first; RuleEvaluator supplies it with BooleanIdentity when folding the context check.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionRethrower extends Lambda implements Function1 {
    public static final ExceptionRethrower INSTANCE = new ExceptionRethrower();

    public final Boolean rethrow(Exception exc) {
        try {
            Intrinsics.checkNotNull(exc, "");
            throw exc;
        } catch (Throwable th) {
            // Each Throwable, including the one from checkNotNull, leaves unchanged and undeclared
            // through sneakyThrow, so this method has no normal return path.
            throw sneakyThrow(th);
        }
    }

    ExceptionRethrower() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return rethrow((Exception) obj);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
