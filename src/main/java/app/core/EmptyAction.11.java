package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class EmptyAction extends fpk implements fnv {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public Object invoke() {
        run();
        return fjr.writeToParcel;
    }

    public final void run() {
    }

    EmptyAction() {
        super(0);
    }
}
