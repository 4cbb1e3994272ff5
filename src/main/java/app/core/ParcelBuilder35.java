package app.core;

final class ParcelBuilder35 extends fpk implements fod {
    public static final ParcelBuilder35 INSTANCE = new ParcelBuilder35();

    ParcelBuilder35() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        // The Object overload only casts and forwards. A scope not of type gkv fails here before
        // MediaSessionProxy is built.
        return invoke((gkv) scope, (gkm) params);
    }

    public final MediaSessionProxy invoke(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        PrivacySettings2 privacySettings = (PrivacySettings2) scope.writeToParcel(fpr.read(PrivacySettings2.class), null, null);
        return new MediaSessionProxy(privacySettings);
    }
}
