package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

/**
 * Builds a ScanCoordinator from ten scope lookups. It is registered by MainModuleRegistrar under
 * ScanCoordinator.
 */
final class SettingsBinder extends fpk implements fod {
    public static final SettingsBinder INSTANCE = new SettingsBinder();

    SettingsBinder() {
        // The 2 matches the two parameters of invoke.
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((gkv) scope, (gkm) params);
    }

    /**
     * Every dependency comes from scope. params only goes through the same helper call as scope.
     */
    public final ScanCoordinator create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // Resolved before the first constructor argument
        LatestScanJobLookup latestScanJobLookup = (LatestScanJobLookup) scope.writeToParcel(fpr.read(LatestScanJobLookup.class), null, null);
        // Apart from latestScanJobLookup, the arguments are looked up left to right. Inlining that
        // lookup would move it after ScanHistoryObserver.
        return new ScanCoordinator(
            (ScanHistoryObserver) scope.writeToParcel(fpr.read(ScanHistoryObserver.class), null, null),
            latestScanJobLookup,
            (ScanPresenter) scope.writeToParcel(fpr.read(ScanPresenter.class), null, null),
            (ScanStartCommand) scope.writeToParcel(fpr.read(ScanStartCommand.class), null, null),
            (ScanCancelAction) scope.writeToParcel(fpr.read(ScanCancelAction.class), null, null),
            (InfectionScanner) scope.writeToParcel(fpr.read(InfectionScanner.class), null, null),
            (NavigateManuallyUseCase) scope.writeToParcel(fpr.read(NavigateManuallyUseCase.class), null, null),
            (StartObserverAction) scope.writeToParcel(fpr.read(StartObserverAction.class), null, null),
            (AvailabilityChecker) scope.writeToParcel(fpr.read(AvailabilityChecker.class), null, null),
            (ConnectivityProbe) scope.writeToParcel(fpr.read(ConnectivityProbe.class), null, null)
        );
    }
}
