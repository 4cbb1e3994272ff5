package app.core;

import app.core.bff;
import app.core.bfi;
import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

/**
 * Same body as ClearFocusAction, kept as its own shared INSTANCE for ListTileForRemoteMessage, so
 * every pass reuses one object.
 */
final class ClearFocusHandler extends fpk implements fns {
    public static final ClearFocusHandler INSTANCE = new ClearFocusHandler();

    @Override
    public Object invoke(Object receiver) {
        apply((bfi) receiver);
        return fjr.writeToParcel;
    }

    public final void apply(bfi receiver) {
        fpb.RemoteActionCompatParcelizer(receiver, "");
        bff.writeToParcel(receiver, true);
    }

    ClearFocusHandler() {
        super(1);
    }
}
