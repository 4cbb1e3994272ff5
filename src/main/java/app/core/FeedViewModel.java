package app.core;

/**
 * The view model RegistrationBinder binds as a factory (FeedSchemaBuilder builds it) over the VPN
 * settings use cases: auto-protect command, VPN enabled state, navigation, VPN settings and bypass
 * presenters, auto-connect and auto-protect observers, the protection subscriber, the notified
 * marker, the HTTP cache and analytics. No screen in the tree asks it for more than being built; it
 * owns the use-case instances its factory lookups made and disposes the observing ones when it is
 * cleared.
 */
public final class FeedViewModel extends BaseViewModel {
    private final CommandExecutor2 autoProtectCommand;
    private final ObserveVpnEnabledUseCase vpnStateProvider;
    private final NavigateManuallyUseCase navigateManually;
    private final VpnSettingsProvider vpnSettingsProvider;
    private final VpnBypassPresenter vpnBypassPresenter;
    private final SubscribeAction autoConnectObserver;
    private final PlaybackController autoProtectObserver;
    private final VpnProtectionSubscriber vpnProtectionSubscriber;
    private final ExecuteAction2 markNotified;
    private final HttpCache httpCache;
    private final AnalyticsTracker analyticsTracker;

    public FeedViewModel(CommandExecutor2 autoProtectCommand, ObserveVpnEnabledUseCase vpnStateProvider, NavigateManuallyUseCase navigateManually, VpnSettingsProvider vpnSettingsProvider, VpnBypassPresenter vpnBypassPresenter, SubscribeAction autoConnectObserver, PlaybackController autoProtectObserver, VpnProtectionSubscriber vpnProtectionSubscriber, ExecuteAction2 markNotified, HttpCache httpCache, AnalyticsTracker analyticsTracker) {
        Preconditions2.checkNotNullParameter(autoProtectCommand, "");
        Preconditions2.checkNotNullParameter(vpnStateProvider, "");
        Preconditions2.checkNotNullParameter(navigateManually, "");
        Preconditions2.checkNotNullParameter(vpnSettingsProvider, "");
        Preconditions2.checkNotNullParameter(vpnBypassPresenter, "");
        Preconditions2.checkNotNullParameter(autoConnectObserver, "");
        Preconditions2.checkNotNullParameter(autoProtectObserver, "");
        Preconditions2.checkNotNullParameter(vpnProtectionSubscriber, "");
        Preconditions2.checkNotNullParameter(markNotified, "");
        Preconditions2.checkNotNullParameter(httpCache, "");
        Preconditions2.checkNotNullParameter(analyticsTracker, "");
        this.autoProtectCommand = autoProtectCommand;
        this.vpnStateProvider = vpnStateProvider;
        this.navigateManually = navigateManually;
        this.vpnSettingsProvider = vpnSettingsProvider;
        this.vpnBypassPresenter = vpnBypassPresenter;
        this.autoConnectObserver = autoConnectObserver;
        this.autoProtectObserver = autoProtectObserver;
        this.vpnProtectionSubscriber = vpnProtectionSubscriber;
        this.markNotified = markNotified;
        this.httpCache = httpCache;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void release() {
        this.vpnStateProvider.dispose();
        this.vpnBypassPresenter.dispose();
        this.autoConnectObserver.dispose();
        this.autoProtectObserver.dispose();
        this.vpnProtectionSubscriber.dispose();
    }
}
