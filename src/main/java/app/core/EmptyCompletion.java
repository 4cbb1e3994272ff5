package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class EmptyCompletion extends fpk implements fnv {
    public static final EmptyCompletion INSTANCE = new EmptyCompletion();

    @Override
    public Object invoke() {
        noop();
        return fjr.writeToParcel;
    }

    public final void noop() {
    }

    EmptyCompletion() {
        super(0);
    }
}
