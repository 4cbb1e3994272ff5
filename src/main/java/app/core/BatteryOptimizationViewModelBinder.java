package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

/**
 * Builds a BatteryOptimizationViewModel. It is registered by SecondaryModuleRegistrar.
 */
final class BatteryOptimizationViewModelBinder extends fpk implements fod {
    public static final BatteryOptimizationViewModelBinder INSTANCE = new BatteryOptimizationViewModelBinder();

    BatteryOptimizationViewModelBinder() {
        // The 2 matches the two parameters of invoke.
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((gkv) scope, (gkm) params);
    }

    public final BatteryOptimizationViewModel create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // Five lookups run in constructor order, with AnalyticsTracker first. VpnPrivacyBinder and
        // StringBinder look up the same AnalyticsTracker key.
        return new BatteryOptimizationViewModel(
            (AnalyticsTracker) scope.writeToParcel(fpr.read(AnalyticsTracker.class), null, null),
            (BooleanExecutor) scope.writeToParcel(fpr.read(BooleanExecutor.class), null, null),
            (BackgroundRestrictionUseCase) scope.writeToParcel(fpr.read(BackgroundRestrictionUseCase.class), null, null),
            (BatteryStateCheck) scope.writeToParcel(fpr.read(BatteryStateCheck.class), null, null),
            (ConnectionTask) scope.writeToParcel(fpr.read(ConnectionTask.class), null, null)
        );
    }
}
