package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Factory for ProvisioningStateObserver, registered in ProvisioningCheckBatch. ParametersHolder are checked
 * but unused.
 */
final class ProvisioningStateObserverFactory extends Lambda implements Function2 {
    public static final ProvisioningStateObserverFactory INSTANCE = new ProvisioningStateObserverFactory();

    @Override
    public Object invoke(Object p0, Object p1) {
        return create((Scope) p0, (ParametersHolder) p1);
    }

    public final ProvisioningStateObserver create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Resolved from the scope but not passed to the observer.
        ProtectionStatus protectionStatus = (ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null);
        // The observer receives ServiceStateStore only. The ProtectionStatus lookup above still
        // runs first on every call.
        return new ProvisioningStateObserver((ServiceStateStore) scope.get(Reflection.getOrCreateKotlinClass(ServiceStateStore.class), null, null));
    }

    ProvisioningStateObserverFactory() {
        super(2);
    }
}
