package app.core;

final class LocatePermissionCallback extends fpk implements fns {
    final LocationPermissionFlow flow;

    public final void onPermission(PermissionState permissionState) {
        Preconditions2.checkNotNullParameter(permissionState, "");
        LocationPermissionFlow.applyPermission(this.flow, permissionState);
        LocationPermissionFlow.refresh(this.flow);
        LocationPermissionFlow.onLocatePermission(this.flow, permissionState.getStatus() == PermissionStatus.GRANTED);
    }

    @Override
    public Object invoke(Object obj) {
        onPermission((PermissionState) obj);
        return fjr.writeToParcel;
    }

    LocatePermissionCallback(LocationPermissionFlow locationPermissionFlow) {
        super(1);
        this.flow = locationPermissionFlow;
    }
}
