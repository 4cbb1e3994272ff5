/*
 * Builds the ScanHistoryViewModel of package o for the factory entry MainModuleRegistrar registers
 * with INSTANCE. invoke casts its arguments and calls create, which resolves ten collaborators
 * from the scope and passes them in constructor order. The qualified name in the return type and
 * the constructor picks the class from package o.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SettingsBinder extends Lambda implements Function2 {
    public static final SettingsBinder INSTANCE = new SettingsBinder();

    SettingsBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        // Koin passes a Scope and a ParametersHolder; other types fail these casts.
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final o.ScanHistoryViewModel create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Resolved before the first constructor argument
        LatestScanJobLookup latestScanJobLookup = (LatestScanJobLookup) scope.get(Reflection.getOrCreateKotlinClass(LatestScanJobLookup.class), null, null);
        // Holding LatestScanJobLookup in a local keeps the order unchanged. The other nine
        // arguments are then resolved left to right, so a missing definition among them throws
        // only after LatestScanJobLookup has been resolved.
        return new o.ScanHistoryViewModel(
            latestScanJobLookup,
            (ScanHistoryObserver) scope.get(Reflection.getOrCreateKotlinClass(ScanHistoryObserver.class), null, null),
            (ScanPresenter) scope.get(Reflection.getOrCreateKotlinClass(ScanPresenter.class), null, null),
            (ScanStartCommand) scope.get(Reflection.getOrCreateKotlinClass(ScanStartCommand.class), null, null),
            (ScanCancelAction) scope.get(Reflection.getOrCreateKotlinClass(ScanCancelAction.class), null, null),
            (InfectionScanner) scope.get(Reflection.getOrCreateKotlinClass(InfectionScanner.class), null, null),
            (NavigateManuallyUseCase) scope.get(Reflection.getOrCreateKotlinClass(NavigateManuallyUseCase.class), null, null),
            (StartObserverAction) scope.get(Reflection.getOrCreateKotlinClass(StartObserverAction.class), null, null),
            (AvailabilityChecker) scope.get(Reflection.getOrCreateKotlinClass(AvailabilityChecker.class), null, null),
            (ConnectivityProbe) scope.get(Reflection.getOrCreateKotlinClass(ConnectivityProbe.class), null, null)
        );
    }
}
