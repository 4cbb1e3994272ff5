/*
 * One shared, stateless instance that turns a Boolean argument back into a Boolean through
 * Boolean.valueOf; a null argument fails the unboxing with NullPointerException.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BooleanBoxer3 extends Lambda implements Function1 {
    public static final BooleanBoxer3 INSTANCE = new BooleanBoxer3();

    @Override
    public final Object invoke(Object obj) {
        return box(((Boolean) obj).booleanValue());
    }

    public final Boolean box(boolean z) {
        return Boolean.valueOf(z);
    }

    BooleanBoxer3() {
        super(1);
    }
}
