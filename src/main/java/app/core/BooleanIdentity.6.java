package app.core;

import app.core.fns;
import app.core.fpk;

final class BooleanIdentity extends fpk implements fns {
    public static final BooleanIdentity INSTANCE = new BooleanIdentity();

    @Override
    public Object invoke(Object value) {
        return identity((Boolean) value);
    }

    public final Boolean identity(boolean value) {
        return value;
    }

    BooleanIdentity() {
        super(1);
    }
}
