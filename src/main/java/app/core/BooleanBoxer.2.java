package app.core;

final class BooleanBoxer extends fpk implements fns {
    public static final BooleanBoxer INSTANCE = new BooleanBoxer();

    @Override
    public Object invoke(Object o) {
        return box((Boolean) o);
    }

    public final Boolean box(boolean value) {
        return value;
    }

    BooleanBoxer() {
        super(1);
    }
}
