/*
 * Callback typed to return a Boolean that never does: after the Intrinsics null check it rethrows
 * the Exception it received, without wrapping it.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionToFalse4 extends Lambda implements Function1 {
    public static final ExceptionToFalse4 INSTANCE = new ExceptionToFalse4();

    @Override
    public final Object invoke(Object obj) {
        return rethrow((Exception) obj);
    }

    public final Boolean rethrow(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "");
        // Because sneakyThrow throws rather than returns, invoke propagates the exception and the
        // declared Boolean result is never produced.
        throw sneakyThrow(exc);
    }

    ExceptionToFalse4() {
        super(1);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
