package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class NoOpAction extends fpk implements fnv {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Object invoke() {
        doNothing();
        return fjr.writeToParcel;
    }

    public final void doNothing() {
    }

    NoOpAction() {
        super(0);
    }
}
