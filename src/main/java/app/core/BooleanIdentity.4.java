/*
 * A singleton one-argument function that takes a Boolean and hands back the same truth value,
 * boxed again.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BooleanIdentity extends Lambda implements Function1 {
    public static final BooleanIdentity INSTANCE = new BooleanIdentity();

    BooleanIdentity() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // Unboxing means a null argument throws NullPointerException, and a non-Boolean argument
        // throws ClassCastException.
        return invoke(((Boolean) p1).booleanValue());
    }

    public final Boolean invoke(boolean value) {
        return Boolean.valueOf(value);
    }
}
