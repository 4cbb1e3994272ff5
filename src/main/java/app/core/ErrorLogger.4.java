package app.core;

import app.core.efk;
import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class ErrorLogger extends fpk implements fns {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public Object invoke(Object p1) {
        log((Exception) p1);
        return fjr.writeToParcel;
    }

    public final void log(Exception errorMsg) {
        fpb.RemoteActionCompatParcelizer(errorMsg, "");
        efk.SeekBarPreference$SavedState("Unhandled error: " + errorMsg);
    }

    ErrorLogger() {
        super(1);
    }
}
