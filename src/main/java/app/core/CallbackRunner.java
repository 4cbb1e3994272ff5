package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

/**
 * Forwards to the stored callback like CallbackInvoker. It handles taps outside the dialog card.
 */
final class CallbackRunner extends fpk implements fnv {
    final fnv<fjr> callback;

    CallbackRunner(fnv<fjr> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        runCallback();
        return fjr.writeToParcel;
    }

    public final void runCallback() {
        this.callback.invoke();
    }
}
