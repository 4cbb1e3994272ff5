package app.core;

final class ParcelBuilder28 extends fpk implements fod {
    public static final ParcelBuilder28 INSTANCE = new ParcelBuilder28();

    ParcelBuilder28() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((gkv) scope, (gkm) params);
    }

    /**
     * Builds a new StringDecoder6 over scope's ScanSettings on every call. Nothing from params
     * reaches it.
     */
    public final StringDecoder6 invoke(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        ScanSettings scanSettings = (ScanSettings) scope.writeToParcel(fpr.read(ScanSettings.class), null, null);
        return new StringDecoder6(scanSettings);
    }
}
