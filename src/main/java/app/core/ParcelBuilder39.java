package app.core;

final class ParcelBuilder39 extends fpk implements fod {
    public static final ParcelBuilder39 INSTANCE = new ParcelBuilder39();

    ParcelBuilder39() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((gkv) scope, (gkm) params);
    }

    /**
     * Makes a new BooleanAction per call from scope's PrivacySettings2. params passes through fpb
     * and is not read again.
     */
    public final BooleanAction invoke(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        PrivacySettings2 privacySettings = (PrivacySettings2) scope.writeToParcel(fpr.read(PrivacySettings2.class), null, null);
        return new BooleanAction(privacySettings);
    }
}
