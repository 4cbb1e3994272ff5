/*
 * Builds a SessionInitializer from two scope-resolved dependencies, InitStatusProvider and
 * LaunchRouter.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ComponentFactory24 extends Lambda implements Function2 {
    public static final ComponentFactory24 INSTANCE = new ComponentFactory24();

    ComponentFactory24() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final SessionInitializer create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // The two lookups run in this order with no qualifier and no parameters, so
        // ParametersHolder plays no part in what is built.
        InitStatusProvider initStatusProvider = (InitStatusProvider) scope.get(Reflection.getOrCreateKotlinClass(InitStatusProvider.class), null, null);
        LaunchRouter launchRouter = (LaunchRouter) scope.get(Reflection.getOrCreateKotlinClass(LaunchRouter.class), null, null);
        // Positional: InitStatusProvider first, then LaunchRouter, matching the constructor.
        return new SessionInitializer(initStatusProvider, launchRouter);
    }
}
