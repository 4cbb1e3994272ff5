package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class LogErrorLambda extends fpk implements fns {
    public static final LogErrorLambda INSTANCE = new LogErrorLambda();

    @Override
    public Object invoke(Object argument) {
        this.logError(((Exception) argument));
        return fjr.writeToParcel;
    }

    public final void logError(Exception exception) {
        fpb.RemoteActionCompatParcelizer(exception, "");
        ErrorLogger.log("Unhandled: " + exception);
    }

    LogErrorLambda() {
        super(1);
    }
}
