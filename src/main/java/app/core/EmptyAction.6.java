package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class EmptyAction extends fpk implements fnv {
    public final void doNothing() {
    }

    public static final EmptyAction INSTANCE = new EmptyAction();

    EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        doNothing();
        return fjr.writeToParcel;
    }
}
