package app.core;

import app.core.ckk;
import app.core.fjr;
import app.core.fod;
import app.core.fpb;
import app.core.fpd;

final class AllowPressedHandler extends fpd implements fod {
    @Override
    public Object invoke(Object obj, Object obj2) {
        onAllowPressed((PermissionType) obj, (ckk) obj2);
        return fjr.writeToParcel;
    }

    AllowPressedHandler(Object obj) {
        super(2, obj, PermissionController.class, "onAllowPressed", "onAllowPressed(Lcom/telteno/ui/permission/PermissionType;Landroidx/fragment/app/FragmentActivity;)V", 0);
    }

    public final void onAllowPressed(PermissionType permissionType, ckk fragmentActivity) {
        fpb.RemoteActionCompatParcelizer(permissionType, "");
        fpb.RemoteActionCompatParcelizer(fragmentActivity, "");
        PermissionController.access$onAllowPressed((PermissionController) receiver, permissionType, fragmentActivity);
    }
}
