package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

/**
 * ModuleRegistrar registers this factory. LabeledModuleStateFactory also resolves ModuleState from
 * scope to wrap it.
 */
final class ModuleStateFactory extends fpk implements fod {
    public static final ModuleStateFactory INSTANCE = new ModuleStateFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((gkv)scope, (gkm)params);
    }

    /**
     * Eight dependencies are resolved in the exact order of the ModuleState constructor's
     * arguments. Keep both lists aligned when adding or removing one.
     */
    public final ModuleState create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // Each result is cast to its requested type. The first mismatch in this order throws
        // ClassCastException and stops creation.
        BundleScanService bundleScanService = (BundleScanService)scope.writeToParcel(fpr.read(BundleScanService.class), null, null);
        ScanSettings scanSettings = (ScanSettings)scope.writeToParcel(fpr.read(ScanSettings.class), null, null);
        ProtectionStatus protectionStatus = (ProtectionStatus)scope.writeToParcel(fpr.read(ProtectionStatus.class), null, null);
        ConnectionToggle connectionToggle = (ConnectionToggle)scope.writeToParcel(fpr.read(ConnectionToggle.class), null, null);
        Labeled labeled = (Labeled)scope.writeToParcel(fpr.read(Labeled.class), null, null);
        ServicesJsonUpdater servicesJsonUpdater = (ServicesJsonUpdater)scope.writeToParcel(fpr.read(ServicesJsonUpdater.class), null, null);
        AccountSettings accountSettings = (AccountSettings)scope.writeToParcel(fpr.read(AccountSettings.class), null, null);
        ServiceStateStore serviceStateStore = (ServiceStateStore)scope.writeToParcel(fpr.read(ServiceStateStore.class), null, null);
        return new ModuleState(bundleScanService, scanSettings, protectionStatus, connectionToggle, labeled, servicesJsonUpdater, accountSettings, serviceStateStore);
    }

    ModuleStateFactory() {
        super(2);
    }
}
