/*
 * Success callback for the ready fold in DeepLinkViewModel's constructor; it hands the Boolean
 * back unchanged.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


final class BooleanIdentity extends Lambda implements Function1 {
    public static final BooleanIdentity INSTANCE = new BooleanIdentity();

    @Override
    public Object invoke(Object value) {
        // The Boolean is unboxed into identity's primitive parameter, so a null value throws
        // NullPointerException here rather than passing through.
        return identity((Boolean) value);
    }

    public final Boolean identity(boolean value) {
        return value;
    }

    BooleanIdentity() {
        super(1);
    }
}
