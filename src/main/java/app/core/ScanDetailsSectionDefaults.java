package app.core;

import app.core.bff;
import app.core.bfi;
import app.core.fjr;
import app.core.fns;
import app.core.fpk;

/**
 * Stateless function object used in ScanDetailsSection's modifier chain. The 1 passed to super
 * matches its single-argument invoke.
 */
final class ScanDetailsSectionDefaults extends fpk implements fns {
    public static final ScanDetailsSectionDefaults INSTANCE = new ScanDetailsSectionDefaults();

    @Override
    public Object invoke(Object receiverArg) {
        configure((bfi) receiverArg);
        return fjr.writeToParcel;
    }

    public final void configure(bfi receiver) {
        bff.writeToParcel(receiver, true);
    }

    ScanDetailsSectionDefaults() {
        super(1);
    }
}
