package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Factory for ProvisioningActivateCommand, registered in ProvisioningCheckBatch. ParametersHolder are
 * checked but unused.
 */
final class ProvisioningActivateCommandFactory extends Lambda implements Function2 {
    public static final ProvisioningActivateCommandFactory INSTANCE = new ProvisioningActivateCommandFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        return create((Scope) p0, (ParametersHolder) p1);
    }

    public final ProvisioningActivateCommand create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // ScanSettings is resolved first and ServiceStateStore second here, the reverse of
        // ProvisioningActivator's relative order.
        return new ProvisioningActivateCommand((ScanSettings) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null), (ServiceStateStore) scope.get(Reflection.getOrCreateKotlinClass(ServiceStateStore.class), null, null));
    }

    ProvisioningActivateCommandFactory() {
        super(2);
    }
}
