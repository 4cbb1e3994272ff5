/*
 * A function object that throws the exception it is given and never returns normally; the String
 * return type only satisfies the signature.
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

    public final String rethrowError(Exception exc) {
        try {
            Intrinsics.checkNotNullParameter(exc, "");
            // The throw sits inside the try, so the catch passes it through sneakyThrow and
            // checked exceptions leave undeclared.
            throw exc;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object invoke(Object obj) {
        return rethrowError((Exception) obj);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original exception type is rethrown unchanged.
        throw (T) thrown;
    }
}
