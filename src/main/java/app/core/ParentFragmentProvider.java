package app.core;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the fragment it was built with, not that fragment's parent, so the store used is the
 * fragment's own.
 */
public final class ParentFragmentProvider extends Lambda implements Function0 {
    final Fragment fragment;

    /**
     * @return The fragment that is being provided.
     */
    public final Fragment getFragment() {
        return fragment;
    }

    /**
     * @return The fragment that is being provided.
     */
    @Override
    public Object invoke() {
        return getFragment();
    }

    /**
     * Constructs a provider with a given fragment.
     *
     * @param fragment The fragment to be provided.
     */
    public ParentFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
