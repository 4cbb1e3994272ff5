package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

final class PrivacyStateGetter extends fpk implements fnv {
    public static final PrivacyStateGetter INSTANCE = new PrivacyStateGetter();

    @Override
    public Object invoke() {
        onInvoke();
        return fjr.writeToParcel;
    }

    PrivacyStateGetter() {
        super(0);
    }

    public final void onInvoke() {
    }
}
