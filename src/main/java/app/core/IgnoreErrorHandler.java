package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class IgnoreErrorHandler extends fpk implements fns {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    @Override
    public Object invoke(Object value) {
        ignore((Exception) value);
        return fjr.writeToParcel;
    }

    IgnoreErrorHandler() {
        super(1);
    }

    public final void ignore(Exception exception) {
        fpb.RemoteActionCompatParcelizer(exception, "");
    }
}
