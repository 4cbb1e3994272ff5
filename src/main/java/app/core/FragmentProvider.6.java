package app.core;

import androidx.fragment.app.Fragment;

import app.core.fnv;
import app.core.fpk;

public final class FragmentProvider extends fpk implements fnv {
    final Fragment $this_viewModel;

    public FragmentProvider(Fragment $receiver) {
        super(0);
        this.$this_viewModel = $receiver;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_viewModel;
    }
}
