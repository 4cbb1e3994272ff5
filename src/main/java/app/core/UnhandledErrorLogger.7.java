package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class UnhandledErrorLogger extends fpk implements fns {
    public static final UnhandledErrorLogger INSTANCE;

    static {
        try {
            INSTANCE = new UnhandledErrorLogger();
        } catch (Exception e) {
            throw e;
        }
    }

    UnhandledErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object error) {
        logError((Exception) error);
        return fjr.writeToParcel;
    }

    public final void logError(Exception error) {
        fpb.RemoteActionCompatParcelizer(error, "");
        PreconditionsKt.log("Unhandled error: " + error);
    }
}
