package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that CoreCheckBatch registers for TaskGuard: builds it from the scope, each constructor
 * argument looked up by its type.
 */
final class TaskGuardFactory extends Lambda implements Function2 {
    public static final TaskGuardFactory INSTANCE = new TaskGuardFactory();

    TaskGuardFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final TaskGuard create(Scope scope, ParametersHolder params) {
        return new TaskGuard();
    }
}
