/*
 * The success branch for PermissionRequestHandler's fold. It receives a PermissionState, stores it
 * on the owning PermissionController, and then asks the controller to refresh.
 */
package app.core;

import app.core.fpb;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SuccessHandler extends Lambda implements Function1 {
    final PermissionController owner;

    SuccessHandler(PermissionController controller) {
        super(1);
        owner = controller;
    }

    @Override
    public Object invoke(Object obj) {
        onSuccess((PermissionState) obj);
        return Unit.INSTANCE;
    }

    public final void onSuccess(PermissionState permissionState) {
        // The state is checked through fpb before it is stored.
        fpb.RemoteActionCompatParcelizer(permissionState, "");
        // The state is set before the refresh, so the refresh works from the new state.
        PermissionController.access$setPermissionState(owner, permissionState);
        PermissionController.access$refreshState(owner);
    }
}
