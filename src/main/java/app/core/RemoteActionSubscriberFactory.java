package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that ScanActionRegistrar registers (as a single) for RemoteActionSubscriber.
 */
final class RemoteActionSubscriberFactory extends Lambda implements Function2 {
    public static final RemoteActionSubscriberFactory INSTANCE = new RemoteActionSubscriberFactory();

    RemoteActionSubscriberFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final RemoteActionSubscriber create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        return new RemoteActionSubscriber(
                (RemoteActionHandler) scope.get(Reflection.getOrCreateKotlinClass(RemoteActionHandler.class), null, null),
                (PendingRemoteActionRequest) scope.get(Reflection.getOrCreateKotlinClass(PendingRemoteActionRequest.class), null, null));
    }
}
