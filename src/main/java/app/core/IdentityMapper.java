/*
 * Singleton one-argument function that returns its Boolean argument unchanged, serving as
 * ResultConverter's value handler.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


final class IdentityMapper extends Lambda implements Function1 {
    public static final IdentityMapper INSTANCE;

    IdentityMapper() {
        super(1);
    }

    static {
        IdentityMapper id = new IdentityMapper();
        INSTANCE = id;
    }

    @Override
    public Object invoke(Object flag) {
        // A null argument throws NullPointerException when it is unboxed for map.
        return this.map(((Boolean)flag));
   }

    public final Boolean map(boolean flag) {
        return flag;
    }
}
