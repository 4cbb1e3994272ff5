/*
 * Boolean-typed callback that never produces a value: it rejects a null Exception through
 * Intrinsics and rethrows any other one unchanged.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionToFalse extends Lambda implements Function1 {
    public static final ExceptionToFalse INSTANCE = new ExceptionToFalse();

    @Override
    public final Object invoke(Object obj) {
        return rethrow((Exception) obj);
    }

    public final Boolean rethrow(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "");
        // The generic throw lets checked exceptions escape without a throws clause; the declared
        // Boolean return is never reached.
        throw sneakyThrow(exc);
    }

    ExceptionToFalse() {
        super(1);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
