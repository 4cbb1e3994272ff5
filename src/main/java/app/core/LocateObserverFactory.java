/*
 * Makes a LocateObserver for Koin from the FinderStatusProvider resolved in the given scope.
 * invoke exists only to cast Koin's Object arguments for create.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class LocateObserverFactory extends Lambda implements Function2 {
    /**
     * Stateless, so every resolution reuses this single instance.
     */
    public static final LocateObserverFactory INSTANCE = new LocateObserverFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final LocateObserver create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Koin throws here when no FinderStatusProvider definition is available.
        FinderStatusProvider finderStatusProvider = (FinderStatusProvider)scope.get(Reflection.getOrCreateKotlinClass(FinderStatusProvider.class), null, null);
        return new LocateObserver(finderStatusProvider);
    }

    LocateObserverFactory() {
        super(2);
    }
}
