package app.core;

final class ParcelBuilder34 extends fpk implements fod {
    public static final ParcelBuilder34 INSTANCE = new ParcelBuilder34();

    ParcelBuilder34() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((gkv) scope, (gkm) params);
    }

    /**
     * This has the same shape as the SetBlockedWebsitesUseCase builder: one PrivacySettings2
     * lookup, a new use case per call, and params otherwise unused.
     */
    public final SetHarmfulWebsitesUseCase invoke(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        PrivacySettings2 privacySettings = (PrivacySettings2) scope.writeToParcel(fpr.read(PrivacySettings2.class), null, null);
        return new SetHarmfulWebsitesUseCase(privacySettings);
    }
}
