package app.core;

final class FalseOnExceptionCon extends LambdaBase implements OneArgFunction {
    public static final FalseOnExceptionCon INSTANCE = new FalseOnExceptionCon();

    @Override
    public Object invoke(Object error) {
        return apply((Exception) error);
    }

    public final Boolean apply(Exception exc) {
        NullChecks.checkParameter(exc, "");
        return false;
    }

    FalseOnExceptionCon() {
        super(1);
    }
}
