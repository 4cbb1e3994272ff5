package app.core;

final class ParcelBuilder4 extends fpk implements fod {
    public static final ParcelBuilder4 INSTANCE = new ParcelBuilder4();

    ParcelBuilder4() {
        // The 2 passed to fpk matches the two-argument invoke below, which takes scope and params
        // before building CommandExecutor2.
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((gkv) scope, (gkm) params);
    }

    public final CommandExecutor2 invoke(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        PrivacySettings2 privacySettings = (PrivacySettings2) scope.writeToParcel(fpr.read(PrivacySettings2.class), null, null);
        return new CommandExecutor2(privacySettings);
    }
}
