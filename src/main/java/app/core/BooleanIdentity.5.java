/*
 * Unboxes a `Boolean` and returns it boxed again; `ResultConverter` uses it as the success branch.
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
    public Object invoke(Object obj) {
        // The cast, then auto-unboxing for `identity`, throws on a null input.
        return identity((Boolean) obj);
    }

    public final Boolean identity(boolean bool) {
        return bool;
    }
}
