/*
 * Builds a BackgroundRestrictionHandler in a single expression from six dependencies resolved from
 * a Koin scope by type, with no qualifier and no parameters.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ComponentFactory15 extends Lambda implements Function2 {
    public static final ComponentFactory15 INSTANCE = new ComponentFactory15();

    ComponentFactory15() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final BackgroundRestrictionHandler create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Java evaluates constructor arguments left to right, so the six lookups run in the order
        // written. A failed lookup ends the expression before the handler exists, and the argument
        // order must match the constructor.
        return new BackgroundRestrictionHandler((NotificationManager2) scope.get(Reflection.getOrCreateKotlinClass(NotificationManager2.class), null, null), (NavigateManuallyUseCase) scope.get(Reflection.getOrCreateKotlinClass(NavigateManuallyUseCase.class), null, null), (IntentFactory) scope.get(Reflection.getOrCreateKotlinClass(IntentFactory.class), null, null), (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (TimeProvider) scope.get(Reflection.getOrCreateKotlinClass(TimeProvider.class), null, null), (BackgroundRestrictionChecker) scope.get(Reflection.getOrCreateKotlinClass(BackgroundRestrictionChecker.class), null, null));
    }
}
