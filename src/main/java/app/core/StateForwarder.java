/*
 * Forwards each ServiceState it is given into the view model's state LiveData.
 */
package app.core;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class StateForwarder extends Lambda implements Function1 {
    final SubscriptionStateViewModel viewModel;

    StateForwarder(SubscriptionStateViewModel subscriptionStateViewModel) {
        super(1);
        this.viewModel = subscriptionStateViewModel;
    }

    @Override
    public Object invoke(Object serviceState) {
        handle((ServiceState) serviceState);
        return Unit.INSTANCE;
    }

    public final void handle(ServiceState serviceState) {
        // LiveData's setValue must run on the main thread, so this handler must be called there;
        // the call notifies the active observers of state.
        this.viewModel.getState().setValue(serviceState);
    }
}
