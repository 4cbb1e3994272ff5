/*
 * Exposes the state of a VPN privacy feature to a screen as LiveData and turns the screen's button
 * presses into use-case calls, navigation and analytics events. The constructor wires each
 * injected use case's result LiveData into a MediatorLiveData. Success values are unpacked through
 * ResultKt.fold, and then each use case is started, so values flow from use case to mediator to
 * any UI observer. isConnected is derived from connectionState, and the provisioning value
 * together with the injected loading flag decides what the VPN button does. onCleared detaches and
 * disposes the use cases. The RestrictionStatusSource methods delegate to an injected source.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Method;

import org.json.JSONObject;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

/**
 * Implements RestrictionStatusSource only by forwarding to the restrictionSource passed to the
 * constructor, so the screen can read restriction data through this view model.
 */
public final class VpnPrivacyViewModel extends BaseViewModel implements RestrictionStatusSource {

    public static final int LIMIT;
    private static int counterA = 0;
    private static int counterB = 1;
    public static final byte[] encodedBytes = {};
    public static final int encodedKey = 252;
    private final AudioRequestHandler audioRequests;
    private final TogglePrivacyActiveUseCase togglePrivacyUseCase;
    private final CallExecutor callExecutor;
    private final NavigateManuallyUseCase navigateManually;
    private final AvailabilityController availability;
    private final AnalyticsTracker analytics;
    private final SettingExecutor settingExecutor;
    private final PrivacyViewModel privacyViewModel;
    private final RestrictionStatusSource restrictionSource;
    /**
     * Fed from privacyViewModel's result through ObserveInstructionsAction. It is exposed
     * read-only as vpnActiveLiveData, which refers to the same object.
     */
    private final MediatorLiveData<Boolean> vpnActiveFlag;
    /**
     * Fed from callExecutor's result through ToggleLambda. vpnEnabled refers to the same object,
     * and onCleared detaches the callExecutor source through this field.
     */
    private final MediatorLiveData<Boolean> vpnEnabledSource;
    private final LiveData<Boolean> vpnActiveLiveData;
    /**
     * Holds the connection state unpacked from dataSubscriber's results. It is also the only
     * source of isConnected.
     */
    private final MediatorLiveData<VpnConnectionState> connectionState;
    /**
     * Derived flag that is true while connectionState is CONNECTED, CONNECTING or NO_NETWORK.
     */
    private final MediatorLiveData<Boolean> isConnected;
    /**
     * Statistics unpacked from audioRequests' results.
     */
    private final MediatorLiveData<PrivacyStatistics> statistics;
    /**
     * Error codes unpacked from observableExecutor's results.
     */
    private final MediatorLiveData<VpnErrorCode> errorCodes;
    /**
     * Provisioning state from availability. onVpnButtonPressed branches on its current value.
     */
    private final MediatorLiveData<ProvisioningState> provisioning;
    private final MediatorLiveData<Boolean> vpnEnabled;
    /**
     * statisticsObserver and provisioningObserver are kept in fields so onCleared can pass these
     * exact instances to removeObserver.
     */
    private final Observer<Result<PrivacyStatistics>> statisticsObserver;
    private final Observer<Result<VpnConnectionState>> connectionObserver;
    private final Observer<Result<ProvisioningState>> provisioningObserver;
    private final Observer<Result<VpnErrorCode>> errorCodeObserver;
    /**
     * Input of the mapping that produces flagLiveData through SiteUpdateHandler.
     */
    private final MutableLiveData<Result<Boolean>> flagResult;
    private final LiveData<Boolean> flagLiveData;
    /**
     * Controls the turn-off confirmation dialog. It starts false and is set true only by
     * onVpnButtonPressed; both dialog buttons set it back to false.
     */
    private final MutableLiveData<Boolean> turnOffDialogVisible;
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    private static final String TAG;
    /**
     * Mixed into every decoded character in decodeString. It must be set by initKey before the
     * first decode.
     */
    private static long decodeKey;
    public static final Companion companion;

