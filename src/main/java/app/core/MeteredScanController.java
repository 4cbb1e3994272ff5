package app.core;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model of the antivirus settings screen (SETTINGS_AV, AntivirusSettingsFragment): the
 * antivirus switch and the metered-scan switch. CacheEntryFactory builds it.
 * <ul>
 * <li>getAvAvailable: the antivirus is on (AntiVirusObserver); the switch shows it.</li>
 * <li>getAvActivated: the antivirus switch may be used, false while the remote settings mark it
 * read-only (AntivirusPropertyHandler through getReadOnlyState).</li>
 * <li>getMeteredScanEnabled: the metered-scan switch may be used (AntivirusSettingsHandler
 * through getEnabledSetter).</li>
 * <li>getNetworkType: the network type scans may use (AntiVirusObserver2).</li>
 * <li>getConsentState: the antivirus provisioning state (AvailabilityChecker, through getUiState,
 * which UiStateHandler also writes); while it is AVAILABLE the switches only ask refresh.</li>
 * </ul>
 */
public final class MeteredScanController extends ViewModel {
    private final CommandExecutor commandExecutor;
    private final AntiVirusObserver antivirusObserver;
    private final ConnectivityProbe antivirusEnabler;
    private final PrerequisiteCheck prerequisiteCheck;
    private final NavigateManuallyUseCase navigator;
    private final AntivirusTask antivirusSettings;
    private final AvailabilityChecker availabilityChecker;
    private final AntiVirusObserver2 networkTypeObserver;

    private final MutableStateFlow<Boolean> avActivated = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    private final MutableStateFlow<Boolean> avAvailable = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    private final MutableStateFlow<Boolean> meteredScanEnabled = StateFlowKt.MutableStateFlow(Boolean.TRUE);
    private final MutableStateFlow<NetworkType> networkType = StateFlowKt.MutableStateFlow(NetworkType.METERED);
    private final MutableStateFlow<ProvisioningState> consentState = StateFlowKt.MutableStateFlow(null);
    private final StateHolder<ProvisioningState> uiState = consentState::setValue;
    private final StateHolder<Boolean> readOnlyState = readOnly -> avActivated.setValue(!readOnly.booleanValue());

    private final Observer<Result<ProvisioningState>> availabilityObserver =
            result -> fold(result, value -> {
                uiState.update((ProvisioningState) value);
                return Unit.INSTANCE;
            });
    private final Observer<Result<Boolean>> antivirusStateObserver =
            result -> fold(result, value -> {
                avAvailable.setValue((Boolean) value);
                return Unit.INSTANCE;
            });
    private final Observer<Result<NetworkType>> networkTypeStateObserver =
            result -> fold(result, value -> {
                networkType.setValue((NetworkType) value);
                return Unit.INSTANCE;
            });
    private final Observer<Result<Object>> antivirusSettingsObserver =
            result -> {
                fold(result, new AntivirusPropertyHandler(this));
                fold(result, new AntivirusSettingsHandler(this));
            };

    public MeteredScanController(CommandExecutor commandExecutor, AntiVirusObserver antivirusObserver,
            ConnectivityProbe antivirusEnabler, PrerequisiteCheck prerequisiteCheck, NavigateManuallyUseCase navigator,
            AntivirusTask antivirusSettings, AvailabilityChecker availabilityChecker, AntiVirusObserver2 networkTypeObserver) {
        this.commandExecutor = commandExecutor;
        this.antivirusObserver = antivirusObserver;
        this.antivirusEnabler = antivirusEnabler;
        this.prerequisiteCheck = prerequisiteCheck;
        this.navigator = navigator;
        this.antivirusSettings = antivirusSettings;
        this.availabilityChecker = availabilityChecker;
        this.networkTypeObserver = networkTypeObserver;
        availabilityChecker.getResult().observeForever(availabilityObserver);
        antivirusObserver.getResult().observeForever(antivirusStateObserver);
        networkTypeObserver.getResult().observeForever(networkTypeStateObserver);
        antivirusSettings.getResult().observeForever(antivirusSettingsObserver);
        availabilityChecker.execute(Unit.INSTANCE);
        antivirusObserver.execute(Unit.INSTANCE);
        networkTypeObserver.execute(Unit.INSTANCE);
        antivirusSettings.execute(Unit.INSTANCE);
    }

    private static void fold(Result<?> result, Function1 onSuccess) {
        ResultKt.fold(result, onSuccess, (Function1) LogErrorLambda.INSTANCE, (Function0) NoOpScanAction.INSTANCE);
    }

    public final StateFlow<Boolean> getAvActivated() {
        return avActivated;
    }

    public final StateFlow<Boolean> getAvAvailable() {
        return avAvailable;
    }

    public final StateFlow<Boolean> getMeteredScanEnabled() {
        return meteredScanEnabled;
    }

    public final StateFlow<NetworkType> getNetworkType() {
        return networkType;
    }

    public final StateFlow<ProvisioningState> getConsentState() {
        return consentState;
    }

    /** Asks the provisioning state again. */
    public final void refresh() {
        availabilityChecker.execute(Unit.INSTANCE);
    }

    /** Turns the antivirus on or off. */
    public final void setAvActivated(boolean enabled) {
        antivirusEnabler.setEnabled(enabled);
    }

    /** Stores the network type scans may use (METERED: any network). */
    public final void setNetworkType(NetworkType type) {
        commandExecutor.executeNow(type);
    }

    public static final StateHolder<ProvisioningState> getUiState(MeteredScanController controller) {
        return controller.uiState;
    }

    public static final StateHolder<Boolean> getReadOnlyState(MeteredScanController controller) {
        return controller.readOnlyState;
    }

    public static final MutableStateFlow<Boolean> getEnabledSetter(MeteredScanController controller) {
        return controller.meteredScanEnabled;
    }

    @Override
    protected void onCleared() {
        availabilityChecker.getResult().removeObserver(availabilityObserver);
        antivirusObserver.getResult().removeObserver(antivirusStateObserver);
        networkTypeObserver.getResult().removeObserver(networkTypeStateObserver);
        antivirusSettings.getResult().removeObserver(antivirusSettingsObserver);
        antivirusSettings.dispose();
        availabilityChecker.dispose();
        super.onCleared();
    }
}
