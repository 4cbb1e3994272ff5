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

public final class ViewModelLazyInitializer extends fpk implements fnv {
    final Fragment $this_viewModel;
    final gkp $qualifier;
    final fnv $ownerProducer;
    final fnv $extrasProducer;
    final fnv $parametersProducer;

    public ViewModelLazyInitializer(Fragment $receiver, gkp $qualifier, fnv $ownerProducer, fnv $extrasProducer, fnv $parametersProducer) {
        super(0);
        this.$this_viewModel = $receiver;
        this.$qualifier = $qualifier;
        this.$ownerProducer = $ownerProducer;
        this.$extrasProducer = $extrasProducer;
        this.$parametersProducer = $parametersProducer;
    }

    @Override
    public final cnr invoke() {
        cnw viewModelStore = ((cnx) this.$ownerProducer.invoke()).getViewModelStore();
        fnv function0 = this.$extrasProducer;
        cob creationExtras = function0 != null ? (cob) function0.invoke() : null;
        if (creationExtras == null) {
            creationExtras = this.$this_viewModel.getDefaultViewModelCreationExtras();
            fpb.SeekBarPreference$SavedState$1(creationExtras, "");
        }
        return gjl.writeToParcel(fpr.read(CopyrightViewModel.class), viewModelStore, null, creationExtras, this.$qualifier, gjc.SeekBarPreference$SavedState$1((ComponentCallbacks) this.$this_viewModel), this.$parametersProducer, 4, null);
    }
}
