package app.core;

import app.core.fjr;
import app.core.fnv;
import app.core.fpk;

/**
 * Holds no state, so one INSTANCE is shared. As the card's click handler, it makes card taps run
 * nothing.
 */
final class NoOpAction extends fpk implements fnv {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Object invoke() {
        doNothing();
        return fjr.writeToParcel;
    }

    NoOpAction() {
        super(0);
    }

    public final void doNothing() {
    }
}
