/*
 * A loader step that returns the scan delay from ScanSettings2 as its Integer result, read fresh
 * on each call.
 */
package app.core;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EulaVersionProvider extends BaseResultLoader<Unit, Integer> {

    private final ScanSettings2 scanSettings;

    @Override
    public Integer compute(Unit unit) {
        return version(unit);
    }

    public EulaVersionProvider(ScanSettings2 scanSettings) {
        super();
        Intrinsics.checkNotNullParameter(scanSettings, "");
        this.scanSettings = scanSettings;
    }

    protected Integer version(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "");
        // The value comes directly from getScanDelay; nothing is cached or converted.
        return scanSettings.getScanDelay();
    }
}
