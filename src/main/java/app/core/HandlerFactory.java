/*
 * Provides the PermissionStateStore singleton as a PermissionManager built from the scope's
 * Context. The registrar caches the result, so create runs at most once per Koin container.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class HandlerFactory extends Lambda implements Function2 {
    public static final HandlerFactory INSTANCE = new HandlerFactory();

    HandlerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return create((Scope) obj, (ParametersHolder) obj2);
    }

    /**
     * Declared to return the interface, matching the PermissionStateStore key it is bound under.
     */
    public final PermissionStateStore create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        return new PermissionManager((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
