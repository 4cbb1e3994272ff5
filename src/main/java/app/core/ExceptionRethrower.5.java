/*
 * Serves as the error branch of a Boolean result fold: it never returns, and instead rethrows the
 * given exception unchanged, so the fold's caller sees the original exception, checked or not.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionRethrower extends Lambda<Boolean> implements Function1<Exception, Boolean> {
    public static final ExceptionRethrower INSTANCE = new ExceptionRethrower();
    /**
     * Second name for the same singleton; both fields refer to one object.
     */
    public static final ExceptionRethrower instance = INSTANCE;

    ExceptionRethrower() {
        super(1);
    }

    @Override
    public final Boolean invoke(Exception it) {
        Intrinsics.checkNotNullParameter(it, "");
        // sneakyThrow always throws, so this throw statement is never reached and only satisfies
        // the compiler.
        throw sneakyThrow(it);
    }

    // Rethrows the exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
