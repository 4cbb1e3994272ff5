/*
 * Creates a BooleanChangeListener around the VpnSettingsStore resolved from the calling scope, for
 * use as a Koin definition function.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DetailLambda3 extends Lambda<BooleanChangeListener> implements Function2<Scope, ParametersHolder, BooleanChangeListener> {
    public static final DetailLambda3 INSTANCE = new DetailLambda3();

    DetailLambda3() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final BooleanChangeListener invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // The listener's only input is the store, resolved by type with no qualifier; its lifetime
        // follows the store's own definition.
        return new BooleanChangeListener((VpnSettingsStore) scope.get(Reflection.getOrCreateKotlinClass(VpnSettingsStore.class), null, null));
    }
}
