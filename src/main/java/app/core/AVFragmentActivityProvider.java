/*
 * Supplies the host activity as the ViewModelStoreOwner for AVFragment's view model.
 * requireActivity throws IllegalStateException if the fragment is not attached, so the view model
 * must first be read while it is attached.
 */
package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AVFragmentActivityProvider extends Lambda<FragmentActivity> implements Function0<FragmentActivity> {

    final Fragment fragment;

    public AVFragmentActivityProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final FragmentActivity getActivity() {
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "");
        return requireActivity;
    }

    @Override
    public FragmentActivity invoke() {
        return getActivity();
    }
}
