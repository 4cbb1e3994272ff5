package app.core;

import app.core.bff;
import app.core.bfi;
import app.core.fjr;
import app.core.fns;
import app.core.fpk;

/**
 * Holds no state, so the single INSTANCE is shared. configure always passes true to
 * bff.writeToParcel.
 */
final class MeteredScanConfigurer extends fpk implements fns {
    public static final MeteredScanConfigurer INSTANCE = new MeteredScanConfigurer();

    @Override
    public Object invoke(Object receiver) {
        configure((bfi) receiver);
        return fjr.writeToParcel;
    }

    MeteredScanConfigurer() {
        super(1);
    }

    public final void configure(bfi receiver) {
        bff.writeToParcel(receiver, true);
    }
}
