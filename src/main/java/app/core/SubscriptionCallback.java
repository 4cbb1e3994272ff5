/*
 * Receives each provisioning request from a SubscriptionObserver result, stores it on the notifier
 * and refreshes the expiry notifications.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SubscriptionCallback extends Lambda implements Function1 {

    SubscriptionCallback(ProvisioningNotifier notifier) {
        super(1);
        this.notifier = notifier;
    }

    @Override
    public Object invoke(Object p1) {
        onNext((ProvisioningRequest) p1);
        return Unit.INSTANCE;
    }

    public final void onNext(ProvisioningRequest provisioningRequest) {
        // A null request is rejected before the notifier is touched.
        Intrinsics.checkNotNullParameter(provisioningRequest, "");
        // Storing must come first, because updateNotifications reads the stored request and
        // returns early while it is null.
        ProvisioningNotifier.setRequest(notifier, provisioningRequest);
        ProvisioningNotifier.updateNotifications(notifier);
    }

    final ProvisioningNotifier notifier;
}
