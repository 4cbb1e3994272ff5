package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that DependencyModule registers for UserTaskAsyncUseCase: builds it from the scope, each constructor
 * argument looked up by its type.
 */
final class StorageStateFactory extends Lambda implements Function2 {
    public static final StorageStateFactory INSTANCE = new StorageStateFactory();

    StorageStateFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final UserTaskAsyncUseCase create(Scope scope, ParametersHolder params) {
        return new UserTaskRunner((UserTaskStore) scope.get(Reflection.getOrCreateKotlinClass(UserTaskStore.class), null, null));
    }
}
