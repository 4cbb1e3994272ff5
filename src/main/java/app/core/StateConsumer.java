/*
 * Function1 bound to a controller and its use-case params that turns each ProvisioningRequest into
 * an enable call: the request's service state is mapped to an EnableMode and applied together with
 * the params' feature map and the request's own options.
 */
package app.core;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StateConsumer extends Lambda implements Function1 {
    final SubscriptionController owner;
    final ObserveProvisioningStateUseCaseParams params;

    StateConsumer(SubscriptionController subscriptionController, ObserveProvisioningStateUseCaseParams observeProvisioningStateUseCaseParams) {
        super(1);
        this.owner = subscriptionController;
        this.params = observeProvisioningStateUseCaseParams;
    }

    @Override
    public Object invoke(Object it) {
        return accept((ProvisioningRequest) it);
    }

    public final Unit accept(ProvisioningRequest it) {
        Intrinsics.checkNotNullParameter(it, "");
        ServiceState serviceState = it.getServiceState();
        // A request with no service state changes nothing and yields null instead of Unit.
        if (serviceState != null) {
            SubscriptionController.access$enable(this.owner, SubscriptionController.access$toEnableMode(this.owner, serviceState), this.params.getFeatures(), it.getRequestOptions());
            return Unit.INSTANCE;
        }
        return null;
    }
}
