package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class LoadingLogger extends fpk implements fnv {

    public static final LoadingLogger INSTANCE = new LoadingLogger();

    LoadingLogger() {
        super(0);
    }

    @Override
    public Object invoke() {
        logLoading();
        return fjr.writeToParcel;
    }

    public final void logLoading() {
        PreconditionsKt.log("Unhandled onLoading");
    }

}
