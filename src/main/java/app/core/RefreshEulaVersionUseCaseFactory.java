/*
 * Supplies RefreshEulaVersionUseCase to Koin. It resolves AnalyticsTracker and VpnSettingsStore
 * from the scope and passes them in that order, and invoke adapts create to the Function2 form
 * Koin calls.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class RefreshEulaVersionUseCaseFactory extends Lambda implements Function2 {
    public static final RefreshEulaVersionUseCaseFactory INSTANCE;

    RefreshEulaVersionUseCaseFactory() {
        super(2);
    }

    public final RefreshEulaVersionUseCase create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Both lookups are unqualified. EntityRegistrar registers this builder under
        // RefreshEulaVersionUseCase as a factory, so each request runs this method and builds a
        // fresh use case.
        return new RefreshEulaVersionUseCase((AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null), (VpnSettingsStore) scope.get(Reflection.getOrCreateKotlinClass(VpnSettingsStore.class), null, null));
    }

    static {
        RefreshEulaVersionUseCaseFactory refreshEulaVersionUseCaseFactory = new RefreshEulaVersionUseCaseFactory();
        INSTANCE = refreshEulaVersionUseCaseFactory;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}
