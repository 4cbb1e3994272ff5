package app.core;

import android.content.ComponentCallbacks;

import androidx.fragment.app.Fragment;

import app.core.cnr;
import app.core.cnw;
import app.core.cnx;
import app.core.cob;
import app.core.fnv;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gjc;
import app.core.gjl;
import app.core.gkp;
import app.core.gkv;

public final class ViewModelFactory extends fpk implements fnv {
    final Fragment fragment;
    final gkp val$qualifier;
    final fnv val$fragmentSupplier;
    final fnv val$extrasProducer;
    final fnv val$parametersProducer;

    public ViewModelFactory(Fragment fragment, gkp qualifier, fnv function0, fnv function02, fnv function03) {
        super(0);
        this.fragment = fragment;
        this.val$qualifier = qualifier;
        this.val$fragmentSupplier = function0;
        this.val$extrasProducer = function02;
        this.val$parametersProducer = function03;
    }

    @Override
    public Object invoke() {
        return createViewModel();
    }

    public final cnr createViewModel() {
        cob creationExtras;
        Fragment fragment = this.fragment;
        gkp qualifier = this.val$qualifier;
        fnv storeProducer = this.val$fragmentSupplier;
        fnv extrasProducer = this.val$extrasProducer;
        fnv parametersProducer = this.val$parametersProducer;
        cnw viewModelStore = ((cnx) storeProducer.invoke()).getViewModelStore();
        if (extrasProducer == null || (creationExtras = (cob) extrasProducer.invoke()) == null) {
            creationExtras = fragment.getDefaultViewModelCreationExtras();
            fpb.SeekBarPreference$SavedState$1(creationExtras, "");
        }
        gkv scope = gjc.SeekBarPreference$SavedState$1((ComponentCallbacks) fragment);
        return gjl.writeToParcel(fpr.read(ScanDetailsViewModel.class), viewModelStore, null, creationExtras, qualifier, scope, parametersProducer, 4, null);
    }
}
