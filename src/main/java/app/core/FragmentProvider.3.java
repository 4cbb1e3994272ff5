package app.core;

import androidx.fragment.app.Fragment;

import app.core.fnv;
import app.core.fpk;

/**
 * Supplies the fragment itself as the owner source for ViewModelProviderLambda.
 */
public final class FragmentProvider extends fpk implements fnv {
    final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return getFragment();
    }

    public final Fragment getFragment() {
        return this.fragment;
    }
}
