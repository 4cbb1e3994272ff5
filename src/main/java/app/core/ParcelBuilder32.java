package app.core;

final class ParcelBuilder32 extends fpk implements fod {
    public static final ParcelBuilder32 INSTANCE = new ParcelBuilder32();

    ParcelBuilder32() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((gkv) scope, (gkm) params);
    }

    public final SetBlockedWebsitesUseCase invoke(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // The PrivacySettings2 from scope is the only dependency. A fresh
        // SetBlockedWebsitesUseCase is constructed per call, and params stays unused.
        PrivacySettings2 privacySettings = (PrivacySettings2) scope.writeToParcel(fpr.read(PrivacySettings2.class), null, null);
        return new SetBlockedWebsitesUseCase(privacySettings);
    }
}
