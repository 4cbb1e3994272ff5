/*
 * Stateless shared function that unboxes its Boolean argument and returns Boolean.valueOf of it;
 * passing null or a non-Boolean throws before any value is returned.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BooleanBoxer4 extends Lambda implements Function1 {
    public static final BooleanBoxer4 INSTANCE = new BooleanBoxer4();

    @Override
    public final Object invoke(Object obj) {
        return box(((Boolean) obj).booleanValue());
    }

    public final Boolean box(boolean z) {
        return Boolean.valueOf(z);
    }

    BooleanBoxer4() {
        super(1);
    }
}
