package app.core;

final class LoadingLogger extends fpk implements fnv {

    public static final LoadingLogger INSTANCE = new LoadingLogger();

    LoadingLogger() {
        super(0);
    }

    @Override
    public Object invoke() {
        logLoading();
        return fjr.writeToParcel;
    }

    public final void logLoading() {
        WarningLogger.warn("Unhandled onLoading");
    }
}
