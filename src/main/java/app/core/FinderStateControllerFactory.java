/*
 * Builds a FinderEnabledObserver for Koin and passes it the FinderStatusProvider resolved from the
 * given scope. create, and so invoke, returns a FinderEnabledObserver.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class FinderStateControllerFactory extends Lambda implements Function2 {
    public static final FinderStateControllerFactory INSTANCE = new FinderStateControllerFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final FinderEnabledObserver create(Scope scope, ParametersHolder params) {
        // Throws before any lookup if Koin passes a null scope or a null parameters holder.
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // The lookup is by type alone, and a missing definition makes Koin throw.
        FinderStatusProvider finderStatusProvider = (FinderStatusProvider)scope.get(Reflection.getOrCreateKotlinClass(FinderStatusProvider.class), null, null);
        return new FinderEnabledObserver(finderStatusProvider);
    }

    FinderStateControllerFactory() {
        super(2);
    }
}
