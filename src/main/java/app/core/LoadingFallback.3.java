package app.core;

import app.core.fnv;
import app.core.fpk;

final class LoadingFallback extends fpk implements fnv {
    public static final LoadingFallback INSTANCE;

    LoadingFallback() {
        super(0);
    }

    static {
        LoadingFallback loadingFallback = new LoadingFallback();
        INSTANCE = loadingFallback;
    }

    @Override
    public Object invoke() {
        return this.onLoading();
    }

    public final Boolean onLoading() {
        PreconditionsKt.report("Unhandled onLoading");
        return false;
    }
}
