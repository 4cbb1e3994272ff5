package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Factory for ProvisioningActivator with three scope dependencies. ParametersHolder are checked but unused.
 */
final class ProvisioningActivatorFactory extends Lambda implements Function2 {
    public static final ProvisioningActivatorFactory INSTANCE = new ProvisioningActivatorFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        return create((Scope) p0, (ParametersHolder) p1);
    }

    public final ProvisioningActivator create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Resolved in argument order: ServiceStateStore, AnalyticsTracker, ScanSettings. The casts
        // must match the constructor's parameter order.
        return new ProvisioningActivator((ServiceStateStore) scope.get(Reflection.getOrCreateKotlinClass(ServiceStateStore.class), null, null), (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (ScanSettings) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null));
    }

    ProvisioningActivatorFactory() {
        super(2);
    }
}
