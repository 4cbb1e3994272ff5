package app.core;

final class ParcelBuilder37 extends fpk implements fod {
    public static final ParcelBuilder37 INSTANCE = new ParcelBuilder37();

    ParcelBuilder37() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((gkv) scope, (gkm) params);
    }

    /**
     * Every call returns a new CommandDispatcher over scope's PrivacySettings2. Nothing is cached
     * on this builder or its shared INSTANCE.
     */
    public final CommandDispatcher invoke(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        PrivacySettings2 privacySettings = (PrivacySettings2) scope.writeToParcel(fpr.read(PrivacySettings2.class), null, null);
        return new CommandDispatcher(privacySettings);
    }
}
