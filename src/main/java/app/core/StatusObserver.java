/*
 * Receives a Result of ServiceState as a one-argument lambda and forwards it to ResultKt.fold
 * together with a ServiceStateMapper, FailureLogger.INSTANCE and NoOpAction.INSTANCE.
 */
package app.core;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StatusObserver extends Lambda implements Function1 {
    final SubscriptionObserver subscriptionObserver;

    @Override
    public Object invoke(Object obj) {
        onResult((Result<? extends ServiceState>) ((Result) obj));
        return Unit.INSTANCE;
    }

    public final void onResult(Result<? extends ServiceState> result) {
        Intrinsics.checkNotNullExpressionValue(result, "");
        // The mapper is created for each result so it carries this observer's
        // SubscriptionObserver; the failure handler and the third handler are shared singletons.
        ResultKt.fold(result, (Function1) new ServiceStateMapper(this.subscriptionObserver), (Function1) FailureLogger.INSTANCE, (Function0) NoOpAction.INSTANCE);
    }

    StatusObserver(SubscriptionObserver subscriptionObserver) {
        super(1);
        this.subscriptionObserver = subscriptionObserver;
    }
}
