/*
 * A shared Function1 singleton that casts its argument to Exception and throws it, declared as
 * returning UserProfile, which it never does. A null argument fails the Kotlin null check, and a
 * non-Exception argument fails the cast in invoke.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ThrowingFunction extends Lambda implements Function1 {
    public static final ThrowingFunction INSTANCE = new ThrowingFunction();

    ThrowingFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object input) {
        Object raw = input;
        Exception ex = (Exception) raw;
        return throwException(ex);
    }

    /**
     * Never returns normally: the argument itself is thrown, and sneakyThrow lets a checked
     * exception out without wrapping and without a throws clause.
     */
    public final UserProfile throwException(Exception exception) {
        try {
            Intrinsics.checkNotNullParameter(exception, "");
            throw exception;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Generic erasure turns the cast into a no-op, so the caught throwable propagates unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
