package app.core;

final class FalseOnError extends LambdaBase implements OneArgFunction {
    public static final FalseOnError INSTANCE = new FalseOnError();

    @Override
    public Object invoke(Object error) {
        return apply((Exception) error);
    }

    public final Boolean apply(Exception exc) {
        NullChecks.checkParameter(exc, "");
        return false;
    }

    FalseOnError() {
        super(1);
    }
}
