package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class ShowNotificationAction extends fpk implements fnv {

    public final void show() {
        ProvisioningNotifier.getObservable(notifier)
                .writeToParcel(ProvisioningNotifier.getInitStatusProvider(notifier).getLiveData());
    }

    ShowNotificationAction(ProvisioningNotifier notifier) {
        super(0);
        this.notifier = notifier;
    }

    @Override
    public Object invoke() {
        show();
        return fjr.writeToParcel;
    }

    final ProvisioningNotifier notifier;
}
