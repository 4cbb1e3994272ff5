/*
 * Creates an EulaRefreshAction around the Completable resolved from the calling scope, for use as
 * a Koin definition function.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ItemLambda4 extends Lambda<EulaRefreshAction> implements Function2<Scope, ParametersHolder, EulaRefreshAction> {
    public static final ItemLambda4 INSTANCE = new ItemLambda4();

    ItemLambda4() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final EulaRefreshAction invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // The Completable is fetched by type with no qualifier, so it must be the one definition
        // keyed by Completable.
        return new EulaRefreshAction((Completable) scope.get(Reflection.getOrCreateKotlinClass(Completable.class), null, null));
    }
}
