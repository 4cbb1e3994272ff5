/*
 * Creates a ToggleCommand for Koin around the FinderStatusProvider resolved in the given scope.
 * invoke only casts and forwards to create.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ToggleCommandFactory extends Lambda implements Function2 {
    /**
     * One stateless instance serves every resolution.
     */
    public static final ToggleCommandFactory INSTANCE = new ToggleCommandFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final ToggleCommand create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Koin throws when FinderStatusProvider cannot be resolved from this scope.
        FinderStatusProvider finderStatusProvider = (FinderStatusProvider)scope.get(Reflection.getOrCreateKotlinClass(FinderStatusProvider.class), null, null);
        return new ToggleCommand(finderStatusProvider);
    }

    ToggleCommandFactory() {
        super(2);
    }
}
