package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class IdleCallback extends fpk implements fnv {
    public static final IdleCallback INSTANCE = new IdleCallback();

    IdleCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        idle();
        return fjr.writeToParcel;
    }

    public final void idle() {
    }
}
