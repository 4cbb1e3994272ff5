package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class NoOpAction extends fpk implements fnv {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Object invoke() {
        noOp();
        return fjr.writeToParcel;
    }

    NoOpAction() {
        super(0);
    }

    public final void noOp() {}
}
