package app.core;

import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class ExceptionFallback extends fpk implements fns {
    public static final ExceptionFallback INSTANCE;

    ExceptionFallback() {
        super(1);
    }

    static {
        ExceptionFallback exceptionFallback = new ExceptionFallback();
        INSTANCE = exceptionFallback;
    }

    @Override
    public Object invoke(Object obj) {
        return onError((Exception) obj);
    }

    public final Boolean onError(Exception e) {
        fpb.RemoteActionCompatParcelizer(e, "");
        PreconditionsKt.report("Unhandled error " + e);
        return false;
    }
}
