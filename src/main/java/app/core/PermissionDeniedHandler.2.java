package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpd;

final class PermissionDeniedHandler extends fpd implements fns {
    PermissionDeniedHandler(Object obj) {
        super(1, obj, PermissionController.class, "onPermissionDenied", "onPermissionDenied(Lcom/telteno/ui/permission/PermissionType;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        onPermissionDenied((PermissionType) obj);
        return fjr.writeToParcel;
    }

    public final void onPermissionDenied(PermissionType permissionType) {
        fpb.RemoteActionCompatParcelizer(permissionType, "");
        PermissionController.access$onPermissionDenied((PermissionController) receiver, permissionType);
    }
}
