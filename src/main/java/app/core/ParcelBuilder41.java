package app.core;

final class ParcelBuilder41 extends fpk implements fod {
    public static final ParcelBuilder41 INSTANCE = new ParcelBuilder41();

    ParcelBuilder41() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((gkv) scope, (gkm) params);
    }

    /**
     * Builds a new BooleanResultCommand over the PrivacySettings2 from scope. params is otherwise
     * unused after fpb.
     */
    public final BooleanResultCommand invoke(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        PrivacySettings2 privacySettings = (PrivacySettings2) scope.writeToParcel(fpr.read(PrivacySettings2.class), null, null);
        return new BooleanResultCommand(privacySettings);
    }
}
