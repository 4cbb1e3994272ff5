package app.core;

/**
 * Bound by ModuleRegistrar (ModuleStateFactory) with eight services; no file asks Koin for it and
 * no caller names a member, so it only keeps them (LabeledModuleState wraps it with a label).
 */
public final class ModuleState {
    private final BundleScanService bundleScanService;
    private final ScanSettings scanSettings;
    private final ProtectionStatus protectionStatus;
    private final ConnectionToggle connectionToggle;
    private final Labeled labeled;
    private final ServicesJsonUpdater servicesJsonUpdater;
    private final AccountSettings accountSettings;
    private final ServiceStateStore serviceStateStore;

    public ModuleState(BundleScanService bundleScanService, ScanSettings scanSettings, ProtectionStatus protectionStatus,
            ConnectionToggle connectionToggle, Labeled labeled, ServicesJsonUpdater servicesJsonUpdater,
            AccountSettings accountSettings, ServiceStateStore serviceStateStore) {
        this.bundleScanService = bundleScanService;
        this.scanSettings = scanSettings;
        this.protectionStatus = protectionStatus;
        this.connectionToggle = connectionToggle;
        this.labeled = labeled;
        this.servicesJsonUpdater = servicesJsonUpdater;
        this.accountSettings = accountSettings;
        this.serviceStateStore = serviceStateStore;
    }
}
