package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class CallbackWrapper extends fpk implements fnv {
    final fnv<fjr> onClick;

    CallbackWrapper(fnv<fjr> onClick) {
        super(0);
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        invokeCallback();
        return fjr.writeToParcel;
    }

    public final void invokeCallback() {
        onClick.invoke();
    }
}
