/*
 * Creates a RequestHandler from the VpnSettingsStore and LaunchRouter resolved in the calling
 * scope, for use as a Koin definition function.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DetailLambda2 extends Lambda<RequestHandler> implements Function2<Scope, ParametersHolder, RequestHandler> {
    public static final DetailLambda2 INSTANCE = new DetailLambda2();

    DetailLambda2() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final RequestHandler invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Arguments are evaluated left to right, so the store is resolved before the router, and
        // if either lookup fails no RequestHandler is built.
        return new RequestHandler((VpnSettingsStore) scope.get(Reflection.getOrCreateKotlinClass(VpnSettingsStore.class), null, null), (LaunchRouter) scope.get(Reflection.getOrCreateKotlinClass(LaunchRouter.class), null, null));
    }
}
