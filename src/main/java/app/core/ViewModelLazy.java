package app.core;

import android.content.ComponentCallbacks;

import androidx.fragment.app.Fragment;

import app.core.cnr;
import app.core.cnw;
import app.core.cnx;
import app.core.cob;
import app.core.fnv;
import app.core.fpk;
import app.core.fpr;
import app.core.gjc;
import app.core.gjl;
import app.core.gkp;
import app.core.gkv;

/**
 * Creates the ActivationViewModel from the producers given at construction. invoke only delegates
 * to createViewModel.
 */
public final class ViewModelLazy extends fpk implements fnv {
    final Fragment fragment;
    final gkp qualifier;
    final fnv storeProducer;
    final fnv extrasProducer;
    final fnv factoryProducer;

    public ViewModelLazy(Fragment fragment, gkp qualifier, fnv storeProducer, fnv extrasProducer, fnv factoryProducer) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.storeProducer = storeProducer;
        this.extrasProducer = extrasProducer;
        this.factoryProducer = factoryProducer;
    }

    public final cnr createViewModel() {
        Fragment fragment = this.fragment;
        gkp qualifier = this.qualifier;
        fnv storeProducer = this.storeProducer;
        fnv extrasProducer = this.extrasProducer;
        fnv factoryProducer = this.factoryProducer;
        // storeProducer must be non-null and return a cnx. It is called again on every
        // createViewModel call.
        cnw viewModelStore = ((cnx) storeProducer.invoke()).getViewModelStore();

        // Fall back to the fragment's default extras when none are produced
        cob defExtras;
        // A null extrasProducer and a producer returning null are treated the same: both fall back
        // to the fragment's default extras.
        if (extrasProducer == null || (defExtras = (cob) extrasProducer.invoke()) == null) {
            defExtras = fragment.getDefaultViewModelCreationExtras();
        }

        gkv it = gjc.SeekBarPreference$SavedState$1((ComponentCallbacks) fragment);
        // qualifier and factoryProducer may be null and are passed through unchanged.
        return gjl.writeToParcel(fpr.read(ActivationViewModel.class), viewModelStore, null, defExtras, qualifier, it, factoryProducer, 4, null);
    }

    @Override
    public Object invoke() {
        return this.createViewModel();
    }
}
