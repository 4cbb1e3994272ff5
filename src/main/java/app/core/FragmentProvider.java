package app.core;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the ViewModelStoreOwner for AboutViewModelLazy. Returning the fragment ties the view
 * model's lifetime to this fragment.
 */
public final class FragmentProvider extends Lambda implements Function0 {
    final Fragment fragment;

    /**
     * Returns the fragment that is being provided.
     *
     * @return The fragment that is being provided.
     */
    public final Fragment getFragment() {
        return fragment;
    }

    /**
     * Invokes the {@link #getFragment()} method.
     *
     * @return The fragment that is being provided.
     */
    @Override
    public Object invoke() {
        return getFragment();
    }

    /**
     * Constructs a FragmentProvider with a given fragment.
     *
     * @param fragment The fragment to be provided.
     */
    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
