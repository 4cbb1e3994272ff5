/*
 * Supplies the fragment's host activity on demand, which LoginFragment uses as the store owner so
 * its view model lives in the activity's store.
 */
package app.core;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public ActivityProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final FragmentActivity getActivity() {
        // requireActivity throws IllegalStateException while the fragment is detached, so invoke
        // works only after attachment.
        FragmentActivity activity = this.fragment.requireActivity();
        return activity;
    }

    @Override
    public Object invoke() {
        return this.getActivity();
    }
}
