package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that DependencyModule registers for RuleEvaluator: builds it from the scope, each constructor
 * argument looked up by its type.
 */
final class QueueStateFactory extends Lambda implements Function2 {
    public static final QueueStateFactory INSTANCE = new QueueStateFactory();

    QueueStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final RuleEvaluator create(Scope scope, ParametersHolder params) {
        return new RuleEvaluator(
                (ScanSettings) scope.get(Reflection.getOrCreateKotlinClass(ScanSettings.class), null, null),
                (ObfuscatedStrings) scope.get(Reflection.getOrCreateKotlinClass(ObfuscatedStrings.class), null, null),
                (UserInfoProvider) scope.get(Reflection.getOrCreateKotlinClass(UserInfoProvider.class), null, null),
                (FinderStatusProvider) scope.get(Reflection.getOrCreateKotlinClass(FinderStatusProvider.class), null, null),
                (NavigateManuallyUseCase) scope.get(Reflection.getOrCreateKotlinClass(NavigateManuallyUseCase.class), null, null),
                (ContextChecker) scope.get(Reflection.getOrCreateKotlinClass(ContextChecker.class), null, null));
    }
}
