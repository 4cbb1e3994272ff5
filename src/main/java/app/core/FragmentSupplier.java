package app.core;

import androidx.fragment.app.Fragment;

import app.core.fnv;
import app.core.fpk;

public final class FragmentSupplier extends fpk implements fnv {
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
