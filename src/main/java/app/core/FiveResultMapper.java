package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Produces a ProvisioningNotifier. ProvisioningCheckBatch registers this factory under that class
 * token, not under this class.
 */
final class FiveResultMapper extends Lambda implements Function2 {
    public static final FiveResultMapper INSTANCE = new FiveResultMapper();

    @Override
    public Object invoke(Object p0, Object p1) {
        return create((Scope) p0, (ParametersHolder) p1);
    }

    public final ProvisioningNotifier create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        // Five dependencies are resolved in argument order: ServiceStateStore,
        // NotificationManager2, IntentFactory, InitStatusProvider, StatusCheck. Each cast must
        // match its constructor slot.
        return new ProvisioningNotifier((ServiceStateStore) scope.get(Reflection.getOrCreateKotlinClass(ServiceStateStore.class), null, null), (NotificationManager2) scope.get(Reflection.getOrCreateKotlinClass(NotificationManager2.class), null, null), (IntentFactory) scope.get(Reflection.getOrCreateKotlinClass(IntentFactory.class), null, null), (InitStatusProvider) scope.get(Reflection.getOrCreateKotlinClass(InitStatusProvider.class), null, null), (UserInfoProvider) scope.get(Reflection.getOrCreateKotlinClass(UserInfoProvider.class), null, null));
    }

    FiveResultMapper() {
        super(2);
    }
}
