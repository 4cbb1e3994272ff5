package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class NoOpCallback extends fpk implements fnv {
    public static final NoOpCallback INSTANCE;

    static {
        try {
            INSTANCE = new NoOpCallback();
        } catch (Exception e) {
            throw e;
        }
    }

    NoOpCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        noOp();
        return fjr.writeToParcel;
    }

    public final void noOp() {}
}
