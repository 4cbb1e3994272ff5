/*
 * Creates a TitleMapper around the VpnSettingsStore that the calling scope supplies, for use as a
 * Koin definition function.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DetailLambda1 extends Lambda<TitleMapper> implements Function2<Scope, ParametersHolder, TitleMapper> {
    public static final DetailLambda1 INSTANCE = new DetailLambda1();

    DetailLambda1() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final TitleMapper invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // The store is looked up by type alone; whether every TitleMapper sees the same store
        // depends on how VpnSettingsStore is defined, not on this lambda.
        return new TitleMapper((VpnSettingsStore) scope.get(Reflection.getOrCreateKotlinClass(VpnSettingsStore.class), null, null));
    }
}
