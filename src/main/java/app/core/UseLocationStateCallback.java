package app.core;

final class UseLocationStateCallback extends fpk implements fns {
    final LocationPermissionFlow flow;

    public final void handleResult(boolean z) {
        LocationPermissionFlow.setUseLocationEnabled(this.flow, Boolean.valueOf(z));
        LocationPermissionFlow.refresh(this.flow);
        LocationPermissionFlow.onUseLocation(this.flow, z);
    }

    @Override
    public Object invoke(Object obj) {
        handleResult((Boolean) obj);
        return fjr.writeToParcel;
    }

    UseLocationStateCallback(LocationPermissionFlow locationPermissionFlow) {
        super(1);
        this.flow = locationPermissionFlow;
    }
}
