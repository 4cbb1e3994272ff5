package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class NoopAction extends fpk implements fnv {
    public static final NoopAction INSTANCE = new NoopAction();

    NoopAction() {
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
