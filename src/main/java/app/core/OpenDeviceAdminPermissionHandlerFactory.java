package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the OpenDeviceAdminPermissionHandler that LocationPermissionFlow looks up, over the VpnStateObserver.
 */
final class OpenDeviceAdminPermissionHandlerFactory extends Lambda implements Function2 {
    public static final OpenDeviceAdminPermissionHandlerFactory INSTANCE = new OpenDeviceAdminPermissionHandlerFactory();

    OpenDeviceAdminPermissionHandlerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope) scope, (ParametersHolder) params);
    }

    public final OpenDeviceAdminPermissionHandler create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        return new OpenDeviceAdminPermissionHandler((VpnStateObserver) scope.get(Reflection.getOrCreateKotlinClass(VpnStateObserver.class), null, null));
    }
}
