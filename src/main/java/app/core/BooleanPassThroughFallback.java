/*
 * Success branch for ResultBooleanConverter's fold, returning the Boolean value unchanged.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BooleanPassThroughFallback extends Lambda implements Function1 {
    public static final BooleanPassThroughFallback INSTANCE = new BooleanPassThroughFallback();

    BooleanPassThroughFallback() {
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
