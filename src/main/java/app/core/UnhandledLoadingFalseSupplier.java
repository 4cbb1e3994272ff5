package app.core;

final class UnhandledLoadingFalseSupplier extends fpk implements fnv {
    public static final UnhandledLoadingFalseSupplier INSTANCE = new UnhandledLoadingFalseSupplier();

    @Override
    public Object invoke() {
        return load();
    }

    public final Boolean load() {
        SimpleLogger.log("Unhandled onLoading");
        return false;
    }

    UnhandledLoadingFalseSupplier() {
        super(0);
    }
}
