/*
 * Shows a Material alert dialog that asks the user to grant access and sends each of its two
 * buttons to a callback the caller supplies. The public method builds and shows the dialog in one
 * chain. Each anonymous click listener forwards to a private helper that runs the matching
 * callback and ignores the dialog and button index it is given.
 */
package app.core;

import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogs {
    /**
     * All three arguments are null-checked before anything is built, so a missing callback fails
     * here and not on a later click. function0 runs on the grant-access button and function02 on
     * cancel. The dialog is shown at once, and no reference to it is kept or returned.
     */
    public static final void showPermissionDialog(BaseFragment baseFragment, final Function0<Unit> function0, final Function0<Unit> function02) {
        Intrinsics.checkNotNullParameter(baseFragment, "");
        Intrinsics.checkNotNullParameter(function0, "");
        Intrinsics.checkNotNullParameter(function02, "");
        new MaterialAlertDialogBuilder(baseFragment.requireContext()).setMessage((int) R.string.privacy_fragment_permission_dialog_desc).setPositiveButton((int) R.string.privacy_fragment_permission_dialog_button_grant_access, (DialogInterface.OnClickListener) new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    PermissionDialogs.invokePositive(function0, dialogInterface, i);
                }
            }).setNegativeButton((int) R.string.common_cancel, (DialogInterface.OnClickListener) new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    PermissionDialogs.invokeNegative(function02, dialogInterface, i);
                }
            }).show();
    }

    /**
     * The dialog and index parameters are unused and only mirror the listener signature.
     */
    private static final void invokePositive( Function0<Unit> function0, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(function0, "");
        function0.invoke();
    }

    private static final void invokeNegative( Function0<Unit> function0, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(function0, "");
        function0.invoke();
    }

}
