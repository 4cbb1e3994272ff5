/*
 * A two-argument Kotlin function reference bound to a PermissionPresenter receiver. When invoked
 * with a permission type and a FragmentActivity, it casts both and forwards them to the
 * presenter's onAllowPressed through its access method, then returns Unit.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class AllowPressedHandler extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object obj, Object obj2) {
        onAllowPressed((PermissionType2) obj, (FragmentActivity) obj2);
        return Unit.INSTANCE;
    }

    /**
     * The arity 2, the owner class, and the method name and signature given to the superclass
     * describe the referenced method for Kotlin reflection; obj becomes the receiver used when
     * forwarding.
     */
    AllowPressedHandler(Object obj) {
        super(2, obj, PermissionPresenter.class, "onAllowPressed", "onAllowPressed(Lcom/telteno/ui/permission/PermissionType;Landroidx/fragment/app/FragmentActivity;)V", 0);
    }

    public final void onAllowPressed(PermissionType2 permissionType, FragmentActivity fragmentActivity) {
        // Both arguments are checked for null before delegating, so a null from a caller fails
        // here rather than inside the presenter.
        Intrinsics.checkNotNullParameter(permissionType, "");
        Intrinsics.checkNotNullParameter(fragmentActivity, "");
        PermissionPresenter.access$onAllowPressed((PermissionPresenter) receiver, permissionType, fragmentActivity);
    }
}
