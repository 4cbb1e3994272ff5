package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class EmptyCallback extends fpk implements fnv {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    EmptyCallback() {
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
