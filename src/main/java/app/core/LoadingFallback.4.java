package app.core;

final class LoadingFallback extends fpk implements fnv {

    public static final LoadingFallback INSTANCE = new LoadingFallback();

    LoadingFallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return onLoading();
    }

    public final Boolean onLoading() {
        WarningLogger.warn("Unhandled onLoading");
        return false;
    }
}
