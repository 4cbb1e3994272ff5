package app.core;

final class BooleanIdentityB extends LambdaBase implements OneArgFunction {
    public static final BooleanIdentityB INSTANCE = new BooleanIdentityB();

    @Override
    public Object invoke(Object value) {
        return apply((Boolean) value);
    }

    public final Boolean apply(boolean z) {
        return z;
    }

    BooleanIdentityB() {
        super(1);
    }
}
