/*
 * Supplies BatteryOptimizationViewModel to the factory entry SecondaryModuleRegistrar registers.
 * invoke casts the scope and parameter holder and calls create, which resolves five collaborators
 * in constructor order and returns a fresh view model on every request.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class BatteryOptimizationViewModelBinder extends Lambda implements Function2 {
    public static final BatteryOptimizationViewModelBinder INSTANCE = new BatteryOptimizationViewModelBinder();

    BatteryOptimizationViewModelBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final BatteryOptimizationViewModel create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // UserProfileUseCase is a factory entry in SecondaryModuleRegistrar, so each view model
        // built here receives its own new instance. A type with no definition throws before the
        // constructor runs.
        return new BatteryOptimizationViewModel(
            (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null),
            (BooleanExecutor) scope.get(Reflection.getOrCreateKotlinClass(BooleanExecutor.class), null, null),
            (BackgroundRestrictionUseCase) scope.get(Reflection.getOrCreateKotlinClass(BackgroundRestrictionUseCase.class), null, null),
            (UserProfileUseCase) scope.get(Reflection.getOrCreateKotlinClass(UserProfileUseCase.class), null, null),
            (ConnectionTask) scope.get(Reflection.getOrCreateKotlinClass(ConnectionTask.class), null, null)
        );
    }
}
