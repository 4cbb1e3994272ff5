/*
 * Builds an AvailabilityController from a Koin scope. create resolves PrivacySettings2 and
 * ProtectionStatus by type and passes them to the constructor in that order, and invoke lets Koin
 * call it as an untyped two-argument function.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class AvailabilityControllerFactory extends Lambda implements Function2 {
    public static final AvailabilityControllerFactory INSTANCE;

    AvailabilityControllerFactory() {
        super(2);
    }

    public final AvailabilityController create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Both lookups use no qualifier and no parameters. If either type cannot be resolved, the
        // lookup throws before any controller is built.
        return new AvailabilityController((PrivacySettings2) scope.get(Reflection.getOrCreateKotlinClass(PrivacySettings2.class), null, null), (ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null));
    }

    static {
        AvailabilityControllerFactory availabilityControllerFactory = new AvailabilityControllerFactory();
        INSTANCE = availabilityControllerFactory;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}
