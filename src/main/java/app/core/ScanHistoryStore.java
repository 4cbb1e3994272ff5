package app.core;

import com.telteno.ucf.interfaces.antivirus.ScheduledScanFrequency;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound by TypeRegistrar (ParcelFunction22) over the ScanService: VpnSettingsController hands it the
 * remote settings' scheduled scanning (android.scheduledScanning).
 */
public final class ScanHistoryStore {
    private final ScanService scanService;

    public ScanHistoryStore(ScanService scanService) {
        Intrinsics.checkNotNull(scanService, "");
        this.scanService = scanService;
    }

    /** An enabled schedule goes to the scan service; ScanService offers no call that turns one off. */
    public final void accept(ScheduledScanParameters parameters) {
        if (parameters.isScheduledScanEnabled()) {
            this.scanService.setScheduleFrequency(new ScheduledScanFrequency(parameters.getFrequency(), parameters.getFrequencyData()));
        }
    }
}
