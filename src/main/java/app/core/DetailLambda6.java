/*
 * Creates a SetEulaAcceptedUseCase around the VpnSettingsStore resolved from the calling scope,
 * for use as a Koin definition function.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DetailLambda6 extends Lambda<SetEulaAcceptedUseCase> implements Function2<Scope, ParametersHolder, SetEulaAcceptedUseCase> {
    public static final DetailLambda6 INSTANCE = new DetailLambda6();

    DetailLambda6() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final SetEulaAcceptedUseCase invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // The store is resolved when this runs, not when the definition is registered, so it only
        // has to be defined by lookup time.
        return new SetEulaAcceptedUseCase((VpnSettingsStore) scope.get(Reflection.getOrCreateKotlinClass(VpnSettingsStore.class), null, null));
    }
}
