/*
 * Stateless shared function that unboxes its Boolean argument and boxes it again with
 * Boolean.valueOf, so the result is always one of the two cached Boolean constants.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BooleanBoxer2 extends Lambda implements Function1 {
    public static final BooleanBoxer2 INSTANCE = new BooleanBoxer2();

    @Override
    public final Object invoke(Object obj) {
        return box(((Boolean) obj).booleanValue());
    }

    public final Boolean box(boolean z) {
        return Boolean.valueOf(z);
    }

    BooleanBoxer2() {
        super(1);
    }
}
