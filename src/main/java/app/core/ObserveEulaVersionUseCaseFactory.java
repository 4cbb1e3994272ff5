/*
 * Builds an ObserveEulaVersionUseCase from three scope lookups: VpnSettingsStore,
 * NotificationManager2 and IntentFactory, passed positionally to its constructor. invoke adapts
 * create to Koin's Function2 signature.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ObserveEulaVersionUseCaseFactory extends Lambda implements Function2 {
    public static final ObserveEulaVersionUseCaseFactory INSTANCE;

    ObserveEulaVersionUseCaseFactory() {
        super(2);
    }

    public final ObserveEulaVersionUseCase create(Scope scope, ParametersHolder params) {
        // The null checks run before any lookup, so a null argument throws without touching the
        // scope.
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // The lookups run left to right. If a later type is missing, the earlier ones have already
        // been resolved when the lookup throws.
        return new ObserveEulaVersionUseCase((VpnSettingsStore) scope.get(Reflection.getOrCreateKotlinClass(VpnSettingsStore.class), null, null), (NotificationManager2) scope.get(Reflection.getOrCreateKotlinClass(NotificationManager2.class), null, null), (IntentFactory) scope.get(Reflection.getOrCreateKotlinClass(IntentFactory.class), null, null));
    }

    static {
        ObserveEulaVersionUseCaseFactory observeEulaVersionUseCaseFactory = new ObserveEulaVersionUseCaseFactory();
        INSTANCE = observeEulaVersionUseCaseFactory;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }
}
