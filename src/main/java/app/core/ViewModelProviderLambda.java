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

/**
 * Builds BackgroundRestrictionViewModel. ownerProducer is always invoked and must return a cnx.
 * extrasProducer, qualifier and parameters may be null.
 */
public final class ViewModelProviderLambda extends fpk implements fnv {
    final Fragment fragment;
    final gkp qualifier;
    final fnv ownerProducer;
    final fnv extrasProducer;
    final fnv parameters;

    @Override
    public Object invoke() {
        return createViewModel();
    }

    public final cnr createViewModel() {
        // The store comes from ownerProducer, not from the fragment. With FragmentProvider, the
        // two are the same.
        cnw viewModelStore = ((cnx) this.ownerProducer.invoke()).getViewModelStore();
        cob extras;
        // Falls back to the fragment's default creation extras when none are supplied.
        if (this.extrasProducer == null || (extras = (cob) this.extrasProducer.invoke()) == null) {
            extras = this.fragment.getDefaultViewModelCreationExtras();
            fpb.SeekBarPreference$SavedState$1(extras, "");
        }
        // The scope is always taken from the fragment, whatever owner is supplied.
        gkv scope = gjc.SeekBarPreference$SavedState$1((ComponentCallbacks) this.fragment);
        return gjl.writeToParcel(fpr.read(BackgroundRestrictionViewModel.class), viewModelStore, null, extras, this.qualifier, scope, this.parameters, 4, null);
    }

    public ViewModelProviderLambda(Fragment fragment, gkp qualifier, fnv ownerProducer, fnv extrasProducer, fnv parameters) {
        super(0);
        this.fragment = fragment;
        this.qualifier = qualifier;
        this.ownerProducer = ownerProducer;
        this.extrasProducer = extrasProducer;
        this.parameters = parameters;
    }
}
