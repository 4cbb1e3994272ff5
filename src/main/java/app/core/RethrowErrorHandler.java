package app.core;

import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class RethrowErrorHandler extends fpk implements fns {
    public static final RethrowErrorHandler INSTANCE = new RethrowErrorHandler();

    @Override
    public Object invoke(Object value) {
        return rethrow((Exception) value);
    }

    public final Boolean rethrow(Exception exception) {
        try {
            fpb.RemoteActionCompatParcelizer(exception, "");
            throw exception;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    RethrowErrorHandler() {
        super(1);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
