package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition that ScanActionRegistrar registers for PendingRemoteActionRequest: builds it
 * from the four remote action handlers in scope.
 */
final class PendingRemoteActionRequestFactory extends Lambda implements Function2 {
    public static final PendingRemoteActionRequestFactory INSTANCE = new PendingRemoteActionRequestFactory();

    PendingRemoteActionRequestFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((Scope) scope, (ParametersHolder) params);
    }

    public final PendingRemoteActionRequest create(Scope scope, ParametersHolder params) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(params, "");
        return new PendingRemoteActionRequest(
                (DeviceStatusHandler) scope.get(Reflection.getOrCreateKotlinClass(DeviceStatusHandler.class), null, null),
                (ScanCommandExecutor) scope.get(Reflection.getOrCreateKotlinClass(ScanCommandExecutor.class), null, null),
                (DiagnosticEventSender) scope.get(Reflection.getOrCreateKotlinClass(DiagnosticEventSender.class), null, null),
                (RemoteMessageHandler) scope.get(Reflection.getOrCreateKotlinClass(RemoteMessageHandler.class), null, null));
    }
}
