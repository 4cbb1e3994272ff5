package app.core;

final class ErrorLogger extends fpk implements fns {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public Object invoke(Object obj) {
        log((Exception) obj);
        return fjr.writeToParcel;
    }

    public final void log(Exception exc) {
        fpb.RemoteActionCompatParcelizer((Object) exc, "");
        AppLog.log("Unhandled error " + exc);
    }

    ErrorLogger() {
        super(1);
    }
}
