/*
 * Creates a BooleanValueReader around the VpnSettingsStore resolved from the calling scope, for
 * use as a Koin definition function.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DetailLambda4 extends Lambda<BooleanValueReader> implements Function2<Scope, ParametersHolder, BooleanValueReader> {
    public static final DetailLambda4 INSTANCE = new DetailLambda4();

    DetailLambda4() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final BooleanValueReader invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // The store is found by type alone; a failed lookup propagates out of invoke and no reader
        // is made.
        return new BooleanValueReader((VpnSettingsStore) scope.get(Reflection.getOrCreateKotlinClass(VpnSettingsStore.class), null, null));
    }
}
