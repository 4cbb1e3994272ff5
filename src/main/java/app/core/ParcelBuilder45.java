package app.core;

final class ParcelBuilder45 extends fpk implements fod {
    public static final ParcelBuilder45 INSTANCE = new ParcelBuilder45();

    ParcelBuilder45() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((gkv) scope, (gkm) params);
    }

    public final PrivacyChecker invoke(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        ScanSettings scanSettings = (ScanSettings) scope.writeToParcel(fpr.read(ScanSettings.class), null, null);
        ProtectionStatus protectionStatus = (ProtectionStatus) scope.writeToParcel(fpr.read(ProtectionStatus.class), null, null);
        // Arguments follow lookup order, ScanSettings then ProtectionStatus. Both are resolved
        // from the same scope this call receives.
        return new PrivacyChecker(scanSettings, protectionStatus);
    }
}
