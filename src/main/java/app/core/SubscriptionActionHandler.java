package app.core;

import app.core.bff;
import app.core.bfi;
import app.core.fjr;
import app.core.fns;
import app.core.fpk;

/**
 * Single shared instance passed to the container modifier in SubscriptionView; apply passes every
 * argument to bff.writeToParcel with true.
 */
final class SubscriptionActionHandler extends fpk implements fns {
    public static final SubscriptionActionHandler INSTANCE = new SubscriptionActionHandler();

    SubscriptionActionHandler() {
        super(1);
    }

    public final void apply(bfi args) {
        bff.writeToParcel(args, true);
    }

    @Override
    public Object invoke(Object p1) {
        apply((bfi) p1);
        return fjr.writeToParcel;
    }
}
