package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class PermissionResultHandler extends Lambda implements Function1 {
    final PermissionController owner;

    PermissionResultHandler(PermissionController controller) {
        super(1);
        owner = controller;
    }

    @Override
    public Object invoke(Object obj) {
        handle(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void handle(boolean flag) {
        PermissionController.access$onPermissionSupportChecked(owner, flag);
    }
}
