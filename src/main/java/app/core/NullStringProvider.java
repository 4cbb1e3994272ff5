/*
 * A zero-argument function singleton whose invoke returns null; ReflectiveDecoder.validate passes
 * it as the fourth fold argument for the label source.
 */
package app.core;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


final class NullStringProvider extends Lambda implements Function0 {
    public static final NullStringProvider INSTANCE = new NullStringProvider();
    public final String getValue() {
        return null;
    }

    NullStringProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return getValue();
    }
}
