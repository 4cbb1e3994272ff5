package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class NoOpSupplier extends fpk implements fnv {
    public static final NoOpSupplier INSTANCE = new NoOpSupplier();

    @Override
    public Object invoke() {
        doNothing();
        return fjr.writeToParcel;
    }

    public final void doNothing() {
    }

    NoOpSupplier() {
        super(0);
    }
}
