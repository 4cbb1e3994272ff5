package app.core;

final class ErrorMessageLogger extends fpk implements fns {
    public static final ErrorMessageLogger INSTANCE = new ErrorMessageLogger();

    @Override
    public Object invoke(Object obj) {
        log((Exception) obj);
        return fjr.writeToParcel;
    }

    public final void log(Exception exc) {
        fpb.RemoteActionCompatParcelizer((Object) exc, "");
        AppLog.log("Unhandled error: " + exc);
    }

    ErrorMessageLogger() {
        super(1);
    }
}
