/*
 * Provides the ConnectionManager singleton as a VpnProxyManager built from the Context.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * An arity-two Koin definition lambda with no fields.
 */
final class VpnProxyManagerFactory extends Lambda implements Function2 {
    public static final VpnProxyManagerFactory INSTANCE = new VpnProxyManagerFactory();

    VpnProxyManagerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final ConnectionManager invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // The Context is the only dependency. If the scope cannot supply it, scope.get throws and
        // no VpnProxyManager is cached.
        return new VpnProxyManager((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
