package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class SubscriptionCallback extends fpk implements fns {

    SubscriptionCallback(ProvisioningNotifier notifier) {
        super(1);
        this.notifier = notifier;
    }

    @Override
    public Object invoke(Object p1) {
        onNext((ProvisioningRequest) p1);
        return fjr.writeToParcel;
    }

    public final void onNext(ProvisioningRequest provisioningRequest) {
        fpb.RemoteActionCompatParcelizer(provisioningRequest, "");
        ProvisioningNotifier.setRequest(notifier, provisioningRequest);
        ProvisioningNotifier.updateNotifications(notifier);
    }

    final ProvisioningNotifier notifier;
}
