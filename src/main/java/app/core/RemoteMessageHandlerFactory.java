package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that ScanActionRegistrar registers for RemoteMessageHandler: builds it from the scope, each constructor
 * argument looked up by its type.
 */
final class RemoteMessageHandlerFactory extends Lambda implements Function2 {
    public static final RemoteMessageHandlerFactory INSTANCE = new RemoteMessageHandlerFactory();

    RemoteMessageHandlerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final RemoteMessageHandler create(Scope scope, ParametersHolder params) {
        return new RemoteMessageHandler(
                (TimeoutScheduler) scope.get(Reflection.getOrCreateKotlinClass(TimeoutScheduler.class), null, null),
                (NotificationManager2) scope.get(Reflection.getOrCreateKotlinClass(NotificationManager2.class), null, null),
                (IntentFactory) scope.get(Reflection.getOrCreateKotlinClass(IntentFactory.class), null, null),
                (RemoteActionStore) scope.get(Reflection.getOrCreateKotlinClass(RemoteActionStore.class), null, null));
    }
}
