package app.core;

import kotlin.jvm.internal.Intrinsics;
import app.core.fpr;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds a ScanCoordinator from ten scope lookups. It is registered by MainModuleRegistrar under
 * ScanCoordinator.
 */
final class SettingsBinder extends Lambda implements Function2 {
    public static final SettingsBinder INSTANCE = new SettingsBinder();

    SettingsBinder() {
        // The 2 matches the two parameters of invoke.
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    /**
     * Every dependency comes from scope. params only goes through the same helper call as scope.
     */
    public final o.ScanHistoryViewModel create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Resolved before the first constructor argument
        LatestScanJobLookup latestScanJobLookup = (LatestScanJobLookup) scope.get(fpr.read(LatestScanJobLookup.class), null, null);
        // Apart from latestScanJobLookup, the arguments are looked up left to right. Inlining that
        // lookup would move it after ScanHistoryObserver.
        return new o.ScanHistoryViewModel(
            latestScanJobLookup,
            (ScanHistoryObserver) scope.get(fpr.read(ScanHistoryObserver.class), null, null),
            (ScanPresenter) scope.get(fpr.read(ScanPresenter.class), null, null),
            (ScanStartCommand) scope.get(fpr.read(ScanStartCommand.class), null, null),
            (ScanCancelAction) scope.get(fpr.read(ScanCancelAction.class), null, null),
            (InfectionScanner) scope.get(fpr.read(InfectionScanner.class), null, null),
            (NavigateManuallyUseCase) scope.get(fpr.read(NavigateManuallyUseCase.class), null, null),
            (StartObserverAction) scope.get(fpr.read(StartObserverAction.class), null, null),
            (AvailabilityChecker) scope.get(fpr.read(AvailabilityChecker.class), null, null),
            (ConnectivityProbe) scope.get(fpr.read(ConnectivityProbe.class), null, null)
        );
    }
}
