package app.core;

import app.core.fod;
import app.core.fpb;
import app.core.fpk;
import app.core.fpr;
import app.core.gkm;
import app.core.gkv;

/**
 * Builds a SubscriptionStateViewModel from two lookups. It is registered by ExtraModuleRegistrar.
 */
final class SubscriptionStateBinder extends fpk implements fod {
    public static final SubscriptionStateBinder INSTANCE = new SubscriptionStateBinder();

    SubscriptionStateBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return create((gkv) scope, (gkm) params);
    }

    public final SubscriptionStateViewModel create(gkv scope, gkm params) {
        fpb.RemoteActionCompatParcelizer(scope, "");
        fpb.RemoteActionCompatParcelizer(params, "");
        // ProvisioningStateObserver is resolved before StringDecoder7, following the constructor's
        // parameter order.
        return new SubscriptionStateViewModel(
            (ProvisioningStateObserver) scope.writeToParcel(fpr.read(ProvisioningStateObserver.class), null, null),
            (StringDecoder7) scope.writeToParcel(fpr.read(StringDecoder7.class), null, null)
        );
    }
}
