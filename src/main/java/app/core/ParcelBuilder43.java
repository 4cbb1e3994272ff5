package app.core;

final class ParcelBuilder43 extends fpk implements fod {
    public static final ParcelBuilder43 INSTANCE = new ParcelBuilder43();

    ParcelBuilder43() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        // Unchecked casts: arguments of the wrong type throw ClassCastException here, before
        // SubscribeAction's single PrivacySettings2 lookup takes place.
        return invoke((gkv) scope, (gkm) params);
    }

    public final SubscribeAction invoke(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        PrivacySettings2 privacySettings = (PrivacySettings2) scope.writeToParcel(fpr.read(PrivacySettings2.class), null, null);
        return new SubscribeAction(privacySettings);
    }
}
