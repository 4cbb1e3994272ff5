/*
 * Builds a new BatteryOptimizationController for the factory entry SecondaryModuleRegistrar
 * registers with INSTANCE; invoke casts Koin's two arguments and hands them to create, which
 * resolves a SimpleCheckAction and a FlagToggleHandler from the scope.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class BatteryOptimizationControllerBinder extends Lambda implements Function2 {
    public static final BatteryOptimizationControllerBinder INSTANCE = new BatteryOptimizationControllerBinder();

    BatteryOptimizationControllerBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final BatteryOptimizationController create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Both lookups pass no qualifier and no parameters, so each finds its type's unnamed
        // definition. They run left to right before the constructor runs.
        return new BatteryOptimizationController(
            (SimpleCheckAction) scope.get(Reflection.getOrCreateKotlinClass(SimpleCheckAction.class), null, null),
            (FlagToggleHandler) scope.get(Reflection.getOrCreateKotlinClass(FlagToggleHandler.class), null, null)
        );
    }
}
