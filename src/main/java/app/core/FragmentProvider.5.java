package app.core;

import androidx.fragment.app.Fragment;

public final class FragmentProvider extends fpk implements fnv {
    final Fragment $this_inject;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_inject = fragment;
    }

    @Override
    public Object invoke() {
        return getFragment();
    }

    public final Fragment getFragment() {
        return this.$this_inject;
    }
}
