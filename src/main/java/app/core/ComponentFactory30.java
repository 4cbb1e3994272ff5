package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that DependencyModule registers for TaskWrapper: builds it from the scope, each constructor
 * argument looked up by its type.
 */
final class ComponentFactory30 extends Lambda implements Function2 {
    public static final ComponentFactory30 INSTANCE = new ComponentFactory30();

    ComponentFactory30() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final TaskWrapper create(Scope scope, ParametersHolder params) {
        return new TaskWrapper(
                (ScanResultsStore) scope.get(Reflection.getOrCreateKotlinClass(ScanResultsStore.class), null, null));
    }
}
