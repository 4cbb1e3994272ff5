/*
 * Koin definition function for AboutAndHelpViewModel. It resolves four dependencies by type from
 * the scope and passes them to the constructor in lookup order. EventRegistrar registers INSTANCE
 * as a root-scope Factory, so every lookup builds a new view model.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ControlBundleFactory extends Lambda implements Function2 {
    public static final ControlBundleFactory INSTANCE = new ControlBundleFactory();

    ControlBundleFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Scope) obj, (ParametersHolder) obj2);
    }

    /**
     * No lookup passes a qualifier or parameters, so the same unqualified definitions are used
     * whatever parameters the caller supplies.
     */
    public final AboutAndHelpViewModel invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        ReflectiveDecoder reflectiveDecoder = (ReflectiveDecoder) scope.get(Reflection.getOrCreateKotlinClass(ReflectiveDecoder.class), null, null);
        NavigateManuallyUseCase navigateManuallyUseCase = (NavigateManuallyUseCase) scope.get(Reflection.getOrCreateKotlinClass(NavigateManuallyUseCase.class), null, null);
        StringUseCase stringUseCase = (StringUseCase) scope.get(Reflection.getOrCreateKotlinClass(StringUseCase.class), null, null);
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
        // The constructor order is ReflectiveDecoder, NavigateManuallyUseCase, StringUseCase, then
        // AnalyticsTracker, matching the lookups above.
        return new AboutAndHelpViewModel(reflectiveDecoder, navigateManuallyUseCase, stringUseCase, analyticsTracker);
    }
}
