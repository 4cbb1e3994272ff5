/*
 * Serves as the error branch of a String result fold, used for the EULA version: the given
 * exception is rethrown unchanged, so a failed mapper result surfaces from the lazy version read.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionStringRethrower extends Lambda<String> implements Function1<Exception, String> {
    public static final ExceptionStringRethrower INSTANCE = new ExceptionStringRethrower();

    ExceptionStringRethrower() {
        super(1);
    }

    @Override
    public final String invoke(Exception it) {
        Intrinsics.checkNotNullParameter(it, "");
        // sneakyThrow always throws; the outer throw only satisfies the compiler.
        throw sneakyThrow(it);
    }

    // Rethrows the exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
