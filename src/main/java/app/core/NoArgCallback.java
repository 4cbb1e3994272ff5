package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class NoArgCallback extends fpk implements fnv {
    public static final NoArgCallback INSTANCE = new NoArgCallback();

    NoArgCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        noop();
        return fjr.writeToParcel;
    }

    public final void noop() {
    }
}
