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
 * Registers six entries. Each one pairs a class key with the binder INSTANCE whose create returns
 * that class.
 */
final class SecondaryModuleRegistrar extends fpk implements fns {
    public static final SecondaryModuleRegistrar INSTANCE = new SecondaryModuleRegistrar();

    SecondaryModuleRegistrar() {
        // The 1 matches the single module parameter of invoke.
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        register((gko) module);
        // Always returns fjr.writeToParcel, whatever register did.
        return fjr.writeToParcel;
    }

    public final void register(gko module) {
        fpb.RemoteActionCompatParcelizer(module, "");
        // Key and binder must agree: PermissionPresenter with PermissionPresenterBinder. Otherwise
        // code that casts the created object to the key class gets ClassCastException.
        gkf e = new gkd(new gjv(
            (gkp) gku.read.SeekBarPreference$SavedState(),
            fpr.read(PermissionPresenter.class),
            null,
            PermissionPresenterBinder.INSTANCE,
            gka.Factory,
            fkh.writeToParcel()
        ));
        module.writeToParcel(e);
        // The gkb instance is not stored. It is built only after e has been added to module, and
        // each block below repeats that order.
        new gkb(module, e);

        gkf e2 = new gkd(new gjv(
            (gkp) gku.read.SeekBarPreference$SavedState(),
            fpr.read(LocationPermissionFlow.class),
            null,
            LocationPermissionBinder.INSTANCE,
            gka.Factory,
            fkh.writeToParcel()
        ));
        module.writeToParcel(e2);
        new gkb(module, e2);

        gkf e3 = new gkd(new gjv(
            (gkp) gku.read.SeekBarPreference$SavedState(),
            fpr.read(BatteryOptimizationViewModel.class),
            null,
            BatteryOptimizationViewModelBinder.INSTANCE,
            gka.Factory,
            fkh.writeToParcel()
        ));
        module.writeToParcel(e3);
        new gkb(module, e3);

        // DecodeSession looks up PreferenceCompat, as LocationPermissionFlow and
        // PermissionPresenter do.
        gkf e4 = new gkd(new gjv(
            (gkp) gku.read.SeekBarPreference$SavedState(),
            fpr.read(DecodeSession.class),
            null,
            DecodeSessionBinder.INSTANCE,
            gka.Factory,
            fkh.writeToParcel()
        ));
        module.writeToParcel(e4);
        new gkb(module, e4);

        gkf e5 = new gkd(new gjv(
            (gkp) gku.read.SeekBarPreference$SavedState(),
            fpr.read(BatteryOptimizationController.class),
            null,
            BatteryOptimizationControllerBinder.INSTANCE,
            gka.Factory,
            fkh.writeToParcel()
        ));
        module.writeToParcel(e5);
        new gkb(module, e5);

        gkf e6 = new gkd(new gjv(
            (gkp) gku.read.SeekBarPreference$SavedState(),
            fpr.read(PermissionViewModel.class),
            null,
            PermissionViewModelBinder.INSTANCE,
            gka.Factory,
            fkh.writeToParcel()
        ));
        module.writeToParcel(e6);
        new gkb(module, e6);
    }
}
