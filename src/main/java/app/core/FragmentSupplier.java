/*
 * Zero-argument function that returns the fragment it was built with. ViewModelFactory casts that
 * result to ViewModelStoreOwner, so the view model is kept in that fragment's own store.
 */
package app.core;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {
    final Fragment val$fragment;

    public final Fragment getFragment() {
        return val$fragment;
    }

    @Override
    public Object invoke() {
        return getFragment();
    }

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.val$fragment = fragment;
    }
}
