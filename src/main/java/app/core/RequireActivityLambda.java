/*
 * Supplies the fragment's host activity, which onCreateView uses as the ViewModelStoreOwner whose
 * store holds the controller.
 */
package app.core;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentActivity;

public final class RequireActivityLambda extends Lambda<FragmentActivity> implements Function0<FragmentActivity> {

    final Fragment fragment;

    public RequireActivityLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final FragmentActivity invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke never returns null.
        FragmentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "");
        return requireActivity;
    }
}
