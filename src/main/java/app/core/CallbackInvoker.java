package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

/**
 * Calls the stored callback on every invocation. The confirm button rebuilds it only when dismiss
 * changes.
 */
final class CallbackInvoker extends fpk implements fnv {
    final fnv<fjr> callback;

    CallbackInvoker(fnv<fjr> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        invokeCallback();
        return fjr.writeToParcel;
    }

    public final void invokeCallback() {
        this.callback.invoke();
    }
}
