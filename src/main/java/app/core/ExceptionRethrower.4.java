/*
 * A one-argument Kotlin function object that takes an Exception and throws it again unchanged;
 * ChildUserCheck passes it as the failure branch of ResultKt.fold, so a failed user lookup
 * propagates out of execute instead of yielding a user type.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ExceptionRethrower
extends Lambda
implements Function1 {
    public static final ExceptionRethrower instance = new ExceptionRethrower();

    ExceptionRethrower() {
        super(1);
    }

    /**
     * The UserType return type only fits fold's signature: every path throws, and a null argument
     * fails the parameter check first.
     */
    public final UserType rethrow(Exception exception) {
        try {
            Intrinsics.checkNotNullParameter(exception, "");
            throw exception;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object invoke(Object object) {
        return this.rethrow((Exception)object);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
