package app.core;

final class ParcelBuilder24 extends fpk implements fod {
    public static final ParcelBuilder24 INSTANCE = new ParcelBuilder24();

    ParcelBuilder24() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((gkv) scope, (gkm) params);
    }

    /**
     * Returns a new ExecuteCommand over scope's ScanSettings. params goes through the fpb call but
     * is not otherwise read.
     */
    public final ExecuteCommand invoke(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        ScanSettings scanSettings = (ScanSettings) scope.writeToParcel(fpr.read(ScanSettings.class), null, null);
        return new ExecuteCommand(scanSettings);
    }
}
