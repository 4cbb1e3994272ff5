package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class EmptyAction extends fpk implements fnv {
    public static final EmptyAction INSTANCE;

    static {
        INSTANCE = new EmptyAction();
    }

    @Override
    public Object invoke() {
        this.run();
        return fjr.writeToParcel;
    }

    EmptyAction() {
        super(0);
    }

    public final void run() {
    }
}
