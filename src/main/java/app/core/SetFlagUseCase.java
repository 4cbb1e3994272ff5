/*
 * Stores a scan flag: load unboxes its Boolean argument, and setFlag first copies the service
 * store's current state into the scan settings as the last scan id, then sets scan enabled.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SetFlagUseCase extends BaseResultLoader {
    private final ScanSettings2 scanSettings;
    private final ServiceStateStore serviceStateStore;

    @Override
    public Object load(Object obj) {
        // A null argument throws NullPointerException on unboxing before any setting is written.
        setFlag(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public SetFlagUseCase(ServiceStateStore serviceStateStore2, ScanSettings2 scanSettings2) {
        Intrinsics.checkNotNullParameter(serviceStateStore2, "");
        Intrinsics.checkNotNullParameter(scanSettings2, "");
        this.serviceStateStore = serviceStateStore2;
        this.scanSettings = scanSettings2;
    }

    protected void setFlag(boolean z) {
        // Runs before setScanEnabled, so the id is recorded even if enabling fails.
        this.scanSettings.setLastScanId(this.serviceStateStore.getState());
        this.scanSettings.setScanEnabled(z);
    }
}
