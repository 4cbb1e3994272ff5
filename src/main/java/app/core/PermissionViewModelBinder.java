/*
 * Builds a PermissionViewModel for SecondaryModuleRegistrar's factory entry; create resolves the
 * single LaunchRouter it needs from the scope, so each request yields a new view model with
 * whatever LaunchRouter that scope's definition provides.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class PermissionViewModelBinder extends Lambda implements Function2 {
    public static final PermissionViewModelBinder INSTANCE = new PermissionViewModelBinder();

    PermissionViewModelBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final PermissionViewModel create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // LaunchRouter is looked up by type alone, with no qualifier or parameters.
        return new PermissionViewModel((LaunchRouter) scope.get(Reflection.getOrCreateKotlinClass(LaunchRouter.class), null, null));
    }
}
