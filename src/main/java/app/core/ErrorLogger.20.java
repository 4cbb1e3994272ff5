package app.core;

final class ErrorLogger extends fpk implements fns {

    public static final ErrorLogger INSTANCE = new ErrorLogger();

    ErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        logError((Exception) obj);
        return fjr.writeToParcel;
    }

    public final void logError(Exception exc) {
        fpb.RemoteActionCompatParcelizer(exc, "");
        WarningLogger.warn("Unhandled error " + exc);
    }
}
