/*
 * Supplies VpnSettingsStore as a EulaVersionChecker given the Context, the vn_service_base_url
 * string resource and the UserAgentBuilder.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * An arity-two definition lambda with no state.
 */
final class EulaVersionCheckerFactory extends Lambda implements Function2 {
    public static final EulaVersionCheckerFactory INSTANCE = new EulaVersionCheckerFactory();

    EulaVersionCheckerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final VpnSettingsStore invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // The base URL is read from resources once, when the singleton is built, and passed as a
        // String. The checker therefore keeps that value for its lifetime.
        return new EulaVersionChecker((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), ((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getString(R.string.vn_service_base_url), (UserAgentBuilder) scope.get(Reflection.getOrCreateKotlinClass(UserAgentBuilder.class), null, null));
    }
}
