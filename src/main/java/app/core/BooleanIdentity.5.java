package app.core;

final class BooleanIdentity extends fpk implements fns {

    public static final BooleanIdentity INSTANCE = new BooleanIdentity();

    BooleanIdentity() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return identity((Boolean) obj);
    }

    public final Boolean identity(boolean bool) {
        return bool;
    }
}
