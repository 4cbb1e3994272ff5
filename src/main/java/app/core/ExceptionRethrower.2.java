/*
 * Shared Function1 that takes an Exception and throws it again, so it never returns, even though
 * its declared result is Boolean.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionRethrower extends Lambda implements Function1 {
    public static final ExceptionRethrower INSTANCE = new ExceptionRethrower();

    ExceptionRethrower() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        return onError((Exception) arg);
    }

    public final Boolean onError(Exception exception) {
        try {
            Intrinsics.checkNotNullParameter(exception, "");
            throw exception;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to T is erased at run time, so checked exceptions leave unchanged without a throws
     * clause; the RuntimeException return type lets callers write throw and end the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
