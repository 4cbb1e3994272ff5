/*
 * Reacts to a privacy sub-license being received: run casts its input to Unit and calls
 * onLicenseReceived, which enables website blocking, records an analytics event and opens the
 * privacy-protection-unlocked dialog in that order, then run returns Unit.INSTANCE.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacySubLicenseHandler extends BaseResultLoader {
    private final SetWebsitesBlockedCallbackUseCase setWebsitesBlocked;
    private final NavigateManuallyUseCase navigateManually;
    private final AnalyticsTracker analyticsTracker;

    @Override
    public Object run(Object input) {
        onLicenseReceived((Unit) input);
        return Unit.INSTANCE;
    }

    public PrivacySubLicenseHandler(SetWebsitesBlockedCallbackUseCase setWebsitesBlocked, NavigateManuallyUseCase navigateManually, AnalyticsTracker analyticsTracker) {
        // A null argument fails construction here, before any field is assigned.
        Intrinsics.checkNotNull(setWebsitesBlocked, "");
        Intrinsics.checkNotNull(navigateManually, "");
        Intrinsics.checkNotNull(analyticsTracker, "");
        this.setWebsitesBlocked = setWebsitesBlocked;
        this.navigateManually = navigateManually;
        this.analyticsTracker = analyticsTracker;
    }

    protected void onLicenseReceived(Unit unit) {
        Intrinsics.checkNotNull(unit, "");

        // Blocking is switched on first, so tracking and navigation happen only after this call
        // returns.
        setWebsitesBlocked.execute(true);
        analyticsTracker.trackEvent("privacy_sub_license_received_event", null, null, false);
        navigateManually.navigate(new NavigationParams(ScreenId.PRIVACY_PROTECTION_UNLOCKED_DIALOG, null, 2, null));
    }
}
