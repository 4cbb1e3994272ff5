package app.core;

public final class EulaVersionProvider extends BaseResultLoader<Unit, Integer> {

    private final ScanSettings2 scanSettings;

    @Override
    public Integer load(Unit unit) {
        return compute(unit);
    }

    public EulaVersionProvider(ScanSettings2 scanSettings) {
        super();
        Preconditions2.checkNotNullParameter(scanSettings, "");
        this.scanSettings = scanSettings;
    }

    protected Integer compute(Unit unit) {
        Preconditions2.checkNotNullParameter(unit, "");
        return scanSettings.getVersion();
    }
}