    static {
        // Runs first because the decodeString call below reads decodeKey.
        initKey();
        int offset = 3389 - (ViewConfiguration.getLongPressTimeout() >> 16);
        char[] dataChars = {};
        Object[] out = new Object[1];
        decodeString(offset, dataChars, out);
        TAG = ((String) out[0]).intern();
        companion = new Companion(null);
        LIMIT = 8;
        int advance = counterA + 49;
        counterB = advance % 128;
        if ((advance % 2 == 0 ? 59 : 46) != 46) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Holds no members apart from its two constructors.
     */
    public static final class Companion {
        private Companion() {}
        public Companion(DefaultConstructorMarker marker) { this(); }
    }

    /**
     * Static accessor that returns the private vpnEnabledSource of the given instance to callers
     * outside the class. The counter arithmetic around it does not feed into the returned value.
     */
    public static final MediatorLiveData vpnEnabledSourceOf(VpnPrivacyViewModel vpnPrivacyViewModel) {
        int advance = counterA + 33;
        counterB = advance % 128;
        int parity = advance % 2;
        MediatorLiveData<Boolean> observable = vpnPrivacyViewModel.vpnEnabledSource;
        int advance2 = counterA + 37;
        counterB = advance2 % 128;
        int i = advance2 % 2;
        return observable;
    }

    /**
     * Every argument is checked for null before any field is set. Each mediator gets its source
     * attached before the use case producing that source is started or executed.
     */
    public VpnPrivacyViewModel(TogglePrivacyActiveUseCase togglePrivacyUseCase, DataSubscriber dataSubscriber, AudioRequestHandler audioRequests, ObservableExecutor observableExecutor, CallExecutor callExecutor, NavigateManuallyUseCase navigateManually, AvailabilityController availability, AnalyticsTracker analytics, SettingExecutor settingExecutor, RestrictionStatusSource restrictionSource, PrivacyViewModel privacyViewModel2) {
        Intrinsics.checkNotNullParameter(togglePrivacyUseCase, "");
        Intrinsics.checkNotNullParameter(dataSubscriber, "");
        Intrinsics.checkNotNullParameter(audioRequests, "");
        Intrinsics.checkNotNullParameter(observableExecutor, "");
        Intrinsics.checkNotNullParameter(callExecutor, "");
        Intrinsics.checkNotNullParameter(navigateManually, "");
        Intrinsics.checkNotNullParameter(availability, "");
        Intrinsics.checkNotNullParameter(analytics, "");
        Intrinsics.checkNotNullParameter(settingExecutor, "");
        Intrinsics.checkNotNullParameter(restrictionSource, "");
        Intrinsics.checkNotNullParameter(privacyViewModel2, "");
        this.togglePrivacyUseCase = togglePrivacyUseCase;
        this.audioRequests = audioRequests;
        this.callExecutor = callExecutor;
        this.navigateManually = navigateManually;
        this.availability = availability;
        this.analytics = analytics;
        this.settingExecutor = settingExecutor;
        this.privacyViewModel = privacyViewModel2;
        this.restrictionSource = restrictionSource;
        this.vpnActiveFlag = new MediatorLiveData();
        this.vpnEnabledSource = new MediatorLiveData();
        // Same instance as vpnActiveFlag, typed as plain LiveData so observers of this field
        // cannot see it as a mediator.
        this.vpnActiveLiveData = this.vpnActiveFlag;
        this.connectionState = new MediatorLiveData();
        this.isConnected = new MediatorLiveData();
        this.statistics = new MediatorLiveData();
        this.errorCodes = new MediatorLiveData();
        this.provisioning = new MediatorLiveData();
        // Alias of vpnEnabledSource: a value set through either field is seen through both.
        this.vpnEnabled = this.vpnEnabledSource;
        // Captured reference to this view model. The other observers reach the same instance
        // through VpnPrivacyViewModel.this.
        final VpnPrivacyViewModel self = this;
        this.statisticsObserver = new Observer<Result<PrivacyStatistics>>() {
            @Override
            public final void onChanged(Result<PrivacyStatistics> result) {
                Intrinsics.checkNotNullParameter(result, "");
                // ResultKt.fold gets two one-argument handlers and a no-argument one. The first is
                // a PrivacyStateForwarder bound to this view model, the other two are shared
                // singletons.
                ResultKt.fold(result, new PrivacyStateForwarder(self), ExceptionLogger.INSTANCE, NoOpAction.INSTANCE);
            }
        };
        this.connectionObserver = new Observer<Result<VpnConnectionState>>() {
            @Override
            public final void onChanged(Result<VpnConnectionState> result) {
                Intrinsics.checkNotNullParameter(result, "");
                // Same fold pattern, with a StatusHandler bound to this view model as the first
                // handler.
                ResultKt.fold(result, new StatusHandler(VpnPrivacyViewModel.this), PrivacyStatusObserver.INSTANCE, UnitThunk.INSTANCE);
            }
        };
        this.provisioningObserver = new Observer<Result<ProvisioningState>>() {
            @Override
            public final void onChanged(Result<ProvisioningState> result) {
                Intrinsics.checkNotNullParameter(result, "");
                // Unlike the other observers, all three fold handlers here are new objects bound
                // to this view model.
                ResultKt.fold(result, new PrivacyStateUpdater(VpnPrivacyViewModel.this), new OnErrorAction(VpnPrivacyViewModel.this), new OnLoadingAction(VpnPrivacyViewModel.this));
            }
        };
        this.errorCodeObserver = new Observer<Result<VpnErrorCode>>() {
            @Override
            public void onChanged(Result<VpnErrorCode> result) {
                Intrinsics.checkNotNullParameter(result, "");
                // Same fold pattern for error codes, with ResultForwardAction bound to this view
                // model as the first handler.
                ResultKt.fold(result, new ResultForwardAction(VpnPrivacyViewModel.this), ErrorReportAction.INSTANCE, NotUsedAction.INSTANCE);
            }
        };
        this.flagResult = new MutableLiveData();
        LiveData<Result<Boolean>> liveData = this.flagResult;
        SiteUpdateHandler siteUpdateHandler = SiteUpdateHandler.INSTANCE;
        // Transformations.map recomputes flagLiveData through SiteUpdateHandler each time
        // flagResult changes, but only while flagLiveData has an active observer.
        this.flagLiveData = Transformations.map(liveData, siteUpdateHandler);
        // Starts false so the dialog stays hidden until a press on an active, restricted feature.
        this.turnOffDialogVisible = new MutableLiveData<>(false);
        final MediatorLiveData<Boolean> observable2 = this.vpnEnabled;
        // Attaches the error-code source, then runs observableExecutor so it begins producing
        // results.
        this.errorCodes.addSource((LiveData) observableExecutor.getResult(), errorCodeObserver);
        observableExecutor.execute(Unit.INSTANCE);
        // Connection state is wired the same way: attach the source, then execute dataSubscriber.
        this.connectionState.addSource((LiveData) dataSubscriber.getResult(), connectionObserver);
        dataSubscriber.execute(Unit.INSTANCE);
        // Kotlin Function1 that maps each connection state to the isConnected flag.
        final class ConnectionStateLambda extends Lambda implements Function1 {
            ConnectionStateLambda() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onConnectionStateChanged((VpnConnectionState) obj);
                return Unit.INSTANCE;
            }

            public final void onConnectionStateChanged(VpnConnectionState vpnConnectionState) {
                MediatorLiveData observable = VpnPrivacyViewModel.this.isConnectedObservable();
                // Uses reference equality on enum constants. For example, NO_NETWORK yields true,
                // while null or any other constant yields false.
                boolean connected = vpnConnectionState == VpnConnectionState.CONNECTED
                        || vpnConnectionState == VpnConnectionState.CONNECTING
                        || vpnConnectionState == VpnConnectionState.NO_NETWORK;
                observable.setValue(Boolean.valueOf(connected));
            }
        }
        // FunctionWrapper adapts the Function1 so it can be registered as a LiveData Observer.
        final Observer observer = (Observer) new FunctionWrapper((Function1) new ConnectionStateLambda());
        // isConnected listens to connectionState, so it only updates while isConnected itself has
        // an active observer.
        this.isConnected.addSource((LiveData) this.connectionState, observer);
        final MediatorLiveData<PrivacyStatistics> observable3 = this.statistics;
        // Statistics come from audioRequests, which is started only after its observer is
        // attached.
        observable3.addSource((LiveData) audioRequests.getResult(), this.statisticsObserver);
        audioRequests.start(Unit.INSTANCE);
        final MediatorLiveData<ProvisioningState> observable4 = this.provisioning;
        // Provisioning comes from availability, attached and then started in the same order.
        observable4.addSource((LiveData) availability.getResult(), this.provisioningObserver);
        availability.start(Unit.INSTANCE);
        final MediatorLiveData<Boolean> observable5 = this.vpnActiveFlag;
        LiveData<Boolean> liveData2 = (LiveData<Boolean>) privacyViewModel2.getResult();
        ObserveInstructionsAction observeInstructionsAction = ObserveInstructionsAction.INSTANCE;
        // vpnActiveFlag is filled from privacyViewModel2's result by the singleton
        // ObserveInstructionsAction, adapted to an Observer.
        observable5.addSource((LiveData) liveData2, (Observer) new FunctionWrapper((Function1) observeInstructionsAction));
        privacyViewModel2.start(Unit.INSTANCE);
        // Kotlin Function1 that unpacks each toggle result through ResultKt.fold, passing its
        // value to a ModeToggleAction bound to this view model.
        final class ToggleLambda extends Lambda implements Function1 {
            ToggleLambda() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onResult((Result) obj);
                return Unit.INSTANCE;
            }

            public final void onResult(Result<Boolean> result) {
                Intrinsics.checkNotNull(result, "");
                ResultKt.fold(result, (Function1) new ModeToggleAction(VpnPrivacyViewModel.this), (Function1) ExceptionLogAction.INSTANCE, (Function0) NoOpAction.INSTANCE);
            }
        }
        // Connects callExecutor's result to vpnEnabled, which is the same object as
        // vpnEnabledSource. onCleared removes this source again before cancelling callExecutor.
        observable2.addSource((LiveData) callExecutor.getResult(), (Observer) new FunctionWrapper((Function1) new ToggleLambda()));
        callExecutor.execute(Unit.INSTANCE);
    }

    /**
     * Accessor for the read-only view of vpnActiveFlag.
     */
    public final LiveData<Boolean> vpnActiveLiveData() {
        int advance = counterB + 37;
        counterA = advance % 128;
        LiveData<Boolean> vpnActiveLiveData;
        if ((advance % 2 != 0 ? 32 : 74) != 32) {
            vpnActiveLiveData = this.vpnActiveLiveData;
        } else {
            vpnActiveLiveData = this.vpnActiveLiveData;
            int length = ((Object[]) null).length;
        }
        return vpnActiveLiveData;
    }

    /**
     * Accessor for the connection state mediator fed by dataSubscriber.
     */
    public final MediatorLiveData<VpnConnectionState> connectionState() {
        try {
            int advance = counterA + 77;
            counterB = advance % 128;
            int a = advance % 2;
        } catch (Exception e) {
            throw e;
        }
        int advance2 = counterB + 5;
        counterA = advance2 % 128;
        if ((advance2 % 2 != 0 ? 90 : 51) != 90) {
            return this.connectionState;
        }
        try {
            int length = ((Object[]) null).length;
            return this.connectionState;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Accessor for the isConnected mediator. ConnectionStateLambda also calls it to publish each
     * new value.
     */
    public final MediatorLiveData<Boolean> isConnectedObservable() {
        int advance = counterA + 71;
        counterB = advance % 128;
        int a = advance % 2;
        MediatorLiveData<Boolean> observable = this.isConnected;
        int advance2 = counterA + 63;
        counterB = advance2 % 128;
        if ((advance2 % 2 == 0 ? 0 : 1) != 0) {
            return observable;
        }
        int length = ((Object[]) null).length;
        return observable;
    }

    /**
     * Accessor for the statistics mediator fed by audioRequests.
     */
    public final MediatorLiveData<PrivacyStatistics> statisticsObservable() {
        int advance = counterB + 81;
        counterA = advance % 128;
        MediatorLiveData<PrivacyStatistics> statistics;
        if ((advance % 2 != 0 ? 0 : 1) != 0) {
            statistics = this.statistics;
        } else {
            statistics = this.statistics;
            int hash = ((Object) null).hashCode();
        }
        return statistics;
    }

    /**
     * Accessor for the error-code mediator fed by observableExecutor.
     */
    public final MediatorLiveData<VpnErrorCode> errorCodeObservable() {
        int advance = counterA + 49;
        counterB = advance % 128;
        int a = advance % 2;
        try {
            MediatorLiveData<VpnErrorCode> errorCodes = this.errorCodes;
            int advance2 = counterA + 115;
            counterB = advance2 % 128;
            int b = advance2 % 2;
            return errorCodes;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Accessor for the provisioning mediator fed by availability.
     */
    public final MediatorLiveData<ProvisioningState> provisioningObservable() {
        int advance = counterA + 61;
        counterB = advance % 128;
        int a = advance % 2;
        MediatorLiveData<ProvisioningState> provisioning2 = this.provisioning;
        try {
            int advance2 = counterA + 23;
            counterB = advance2 % 128;
            int b = advance2 % 2;
            if (b != 0) {
                return provisioning2;
            }
            int step = 21 / 0;
            return provisioning2;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Accessor for vpnEnabled, the same object that vpnEnabledSourceOf returns.
     */
    public final MediatorLiveData<Boolean> vpnEnabledObservable() {
        int advance = counterB + 75;
        counterA = advance % 128;
        int a = advance % 2;
        MediatorLiveData<Boolean> vpnEnabled2 = this.vpnEnabled;
        int advance2 = counterA + 97;
        counterB = advance2 % 128;
        int b = advance2 % 2;
        return vpnEnabled2;
    }

    /**
     * Accessor that exposes the dialog flag as read-only LiveData, so only this class's handlers
     * can change it.
     */
    public final LiveData<Boolean> turnOffDialogVisibleLiveData() {
        boolean isEven;
        try {
            int advance = counterA + 119;
            counterB = advance % 128;
            isEven = advance % 2 == 0;
        } catch (Exception e) {
            throw e;
        }
        LiveData<Boolean> turnOffDialogVisible;
        if (!isEven) {
            turnOffDialogVisible = (LiveData<Boolean>) this.turnOffDialogVisible;
        } else {
            turnOffDialogVisible = (LiveData<Boolean>) this.turnOffDialogVisible;
            int hash = ((Object) null).hashCode();
        }
        int advance2 = counterA + 53;
        counterB = advance2 % 128;
        int a = advance2 % 2;
        return turnOffDialogVisible;
    }

    /**
     * Releases the use cases in the order statistics, availability, privacy, then toggle.
     * super.onCleared runs after all of them.
     */
    @Override
    public void onCleared() {
        int advance = counterB + 85;
        counterA = advance % 128;
        int a = advance % 2;
        try {
            // Each observer is removed before its use case is disposed.
            this.audioRequests.getResult().removeObserver(this.statisticsObserver);
            this.audioRequests.dispose();
            this.availability.getResult().removeObserver(this.provisioningObserver);
            this.availability.dispose();
            this.privacyViewModel.dispose();
            // The callExecutor source is detached from the mediator before cancel is called on the
            // executor.
            this.vpnEnabledSource.removeSource((LiveData) this.callExecutor.getResult());
            this.callExecutor.cancel();
            super.onCleared();
            int advance2 = counterB + 21;
            counterA = advance2 % 128;
            if ((advance2 % 2 != 0 ? 0 : 1) != 1) {
                int step = 59 / 0;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Logs the press, sends one analytics event, then branches on the current provisioning value.
     */
    public final void onVpnButtonPressed() {
        int advance = counterB + 101;
        counterA = advance % 128;
        int a = advance % 2;
        int internalCode = TextUtils.getTrimmedLength("") + 3389;
        char[] dataChars = {};
        Object[] out = new Object[1];
        decodeString(internalCode, dataChars, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "onVPNButtonPressed", true);
        // vpn_activated is true whenever provisioning is not ACTIVE, including while it is still
        // null. is_child_profile is true only when the injected loading flag currently holds true.
        JSONObject buildEvent = this.analytics.createParams("vpn_activated", Boolean.valueOf(this.provisioning.getValue() != ProvisioningState.ACTIVE), "is_child_profile", Boolean.valueOf(Intrinsics.areEqual(getLoadingInProgress().getValue(), true)));
        this.analytics.trackEventWithData("vpn_feature_view", "vpn_switch_action", buildEvent, null, false);
        // AVAILABLE opens the corporate subscription screen and toggles nothing.
        if (this.provisioning.getValue() == ProvisioningState.AVAILABLE) {
            this.navigateManually.navigate(new NavigationParams((Navigator.NavigationTarget) ScreenId.SUBSCRIPTION_VIEW_CORPORATE, null));
        } else {
            // PROVISIONED skips this block and falls through to togglePrivacy. Every other value
            // enters it.
            if ((this.provisioning.getValue() != ProvisioningState.PROVISIONED ? 97 : 70) != 70) {
                int advance2 = counterA + 95;
                counterB = advance2 % 128;
                boolean isActive;
                if ((advance2 % 2 == 0 ? 90 : 47) != 90) {
                    isActive = this.provisioning.getValue() == ProvisioningState.ACTIVE;
                } else {
                    Object state = this.provisioning.getValue();
                    int step = 57 / 0;
                    isActive = state == ProvisioningState.ACTIVE;
                }
                // An active feature with an unrestricted profile is toggled directly
                if (!isActive || !Intrinsics.areEqual(getLoadingInProgress().getValue(), false)) {
                    // For an ACTIVE feature reached here, the loading flag is true or null. With
                    // true, the confirmation dialog is shown instead of toggling, and the toggle
                    // waits for onTurnOffVpnDialogConfirmPressed.
                    if (this.provisioning.getValue() == ProvisioningState.ACTIVE) {
                        int advance3 = counterB + 105;
                        counterA = advance3 % 128;
                        boolean restricted;
                        if (advance3 % 2 != 0) {
                            restricted = Intrinsics.areEqual(getLoadingInProgress().getValue(), true);
                            try {
                                int step = 89 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                        } else {
                            restricted = Intrinsics.areEqual(getLoadingInProgress().getValue(), true);
                        }
                        if (restricted) {
                            int advance4 = counterB + 83;
                            counterA = advance4 % 128;
                            int a2 = advance4 % 2;
                            this.turnOffDialogVisible.setValue(true);
                            return;
                        }
                    }
                    // Reached for any state other than AVAILABLE, PROVISIONED or ACTIVE, including
                    // a null value, and for ACTIVE while the loading flag is still null.
                    // PreconditionsKt.fail receives the state in the message.
                    PreconditionsKt.fail("VPN button pressed on unhandled privacy feature state:" + this.provisioning.getValue());
                    return;
                }
            }
            // Reached for PROVISIONED, and for ACTIVE when the loading flag is exactly false.
            togglePrivacy();
            int advance5 = counterA + 9;
            counterB = advance5 % 128;
            int i = advance5 % 2;
        }
    }

    /**
     * Both branches only differ in the seed given to decodeString. After logging, the toggle use
     * case runs with Unit as its only input.
     */
    public final void togglePrivacy() {
        int advance = counterB + 93;
        counterA = advance % 128;
        Object[] out;
        if ((advance % 2 != 0 ? 55 : '=') != '=') {
            int internalCode = Color.rgb(1, 0, 1) - 16773827;
            char[] emptyChars = {};
            out = new Object[1];
            decodeString(internalCode, emptyChars, out);
        } else {
            int internalCode2 = (-16773827) - Color.rgb(0, 0, 0);
            char[] emptyChars2 = {};
            out = new Object[1];
            decodeString(internalCode2, emptyChars2, out);
        }
        DiagnosticLogger.logMessage(((String) out[0]).intern(), "Toggle privacy");
        this.togglePrivacyUseCase.execute(Unit.INSTANCE);
    }

    /**
     * Records the settings action without parameters, then opens the privacy settings screen.
     */
    public final void onSettingsPressed() {
        this.analytics.trackEventWithData("vpn_feature_view", "vpn_settings_action", null, null, false);
        this.navigateManually.navigate(new NavigationParams(ScreenId.SETTINGS_PRIVACY, null, 2, null));
        int advance = counterB + 13;
        counterA = advance % 128;
        int a = advance % 2;
    }

    /**
     * Logs and tracks the renew press, then opens the corporate subscription screen.
     */
    public final void onRenewButtonClicked() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int internalCode = 3390 - (elapsedRealtime < 0 ? -1 : elapsedRealtime == 0 ? 0 : 1);
        char[] emptyChars = {};
        Object[] out = new Object[1];
        decodeString(internalCode, emptyChars, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "onRenewButtonClicked", true);
        // task_id is the key that SubscriptionStates.stateKey returns for the current restriction
        // value, which may still be null if the source has not emitted yet.
        JSONObject buildEvent = this.analytics.createParams("task_id", SubscriptionStates.stateKey(getRestrictionStatus().getValue()));
        this.analytics.trackEventWithData("vpn_feature_view", "subscription_invalid_notification_renew_action", buildEvent, null, false);
        this.navigateManually.navigate(new NavigationParams(ScreenId.SUBSCRIPTION_VIEW_CORPORATE, null, 2, null));
        int advance = counterB + 73;
        counterA = advance % 128;
        if (advance % 2 != 0) {
            int hash = ((Object) null).hashCode();
        }
    }

    /**
     * Confirming toggles privacy first, then hides the dialog, then records the turn-off action.
     */
    public final void onTurnOffVpnDialogConfirmPressed() {
        int internalCode = ExpandableListView.getPackedPositionChild(0L) + 3390;
        int advance0 = counterB + 63;
        counterA = advance0 % 128;
        int i = advance0 % 2;
        char[] emptyChars = {};
        Object[] out = new Object[1];
        decodeString(internalCode, emptyChars, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "onTurnOffVpnDialogConfirmPressed", true);
        togglePrivacy();
        this.turnOffDialogVisible.setValue(false);
        this.analytics.trackEventWithData("vpn_feature_view", "vpn_turn_off_protection_dialog_turn_off_action", null, null, false);
        int advance = counterB + 87;
        counterA = advance % 128;
        int b = advance % 2;
    }

    /**
     * Cancelling only hides the dialog and records the stay-protected action. The protection state
     * is not changed.
     */
    public final void onTurnOffVpnDialogCancelPressed() {
        int advance = counterA + 49;
        counterB = advance % 128;
        int a = advance % 2;
        int internalCode = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3389;
        char[] emptyChars = {};
        Object[] out = new Object[1];
        decodeString(internalCode, emptyChars, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "onTurnOffVpnDialogCancelPressed", true);
        this.turnOffDialogVisible.setValue(false);
        this.analytics.trackEventWithData("vpn_feature_view", "vpn_turn_off_protection_dialog_stay_protected_action", null, null, false);
        int advance2 = counterA + 3;
        counterB = advance2 % 128;
        if (advance2 % 2 == 0) {
            int hash = ((Object) null).hashCode();
        }
    }

    // Decodes an encoded string through reflectively resolved helper methods.
    private static void decodeString(int seed, char[] dataChars, Object[] out) {
        // The reflective work below only runs when there are characters to decode.
        if (dataChars.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState state = new DecodeState();
            state.seed = seed;
            int xorIndex = dataChars.length;
            // First-pass results, one long per input character, kept until the second pass turns
            // them into chars.
            long[] xorResults = new long[xorIndex];
            state.index = 0;
            // state.index is never incremented in this method. Only the second reflectively
            // invoked method can advance it, and the loop ends once it reaches the table length.
            while (!(state.index >= dataChars.length)) {
                int advanceB = decodeIndexB + 23;
                decodeIndexA = advanceB % 128;
                int a = advanceB % 2;
                // The index is captured before the step call below changes state.index, so the
                // result lands in the slot of the character just read.
                int idx1 = state.index;
                char ch = dataChars[state.index];
                long temp;
                try {
                    Object[] ctorParams = {Integer.valueOf(ch), state, state};
                    // The Method lookup is cached in ReflectionCache under a fixed key, so the
                    // class search and getMethod run only when the cache has no entry.
                    Object localRef = ReflectionCache.cache.get(-1875933850);
                    if (localRef == null) {
                        long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class declaringClass = (Class) ReflectionCache.findClass(6 + (packed < 0 ? -1 : packed == 0 ? 0 : 1), 10 - Color.argb(0, 0, 0, 0), (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte zero = (byte) 0;
                        Object[] nameParams = new Object[1];
                        decodeBytes((short) zero, (byte) zero, (byte) zero, nameParams);
                        // The resolved method must be public static and take an int and two
                        // Objects, because it is invoked with a null receiver and the char, state
                        // and state as arguments.
                        localRef = declaringClass.getMethod((String) nameParams[0], Integer.TYPE, Object.class, Object.class);
                        ReflectionCache.cache.put(-1875933850, localRef);
                    }
                    temp = (long) ((Method) localRef).invoke(null, ctorParams);
                } catch (Throwable cause) {
                    // Method.invoke wraps failures in InvocationTargetException. The wrapped cause
                    // is rethrown when present, otherwise the caught throwable itself.
                    Throwable reason = cause.getCause();
                    if (reason == null) {
                        Throwable th = cause;
                        throw th;
                    }
                    throw reason;
                }
                long rotated = decodeKey;
                // The reflective result is XORed with decodeKey combined with a fixed mask.
                xorResults[idx1] = temp ^ (rotated ^ 0xb445032df2e4e33dL);
                try {
                    Object[] initParams = {state, state};
                    // The step method is cached under its own key. The second pass below reuses
                    // this cache entry, so the lookup there only runs if this pass never resolved
                    // it.
                    Object initRef = ReflectionCache.cache.get(-537693987);
                    if (initRef == null) {
                        int kc = 4 - TextUtils.lastIndexOf("", '0', 0);
                        int gravity = Gravity.getAbsoluteGravity(0, 0);
                        double deg = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class holder = (Class) ReflectionCache.findClass(kc, gravity, (char) (628 - (deg > 0.0d ? 1 : deg == 0.0d ? 0 : -1)));
                        initRef = holder.getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-537693987, initRef);
                    }
                    ((Method) initRef).invoke(null, initParams);
                } catch (Throwable cause) {
                    Throwable reason = cause.getCause();
                    if (reason == null) {
                        Throwable th2 = cause;
                        throw th2;
                    }
                    throw reason;
                }
            }
            // Second pass: the index restarts at zero, and the same step method advances it.
            char[] decoded = new char[xorIndex];
            state.index = 0;
            while (true) {
                try {
                    if (!(state.index >= dataChars.length)) {
                        int advanceA = decodeIndexA + 31;
                        decodeIndexB = advanceA % 128;
                        int b2 = advanceA % 2;
                        // Narrowing the long to char keeps only its low 16 bits.
                        decoded[state.index] = (char) xorResults[state.index];
                        try {
                            Object[] initParams2 = {state, state};
                            Object initRef2 = ReflectionCache.cache.get(-537693987);
                            if (initRef2 == null) {
                                int kc2 = 5 + (-KeyEvent.keyCodeFromString(""));
                                int priority = android.os.Process.getThreadPriority(0);
                                Class holder2 = (Class) ReflectionCache.findClass(kc2, (priority + 20) >> 6, (char) (628 - (Color.blue(0) + 0)));
                                initRef2 = holder2.getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-537693987, initRef2);
                            }
                            try {
                                ((Method) initRef2).invoke(null, initParams2);
                            } catch (Throwable cause2) {
                                Throwable reason2 = cause2.getCause();
                                if (reason2 == null) {
                                    Throwable th3 = cause2;
                                    throw th3;
                                }
                                throw reason2;
                            }
                        } catch (Throwable th4) {
                            throw th4;
                        }
                    } else {
                        // The finished string is returned through out[0], because the method
                        // itself returns void.
                        out[0] = new String(decoded);
                        return;
                    }
                } catch (Exception e4) {
                    throw e4;
                }
            }
        } catch (Throwable th2) {
            // Any throwable, checked or not, passes through rethrow, so no exception is wrapped
            // here.
            throw rethrow(th2);
        }
    }

    // Builds a method name from the encoded byte table.
    private static void decodeBytes(short base, int lengthFactor, int offsetFactor, Object[] out) {
        // Builds a string one byte at a time from a running sum: the first byte is startAddr, and
        // each later byte adds the next table byte read from baseIdx onward.
        byte[] heapArray = encodedBytes;
        int startAddr = 119 + (base * 4);
        // The output length grows by four for each negative step of lengthFactor. For example,
        // lengthFactor -1 gives limit 5, so four table bytes are read after the start value.
        int limit = 1 - (lengthFactor * 4);
        int baseIdx = 4 + (offsetFactor * 3);
        byte[] output = new byte[limit];
        int last = limit - 1;
        int outIdx;
        // Without a table, the start value is shifted by last and the read position by one.
        if (heapArray == null) {
            baseIdx++;
            startAddr += last;
            outIdx = 0;
        } else {
            outIdx = 0;
        }
        while (true) {
            output[outIdx] = (byte) startAddr;
            // The last byte is written before this check, so the table is read exactly limit minus
            // one times.
            if (outIdx == last) {
                // The String(byte[], int) constructor uses 0 as the high byte of every char, so
                // each byte maps directly to one char.
                out[0] = new String(output, 0);
                return;
            }
            byte val = heapArray[baseIdx];
            outIdx++;
            baseIdx++;
            startAddr += val;
        }
    }

    /**
     * Must run before any decodeString call. The static initializer calls it first.
     */
    static void initKey() {
        decodeKey = 5519684062014639821L;
    }

    /**
     * Forwards to the injected source. onRenewButtonClicked reads its current value for the
     * analytics task_id.
     */
    @Override
    public LiveData<RestrictionStatus> getRestrictionStatus() {
        int value = counterB + 93;
        counterA = value % 128;
        int result = value % 2;
        LiveData<RestrictionStatus> liveData = this.restrictionSource.getRestrictionStatus();
        int advance = counterA + 123;
        counterB = advance % 128;
        if ((advance % 2 == 0 ? '(' : '\t') != '(') {
            return liveData;
        }
        try {
            int y = 89 / 0;
            return liveData;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Forwards to the injected source. onVpnButtonPressed compares its value with true and false
     * to choose between toggling, the dialog and fail.
     */
    @Override
    public LiveData<Boolean> getLoadingInProgress() {
        LiveData<Boolean> liveData;
        int advance = counterA + 73;
        counterB = advance % 128;
        if (!(advance % 2 == 0)) {
            liveData = this.restrictionSource.getLoadingInProgress();
        } else {
            liveData = this.restrictionSource.getLoadingInProgress();
            int length = ((Object[]) null).length;
        }
        try {
            int advance2 = counterA + 61;
            counterB = advance2 % 128;
            int result = advance2 % 2;
            return liveData;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause for it.
     * The RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
     * the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
