package app.core;

/**
 * Bound by TypeRegistrar (ParcelFunction22) over the ScanService; VpnSettingsController keeps one
 * and no caller names a member, so it only holds the service.
 */
public final class ScanHistoryStore {
    private final ScanService scanService;

    public ScanHistoryStore(ScanService scanService) {
        Preconditions2.checkNotNull(scanService, "");
        this.scanService = scanService;
    }
}
