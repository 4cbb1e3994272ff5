package app.core;

final class LoadingLogger extends fpk implements fnv {
    public static final LoadingLogger INSTANCE = new LoadingLogger();

    @Override
    public Object invoke() {
        log();
        return fjr.writeToParcel;
    }

    public final void log() {
        AppLog.log("Unhandled onLoading");
    }

    LoadingLogger() {
        super(0);
    }
}
