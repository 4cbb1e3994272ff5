package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Builds VpnProvisioningSubscriber for ProvisioningCheckBatch. Its only dependency is the scope's
 * ServiceStateStore.
 */
final class VpnProvisioningSubscriberFactory extends Lambda implements Function2 {
    public static final VpnProvisioningSubscriberFactory INSTANCE = new VpnProvisioningSubscriberFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        return create((Scope) p0, (ParametersHolder) p1);
    }

    public final VpnProvisioningSubscriber create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        // ParametersHolder must be non-null even though create never reads them.
        Intrinsics.checkNotNullParameter(params, "");
        return new VpnProvisioningSubscriber((ServiceStateStore) scope.get(Reflection.getOrCreateKotlinClass(ServiceStateStore.class), null, null));
    }

    VpnProvisioningSubscriberFactory() {
        super(2);
    }
}
