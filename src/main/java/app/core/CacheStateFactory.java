package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that DependencyModule registers for HideUserTaskUseCase: builds it from the scope, each constructor
 * argument looked up by its type.
 */
final class CacheStateFactory extends Lambda implements Function2 {
    public static final CacheStateFactory INSTANCE = new CacheStateFactory();

    CacheStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final HideUserTaskUseCase create(Scope scope, ParametersHolder params) {
        return new RunCommand((UserTaskStore) scope.get(Reflection.getOrCreateKotlinClass(UserTaskStore.class), null, null));
    }
}
