/*
 * Returns the same fragment on every call. EulaUpdateFragment passes it as the owner producer, so
 * the view model is kept in that fragment's own ViewModelStore.
 */
package app.core;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment $this_viewModel;

    public final Fragment getFragment() {
        return this.$this_viewModel;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModel = fragment;
    }

    @Override
    public Fragment invoke() {
        return getFragment();
    }
}
