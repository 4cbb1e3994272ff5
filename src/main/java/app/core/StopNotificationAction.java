/*
 * A main-thread action for init finishing in the browser process. It only detaches the init status
 * LiveData from the notifier's result mediator, which ends status handling.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class StopNotificationAction extends Lambda implements Function0 {

    StopNotificationAction(ProvisioningNotifier notifier) {
        super(0);
        this.notifier = notifier;
    }

    @Override
    public Object invoke() {
        stop();
        return Unit.INSTANCE;
    }

    public final void stop() {
        // On MediatorLiveData, removing a source that is already gone has no effect.
        ProvisioningNotifier.getObservable(notifier)
                .removeSource(ProvisioningNotifier.getInitStatusProvider(notifier).getStatus());
    }

    final ProvisioningNotifier notifier;
}
