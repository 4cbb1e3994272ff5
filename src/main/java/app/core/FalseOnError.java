/*
 * Singleton Function1 that maps any Exception to false; invoke casts its argument to Exception,
 * and null is rejected by checkNotNullParameter with NullPointerException.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FalseOnError extends Lambda implements Function1 {
    public static final FalseOnError INSTANCE = new FalseOnError();

    @Override
    public Object invoke(Object error) {
        return apply((Exception) error);
    }

    public final Boolean apply(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "");
        return false;
    }

    FalseOnError() {
        super(1);
    }
}
