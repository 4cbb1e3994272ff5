/*
 * Passes a "skip device admin" action for a permission type to the LocationPermissionFlow bound at
 * construction. invoke casts its one argument and calls handle, which rejects null before
 * forwarding it.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class SkipDeviceAdminHandler extends FunctionReferenceImpl implements Function1 {
  @Override
  public Object invoke(Object permissionType) {
    this.handle((PermissionType2) permissionType);
    return Unit.INSTANCE;
  }

  public final void handle(PermissionType2 permissionType) {
    Intrinsics.checkNotNullParameter(permissionType, "");
    // receiver is the flow given to the constructor; the cast fails here if another object was
    // passed.
    LocationPermissionFlow.access$onSkipDeviceAdmin(
        (LocationPermissionFlow) this.receiver, permissionType);
  }

  SkipDeviceAdminHandler(Object flow) {
    super(1, flow, LocationPermissionFlow.class, "onSkipDeviceAdminButtonPressed",
        "onSkipDeviceAdminButtonPressed(Lcom/telteno/ui/permission/PermissionType;)V", 0);
  }
}
