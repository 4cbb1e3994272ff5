/*
 * Bound to a LocationPermissionFlow, this one-argument function reacts to a denied permission by
 * having the flow request fine location for the given permission type. invoke casts its argument
 * and calls handle, which rejects null before forwarding it.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class PermissionDeniedHandler extends FunctionReferenceImpl implements Function1 {
  public final void handle(PermissionType2 permissionType) {
    Intrinsics.checkNotNullParameter(permissionType, "");
    LocationPermissionFlow.access$requestFineLocation(
        (LocationPermissionFlow) this.receiver, permissionType);
  }

  @Override
  public Object invoke(Object permissionType) {
    this.handle((PermissionType2) permissionType);
    return Unit.INSTANCE;
  }

  PermissionDeniedHandler(Object flow) {
    // Arity 1 and this descriptor describe the referenced method, and function-reference equality
    // compares them along with the bound flow.
    super(1, flow, LocationPermissionFlow.class, "onPermissionDenied",
        "onPermissionDenied(Lcom/telteno/ui/permission/PermissionType;)V", 0);
  }
}
