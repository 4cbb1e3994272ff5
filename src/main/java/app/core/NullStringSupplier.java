/*
 * A zero-argument function singleton whose invoke returns null; ReflectiveDecoder.validate passes
 * it as the fourth fold argument for the stringDecoder source.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


final class NullStringSupplier extends Lambda implements Function0 {
    public static final NullStringSupplier INSTANCE = new NullStringSupplier();
    public final String getValue() {
        return null;
    }

    NullStringSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return getValue();
    }
}
