/*
 * Backs the VPN unlock screen. start() runs the privacy-active toggle, attaches two result streams
 * to MediatorLiveData the UI observes, starts the connection-state load and the activation check,
 * then records an analytics event. vpnActivated turns true on a successful activation result, and
 * connectionState follows each successful connection state from the data subscriber. The other
 * methods navigate to result or main screens, or pass fixed values to the setting and
 * websites-blocked use cases.
 */
package app.core;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.MediatorLiveData;

public final class VpnUnlockViewModel extends BaseViewModel {
    private final NavigateManuallyUseCase navigateManuallyUseCase;
    private final TogglePrivacyActiveUseCase togglePrivacyActiveUseCase;
    private final SetWebsitesBlockedCallbackUseCase setWebsitesBlockedCallbackUseCase;
    private final ObservableExecutor observableExecutor;
    private final DataSubscriber dataSubscriber;
    private final SettingExecutor settingExecutor;
    private final AnalyticsTracker analyticsTracker;
    /**
     * Only ever set to true, by the activation source in start(); nothing here resets it to false.
     */
    private final MediatorLiveData<Boolean> vpnActivated;
    /**
     * Holds the latest successful VpnConnectionState; failed results leave the previous value in
     * place.
     */
    private final MediatorLiveData<VpnConnectionState> connectionState;

    public VpnUnlockViewModel(
        NavigateManuallyUseCase navigateManuallyUseCase,
        TogglePrivacyActiveUseCase togglePrivacyActiveUseCase,
        SetWebsitesBlockedCallbackUseCase setWebsitesBlockedCallbackUseCase,
        ObservableExecutor observableExecutor,
        DataSubscriber dataSubscriber,
        SettingExecutor settingExecutor,
        AnalyticsTracker analyticsTracker
    ) {
        this.navigateManuallyUseCase = navigateManuallyUseCase;
        this.togglePrivacyActiveUseCase = togglePrivacyActiveUseCase;
        this.setWebsitesBlockedCallbackUseCase = setWebsitesBlockedCallbackUseCase;
        this.observableExecutor = observableExecutor;
        this.dataSubscriber = dataSubscriber;
        this.settingExecutor = settingExecutor;
        this.analyticsTracker = analyticsTracker;
        this.vpnActivated = new MediatorLiveData<>();
        this.connectionState = new MediatorLiveData<>();
    }

    public final MediatorLiveData<Boolean> getVpnActivated() {
        return this.vpnActivated;
    }

    public final MediatorLiveData<VpnConnectionState> getConnectionState() {
        return this.connectionState;
    }

    public final void start() {
        // Fires the toggle with no input; its result is not read in this class.
        this.togglePrivacyActiveUseCase.execute(Unit.INSTANCE);
        // A successful result marks the VPN as activated; errors and the empty case are ignored
        this.vpnActivated.addSource(
            this.observableExecutor.getResult(),
            new ObserverWrapper(
                new Function1() {
                    public final void handle(Result result) {
                        ResultKt.handleResult(
                            result,
                            new Function1() {
                                // The VpnErrorCode payload is not inspected; reaching this handler
                                // alone sets the flag.
                                public final void markActivated(VpnErrorCode errorCode) {
                                    getVpnActivated().setValue(true);
                                }

                                @Override
                                public Object invoke(Object p1) {
                                    markActivated((VpnErrorCode) p1);
                                    return Unit.INSTANCE;
                                }
                            },
                            LogErrorHandler.INSTANCE,
                            NoOpLogAction.INSTANCE
                        );
                    }

                    @Override
                    public Object invoke(Object p1) {
                        handle((Result) p1);
                        return Unit.INSTANCE;
                    }
                }
            )
        );
        // Successful states go into connectionState; the error and remaining cases go to
        // SetupErrorHandler and NoOpCallback, which only write a fixed log message.
        this.connectionState.addSource(
            this.dataSubscriber.getResult(),
            new ObserverWrapper(
                new Function1() {
                    public final void handle(Result result) {
                        ResultKt.handleResult(
                            result,
                            new Function1() {
                                public final void publish(VpnConnectionState state) {
                                    // Runs inside a LiveData observer callback, which LiveData
                                    // delivers on the main thread, as setValue requires.
                                    getConnectionState().setValue(state);
                                }

                                @Override
                                public Object invoke(Object p1) {
                                    publish((VpnConnectionState) p1);
                                    return Unit.INSTANCE;
                                }
                            },
                            SetupErrorHandler.INSTANCE,
                            NoOpCallback.INSTANCE
                        );
                    }

                    @Override
                    public Object invoke(Object p1) {
                        handle((Result) p1);
                        return Unit.INSTANCE;
                    }
                }
            )
        );
        // Both runs start after their sources are attached; their results arrive through the
        // observers added above.
        this.dataSubscriber.execute(Unit.INSTANCE);
        this.observableExecutor.execute(Unit.INSTANCE);
        // The parameters are fixed, vpn_activated true and is_child_profile false, whatever
        // activation later reports.
        JSONObject params = this.analyticsTracker.createParams(
            "vpn_activated",
            true,
            "is_child_profile",
            false
        );
        // Recorded each time start() runs, regardless of whether activation succeeds.
        this.analyticsTracker.trackEventWithData(
            "vpn_unlock_view",
            "vpn_switch_action",
            params,
            null,
            false
        );
    }

    /**
     * Sends the user to the main status screen and records the unlock-later action with no extra
     * parameters.
     */
    public final void onUnlockLater() {
        this.navigateManuallyUseCase.navigate(
            new NavigationParams(ScreenId.MAIN_STATUS_VIEW, null, 2, null)
        );
        this.analyticsTracker.trackEventWithData(
            "vpn_unlock_view",
            "vpn_unlock_later_action",
            null,
            null,
            false
        );
    }

    /**
     * Passes true to the setting executor and false to the websites-blocked callback use case;
     * nothing is navigated or tracked.
     */
    public final void onUnlockSuccess() {
        this.settingExecutor.execute(true);
        this.setWebsitesBlockedCallbackUseCase.execute(false);
    }

    /**
     * Each setup outcome navigates to its own result screen without recording an analytics event.
     */
    public final void onSetupSucceeded() {
        this.navigateManuallyUseCase.navigate(
            new NavigationParams(ScreenId.PRIVACY_PROTECTION_SETUP_SUCCEEDED, null, 2, null)
        );
    }

    public final void onSetupFailed() {
        this.navigateManuallyUseCase.navigate(
            new NavigationParams(ScreenId.PRIVACY_PROTECTION_SETUP_FAILED, null, 2, null)
        );
    }
}
