package app.core;

import com.telteno.ucf.services.remoteactions.database.RemoteActionDatabase;
import com.telteno.ucf.services.vpn.database.TrafficLogDatabase;

import java.util.List;

import app.core.fjr;
import app.core.fkh;
import app.core.fns;
import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.frb;
import app.core.gjv;
import app.core.gka;
import app.core.gkb;
import app.core.gkf;
import app.core.gki;
import app.core.gko;
import app.core.gkp;
import app.core.gku;

/**
 * Module body run by ServiceGraph. It binds thirty factories, each to exactly one type, and no
 * type is bound twice here.
 */
final class ServiceGraphInstaller extends fpk implements fns {
    public static final ServiceGraphInstaller INSTANCE = new ServiceGraphInstaller();

    ServiceGraphInstaller() {
        // The 1 matches the single module argument that invoke takes.
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        // The untyped entry returns fjr.writeToParcel, not the module.
        invoke((gko) module);
        return fjr.writeToParcel;
    }

    // Registers every service factory as a singleton definition in the module.
    public final void invoke(gko module) {
        fpb.RemoteActionCompatParcelizer(module, "");

        // Every block repeats the same steps. It takes a qualifier from gku.read, kind Singleton,
        // a fresh secondary-type list and the bound type. These form a gjv definition, which is
        // wrapped in gki. The gki goes to module.writeToParcel, and is passed again only when
        // module.RemoteActionCompatParcelizer() is true. It is then wrapped in a gkb whose result
        // is not kept. This first block binds BundleScanService to RestrictionsWatcher.
        fod factory1 = (fod) RestrictionsWatcherFactory.INSTANCE;
        gkp qualifier1 = (gkp) gku.read.SeekBarPreference$SavedState();
        gka kind1 = gka.Singleton;
        List secondaryTypes1 = fkh.writeToParcel();
        frb type1 = fpr.read(BundleScanService.class);
        gjv definition1 = new gjv<>(qualifier1, type1, null, factory1, kind1, secondaryTypes1);
        gki instance1 = new gki<>(definition1);
        gkf instanceFactory1 = (gkf) instance1;
        module.writeToParcel(instanceFactory1);
        if (module.RemoteActionCompatParcelizer()) {
            module.writeToParcel(instance1);
        }
        new gkb<>(module, instanceFactory1);

        // Binds ConnectionToggle, which is CampaignManager or CampaignController depending on
        // isProtected at the moment its factory runs.
        fod factory2 = (fod) ServiceLinkFactory.INSTANCE;
        gkp qualifier2 = (gkp) gku.read.SeekBarPreference$SavedState();
        gka kind2 = gka.Singleton;
        List secondaryTypes2 = fkh.writeToParcel();
        frb type2 = fpr.read(ConnectionToggle.class);
        gjv definition2 = new gjv<>(qualifier2, type2, null, factory2, kind2, secondaryTypes2);
        gki instance2 = new gki<>(definition2);
        gkf instanceFactory2 = (gkf) instance2;
        module.writeToParcel(instanceFactory2);
        if (module.RemoteActionCompatParcelizer()) {
            module.writeToParcel(instance2);
        }
        new gkb<>(module, instanceFactory2);

        // Binds CampaignRequestFactory, with the protection state passed in as a boolean.
        fod factory3 = (fod) CampaignRequestFactoryProvider.INSTANCE;
        gkp qualifier3 = (gkp) gku.read.SeekBarPreference$SavedState();
        gka kind3 = gka.Singleton;
        List secondaryTypes3 = fkh.writeToParcel();
        frb type3 = fpr.read(CampaignRequestFactory.class);
        gjv definition3 = new gjv<>(qualifier3, type3, null, factory3, kind3, secondaryTypes3);
        gki instance3 = new gki<>(definition3);
        gkf instanceFactory3 = (gkf) instance3;
        module.writeToParcel(instanceFactory3);
        if (module.RemoteActionCompatParcelizer()) {
            module.writeToParcel(instance3);
        }
        new gkb<>(module, instanceFactory3);

        // Binds AccountSettings via CcrManager. Block 30, BrowsingProtectionChecker, requests it.
        fod factory4 = (fod) CcrManagerFactory.INSTANCE;
        gkp qualifier4 = (gkp) gku.read.SeekBarPreference$SavedState();
        gka kind4 = gka.Singleton;
        List secondaryTypes4 = fkh.writeToParcel();
        frb type4 = fpr.read(AccountSettings.class);
        gjv definition4 = new gjv<>(qualifier4, type4, null, factory4, kind4, secondaryTypes4);
        gki instance4 = new gki<>(definition4);
        gkf instanceFactory4 = (gkf) instance4;
        module.writeToParcel(instanceFactory4);
        if (module.RemoteActionCompatParcelizer()) {
            module.writeToParcel(instance4);
        }
        new gkb<>(module, instanceFactory4);

        // Binds DisPsbUploader via DisManager, which builds its own PendingDataStore.
        fod factory5 = (fod) DisManagerFactory.INSTANCE;
        gkp qualifier5 = (gkp) gku.read.SeekBarPreference$SavedState();
        gka kind5 = gka.Singleton;
        List secondaryTypes5 = fkh.writeToParcel();
        frb type5 = fpr.read(DisPsbUploader.class);
        gjv definition5 = new gjv<>(qualifier5, type5, null, factory5, kind5, secondaryTypes5);
        gki instance5 = new gki<>(definition5);
        gkf instanceFactory5 = (gkf) instance5;
        module.writeToParcel(instanceFactory5);
        if (module.RemoteActionCompatParcelizer()) {
            module.writeToParcel(instance5);
        }
        new gkb<>(module, instanceFactory5);

        // Binds AnalyticsTracker via AppTracker. PushClient, CosmosManager, AvenueManager,
        // CcrManager, NotificationController2 and both campaign types request it.
        fod factory6 = (fod) AppTrackerFactory.INSTANCE;
        gkp qualifier6 = (gkp) gku.read.SeekBarPreference$SavedState();
        gka kind6 = gka.Singleton;
        List secondaryTypes6 = fkh.writeToParcel();
        frb type6 = fpr.read(AnalyticsTracker.class);
        gjv definition6 = new gjv<>(qualifier6, type6, null, factory6, kind6, secondaryTypes6);
        gki instance6 = new gki<>(definition6);
        gkf instanceFactory6 = (gkf) instance6;
        module.writeToParcel(instanceFactory6);
        if (module.RemoteActionCompatParcelizer()) {
            module.writeToParcel(instance6);
        }
        new gkb<>(module, instanceFactory6);

        // Binds NotificationManager2 via NotificationController2.
        fod factory7 = (fod) NotificationControllerFactory.INSTANCE;
        gkp qualifier7 = (gkp) gku.read.SeekBarPreference$SavedState();
        gka kind7 = gka.Singleton;
        List secondaryTypes7 = fkh.writeToParcel();
        frb type7 = fpr.read(NotificationManager2.class);
        gjv definition7 = new gjv<>(qualifier7, type7, null, factory7, kind7, secondaryTypes7);
        gki instance7 = new gki<>(definition7);
        gkf instanceFactory7 = (gkf) instance7;
        module.writeToParcel(instanceFactory7);
        if (module.RemoteActionCompatParcelizer()) {
            module.writeToParcel(instance7);
        }
        new gkb<>(module, instanceFactory7);

        // Binds TimeProvider via SystemTimeSource. AppTracker and CosmosManager request it.
        fod factory8 = (fod) SystemTimeSourceFactory.INSTANCE;
        gkp qualifier8 = (gkp) gku.read.SeekBarPreference$SavedState();
        gka kind8 = gka.Singleton;
        List secondaryTypes8 = fkh.writeToParcel();
        frb type8 = fpr.read(TimeProvider.class);
        gjv definition8 = new gjv<>(qualifier8, type8, null, factory8, kind8, secondaryTypes8);
        gki instance8 = new gki<>(definition8);
        gkf instanceFactory8 = (gkf) instance8;
        module.writeToParcel(instanceFactory8);
        if (module.RemoteActionCompatParcelizer()) {
            module.writeToParcel(instance8);
        }
        new gkb<>(module, instanceFactory8);

        // Binds VpnSettingsStore via EulaVersionChecker.
        fod factory9 = (fod) EulaVersionCheckerFactory.INSTANCE;
        gkp qualifier9 = (gkp) gku.read.SeekBarPreference$SavedState();
        gka kind9 = gka.Singleton;
        List secondaryTypes9 = fkh.writeToParcel();
        frb type9 = fpr.read(VpnSettingsStore.class);
        gjv definition9 = new gjv<>(qualifier9, type9, null, factory9, kind9, secondaryTypes9);
        gki instance9 = new gki<>(definition9);
        gkf instanceFactory9 = (gkf) instance9;
        module.writeToParcel(instanceFactory9);
        if (module.RemoteActionCompatParcelizer()) {
            module.writeToParcel(instance9);
        }
        new gkb<>(module, instanceFactory9);

        // Binds ConnectionItemsView via NetworkStateMonitor, which requests the ScanStatusView
        // bound in the next block.
        fod factory10 = (fod) NetworkStateMonitorFactory.INSTANCE;
        gkp qualifier10 = (gkp) gku.read.SeekBarPreference$SavedState();
        gka kind10 = gka.Singleton;
        List secondaryTypes10 = fkh.writeToParcel();
        frb type10 = fpr.read(ConnectionItemsView.class);
        gjv definition10 = new gjv<>(qualifier10, type10, null, factory10, kind10, secondaryTypes10);
        gki instance10 = new gki<>(definition10);
        gkf instanceFactory10 = (gkf) instance10;
        module.writeToParcel(instanceFactory10);
        if (module.RemoteActionCompatParcelizer()) {
            module.writeToParcel(instance10);
        }
        new gkb<>(module, instanceFactory10);

        // Binds ScanStatusView via NetworkStateMonitor2.
        fod factory11 = (fod) ScanStatusViewFactory.INSTANCE;
        gkp qualifier11 = (gkp) gku.read.SeekBarPreference$SavedState();
        gka kind11 = gka.Singleton;
        List secondaryTypes11 = fkh.writeToParcel();
        frb type11 = fpr.read(ScanStatusView.class);
        gjv definition11 = new gjv<>(qualifier11, type11, null, factory11, kind11, secondaryTypes11);
        gki instance11 = new gki<>(definition11);
        gkf instanceFactory11 = (gkf) instance11;
        module.writeToParcel(instanceFactory11);
        if (module.RemoteActionCompatParcelizer()) {
            module.writeToParcel(instance11);
        }
        new gkb<>(module, instanceFactory11);

        // Binds ServicesJsonUpdater. Its factory needs the user_agent_format_list array to hold at
        // least two entries.
        fod factory12 = (fod) ServicesJsonUpdaterFactory.INSTANCE;
        gkp qualifier12 = (gkp) gku.read.SeekBarPreference$SavedState();
        gka kind12 = gka.Singleton;
        List secondaryTypes12 = fkh.writeToParcel();
        frb type12 = fpr.read(ServicesJsonUpdater.class);
        gjv definition12 = new gjv<>(qualifier12, type12, null, factory12, kind12, secondaryTypes12);
        gki instance12 = new gki<>(definition12);
        gkf instanceFactory12 = (gkf) instance12;
        module.writeToParcel(instanceFactory12);
        if (module.RemoteActionCompatParcelizer()) {
            module.writeToParcel(instance12);
        }
        new gkb<>(module, instanceFactory12);

        // Binds CosmosSettings, which CosmosManager requests.
        fod factory13 = (fod) CosmosSettingsFactory.INSTANCE;
        gkp qualifier13 = (gkp) gku.read.SeekBarPreference$SavedState();
        gka kind13 = gka.Singleton;
        List secondaryTypes13 = fkh.writeToParcel();
        frb type13 = fpr.read(CosmosSettings.class);
        gjv definition13 = new gjv<>(qualifier13, type13, null, factory13, kind13, secondaryTypes13);
        gki instance13 = new gki<>(definition13);
        gkf instanceFactory13 = (gkf) instance13;
        module.writeToParcel(instanceFactory13);
        if (module.RemoteActionCompatParcelizer()) {
            module.writeToParcel(instance13);
        }
        new gkb<>(module, instanceFactory13);

        // Binds CosmosSchemaStore, which CosmosManager requests.
        fod factory14 = (fod) CosmosSchemaStoreFactory.INSTANCE;
        gkp qualifier14 = (gkp) gku.read.SeekBarPreference$SavedState();
        gka kind14 = gka.Singleton;
        List secondaryTypes14 = fkh.writeToParcel();
        frb type14 = fpr.read(CosmosSchemaStore.class);
        gjv definition14 = new gjv<>(qualifier14, type14, null, factory14, kind14, secondaryTypes14);
        gki instance14 = new gki<>(definition14);
        gkf instanceFactory14 = (gkf) instance14;
        module.writeToParcel(instanceFactory14);
        if (module.RemoteActionCompatParcelizer()) {
            module.writeToParcel(instance14);
        }
        new gkb<>(module, instanceFactory14);

        // Binds SettingsWriter via CosmosManager. It requests ScanSettings2, TimeoutScheduler and
        // both Cosmos stores, which are bound in blocks 18, 24, 13 and 14.
        fod factory15 = (fod) CosmosManagerFactory.INSTANCE;
        gkp qualifier15 = (gkp) gku.read.SeekBarPreference$SavedState();
        gka kind15 = gka.Singleton;
        List secondaryTypes15 = fkh.writeToParcel();
        frb type15 = fpr.read(SettingsWriter.class);
        gjv definition15 = new gjv<>(qualifier15, type15, null, factory15, kind15, secondaryTypes15);
        gki instance15 = new gki<>(definition15);
        gkf instanceFactory15 = (gkf) instance15;
        module.writeToParcel(instanceFactory15);
        if (module.RemoteActionCompatParcelizer()) {
            module.writeToParcel(instance15);
        }
        new gkb<>(module, instanceFactory15);

        // Binds VpnStateObserver via PolicyReceiver. The next block returns this same object.
        fod factory16 = (fod) PolicyReceiverFactory.INSTANCE;
        gkp qualifier16 = (gkp) gku.read.SeekBarPreference$SavedState();
        gka kind16 = gka.Singleton;
        List secondaryTypes16 = fkh.writeToParcel();
        frb type16 = fpr.read(VpnStateObserver.class);
        gjv definition16 = new gjv<>(qualifier16, type16, null, factory16, kind16, secondaryTypes16);
        gki instance16 = new gki<>(definition16);
        gkf instanceFactory16 = (gkf) instance16;
        module.writeToParcel(instanceFactory16);
        if (module.RemoteActionCompatParcelizer()) {
            module.writeToParcel(instance16);
        }
        new gkb<>(module, instanceFactory16);

        // ScanLifecycle has no object of its own. Its factory casts the VpnStateObserver instance
        // from the block above.
        fod factory17 = (fod) ScanLifecycleFactory.INSTANCE;
        gkp qualifier17 = (gkp) gku.read.SeekBarPreference$SavedState();
        gka kind17 = gka.Singleton;
        List secondaryTypes17 = fkh.writeToParcel();
        frb type17 = fpr.read(ScanLifecycle.class);
        gjv definition17 = new gjv<>(qualifier17, type17, null, factory17, kind17, secondaryTypes17);
        gki instance17 = new gki<>(definition17);
        gkf instanceFactory17 = (gkf) instance17;
        module.writeToParcel(instanceFactory17);
        if (module.RemoteActionCompatParcelizer()) {
            module.writeToParcel(instance17);
        }
        new gkb<>(module, instanceFactory17);

        // Binds ScanSettings2 via PushClient. CosmosManager in block 15 requests it.
        fod factory18 = (fod) PushClientFactory.INSTANCE;
        gkp qualifier18 = (gkp) gku.read.SeekBarPreference$SavedState();
        gka kind18 = gka.Singleton;
        List secondaryTypes18 = fkh.writeToParcel();
        frb type18 = fpr.read(ScanSettings2.class);
        gjv definition18 = new gjv<>(qualifier18, type18, null, factory18, kind18, secondaryTypes18);
        gki instance18 = new gki<>(definition18);
        gkf instanceFactory18 = (gkf) instance18;
        module.writeToParcel(instanceFactory18);
        if (module.RemoteActionCompatParcelizer()) {
            module.writeToParcel(instance18);
        }
        new gkb<>(module, instanceFactory18);

        // Binds ImageLoader via ImageLoaderImpl, which has no dependencies.
        fod factory19 = (fod) ImageLoaderFactory.INSTANCE;
        gkp qualifier19 = (gkp) gku.read.SeekBarPreference$SavedState();
        gka kind19 = gka.Singleton;
        List secondaryTypes19 = fkh.writeToParcel();
        frb type19 = fpr.read(ImageLoader.class);
        gjv definition19 = new gjv<>(qualifier19, type19, null, factory19, kind19, secondaryTypes19);
        gki instance19 = new gki<>(definition19);
        gkf instanceFactory19 = (gkf) instance19;
        module.writeToParcel(instanceFactory19);
        if (module.RemoteActionCompatParcelizer()) {
            module.writeToParcel(instance19);
        }
        new gkb<>(module, instanceFactory19);

        // Binds RegistrationStore, which resolves to null when isProtected is false.
        fod factory20 = (fod) EntsFactory.INSTANCE;
        gkp qualifier20 = (gkp) gku.read.SeekBarPreference$SavedState();
        gka kind20 = gka.Singleton;
        List secondaryTypes20 = fkh.writeToParcel();
        frb type20 = fpr.read(RegistrationStore.class);
        gjv definition20 = new gjv<>(qualifier20, type20, null, factory20, kind20, secondaryTypes20);
        gki instance20 = new gki<>(definition20);
        gkf instanceFactory20 = (gkf) instance20;
        module.writeToParcel(instanceFactory20);
        if (module.RemoteActionCompatParcelizer()) {
            module.writeToParcel(instance20);
        }
        new gkb<>(module, instanceFactory20);

        // Binds ProvisionService via AvenueManager.
        fod factory21 = (fod) AvenueManagerFactory.INSTANCE;
        gkp qualifier21 = (gkp) gku.read.SeekBarPreference$SavedState();
        gka kind21 = gka.Singleton;
        List secondaryTypes21 = fkh.writeToParcel();
        frb type21 = fpr.read(ProvisionService.class);
        gjv definition21 = new gjv<>(qualifier21, type21, null, factory21, kind21, secondaryTypes21);
        gki instance21 = new gki<>(definition21);
        gkf instanceFactory21 = (gkf) instance21;
        module.writeToParcel(instanceFactory21);
        if (module.RemoteActionCompatParcelizer()) {
            module.writeToParcel(instance21);
        }
        new gkb<>(module, instanceFactory21);

        // Binds ThrowableMapper via ExceptionCounter.
        fod factory22 = (fod) ExceptionCounterFactory.INSTANCE;
        gkp qualifier22 = (gkp) gku.read.SeekBarPreference$SavedState();
        gka kind22 = gka.Singleton;
        List secondaryTypes22 = fkh.writeToParcel();
        frb type22 = fpr.read(ThrowableMapper.class);
        gjv definition22 = new gjv<>(qualifier22, type22, null, factory22, kind22, secondaryTypes22);
        gki instance22 = new gki<>(definition22);
        gkf instanceFactory22 = (gkf) instance22;
        module.writeToParcel(instanceFactory22);
        if (module.RemoteActionCompatParcelizer()) {
            module.writeToParcel(instance22);
        }
        new gkb<>(module, instanceFactory22);

        // Binds UserTaskStore via UserTaskManager.
        fod factory23 = (fod) UserTaskSettingsFactory.INSTANCE;
        gkp qualifier23 = (gkp) gku.read.SeekBarPreference$SavedState();
        gka kind23 = gka.Singleton;
        List secondaryTypes23 = fkh.writeToParcel();
        frb type23 = fpr.read(UserTaskStore.class);
        gjv definition23 = new gjv<>(qualifier23, type23, null, factory23, kind23, secondaryTypes23);
        gki instance23 = new gki<>(definition23);
        gkf instanceFactory23 = (gkf) instance23;
        module.writeToParcel(instanceFactory23);
        if (module.RemoteActionCompatParcelizer()) {
            module.writeToParcel(instance23);
        }
        new gkb<>(module, instanceFactory23);

        // Binds TimeoutScheduler via RemoteActionHandler2. CosmosManager requests it.
        fod factory24 = (fod) TimeoutSchedulerFactory.INSTANCE;
        gkp qualifier24 = (gkp) gku.read.SeekBarPreference$SavedState();
        gka kind24 = gka.Singleton;
        List secondaryTypes24 = fkh.writeToParcel();
        frb type24 = fpr.read(TimeoutScheduler.class);
        gjv definition24 = new gjv<>(qualifier24, type24, null, factory24, kind24, secondaryTypes24);
        gki instance24 = new gki<>(definition24);
        gkf instanceFactory24 = (gkf) instance24;
        module.writeToParcel(instanceFactory24);
        if (module.RemoteActionCompatParcelizer()) {
            module.writeToParcel(instance24);
        }
        new gkb<>(module, instanceFactory24);

        // Binds TrafficLogDatabase. The next block derives TrafficRecordStore from it.
        fod factory25 = (fod) TrafficLogDatabaseFactory.INSTANCE;
        gkp qualifier25 = (gkp) gku.read.SeekBarPreference$SavedState();
        gka kind25 = gka.Singleton;
        List secondaryTypes25 = fkh.writeToParcel();
        frb type25 = fpr.read(TrafficLogDatabase.class);
        gjv definition25 = new gjv<>(qualifier25, type25, null, factory25, kind25, secondaryTypes25);
        gki instance25 = new gki<>(definition25);
        gkf instanceFactory25 = (gkf) instance25;
        module.writeToParcel(instanceFactory25);
        if (module.RemoteActionCompatParcelizer()) {
            module.writeToParcel(instance25);
        }
        new gkb<>(module, instanceFactory25);

        // Binds TrafficRecordStore, taken from the database bound in the block above.
        fod factory26 = (fod) TrafficLogStatusFactory.INSTANCE;
        gkp qualifier26 = (gkp) gku.read.SeekBarPreference$SavedState();
        gka kind26 = gka.Singleton;
        List secondaryTypes26 = fkh.writeToParcel();
        frb type26 = fpr.read(TrafficRecordStore.class);
        gjv definition26 = new gjv<>(qualifier26, type26, null, factory26, kind26, secondaryTypes26);
        gki instance26 = new gki<>(definition26);
        gkf instanceFactory26 = (gkf) instance26;
        module.writeToParcel(instanceFactory26);
        if (module.RemoteActionCompatParcelizer()) {
            module.writeToParcel(instance26);
        }
        new gkb<>(module, instanceFactory26);

        // Binds RemoteActionDatabase. The next block derives MessageDao from it.
        fod factory27 = (fod) RemoteActionDatabaseFactory.INSTANCE;
        gkp qualifier27 = (gkp) gku.read.SeekBarPreference$SavedState();
        gka kind27 = gka.Singleton;
        List secondaryTypes27 = fkh.writeToParcel();
        frb type27 = fpr.read(RemoteActionDatabase.class);
        gjv definition27 = new gjv<>(qualifier27, type27, null, factory27, kind27, secondaryTypes27);
        gki instance27 = new gki<>(definition27);
        gkf instanceFactory27 = (gkf) instance27;
        module.writeToParcel(instanceFactory27);
        if (module.RemoteActionCompatParcelizer()) {
            module.writeToParcel(instance27);
        }
        new gkb<>(module, instanceFactory27);

        // Binds MessageDao, taken from the database bound in the block above.
        fod factory28 = (fod) RemoteActionDaoFactory.INSTANCE;
        gkp qualifier28 = (gkp) gku.read.SeekBarPreference$SavedState();
        gka kind28 = gka.Singleton;
        List secondaryTypes28 = fkh.writeToParcel();
        frb type28 = fpr.read(MessageDao.class);
        gjv definition28 = new gjv<>(qualifier28, type28, null, factory28, kind28, secondaryTypes28);
        gki instance28 = new gki<>(definition28);
        gkf instanceFactory28 = (gkf) instance28;
        module.writeToParcel(instanceFactory28);
        if (module.RemoteActionCompatParcelizer()) {
            module.writeToParcel(instance28);
        }
        new gkb<>(module, instanceFactory28);

        // Binds ConnectionManager via VpnProxyManager.
        fod factory29 = (fod) VpnProxyManagerFactory.INSTANCE;
        gkp qualifier29 = (gkp) gku.read.SeekBarPreference$SavedState();
        gka kind29 = gka.Singleton;
        List secondaryTypes29 = fkh.writeToParcel();
        frb type29 = fpr.read(ConnectionManager.class);
        gjv definition29 = new gjv<>(qualifier29, type29, null, factory29, kind29, secondaryTypes29);
        gki instance29 = new gki<>(definition29);
        gkf instanceFactory29 = (gkf) instance29;
        module.writeToParcel(instanceFactory29);
        if (module.RemoteActionCompatParcelizer()) {
            module.writeToParcel(instance29);
        }
        new gkb<>(module, instanceFactory29);

        // Binds ScanManagerBinder via BrowsingProtectionChecker, which requests the
        // AccountSettings from block 4.
        fod factory30 = (fod) BrowsingProtectionCheckerFactory.INSTANCE;
        gkp qualifier30 = (gkp) gku.read.SeekBarPreference$SavedState();
        gka kind30 = gka.Singleton;
        List secondaryTypes30 = fkh.writeToParcel();
        frb type30 = fpr.read(ScanManagerBinder.class);
        gjv definition30 = new gjv<>(qualifier30, type30, null, factory30, kind30, secondaryTypes30);
        gki instance30 = new gki<>(definition30);
        gkf instanceFactory30 = (gkf) instance30;
        module.writeToParcel(instanceFactory30);
        if (module.RemoteActionCompatParcelizer()) {
            module.writeToParcel(instance30);
        }
        new gkb<>(module, instanceFactory30);
    }
}
