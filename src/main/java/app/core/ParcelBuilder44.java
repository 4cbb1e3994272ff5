package app.core;

final class ParcelBuilder44 extends fpk implements fod {
    public static final ParcelBuilder44 INSTANCE = new ParcelBuilder44();

    ParcelBuilder44() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((gkv) scope, (gkm) params);
    }

    /**
     * Each call returns a new PrivacyActiveChecker over scope's PrivacySettings2. params goes
     * through fpb only and is not read again.
     */
    public final PrivacyActiveChecker invoke(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        PrivacySettings2 privacySettings = (PrivacySettings2) scope.writeToParcel(fpr.read(PrivacySettings2.class), null, null);
        return new PrivacyActiveChecker(privacySettings);
    }
}
