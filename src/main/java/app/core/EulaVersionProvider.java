package app.core;
import kotlin.Unit;

public final class EulaVersionProvider extends BaseResultLoader<Unit, Integer> {

    private final ScanSettings2 scanSettings;

    @Override
    public Integer compute(Unit unit) {
        return version(unit);
    }

    public EulaVersionProvider(ScanSettings2 scanSettings) {
        super();
        Preconditions2.checkNotNullParameter(scanSettings, "");
        this.scanSettings = scanSettings;
    }

    protected Integer version(Unit unit) {
        Preconditions2.checkNotNullParameter(unit, "");
        return scanSettings.getScanDelay();
    }
}
