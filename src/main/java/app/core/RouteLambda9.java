/*
 * Creates a FinderAvailabilityObserver from the FinderStatusProvider and ProtectionStatus resolved
 * in the calling scope, for use as a Koin definition function.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class RouteLambda9 extends Lambda<FinderAvailabilityObserver> implements Function2<Scope, ParametersHolder, FinderAvailabilityObserver> {
    public static final RouteLambda9 INSTANCE = new RouteLambda9();

    RouteLambda9() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final FinderAvailabilityObserver invoke(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // FinderStatusProvider is resolved first, then ProtectionStatus, both by type with no
        // qualifier; if either lookup fails, invoke throws and no observer is built.
        return new FinderAvailabilityObserver((FinderStatusProvider) scope.get(Reflection.getOrCreateKotlinClass(FinderStatusProvider.class), null, null), (ProtectionStatus) scope.get(Reflection.getOrCreateKotlinClass(ProtectionStatus.class), null, null));
    }
}
