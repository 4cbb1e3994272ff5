package app.core;

import app.core.fnv;
import app.core.fpk;

final class NullStringSupplier extends fpk implements fnv {
    public static final NullStringSupplier INSTANCE = new NullStringSupplier();
    public final String getValue() {
        return null;
    }

    NullStringSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return getValue();
    }
}
