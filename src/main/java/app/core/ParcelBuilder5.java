package app.core;

final class ParcelBuilder5 extends fpk implements fod {
    public static final ParcelBuilder5 INSTANCE = new ParcelBuilder5();

    ParcelBuilder5() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((gkv) scope, (gkm) params);
    }

    public final RoutingUseCase invoke(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // Four lookups run in the order RoutingUseCase's constructor takes them. If any throws,
        // the rest are skipped and nothing is returned.
        PrivacySettings2 privacySettings = (PrivacySettings2) scope.writeToParcel(fpr.read(PrivacySettings2.class), null, null);
        NavigateManuallyUseCase navigateManuallyUseCase = (NavigateManuallyUseCase) scope.writeToParcel(fpr.read(NavigateManuallyUseCase.class), null, null);
        NotificationManager2 notificationManager = (NotificationManager2) scope.writeToParcel(fpr.read(NotificationManager2.class), null, null);
        IntentFactory intentFactory = (IntentFactory) scope.writeToParcel(fpr.read(IntentFactory.class), null, null);
        return new RoutingUseCase(privacySettings, navigateManuallyUseCase, notificationManager, intentFactory);
    }
}
