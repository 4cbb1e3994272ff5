package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class ErrorLogger extends fpk implements fns {

    public static final ErrorLogger INSTANCE = new ErrorLogger();

    ErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        logError((Exception) p1);
        return fjr.writeToParcel;
    }

    public final void logError(Exception exc) {
        fpb.RemoteActionCompatParcelizer(exc, "");
        PreconditionsKt.log("Unhandled error: " + exc);
    }
}
