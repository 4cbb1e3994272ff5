package app.core;

final class LoadingErrorLogger extends fpk implements fnv {
    public static final LoadingErrorLogger INSTANCE = new LoadingErrorLogger();

    @Override
    public Object invoke() {
        log();
        return fjr.writeToParcel;
    }

    public final void log() {
        AppLog.log("Unhandled onLoading");
    }

    LoadingErrorLogger() {
        super(0);
    }
}
