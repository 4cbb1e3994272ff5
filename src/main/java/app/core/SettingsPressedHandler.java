package app.core;

import app.core.ckk;
import app.core.fjr;
import app.core.fod;
import app.core.fpb;
import app.core.fpd;

final class SettingsPressedHandler extends fpd implements fod {

    SettingsPressedHandler(Object obj) {
        super(2, obj, PermissionController.class, "onSettingsPressed", "onSettingsPressed(Lcom/telteno/ui/permission/PermissionType;Landroidx/fragment/app/FragmentActivity;)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        onSettingsPressed((PermissionType) obj, (ckk) obj2);
        return fjr.writeToParcel;
    }

    public final void onSettingsPressed(PermissionType permissionType, ckk fragmentActivity) {
        fpb.RemoteActionCompatParcelizer(permissionType, "");
        fpb.RemoteActionCompatParcelizer(fragmentActivity, "");
        PermissionController.access$onSettingsPressed((PermissionController) receiver, permissionType, fragmentActivity);
    }
}
