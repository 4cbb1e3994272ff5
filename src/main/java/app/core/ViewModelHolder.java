package app.core;

import android.content.ComponentCallbacks;

import androidx.fragment.app.Fragment;

public final class ViewModelHolder extends fpk implements fnv {
    final Fragment $this_viewModel;
    final gkp $qualifier;
    final fnv $ownerProducer;
    final fnv $extrasProducer;
    final fnv $factoryProducer;

    public ViewModelHolder(Fragment fragment, gkp qualifier, fnv function0, fnv function02, fnv function03) {
        super(0);
        this.$this_viewModel = fragment;
        this.$qualifier = qualifier;
        this.$ownerProducer = function0;
        this.$extrasProducer = function02;
        this.$factoryProducer = function03;
    }

    @Override
    public Object invoke() {
        return getViewModel();
    }

    public final cnr getViewModel() {
        Fragment fragment = this.$this_viewModel;
        gkp qualifier = this.$qualifier;
        fnv function0 = this.$ownerProducer;
        fnv function02 = this.$extrasProducer;
        fnv function03 = this.$factoryProducer;
        cnw viewModelStore = ((cnx) function0.invoke()).getViewModelStore();
        cob defaultViewModelCreationExtras;
        if (function02 == null || (defaultViewModelCreationExtras = (cob) function02.invoke()) == null) {
            defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
            fpb.SeekBarPreference$SavedState$1(defaultViewModelCreationExtras, "");
        }
        gkv scope = gjc.SeekBarPreference$SavedState$1((ComponentCallbacks) fragment);
        return gjl.writeToParcel(fpr.read(UltraPowerInstructionsPresenter.class), viewModelStore, null, defaultViewModelCreationExtras, qualifier, scope, function03, 4, null);
    }
}
