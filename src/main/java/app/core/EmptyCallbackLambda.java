package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class EmptyCallbackLambda extends fpk implements fnv {
    public static final EmptyCallbackLambda INSTANCE;

    static {
        INSTANCE = new EmptyCallbackLambda();
    }

    @Override
    public Object invoke() {
        this.doNothing();
        return fjr.writeToParcel;
    }

    EmptyCallbackLambda() {
        super(0);
    }

    public final void doNothing() {
    }
}
