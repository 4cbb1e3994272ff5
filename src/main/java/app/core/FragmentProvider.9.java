package app.core;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment as view model store owner.
 */
public final class FragmentProvider extends Lambda implements Function0 {
    /**
     * The returned fragment serves as the view model store owner, so the view model lives in this
     * fragment's own store.
     */
    final Fragment $this_sharedViewModel;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_sharedViewModel = fragment;
    }

    public final Fragment getFragment() {
        return this.$this_sharedViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return getFragment();
    }
}
