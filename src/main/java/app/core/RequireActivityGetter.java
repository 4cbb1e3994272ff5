/*
 * Supplies a fragment's hosting activity on demand as a Kotlin function, so a caller such as the
 * view-model lazy can put off the lookup until it is invoked.
 */
package app.core;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentActivity;

public final class RequireActivityGetter extends Lambda<FragmentActivity> implements Function0<FragmentActivity> {
    final Fragment fragment;

    public RequireActivityGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final FragmentActivity invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        FragmentActivity fragmentActivityRequireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "");
        return fragmentActivityRequireActivity;
    }
}
