/*
 * Builds a ScanFinderBinding for Koin from two objects resolved in the given scope, a
 * FinderStatusProvider and a ScanCallback, passed in that order. invoke casts Koin's Object
 * arguments and calls create.
 */
package app.core;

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

final class ScanFinderBindingFactory extends Lambda implements Function2 {
    /**
     * Stateless, so this single instance can be reused.
     */
    public static final ScanFinderBindingFactory INSTANCE = new ScanFinderBindingFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final ScanFinderBinding create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // FinderStatusProvider is resolved first. If it or ScanCallback has no definition, Koin
        // throws and nothing is bound.
        FinderStatusProvider finderStatusProvider = (FinderStatusProvider)scope.get(Reflection.getOrCreateKotlinClass(FinderStatusProvider.class), null, null);
        ScanCallback scanCallback = (ScanCallback)scope.get(Reflection.getOrCreateKotlinClass(ScanCallback.class), null, null);
        return new ScanFinderBinding(finderStatusProvider, scanCallback);
    }

    ScanFinderBindingFactory() {
        super(2);
    }
}
