/*
 * Failure callback that publishes a Result.Failure wrapping the received exception on the
 * activator's observable; a null exception is rejected by the Kotlin null check before anything is
 * published.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ActivationFailureHandler extends Lambda implements Function1 {
    final ProvisioningActivator provisioningActivator;

    ActivationFailureHandler(ProvisioningActivator activator) {
        super(1);
        this.provisioningActivator = activator;
    }

    @Override
    public Object invoke(Object obj) {
        handleError((Exception) obj);
        return Unit.INSTANCE;
    }

    public final void handleError(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "");
        ProvisioningActivator.getObservable(this.provisioningActivator).setValue(new Result.Failure(exc));
    }
}
