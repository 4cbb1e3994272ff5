package app.core;

final class FalseSupplierB extends LambdaBase implements NoArgFunction {
    public static final FalseSupplierB INSTANCE = new FalseSupplierB();

    @Override
    public Object invoke() {
        return get();
    }

    public final Boolean get() {
        return false;
    }

    FalseSupplierB() {
        super(0);
    }
}
