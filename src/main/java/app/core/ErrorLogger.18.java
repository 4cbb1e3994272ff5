package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class ErrorLogger extends fpk implements fns {
    public static final ErrorLogger INSTANCE;

    ErrorLogger() {
        super(1);
    }

    static {
        ErrorLogger errorLogger = new ErrorLogger();
        INSTANCE = errorLogger;
    }

    @Override
    public Object invoke(Object obj) {
        logError((Exception) obj);
        return fjr.writeToParcel;
    }

    public final void logError(Exception exception) {
        fpb.RemoteActionCompatParcelizer(exception, "");
    }
}
