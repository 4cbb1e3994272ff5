/*
 * A one-argument callback bound to a LocationPermissionFlow that takes a PermissionState, stores
 * it on the flow, rebuilds the flow's steps, and then tells the flow whether fine location was
 * granted.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class LocatePermissionCallback extends Lambda implements Function1 {
    final LocationPermissionFlow flow;

    public final void onPermission(PermissionState permissionState) {
        Intrinsics.checkNotNullParameter(permissionState, "");
        LocationPermissionFlow.access$setPermissionState$p(this.flow, permissionState);
        LocationPermissionFlow.access$rebuildSteps(this.flow);
        // This runs after the rebuild, so the steps already match the new state; any status other
        // than GRANTED is reported as false.
        LocationPermissionFlow.access$onFineLocationResult(this.flow, permissionState.getStatus() == PermissionStatus.GRANTED);
    }

    @Override
    public Object invoke(Object obj) {
        onPermission((PermissionState) obj);
        return Unit.INSTANCE;
    }

    LocatePermissionCallback(LocationPermissionFlow locationPermissionFlow) {
        super(1);
        this.flow = locationPermissionFlow;
    }
}
