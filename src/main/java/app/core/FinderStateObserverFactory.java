/*
 * Creates a FinderStateObserver each time Koin runs this definition, wiring in the
 * FinderStatusProvider found in the supplied scope. invoke is the entry point Koin uses; it only
 * casts and delegates.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class FinderStateObserverFactory extends Lambda implements Function2 {
    /**
     * The class is stateless, so one shared instance is enough.
     */
    public static final FinderStateObserverFactory INSTANCE = new FinderStateObserverFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final FinderStateObserver create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Resolved with no qualifier or parameters. Koin throws if the type has no definition.
        FinderStatusProvider finderStatusProvider = (FinderStatusProvider)scope.get(Reflection.getOrCreateKotlinClass(FinderStatusProvider.class), null, null);
        return new FinderStateObserver(finderStatusProvider);
    }

    FinderStateObserverFactory() {
        super(2);
    }
}
