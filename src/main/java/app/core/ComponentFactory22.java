/*
 * Builds a BackgroundRestrictionUseCase whose only dependency is a BackgroundRestrictionChecker
 * resolved from the Koin scope by type. ComponentFactory15 resolves the same type for
 * BackgroundRestrictionHandler.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

final class ComponentFactory22 extends Lambda implements Function2 {
    public static final ComponentFactory22 INSTANCE = new ComponentFactory22();

    ComponentFactory22() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final BackgroundRestrictionUseCase create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // ParametersHolder is checked but never read. Without a registered
        // BackgroundRestrictionChecker the lookup throws and no use case is returned.
        return new BackgroundRestrictionUseCase((BackgroundRestrictionChecker) scope.get(Reflection.getOrCreateKotlinClass(BackgroundRestrictionChecker.class), null, null));
    }
}
