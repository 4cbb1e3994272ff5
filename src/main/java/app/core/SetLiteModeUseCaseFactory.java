/*
 * Builds a SetLiteModeUseCase for Koin from a FinderStatusProvider and a RuleEvaluator, both
 * resolved by type in the given scope and passed to the constructor in that order. invoke adapts
 * Koin's untyped call to create.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class SetLiteModeUseCaseFactory extends Lambda implements Function2 {
    /**
     * Stateless, so every resolution goes through this one instance.
     */
    public static final SetLiteModeUseCaseFactory INSTANCE = new SetLiteModeUseCaseFactory();

    @Override
    public Object invoke(Object scope, Object params) {
        return this.create((Scope)scope, (ParametersHolder)params);
    }

    public final SetLiteModeUseCase create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // The provider is resolved before the evaluator. A missing definition for either makes
        // Koin throw, and no use case is created.
        FinderStatusProvider finderStatusProvider = (FinderStatusProvider)scope.get(Reflection.getOrCreateKotlinClass(FinderStatusProvider.class), null, null);
        RuleEvaluator ruleEvaluator = (RuleEvaluator)scope.get(Reflection.getOrCreateKotlinClass(RuleEvaluator.class), null, null);
        return new SetLiteModeUseCase(finderStatusProvider, ruleEvaluator);
    }

    SetLiteModeUseCaseFactory() {
        super(2);
    }
}
