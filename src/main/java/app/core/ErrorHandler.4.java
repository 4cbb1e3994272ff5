package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class ErrorHandler extends fpk implements fns {
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    ErrorHandler() {
        super(1);
    }

    public final void onError(Exception exc) {
        fpb.RemoteActionCompatParcelizer(exc, "");
        ErrorLogger.log("ObserveVPNEnabledUseCase, Unhandled error ".concat(String.valueOf(exc)));
    }

    @Override
    public Object invoke(Object obj) {
        onError((Exception) obj);
        return fjr.writeToParcel;
    }
}
