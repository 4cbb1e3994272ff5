/*
 * Supplies BundleScanService as a RestrictionsWatcher built from the Context.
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
 * An arity-two definition lambda holding no state.
 */
final class RestrictionsWatcherFactory extends Lambda implements Function2 {
    public static final RestrictionsWatcherFactory INSTANCE = new RestrictionsWatcherFactory();

    RestrictionsWatcherFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        return invoke((Scope) scope, (ParametersHolder) parametersHolder);
    }

    public final BundleScanService invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        // Only the Context is resolved. This type is the first one the installer registers, but
        // the order of registration does not decide when it is built.
        return new RestrictionsWatcher((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
