package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the antivirus on or off through the scan service (the view models and the cosmos
 * settings handler call it when the user or the managed settings enable protection).
 */
public final class ConnectivityProbe {
    private final ScanService scanService;

    public ConnectivityProbe(ScanService scanService) {
        Intrinsics.checkNotNullParameter(scanService, "");
        this.scanService = scanService;
    }

    public final void setEnabled(boolean enabled) {
        this.scanService.setEnabled(enabled);
    }

    public final void run(boolean enabled) {
        setEnabled(enabled);
    }
}
