package app.core;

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
