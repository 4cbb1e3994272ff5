/*
 * Singleton Kotlin function that turns a primitive boolean into a boxed Boolean.
 * BooleanResultMapper passes it as the first handler to ResultKt.fold.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BooleanBoxer extends Lambda implements Function1 {
    public static final BooleanBoxer INSTANCE = new BooleanBoxer();

    BooleanBoxer() {
        super(1);
    }

    public final Boolean box(boolean param) {
        return Boolean.valueOf(param);
    }

    @Override
    public Object invoke(Object p1) {
        // The unboxing cast means a null argument throws NullPointerException and a non-Boolean
        // argument throws ClassCastException.
        return box(((Boolean) p1).booleanValue());
    }
}
