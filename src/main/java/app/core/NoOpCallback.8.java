package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class NoOpCallback extends fpk implements fnv {
    public static final NoOpCallback INSTANCE;

    NoOpCallback() {
        super(0);
    }

    static {
        NoOpCallback noOpCallback = new NoOpCallback();
        INSTANCE = noOpCallback;
    }

    @Override
    public Object invoke() {
        onComplete();
        return fjr.writeToParcel;
    }

    public final void onComplete() {
    }
}
