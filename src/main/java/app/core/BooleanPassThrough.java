/*
 * A one-argument Kotlin function object that returns its Boolean input unchanged, shared through
 * INSTANCE.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BooleanPassThrough extends Lambda implements Function1 {
    public static final BooleanPassThrough INSTANCE = new BooleanPassThrough();

    BooleanPassThrough() {
        super(1);
    }

    public final Boolean passThrough(boolean bool) {
        return bool;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is unboxed, so a null fails with a NullPointerException.
        return passThrough((Boolean) obj);
    }
}
