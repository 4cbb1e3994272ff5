package app.core;

final class ParcelBuilder40 extends fpk implements fod {
    public static final ParcelBuilder40 INSTANCE = new ParcelBuilder40();

    ParcelBuilder40() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((gkv) scope, (gkm) params);
    }

    /**
     * Wraps scope's PrivacySettings2 in a new SetWebContentCategoriesUseCase each time. params
     * reaches only the fpb call and nothing else.
     */
    public final SetWebContentCategoriesUseCase invoke(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        PrivacySettings2 privacySettings = (PrivacySettings2) scope.writeToParcel(fpr.read(PrivacySettings2.class), null, null);
        return new SetWebContentCategoriesUseCase(privacySettings);
    }
}
