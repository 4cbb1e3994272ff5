package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.telteno.ucf.interfaces.cosmos.CosmosSchema;
import com.telteno.ucf.interfaces.privacy.PrivacyAppBypassingVpnSettings;

import java.util.HashMap;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * View model of the privacy settings screen (SETTINGS_PRIVACY, PrivacySettingsFragment). RegistrationBinder binds it
 * as a factory beside the other settings screens' view models; FeedSchemaBuilder builds it.
 * <ul>
 * <li>the browsing-protection switch (toggle): the privacy module's auto-protect state (PlaybackController), set
 * through CommandExecutor2;</li>
 * <li>the tracking-protection switch (other toggle): its auto-connect state (SubscribeAction), set through
 * SetTrackingProtection;</li>
 * <li>either switch may be used unless the remote settings' schema marks it read-only (VpnProtectionSubscriber);</li>
 * <li>getStatus: how many installed apps bypass the VPN (VpnSettingsProvider, then VpnBypassPresenter's changes),
 * counted as their screen counts them; openAppsBypassingVpn opens that screen.</li>
 * </ul>
 * The notified marker and analytics are held for the screen; none of its calls uses them.
 */
public final class PrivacySettingsViewModel extends BaseViewModel {
    private final CommandExecutor2 autoProtectCommand;
    private final SetTrackingProtection autoConnectCommand;
    private final NavigateManuallyUseCase navigateManually;
    private final VpnSettingsProvider vpnSettingsProvider;
    private final VpnBypassPresenter vpnBypassPresenter;
    private final SubscribeAction autoConnectObserver;
    private final PlaybackController autoProtectObserver;
    private final VpnProtectionSubscriber vpnProtectionSubscriber;
    private final ExecuteAction2 markNotified;
    private final HttpCache httpCache;
    private final AnalyticsTracker analyticsTracker;

    private final MutableLiveData<Boolean> toggleChecked = new MutableLiveData<>();
    private final MutableLiveData<Boolean> otherToggleChecked = new MutableLiveData<>();
    private final MutableLiveData<Boolean> toggleEnabled = new MutableLiveData<>(Boolean.TRUE);
    private final MutableLiveData<Boolean> otherToggleEnabled = new MutableLiveData<>(Boolean.TRUE);
    private final MutableLiveData<Integer> status = new MutableLiveData<>();
    private final MutableLiveData<Result<PrivacyAppBypassingVpnSettings>> storedBypassSettings = new MutableLiveData<>();

    private final Observer<Result<Boolean>> autoProtectState = result -> fold(result, value -> {
        toggleChecked.setValue((Boolean) value);
        return Unit.INSTANCE;
    });
    private final Observer<Result<Boolean>> autoConnectState = result -> fold(result, value -> {
        otherToggleChecked.setValue((Boolean) value);
        return Unit.INSTANCE;
    });
    private final Observer<Result<CosmosSchema.Common.Properties.VpnProtection>> protectionSchema = result -> fold(result, value -> {
        onProtectionSchema((CosmosSchema.Common.Properties.VpnProtection) value);
        return Unit.INSTANCE;
    });
    private final Observer<Result<PrivacyAppBypassingVpnSettings>> bypassState = result -> fold(result, value -> {
        status.setValue(installedCount(((PrivacyAppBypassingVpnSettings) value).getExcludedApps()));
        return Unit.INSTANCE;
    });

    public PrivacySettingsViewModel(CommandExecutor2 autoProtectCommand, SetTrackingProtection autoConnectCommand, NavigateManuallyUseCase navigateManually, VpnSettingsProvider vpnSettingsProvider, VpnBypassPresenter vpnBypassPresenter, SubscribeAction autoConnectObserver, PlaybackController autoProtectObserver, VpnProtectionSubscriber vpnProtectionSubscriber, ExecuteAction2 markNotified, HttpCache httpCache, AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(autoProtectCommand, "");
        Intrinsics.checkNotNullParameter(autoConnectCommand, "");
        Intrinsics.checkNotNullParameter(navigateManually, "");
        Intrinsics.checkNotNullParameter(vpnSettingsProvider, "");
        Intrinsics.checkNotNullParameter(vpnBypassPresenter, "");
        Intrinsics.checkNotNullParameter(autoConnectObserver, "");
        Intrinsics.checkNotNullParameter(autoProtectObserver, "");
        Intrinsics.checkNotNullParameter(vpnProtectionSubscriber, "");
        Intrinsics.checkNotNullParameter(markNotified, "");
        Intrinsics.checkNotNullParameter(httpCache, "");
        Intrinsics.checkNotNullParameter(analyticsTracker, "");
        this.autoProtectCommand = autoProtectCommand;
        this.autoConnectCommand = autoConnectCommand;
        this.navigateManually = navigateManually;
        this.vpnSettingsProvider = vpnSettingsProvider;
        this.vpnBypassPresenter = vpnBypassPresenter;
        this.autoConnectObserver = autoConnectObserver;
        this.autoProtectObserver = autoProtectObserver;
        this.vpnProtectionSubscriber = vpnProtectionSubscriber;
        this.markNotified = markNotified;
        this.httpCache = httpCache;
        this.analyticsTracker = analyticsTracker;
        autoProtectObserver.getResult().observeForever(autoProtectState);
        autoConnectObserver.getResult().observeForever(autoConnectState);
        vpnProtectionSubscriber.getResult().observeForever(protectionSchema);
        storedBypassSettings.observeForever(bypassState);
        vpnBypassPresenter.getResult().observeForever(bypassState);
        autoProtectObserver.execute(Unit.INSTANCE);
        autoConnectObserver.execute(Unit.INSTANCE);
        vpnProtectionSubscriber.execute(Unit.INSTANCE);
        vpnSettingsProvider.observe(Unit.INSTANCE, storedBypassSettings);
        vpnBypassPresenter.execute(Unit.INSTANCE);
    }

    private static void fold(Result<?> result, Function1 onSuccess) {
        ResultKt.fold(result, onSuccess, (Function1) LogErrorLambda.INSTANCE, (Function0) NoOpScanAction.INSTANCE);
    }

    private void onProtectionSchema(CosmosSchema.Common.Properties.VpnProtection protection) {
        CosmosSchema.Common.Properties.VpnProtection.VpnProperties properties = protection.properties;
        if (properties == null) {
            return;
        }
        if (properties.browsingProtection != null && properties.browsingProtection.properties != null
                && properties.browsingProtection.properties.enabled != null) {
            toggleEnabled.setValue(!Boolean.TRUE.equals(properties.browsingProtection.properties.enabled.readOnly));
        }
        if (properties.trackingProtection != null && properties.trackingProtection.properties != null
                && properties.trackingProtection.properties.enabled != null) {
            otherToggleEnabled.setValue(!Boolean.TRUE.equals(properties.trackingProtection.properties.enabled.readOnly));
        }
    }

    private Integer installedCount(Set<String> excludedApps) {
        int count = 0;
        if (excludedApps != null) {
            HashMap<String, LaunchableApp> installedApps = httpCache.getEntries();
            for (String packageName : excludedApps) {
                if (installedApps != null && installedApps.containsKey(packageName)) {
                    count++;
                }
            }
        }
        return Integer.valueOf(count);
    }

    /** Browsing protection on. */
    public final LiveData<Boolean> getToggleChecked() {
        return toggleChecked;
    }

    /** Tracking protection on. */
    public final LiveData<Boolean> getOtherToggleChecked() {
        return otherToggleChecked;
    }

    public final LiveData<Boolean> getToggleEnabled() {
        return toggleEnabled;
    }

    public final LiveData<Boolean> getOtherToggleEnabled() {
        return otherToggleEnabled;
    }

    /** The number of installed apps that bypass the VPN. */
    public final LiveData<Integer> getStatus() {
        return status;
    }

    /** The user turns browsing protection on or off. */
    public final void setToggleChecked(boolean checked) {
        autoProtectCommand.get(new BrowsingProtectionParams(checked, true));
    }

    /** The user turns tracking protection on or off. */
    public final void setOtherToggleChecked(boolean checked) {
        autoConnectCommand.get(new TrackingProtectionParams(checked, true));
    }

    public final void openAppsBypassingVpn() {
        navigateManually.navigate(new NavigationParams(ScreenId.SETTINGS_APPS_BYPASSING_VPN_VIEW, null, 2, null));
    }

    @Override
    public void release() {
        autoProtectObserver.getResult().removeObserver(autoProtectState);
        autoConnectObserver.getResult().removeObserver(autoConnectState);
        vpnProtectionSubscriber.getResult().removeObserver(protectionSchema);
        storedBypassSettings.removeObserver(bypassState);
        vpnBypassPresenter.getResult().removeObserver(bypassState);
        this.vpnBypassPresenter.dispose();
        this.autoConnectObserver.dispose();
        this.autoProtectObserver.dispose();
        this.vpnProtectionSubscriber.dispose();
    }
}
