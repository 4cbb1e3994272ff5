/*
 * A two-argument Kotlin function reference bound to a PermissionController receiver. It casts its
 * arguments to a PermissionType and a FragmentActivity and forwards them to the controller's
 * onSettingsPressed through its access method, then returns Unit.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SettingsPressedHandler extends FunctionReferenceImpl implements Function2 {

    SettingsPressedHandler(Object obj) {
        // The arity, the owner class, and the method name and signature describe the referenced
        // method for Kotlin reflection; obj becomes the receiver used when forwarding.
        super(2, obj, PermissionController.class, "onSettingsPressed", "onSettingsPressed(Lcom/telteno/ui/permission/PermissionType;Landroidx/fragment/app/FragmentActivity;)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        onSettingsPressed((PermissionType) obj, (FragmentActivity) obj2);
        return Unit.INSTANCE;
    }

    public final void onSettingsPressed(PermissionType permissionType, FragmentActivity fragmentActivity) {
        // Both arguments are checked for null first, so a null fails here rather than in the
        // controller.
        Intrinsics.checkNotNullParameter(permissionType, "");
        Intrinsics.checkNotNullParameter(fragmentActivity, "");
        PermissionController.access$onSettingsPressed((PermissionController) receiver, permissionType, fragmentActivity);
    }
}
