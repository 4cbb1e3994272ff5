/*
 * No-argument callback that resets the activator's observable to Result.Loading.
 * onProvisioningResult passes it to ResultKt.fold alongside the success and failure handlers.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ActivationResetAction extends Lambda implements Function0 {
    final ProvisioningActivator provisioningActivator;

    ActivationResetAction(ProvisioningActivator activator) {
        super(0);
        this.provisioningActivator = activator;
    }

    @Override
    public Object invoke() {
        reset();
        return Unit.INSTANCE;
    }

    public final void reset() {
        ProvisioningActivator.getObservable(this.provisioningActivator).setValue(Result.Loading.INSTANCE);
    }
}
