/*
 * A stateless no-argument function shared as the singleton INSTANCE; invoke calls the empty
 * touch() and returns Unit, so calling it has no effect.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConstantResultSupplier extends Lambda implements Function0 {
    public static final ConstantResultSupplier INSTANCE;

    ConstantResultSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        touch();
        return Unit.INSTANCE;
    }

    public final void touch() {
    }

    static {
        ConstantResultSupplier constantResultSupplier = new ConstantResultSupplier();
        INSTANCE = constantResultSupplier;
    }
}
