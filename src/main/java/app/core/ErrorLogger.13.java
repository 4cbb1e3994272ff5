package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class ErrorLogger extends fpk implements fns {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public Object invoke(Object value) {
        logError((Exception) value);
        return fjr.writeToParcel;
    }

    public final void logError(Exception error) {
        fpb.RemoteActionCompatParcelizer(error, "");
        PreconditionsKt.fail("Unhandled error: " + error);
    }

    ErrorLogger() {
        super(1);
    }
}
