package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that DependencyModule registers for UserTaskUseCase: builds it from the scope, each constructor
 * argument looked up by its type.
 */
final class StreamStateFactory extends Lambda implements Function2 {
    public static final StreamStateFactory INSTANCE = new StreamStateFactory();

    StreamStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final UserTaskUseCase create(Scope scope, ParametersHolder params) {
        return new UserTaskLogRunner((UserTaskStore) scope.get(Reflection.getOrCreateKotlinClass(UserTaskStore.class), null, null));
    }
}
