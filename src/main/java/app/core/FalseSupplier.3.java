package app.core;

import kotlin.jvm.internal.FunctionBase;

final class FalseSupplier
extends FunctionBase<Object>
implements NoArgFunction<Object> {
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    FalseSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return false;
    }
}
