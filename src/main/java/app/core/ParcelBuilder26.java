package app.core;

final class ParcelBuilder26 extends fpk implements fod {
    public static final ParcelBuilder26 INSTANCE = new ParcelBuilder26();

    ParcelBuilder26() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((gkv) scope, (gkm) params);
    }

    /**
     * Returns a new SettingExecutor over the ScanSettings from scope. params is passed to fpb but
     * otherwise unused.
     */
    public final SettingExecutor invoke(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        ScanSettings scanSettings = (ScanSettings) scope.writeToParcel(fpr.read(ScanSettings.class), null, null);
        return new SettingExecutor(scanSettings);
    }
}
