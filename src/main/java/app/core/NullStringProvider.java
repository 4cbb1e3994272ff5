package app.core;

import app.core.fnv;
import app.core.fpk;

final class NullStringProvider extends fpk implements fnv {
    public static final NullStringProvider INSTANCE = new NullStringProvider();
    public final String getValue() {
        return null;
    }

    NullStringProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return getValue();
    }
}
