package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

/**
 * Builds a BatteryOptimizationController from two lookups, SimpleCheckAction then
 * FlagToggleHandler. It is registered by SecondaryModuleRegistrar.
 */
final class BatteryOptimizationControllerBinder extends fpk implements fod {
    public static final BatteryOptimizationControllerBinder INSTANCE = new BatteryOptimizationControllerBinder();

    BatteryOptimizationControllerBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((gkv) scope, (gkm) params);
    }

    /**
     * Every dependency comes from scope. Nothing from params is passed on.
     */
    public final BatteryOptimizationController create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        return new BatteryOptimizationController(
            (SimpleCheckAction) scope.writeToParcel(fpr.read(SimpleCheckAction.class), null, null),
            (FlagToggleHandler) scope.writeToParcel(fpr.read(FlagToggleHandler.class), null, null)
        );
    }
}
