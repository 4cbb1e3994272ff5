/*
 * Function0 bound to one SubscriptionController that detaches the init status LiveData from the
 * controller's result mediator, so later init status changes no longer reach that controller.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProvisioningAction extends Lambda implements Function0 {
    final SubscriptionController owner;

    ProvisioningAction(SubscriptionController subscriptionController) {
        super(0);
        this.owner = subscriptionController;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        SubscriptionController.access$observeInit(this.owner).removeSource(SubscriptionController.access$getInitStatusProvider$p(this.owner).getStatus());
    }
}
