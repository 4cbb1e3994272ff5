package app.core;

final class ParcelBuilder38 extends fpk implements fod {
    public static final ParcelBuilder38 INSTANCE = new ParcelBuilder38();

    ParcelBuilder38() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((gkv) scope, (gkm) params);
    }

    public final ObfuscatedPrefsCodec invoke(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // The single lookup happens after both fpb calls. A ClassCastException here means scope
        // returned something other than PrivacySettings2.
        PrivacySettings2 privacySettings = (PrivacySettings2) scope.writeToParcel(fpr.read(PrivacySettings2.class), null, null);
        return new ObfuscatedPrefsCodec(privacySettings);
    }
}
