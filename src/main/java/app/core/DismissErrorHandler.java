package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class DismissErrorHandler extends fpk implements fns {
    public static final DismissErrorHandler INSTANCE = new DismissErrorHandler();

    @Override
    public Object invoke(Object value) {
        dismiss((Exception) value);
        return fjr.writeToParcel;
    }

    DismissErrorHandler() {
        super(1);
    }

    public final void dismiss(Exception exception) {
        fpb.RemoteActionCompatParcelizer(exception, "");
    }
}
