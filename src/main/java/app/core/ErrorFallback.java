package app.core;

final class ErrorFallback extends fpk implements fns {

    public static final ErrorFallback INSTANCE = new ErrorFallback();

    @Override
    public Object invoke(Object obj) {
        return onError((Exception) obj);
    }

    public final Boolean onError(Exception exc) {
        fpb.RemoteActionCompatParcelizer(exc, "");
        WarningLogger.warn("Unhandled error: " + exc);
        return false;
    }

    ErrorFallback() {
        super(1);
    }
}
