package app.core;

final class UserProfilePendingHandler extends fpk implements fnv {
    public static final UserProfilePendingHandler INSTANCE = new UserProfilePendingHandler();

    @Override
    public Object invoke() {
        onPending();
        return fjr.writeToParcel;
    }

    UserProfilePendingHandler() {
        super(0);
    }

    public final void onPending() {}
}
