/*
 * Failure callback that rejects a null Exception through Intrinsics and otherwise throws the given
 * one again, unchanged and unwrapped.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionRethrower extends Lambda implements Function1 {
    public static final ExceptionRethrower INSTANCE = new ExceptionRethrower();

    @Override
    public final Object invoke(Object obj) {
        rethrow((Exception) obj);
        return Unit.INSTANCE;
    }

    public final void rethrow(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "");
        // sneakyThrow lets a checked exception escape without a throws clause, so invoke always
        // ends by throwing and never reaches its Unit return.
        throw sneakyThrow(exc);
    }

    ExceptionRethrower() {
        super(1);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
