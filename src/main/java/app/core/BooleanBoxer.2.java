/*
 * Shared function that casts its argument to Boolean, unboxes it and returns it boxed again; a
 * null argument throws on unboxing.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BooleanBoxer extends Lambda implements Function1 {
    public static final BooleanBoxer INSTANCE = new BooleanBoxer();

    @Override
    public Object invoke(Object o) {
        return box((Boolean) o);
    }

    public final Boolean box(boolean value) {
        return value;
    }

    BooleanBoxer() {
        super(1);
    }
}
