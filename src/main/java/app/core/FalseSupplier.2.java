package app.core;

final class FalseSupplier extends LambdaBase implements NoArgFunction {
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    @Override
    public Object invoke() {
        return get();
    }

    public final Boolean get() {
        return false;
    }

    FalseSupplier() {
        super(0);
    }
}
