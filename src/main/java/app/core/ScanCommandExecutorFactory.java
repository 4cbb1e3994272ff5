package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that ScanActionRegistrar registers for ScanCommandExecutor: builds it from the scope, each constructor
 * argument looked up by its type.
 */
final class ScanCommandExecutorFactory extends Lambda implements Function2 {
    public static final ScanCommandExecutorFactory INSTANCE = new ScanCommandExecutorFactory();

    ScanCommandExecutorFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final ScanCommandExecutor create(Scope scope, ParametersHolder params) {
        return new ScanCommandExecutor(
                (TimeoutScheduler) scope.get(Reflection.getOrCreateKotlinClass(TimeoutScheduler.class), null, null),
                (ScanService) scope.get(Reflection.getOrCreateKotlinClass(ScanService.class), null, null),
                (RemoteActionStore) scope.get(Reflection.getOrCreateKotlinClass(RemoteActionStore.class), null, null));
    }
}
