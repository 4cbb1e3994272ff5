/*
 * Creates an EulaAcceptanceCheck around the FinderStatusProvider resolved from the calling scope,
 * for use as a Koin definition function.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class RouteLambda8 extends Lambda<EulaAcceptanceCheck> implements Function2<Scope, ParametersHolder, EulaAcceptanceCheck> {
    public static final RouteLambda8 INSTANCE = new RouteLambda8();

    RouteLambda8() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final EulaAcceptanceCheck invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // The provider is resolved by type at lookup time, so each new check gets whatever
        // FinderStatusProvider that definition hands out.
        return new EulaAcceptanceCheck((FinderStatusProvider) scope.get(Reflection.getOrCreateKotlinClass(FinderStatusProvider.class), null, null));
    }
}
