package app.core;

import app.core.fjr;
import app.core.fkh;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gjv;
import app.core.gka;
import app.core.gkb;
import app.core.gkd;
import app.core.gkf;
import app.core.gko;
import app.core.gkp;
import app.core.gku;

/**
 * Registers a single entry: ActivationViewModel, created by ContextBinder.
 */
final class FeatureModuleRegistrar extends fpk implements fns {
    public static final FeatureModuleRegistrar INSTANCE = new FeatureModuleRegistrar();

    FeatureModuleRegistrar() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        register((gko) module);
        // Always returns fjr.writeToParcel.
        return fjr.writeToParcel;
    }

    public final void register(gko module) {
        fpb.RemoteActionCompatParcelizer(module, "");
        gkf e = new gkd(new gjv(
            (gkp) gku.read.SeekBarPreference$SavedState(),
            fpr.read(ActivationViewModel.class),
            null,
            ContextBinder.INSTANCE,
            gka.Factory,
            fkh.writeToParcel()
        ));
        module.writeToParcel(e);
        // The new gkb is not stored. It is constructed only after e has been added to module.
        new gkb(module, e);
    }
}
