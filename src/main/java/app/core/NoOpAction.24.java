package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class NoOpAction extends fpk implements fnv {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        noOp();
        return fjr.writeToParcel;
    }

    public final void noOp() {
    }
}
