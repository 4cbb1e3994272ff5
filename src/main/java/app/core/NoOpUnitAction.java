package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class NoOpUnitAction extends fpk implements fnv {
    public static final NoOpUnitAction INSTANCE = new NoOpUnitAction();

    @Override
    public Object invoke() {
        noOp();
        return fjr.writeToParcel;
    }

    NoOpUnitAction() {
        super(0);
    }

    public final void noOp() {}
}
