package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class DoNothingAction extends fpk implements fnv {
    public static final DoNothingAction INSTANCE = new DoNothingAction();

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return fjr.writeToParcel;
    }

    DoNothingAction() {
        super(0);
    }
}
