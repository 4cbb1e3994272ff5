package app.core;

/**
 * Builds a PrivacySubLicenseHandler from three dependencies resolved through scope. The class
 * declares no instance fields, so one shared INSTANCE serves every call.
 */
final class ParcelBuilder23 extends fpk implements fod {
    public static final ParcelBuilder23 INSTANCE = new ParcelBuilder23();

    ParcelBuilder23() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return invoke((gkv) scope, (gkm) params);
    }

    public final PrivacySubLicenseHandler invoke(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // Lookups run in constructor-argument order. If one throws, the later ones are never made.
        SetWebsitesBlockedCallbackUseCase setWebsitesBlockedCallbackUseCase = (SetWebsitesBlockedCallbackUseCase) scope.writeToParcel(fpr.read(SetWebsitesBlockedCallbackUseCase.class), null, null);
        NavigateManuallyUseCase navigateManuallyUseCase = (NavigateManuallyUseCase) scope.writeToParcel(fpr.read(NavigateManuallyUseCase.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.writeToParcel(fpr.read(AnalyticsTracker.class), null, null);
        return new PrivacySubLicenseHandler(setWebsitesBlockedCallbackUseCase, navigateManuallyUseCase, analyticsTracker);
    }
}
