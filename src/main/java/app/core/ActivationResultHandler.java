package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fpk;

final class ActivationResultHandler extends fpk implements fns {
    final ProvisioningActivator provisioningActivator;
    final Result<Integer> result;

    ActivationResultHandler(ProvisioningActivator activator, Result<Integer> result) {
        super(1);
        this.provisioningActivator = activator;
        this.result = result;
    }

    @Override
    public Object invoke(Object obj) {
        handleResult(((Number) obj).intValue());
        return fjr.writeToParcel;
    }

    public final void handleResult(int number) {
        if (number == 1) {
            ProvisioningActivator.getObservable(this.provisioningActivator).read(new Result.Success(fjr.writeToParcel));
            ProvisioningActivator.getAnalyticsTracker(this.provisioningActivator).logEvent("subscription_activated_event", null, null, true);
        } else {
            ProvisioningActivator.getObservable(this.provisioningActivator).read(new Result.Failure(new Exception("Activation error: " + String.valueOf(this.result))));
        }
    }
}
