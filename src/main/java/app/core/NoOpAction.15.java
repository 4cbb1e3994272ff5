package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class NoOpAction extends fpk implements fnv {
    public static final NoOpAction INSTANCE;

    NoOpAction() {
        super(0);
    }

    public final void run() {
    }

    @Override
    public Object invoke() {
        run();
        fjr unit = fjr.writeToParcel;

        return unit;
    }

    static {
        INSTANCE = new NoOpAction();
    }
}
