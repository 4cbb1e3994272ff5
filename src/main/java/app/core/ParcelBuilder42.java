package app.core;

final class ParcelBuilder42 extends fpk implements fod {
    public static final ParcelBuilder42 INSTANCE = new ParcelBuilder42();

    ParcelBuilder42() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((gkv) scope, (gkm) params);
    }

    public final ExtraCommand invoke(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        PrivacySettings2 privacySettings = (PrivacySettings2) scope.writeToParcel(fpr.read(PrivacySettings2.class), null, null);
        return new ExtraCommand(privacySettings);
    }
}
