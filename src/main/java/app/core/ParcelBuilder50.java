package app.core;

final class ParcelBuilder50 extends fpk implements fod {
    public static final ParcelBuilder50 INSTANCE = new ParcelBuilder50();

    ParcelBuilder50() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((gkv) scope, (gkm) params);
    }

    /**
     * Builds a new DataSubscriber per call. The AdPolicy, VpnConnectionObserver and
     * PrivacyViewModel builders also resolve a DataSubscriber through scope.
     */
    public final DataSubscriber invoke(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        PrivacySettings2 privacySettings = (PrivacySettings2) scope.writeToParcel(fpr.read(PrivacySettings2.class), null, null);
        return new DataSubscriber(privacySettings);
    }
}
