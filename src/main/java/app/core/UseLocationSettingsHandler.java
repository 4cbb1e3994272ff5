/*
 * Turns a two-argument Kotlin function call into the flow's onNoOpAction accessor for the "use
 * location settings" action. invoke casts its arguments to a permission type and an activity, and
 * handle null-checks both before forwarding them to the bound LocationPermissionFlow.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class UseLocationSettingsHandler extends FunctionReferenceImpl implements Function2 {
  public final void handle(PermissionType2 permissionType, FragmentActivity activity) {
    Intrinsics.checkNotNullParameter(permissionType, "");
    Intrinsics.checkNotNullParameter(activity, "");
    // receiver holds the flow passed to the constructor; the cast fails here if some other object
    // was supplied.
    LocationPermissionFlow.access$onNoOpAction(
        (LocationPermissionFlow) this.receiver, permissionType, activity);
  }

  @Override
  public Object invoke(Object permissionType, Object activity) {
    this.handle((PermissionType2) permissionType, (FragmentActivity) activity);
    return Unit.INSTANCE;
  }

  UseLocationSettingsHandler(Object flow) {
    // The name and descriptor recorded here, with the bound flow, are what two such references are
    // compared by.
    super(2, flow, LocationPermissionFlow.class, "onUseLocationSettingsPressed",
        "onUseLocationSettingsPressed(Lcom/telteno/ui/permission/PermissionType;Landroidx/fragment/app/FragmentActivity;)V", 0);
  }
}
