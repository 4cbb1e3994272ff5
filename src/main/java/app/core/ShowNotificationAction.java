/*
 * A main-thread action run once init completes. It detaches the init status LiveData from the
 * notifier's result mediator, so the status handler receives no further changes.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ShowNotificationAction extends Lambda implements Function0 {

    public final void show() {
        // On MediatorLiveData, removing a LiveData that is no longer a source does nothing.
        ProvisioningNotifier.getObservable(notifier)
                .removeSource(ProvisioningNotifier.getInitStatusProvider(notifier).getStatus());
    }

    ShowNotificationAction(ProvisioningNotifier notifier) {
        super(0);
        this.notifier = notifier;
    }

    @Override
    public Object invoke() {
        show();
        return Unit.INSTANCE;
    }

    final ProvisioningNotifier notifier;
}
