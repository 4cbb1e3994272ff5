package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fpk;

final class PermissionResultHandler extends fpk implements fns {
    final PermissionController owner;

    PermissionResultHandler(PermissionController controller) {
        super(1);
        owner = controller;
    }

    @Override
    public Object invoke(Object obj) {
        handle(((Boolean) obj).booleanValue());
        return fjr.writeToParcel;
    }

    public final void handle(boolean flag) {
        PermissionController.access$onPermissionSupportChecked(owner, flag);
    }
}
