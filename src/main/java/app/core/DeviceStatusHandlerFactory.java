package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that ScanActionRegistrar registers for DeviceStatusHandler: builds it from the scope, each constructor
 * argument looked up by its type.
 */
final class DeviceStatusHandlerFactory extends Lambda implements Function2 {
    public static final DeviceStatusHandlerFactory INSTANCE = new DeviceStatusHandlerFactory();

    DeviceStatusHandlerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final DeviceStatusHandler create(Scope scope, ParametersHolder params) {
        return new DeviceStatusHandler(
                (TimeoutScheduler) scope.get(Reflection.getOrCreateKotlinClass(TimeoutScheduler.class), null, null),
                (RemoteActionStore) scope.get(Reflection.getOrCreateKotlinClass(RemoteActionStore.class), null, null));
    }
}
