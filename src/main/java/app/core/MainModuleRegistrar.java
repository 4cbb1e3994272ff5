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
final class MainModuleRegistrar extends fpk implements fns {
    public static final MainModuleRegistrar INSTANCE = new MainModuleRegistrar();

    MainModuleRegistrar() {
        // The 1 matches the single module parameter of invoke.
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        register((gko) module);
        // Always returns the same fjr.writeToParcel value, whatever register did.
        return fjr.writeToParcel;
    }

    public final void register(gko module) {
        fpb.RemoteActionCompatParcelizer(module, "");
        // The class given to fpr.read must be the type the binder creates, here
        // VpnPrivacyViewModel with VpnPrivacyBinder.
        gkf e2 = new gkd(new gjv(
            (gkp) gku.read.SeekBarPreference$SavedState(),
            fpr.read(VpnPrivacyViewModel.class),
            null,
            VpnPrivacyBinder.INSTANCE,
            gka.Factory,
            fkh.writeToParcel()
        ));
        module.writeToParcel(e2);
        // The gkb instance is not stored. It is built only after e2 has been added to module, and
        // every block below keeps that order.
        new gkb(module, e2);

        gkf e3 = new gkd(new gjv(
            (gkp) gku.read.SeekBarPreference$SavedState(),
            fpr.read(MediaSessionController.class),
            null,
            NotificationBundleFactory.INSTANCE,
            gka.Factory,
            fkh.writeToParcel()
        ));
        module.writeToParcel(e3);
        new gkb(module, e3);

        gkf e4 = new gkd(new gjv(
            (gkp) gku.read.SeekBarPreference$SavedState(),
            fpr.read(ReportViewModel.class),
            null,
            TrackBundleFactory.INSTANCE,
            gka.Factory,
            fkh.writeToParcel()
        ));
        module.writeToParcel(e4);
        new gkb(module, e4);

        gkf e5 = new gkd(new gjv(
            (gkp) gku.read.SeekBarPreference$SavedState(),
            fpr.read(ScanStatusViewModel.class),
            null,
            SyncBundleFactory.INSTANCE,
            gka.Factory,
            fkh.writeToParcel()
        ));
        module.writeToParcel(e5);
        new gkb(module, e5);

        // ScanCoordinator is created by SettingsBinder, not by a binder named after it. Keep this
        // key and binder together.
        gkf e6 = new gkd(new gjv(
            (gkp) gku.read.SeekBarPreference$SavedState(),
            fpr.read(ScanCoordinator.class),
            null,
            SettingsBinder.INSTANCE,
            gka.Factory,
            fkh.writeToParcel()
        ));
        module.writeToParcel(e6);
        new gkb(module, e6);

        // Each registered type takes one block like this: build the entry, add it to module, then
        // construct gkb.
        gkf e7 = new gkd(new gjv(
            (gkp) gku.read.SeekBarPreference$SavedState(),
            fpr.read(NowPlayingViewModel.class),
            null,
            QueueBundleFactory.INSTANCE,
            gka.Factory,
            fkh.writeToParcel()
        ));
        module.writeToParcel(e7);
        new gkb(module, e7);
    }
}
