package app.core;

final class FinderStateCallback extends fpk implements fns {
    final LocationPermissionFlow flow;

    public final void onProfile(UserProfile userProfile) {
        Preconditions2.checkNotNullParameter(userProfile, "");
        LocationPermissionFlow.applyProfile(this.flow, userProfile);
        LocationPermissionFlow.refresh(this.flow);
    }

    @Override
    public Object invoke(Object obj) {
        onProfile((UserProfile) obj);
        return fjr.writeToParcel;
    }

    FinderStateCallback(LocationPermissionFlow locationPermissionFlow) {
        super(1);
        this.flow = locationPermissionFlow;
    }
}
