package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class EmptyAction extends fpk implements fnv {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public final void doNothing() {
    }

    /**
     * Takes no argument and always returns fjr.writeToParcel without side effects.
     */
    @Override
    public Object invoke() {
        doNothing();
        return fjr.writeToParcel;
    }

    EmptyAction() {
        super(0);
    }
}
