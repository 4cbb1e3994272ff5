/*
 * Builds an ActivationViewModel, the type FeatureModuleRegistrar registers with this lambda.
 * create null-checks both arguments, resolves an Android Context and five collaborators from the
 * scope, and passes them to the constructor, giving a new view model on each factory call.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ContextBinder extends Lambda implements Function2 {
    public static final ContextBinder INSTANCE = new ContextBinder();

    ContextBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final ActivationViewModel create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Context is resolved like any other dependency, so the Koin setup must provide a Context
        // definition. Lookups run in argument order, and the first type without a definition
        // throws, so no view model is built.
        return new ActivationViewModel(
            (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
            (ActivationFlow) scope.get(Reflection.getOrCreateKotlinClass(ActivationFlow.class), null, null),
            (ProvisioningActivator) scope.get(Reflection.getOrCreateKotlinClass(ProvisioningActivator.class), null, null),
            (VpnProvisioningSubscriber) scope.get(Reflection.getOrCreateKotlinClass(VpnProvisioningSubscriber.class), null, null),
            (LaunchRouter) scope.get(Reflection.getOrCreateKotlinClass(LaunchRouter.class), null, null),
            (NavigateManuallyUseCase) scope.get(Reflection.getOrCreateKotlinClass(NavigateManuallyUseCase.class), null, null)
        );
    }
}
