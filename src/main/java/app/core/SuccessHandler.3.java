package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class SuccessHandler extends fpk implements fns {
    final PermissionController owner;

    SuccessHandler(PermissionController controller) {
        super(1);
        owner = controller;
    }

    @Override
    public Object invoke(Object obj) {
        onSuccess((PermissionState) obj);
        return fjr.writeToParcel;
    }

    public final void onSuccess(PermissionState permissionState) {
        fpb.RemoteActionCompatParcelizer(permissionState, "");
        PermissionController.access$setPermissionState(owner, permissionState);
        PermissionController.access$refreshState(owner);
    }
}
