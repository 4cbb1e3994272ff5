package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class UnhandledErrorLogger2 extends fpk implements fns {
    public static final UnhandledErrorLogger2 INSTANCE = new UnhandledErrorLogger2();

    UnhandledErrorLogger2() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        logError((Exception) obj);
        return fjr.writeToParcel;
    }

    public final void logError(Exception exc) {
        fpb.RemoteActionCompatParcelizer(exc, "");
        PreconditionsKt.reportError("Unhandled error ".concat(String.valueOf(exc)));
    }
}
