package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class EmptyAction extends fpk implements fnv {

    public static final EmptyAction INSTANCE;

    EmptyAction() {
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
        INSTANCE = new EmptyAction();
    }
}
