package app.core;

final class BooleanIdentity extends LambdaBase implements OneArgFunction {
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
