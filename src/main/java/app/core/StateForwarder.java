package app.core;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;
import kotlin.jvm.internal.FunctionBase;

final class StateForwarder extends FunctionBase implements UnaryFunction {
    final SubscriptionStateViewModel viewModel;

    StateForwarder(SubscriptionStateViewModel subscriptionStateViewModel) {
        super(1);
        this.viewModel = subscriptionStateViewModel;
    }

    @Override
    public Object invoke(Object serviceState) {
        handle((ServiceState) serviceState);
        return VoidValue.INSTANCE;
    }

    public final void handle(ServiceState serviceState) {
        this.viewModel.getState().setValue(serviceState);
    }
}
