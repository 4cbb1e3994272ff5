/*
 * A shared one-argument Kotlin function that ignores the Exception it gets and returns false,
 * after a non-null check; invoke casts its argument to Exception, so another type fails with
 * ClassCastException.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class OnErrorReturnFalse
extends Lambda
implements Function1 {
    public static final OnErrorReturnFalse INSTANCE = new OnErrorReturnFalse();

    OnErrorReturnFalse() {
        super(1);
    }

    @Override
    public Object invoke(Object argument) {
        return onError((Exception) argument);
    }

    public final Object onError(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "");
        return false;
    }
}
