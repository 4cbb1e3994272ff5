package app.core;

final class ParcelBuilder36 extends fpk implements fod {
    public static final ParcelBuilder36 INSTANCE = new ParcelBuilder36();

    ParcelBuilder36() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((gkv) scope, (gkm) params);
    }

    public final BooleanStateCommand invoke(gkv scope, gkm params) {
        // Both arguments pass through this call before scope is used for the PrivacySettings2
        // lookup, so any failure here precedes construction.
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        PrivacySettings2 privacySettings = (PrivacySettings2) scope.writeToParcel(fpr.read(PrivacySettings2.class), null, null);
        return new BooleanStateCommand(privacySettings);
    }
}
