/*
 * Supplies Koin with an ExecutionWrapper built around the FinderStatusProvider resolved from the
 * calling scope. invoke unpacks Koin's Object arguments and hands them to create.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ExecutionWrapperFactory extends Lambda implements Function2 {
    public static final ExecutionWrapperFactory INSTANCE = new ExecutionWrapperFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final ExecutionWrapper create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Koin throws if no FinderStatusProvider definition is reachable from this scope.
        FinderStatusProvider finderStatusProvider = (FinderStatusProvider)scope.get(Reflection.getOrCreateKotlinClass(FinderStatusProvider.class), null, null);
        return new ExecutionWrapper(finderStatusProvider);
    }

    ExecutionWrapperFactory() {
        // Sets the arity of the Kotlin Lambda base to the two parameters of invoke.
        super(2);
    }
}
