package app.core;

final class IgnoreOptimizationsPendingHandler extends fpk implements fnv {
    public static final IgnoreOptimizationsPendingHandler INSTANCE = new IgnoreOptimizationsPendingHandler();

    @Override
    public Object invoke() {
        onPending();
        return fjr.writeToParcel;
    }

    IgnoreOptimizationsPendingHandler() {
        super(0);
    }

    public final void onPending() {}
}
