package app.core;

import android.app.PendingIntent;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Started with the app (MainApplication's use-case list; ParcelBuilder5 builds it): listens to the
 * VPN's error codes and routes the user to the error screen that DeepLinkViewModel and
 * NavigationMapper know for it, also from a notification whose tap opens the same screen.
 */
public final class RoutingUseCase extends Operation<Unit, Unit> {
    /**
     * NotificationController's types run from 2 to 28 with 13 left unhandled: the VPN error
     * notification uses that number.
     */
    static final int VPN_ERROR_NOTIFICATION = 13;

    private final PrivacySettings2 privacySettings;
    private final NavigateManuallyUseCase navigateManuallyUseCase;
    private final NotificationManager2 notificationManager;
    private final IntentFactory intentFactory;
    private final Subscription<Result<VpnErrorCode>> errorSubscription;

    public RoutingUseCase(PrivacySettings2 privacySettings, NavigateManuallyUseCase navigateManuallyUseCase,
            NotificationManager2 notificationManager, IntentFactory intentFactory) {
        Intrinsics.checkNotNullParameter(privacySettings, "");
        Intrinsics.checkNotNullParameter(navigateManuallyUseCase, "");
        Intrinsics.checkNotNullParameter(notificationManager, "");
        Intrinsics.checkNotNullParameter(intentFactory, "");
        this.privacySettings = privacySettings;
        this.navigateManuallyUseCase = navigateManuallyUseCase;
        this.notificationManager = notificationManager;
        this.intentFactory = intentFactory;
        final SavedStateWriter writer = new SavedStateWriter(this);
        this.errorSubscription = new Subscription<Result<VpnErrorCode>>() {
            @Override
            public void onChanged(Result<VpnErrorCode> result) {
                if (result instanceof Result.Success) {
                    writer.invoke(((Result.Success<VpnErrorCode>) result).getData());
                }
            }
        };
    }

    @Override
    public void execute(Unit unit) {
        DiagnosticLogger.log("RoutingUseCase", "execute()");
        privacySettings.observeErrors(errorSubscription);
        getResult().setValue(new Result.Success(Unit.INSTANCE));
    }

    public static final void handleVpnErrorCode(RoutingUseCase useCase, VpnErrorCode vpnErrorCode) {
        useCase.route(vpnErrorCode);
    }

    /** Another VPN app holding always-on mode has its own screen; every other code the generic one. */
    final void route(VpnErrorCode vpnErrorCode) {
        if (vpnErrorCode == null) {
            return;
        }
        DiagnosticLogger.log("RoutingUseCase", "VPN error: " + vpnErrorCode.getValue());
        boolean alwaysOn = vpnErrorCode == VpnErrorCode.BLOCKED_BY_ALWAYS_ON_VPN_APP;
        PendingIntent intent = intentFactory.createPendingIntent(alwaysOn
                ? IntentFactory.TargetView.TARGET_ERROR_OTHER_VPN_IN_ALWAYS_ON_MODE
                : IntentFactory.TargetView.TARGET_ERROR_GENERIC_VPN, null);
        notificationManager.showNotification(VPN_ERROR_NOTIFICATION, intent);
        navigateManuallyUseCase.navigate(new NavigationParams(alwaysOn
                ? ScreenId.ERROR_OTHER_VPN_IN_ALWAYS_ON_MODE : ScreenId.ERROR_GENERIC_VPN, null));
    }
}
