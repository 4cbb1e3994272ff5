package app.core;

import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class ExceptionToMainStatus extends fpk implements fns {
    public static final ExceptionToMainStatus INSTANCE = new ExceptionToMainStatus();

    @Override
    public Object invoke(Object value) {
        return map((Exception) value);
    }

    public final ScreenId map(Exception exception) {
        fpb.RemoteActionCompatParcelizer(exception, "");
        ErrorReporter.reportUnsupported("Unsupported onLoading");
        return ScreenId.MAIN_STATUS_VIEW;
    }

    ExceptionToMainStatus() {
        super(1);
    }
}
