package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class LoadingHandler extends fpk implements fnv {
    public static final LoadingHandler INSTANCE = new LoadingHandler();

    LoadingHandler() {
        super(0);
    }

    public final void onLoading() {
        ErrorLogger.log("ObserveVPNEnabledUseCase, Unhandled onLoading");
    }

    @Override
    public Object invoke() {
        onLoading();
        return fjr.writeToParcel;
    }
}
