package app.core;

/**
 * The provisioning command that ProvisioningCheckBatch registers. Nothing resolves it, so it holds only what its
 * factory hands it.
 */
public final class ProvisioningActivateCommand {
    private final ScanSettings scanSettings;
    private final ServiceStateStore serviceStateStore;

    public ProvisioningActivateCommand(ScanSettings scanSettings, ServiceStateStore serviceStateStore) {
        this.scanSettings = scanSettings;
        this.serviceStateStore = serviceStateStore;
    }
}
