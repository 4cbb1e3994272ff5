package app.core;

import app.core.bff;
import app.core.bfi;
import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

/**
 * A stateless one-argument lambda used through one shared INSTANCE, so every tile hands the same
 * object to its modifier.
 */
final class ClearFocusAction extends fpk implements fns {
    public static final ClearFocusAction INSTANCE = new ClearFocusAction();

    public final void apply(bfi receiver) {
        fpb.RemoteActionCompatParcelizer(receiver, "");
        bff.writeToParcel(receiver, true);
    }

    @Override
    public Object invoke(Object receiver) {
        apply((bfi) receiver);
        return fjr.writeToParcel;
    }

    ClearFocusAction() {
        super(1);
    }
}
