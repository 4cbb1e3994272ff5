package app.core;

final class ParcelBuilder48 extends fpk implements fod {
    public static final ParcelBuilder48 INSTANCE = new ParcelBuilder48();

    ParcelBuilder48() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((gkv) scope, (gkm) params);
    }

    /**
     * Makes a fresh AudioRequestHandler on every call from scope's PrivacySettings2. params is
     * passed to fpb but never otherwise read.
     */
    public final AudioRequestHandler invoke(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        PrivacySettings2 privacySettings = (PrivacySettings2) scope.writeToParcel(fpr.read(PrivacySettings2.class), null, null);
        return new AudioRequestHandler(privacySettings);
    }
}
