package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class LogUnhandledLambda extends fpk implements fns {
    public static final LogUnhandledLambda INSTANCE = new LogUnhandledLambda();

    @Override
    public Object invoke(Object argument) {
        logUnhandled(((Exception) argument));
        return fjr.writeToParcel;
    }

    public final void logUnhandled(Exception exception) {
        fpb.RemoteActionCompatParcelizer(exception, "");
        ErrorLogger.log("Unhandled: " + exception);
    }

    LogUnhandledLambda() {
        super(1);
    }
}
