package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class ErrorReporter extends fpk implements fns {
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    ErrorReporter() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        report((Exception) p1);
        return fjr.writeToParcel;
    }

    public final void report(Exception e) {
        fpb.RemoteActionCompatParcelizer(e, "");
        Failures.report("Unhandled error: " + e);
    }
}
