package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class NoOpVoidAction extends fpk implements fnv {
    public static final NoOpVoidAction INSTANCE = new NoOpVoidAction();

    NoOpVoidAction() {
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
