/*
 * Singleton Kotlin Function1 that returns its Boolean argument unchanged; invoke unboxes the
 * Object it gets, so null or a non-Boolean throws.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BooleanIdentity extends Lambda implements Function1 {
    public static final BooleanIdentity INSTANCE = new BooleanIdentity();

    @Override
    public Object invoke(Object value) {
        return apply((Boolean) value);
    }

    public final Boolean apply(boolean z) {
        return z;
    }

    BooleanIdentity() {
        super(1);
    }
}
