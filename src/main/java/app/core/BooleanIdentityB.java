/*
 * Stateless singleton Function1 passing a Boolean through unchanged; invoke casts and unboxes its
 * argument, so null gives NullPointerException and another type ClassCastException.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BooleanIdentityB extends Lambda implements Function1 {
    public static final BooleanIdentityB INSTANCE = new BooleanIdentityB();

    @Override
    public Object invoke(Object value) {
        return apply((Boolean) value);
    }

    public final Boolean apply(boolean z) {
        return z;
    }

    BooleanIdentityB() {
        super(1);
    }
}
