package app.core;

final class PermissionStatePendingHandler extends fpk implements fnv {
    public static final PermissionStatePendingHandler INSTANCE = new PermissionStatePendingHandler();

    @Override
    public Object invoke() {
        onPending();
        return fjr.writeToParcel;
    }

    PermissionStatePendingHandler() {
        super(0);
    }

    public final void onPending() {}
}
