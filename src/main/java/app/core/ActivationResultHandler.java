/*
 * Callback that receives an integer status drawn from a provisioning result. A status of 1
 * publishes Success on the activator's observable and logs an activation analytics event. Any
 * other value publishes a Failure whose message embeds the whole stored result.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ActivationResultHandler extends Lambda implements Function1 {
    final ProvisioningActivator provisioningActivator;
    final Result<Integer> result;

    ActivationResultHandler(ProvisioningActivator activator, Result<Integer> result) {
        super(1);
        this.provisioningActivator = activator;
        this.result = result;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is unboxed through Number, so any boxed numeric type is accepted; a
        // non-Number argument fails with ClassCastException.
        handleResult(((Number) obj).intValue());
        return Unit.INSTANCE;
    }

    public final void handleResult(int number) {
        if (number == 1) {
            ProvisioningActivator.getObservable(this.provisioningActivator).setValue(new Result.Success(Unit.INSTANCE));
            ProvisioningActivator.getAnalyticsTracker(this.provisioningActivator).logEvent("subscription_activated_event", null, null, true);
        } else {
            ProvisioningActivator.getObservable(this.provisioningActivator).setValue(new Result.Failure(new Exception("Activation error: " + String.valueOf(this.result))));
        }
    }
}
