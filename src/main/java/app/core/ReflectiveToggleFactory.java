/*
 * Builds a ReflectiveToggle for Koin by handing it the FinderStatusProvider resolved from the
 * given scope. invoke turns Koin's untyped call into the typed create.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ReflectiveToggleFactory extends Lambda implements Function2 {
    public static final ReflectiveToggleFactory INSTANCE = new ReflectiveToggleFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final ReflectiveToggle create(Scope scope, ParametersHolder params) {
        // A null scope or null parameters holder is rejected before any lookup.
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Looked up by type only. An undefined type makes Koin throw.
        FinderStatusProvider finderStatusProvider = (FinderStatusProvider)scope.get(Reflection.getOrCreateKotlinClass(FinderStatusProvider.class), null, null);
        return new ReflectiveToggle(finderStatusProvider);
    }

    ReflectiveToggleFactory() {
        super(2);
    }
}
