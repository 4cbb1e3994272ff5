package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class UnhandledErrorLogger extends fpk implements fns {
    public static final UnhandledErrorLogger INSTANCE;

    UnhandledErrorLogger() {
        super(1);
    }

    public final void logError(Exception error) {
        fpb.RemoteActionCompatParcelizer(error, "");
        AppLogger.info("Unhandled error: " + error);
    }

    @Override
    public Object invoke(Object obj) {
        logError((Exception) obj);
        fjr unit = fjr.writeToParcel;

        return unit;
    }

    static {
        INSTANCE = new UnhandledErrorLogger();
    }
}
