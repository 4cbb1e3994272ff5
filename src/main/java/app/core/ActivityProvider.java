package app.core;

import androidx.fragment.app.Fragment;

import app.core.ckk;
import app.core.fnv;
import app.core.fpk;

public final class ActivityProvider extends fpk implements fnv {
    final Fragment fragment;

    public ActivityProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached to an activity.
     */
    public final ckk getActivity() {
        ckk activity = this.fragment.requireActivity();
        return activity;
    }

    @Override
    public Object invoke() {
        return this.getActivity();
    }
}
