package app.core;

final class ParcelBuilder6 extends fpk implements fod {
    public static final ParcelBuilder6 INSTANCE = new ParcelBuilder6();

    ParcelBuilder6() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((gkv) scope, (gkm) params);
    }

    /**
     * Returns a new ExecuteAction2 over the PrivacySettings2 from scope. params reaches only the
     * fpb call.
     */
    public final ExecuteAction2 invoke(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        PrivacySettings2 privacySettings = (PrivacySettings2) scope.writeToParcel(fpr.read(PrivacySettings2.class), null, null);
        return new ExecuteAction2(privacySettings);
    }
}
