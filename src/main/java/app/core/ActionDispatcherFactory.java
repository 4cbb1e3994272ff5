package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin factory lambda for ActionDispatcher (the VPN-state flag LocationPermissionBinder, PlaybackBundleFactory and
 * LoadingViewModel take). SecondaryModuleRegistrar binds it.
 */
final class ActionDispatcherFactory extends Lambda implements Function2 {
    public static final ActionDispatcherFactory INSTANCE = new ActionDispatcherFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final ActionDispatcher create(Scope scope, ParametersHolder params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "");
        return new ActionDispatcher((VpnStateObserver) scope.get(Reflection.getOrCreateKotlinClass(VpnStateObserver.class), null, null));
    }

    ActionDispatcherFactory() {
        super(2);
    }
}
