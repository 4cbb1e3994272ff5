/*
 * A one-argument Kotlin function reference bound to a PermissionController receiver. It casts its
 * argument to PermissionType and forwards it to the controller's onPermissionDenied through its
 * access method, then returns Unit.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;
import app.core.fpb;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class PermissionDeniedHandler extends FunctionReferenceImpl implements Function1 {
    PermissionDeniedHandler(Object obj) {
        super(1, obj, PermissionController.class, "onPermissionDenied", "onPermissionDenied(Lcom/telteno/ui/permission/PermissionType;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        onPermissionDenied((PermissionType) obj);
        return Unit.INSTANCE;
    }

    public final void onPermissionDenied(PermissionType permissionType) {
        // The permission type is checked through fpb before it is forwarded to the receiver given
        // to the constructor.
        fpb.RemoteActionCompatParcelizer(permissionType, "");
        PermissionController.access$onPermissionDenied((PermissionController) receiver, permissionType);
    }
}
