package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class StopNotificationAction extends fpk implements fnv {

    StopNotificationAction(ProvisioningNotifier notifier) {
        super(0);
        this.notifier = notifier;
    }

    @Override
    public Object invoke() {
        stop();
        return fjr.writeToParcel;
    }

    public final void stop() {
        ProvisioningNotifier.getObservable(notifier)
                .writeToParcel(ProvisioningNotifier.getInitStatusProvider(notifier).getLiveData());
    }

    final ProvisioningNotifier notifier;
}
