package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class ExceptionLogger extends fpk implements fns {

    public static final ExceptionLogger INSTANCE = new ExceptionLogger();

    ExceptionLogger() {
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
