/*
 * Builds an ObserveProvisioningStateUseCase for Koin around the InitStatusProvider resolved from
 * the given scope. invoke is the untyped Function2 entry that Koin calls; it casts both arguments
 * and forwards them to create.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ObserveProvisioningStateUseCaseFactory extends Lambda implements Function2 {
    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final ObserveProvisioningStateUseCaseFactory INSTANCE = new ObserveProvisioningStateUseCaseFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final ObserveProvisioningStateUseCase create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Resolved by type with a null qualifier and null parameters. Koin throws if nothing
        // provides InitStatusProvider.
        InitStatusProvider initStatusProvider = (InitStatusProvider)scope.get(Reflection.getOrCreateKotlinClass(InitStatusProvider.class), null, null);
        return new ObserveProvisioningStateUseCase(initStatusProvider);
    }

    ObserveProvisioningStateUseCaseFactory() {
        // The 2 given to Lambda matches the two arguments invoke takes. ModuleRegistrar, whose invoke
        // takes one, passes 1.
        super(2);
    }
}
