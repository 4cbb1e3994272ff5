/*
 * Holds one permission entry: its type, the action its button performs, and up to three optional
 * callbacks for the action, a skip and a denial. Every field is final, and equals, hashCode and
 * toString each take all five fields into account, so instances behave as immutable values.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

public final class PermissionItem {
    private final PermissionType2 type;
    private final PermissionAction buttonAction;
    /**
     * Only this callback also receives a FragmentActivity; the other two get just the permission
     * type.
     */
    private final Function2<PermissionType2, FragmentActivity, Unit> onActionPressed;
    private final Function1<PermissionType2, Unit> onSkipPressed;
    private final Function1<PermissionType2, Unit> onPermissionDenied;

    /**
     * type and action are required and checked here, while any of the three callbacks may be null.
     * The wildcard-typed callbacks are stored through unchecked casts to the exact field types;
     * they are only ever called with PermissionType2 and FragmentActivity values.
     */
    public PermissionItem(PermissionType2 permissionType, PermissionAction permissionAction, Function2<? super PermissionType2, ? super FragmentActivity, Unit> function2, Function1<? super PermissionType2, Unit> function1, Function1<? super PermissionType2, Unit> function12) {
        Intrinsics.checkNotNullParameter(permissionType, "");
        Intrinsics.checkNotNullParameter(permissionAction, "");
        this.type = permissionType;
        this.buttonAction = permissionAction;
        this.onActionPressed = (Function2<PermissionType2, FragmentActivity, Unit>) function2;
        this.onSkipPressed = (Function1<PermissionType2, Unit>) function1;
        this.onPermissionDenied = (Function1<PermissionType2, Unit>) function12;
    }

    public final PermissionType2 type() {
        return this.type;
    }

    public final PermissionAction buttonAction() {
        return this.buttonAction;
    }

    public final Function2<PermissionType2, FragmentActivity, Unit> onActionPressed() {
        return this.onActionPressed;
    }

    public final Function1<PermissionType2, Unit> onSkipPressed() {
        return this.onSkipPressed;
    }

    public final Function1<PermissionType2, Unit> onPermissionDenied() {
        return this.onPermissionDenied;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionItem)) {
            return false;
        }
        PermissionItem permissionItem = (PermissionItem) obj;
        // Enum fields are compared by reference, which is enough because each constant exists
        // once. Callbacks go through Intrinsics.areEqual, which accepts null on either side, so
        // two items both lacking a callback still match.
        return this.type == permissionItem.type && this.buttonAction == permissionItem.buttonAction && Intrinsics.areEqual(this.onActionPressed, permissionItem.onActionPressed) && Intrinsics.areEqual(this.onSkipPressed, permissionItem.onSkipPressed) && Intrinsics.areEqual(this.onPermissionDenied, permissionItem.onPermissionDenied);
    }

    @Override
    public int hashCode() {
        // Combines the fields with the multiplier 31, and a null callback adds 0. Worked case:
        // with all three callbacks null the result is (typeHash * 31 + actionHash) * 29791, since
        // 31 cubed is 29791. Int overflow simply wraps.
        int hashCode = this.type.hashCode();
        int hashCode2 = this.buttonAction.hashCode();
        Function2<PermissionType2, FragmentActivity, Unit> function2 = this.onActionPressed;
        int i = function2 == null ? 0 : function2.hashCode();
        Function1<PermissionType2, Unit> function1 = this.onSkipPressed;
        int i2 = function1 == null ? 0 : function1.hashCode();
        Function1<PermissionType2, Unit> function12 = this.onPermissionDenied;
        return (((hashCode * 31 + hashCode2) * 31 + i) * 31 + i2) * 31
                + (function12 != null ? function12.hashCode() : 0);
    }

    @Override
    public String toString() {
        PermissionType2 permissionType = this.type;
        PermissionAction permissionAction = this.buttonAction;
        Function2<PermissionType2, FragmentActivity, Unit> function2 = this.onActionPressed;
        Function1<PermissionType2, Unit> function1 = this.onSkipPressed;
        Function1<PermissionType2, Unit> function12 = this.onPermissionDenied;
        // String concatenation prints any null callback as "null" instead of throwing.
        return "PermissionItem(type=" + permissionType + ", buttonAction=" + permissionAction + ", onActionPressed=" + function2 + ", onSkipPressed=" + function1 + ", onPermissionDenied=" + function12 + ")";
    }
}
