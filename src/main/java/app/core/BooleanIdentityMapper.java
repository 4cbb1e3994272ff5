/*
 * A one-argument Kotlin function object that returns its Boolean input unchanged;
 * ResultBooleanMapper uses it as the success branch of ResultKt.fold.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BooleanIdentityMapper extends Lambda implements Function1 {
    public static final BooleanIdentityMapper INSTANCE = new BooleanIdentityMapper();

    BooleanIdentityMapper() {
        super(1);
    }

    public final Boolean identity(boolean bool) {
        return bool;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is unboxed, so a null fails with a NullPointerException.
        return identity((Boolean) obj);
    }
}
