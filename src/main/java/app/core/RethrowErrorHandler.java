/*
 * Error callback for the ready fold in DeepLinkViewModel's constructor: it rethrows the exception,
 * checked or not, so construction fails instead of getting a value. The Boolean return type only
 * fits the Function1 shape; rethrow never returns normally.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RethrowErrorHandler extends Lambda implements Function1 {
    public static final RethrowErrorHandler INSTANCE = new RethrowErrorHandler();

    @Override
    public Object invoke(Object value) {
        return rethrow((Exception) value);
    }

    public final Boolean rethrow(Exception exception) {
        try {
            Intrinsics.checkNotNullParameter(exception, "");
            // The checked exception is thrown as it is; the catch below passes it through
            // sneakyThrow unchanged rather than wrapping it.
            throw exception;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    RethrowErrorHandler() {
        super(1);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
