package app.core;

import app.core.bff;
import app.core.bfi;
import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

/**
 * One stateless shared instance is used as the column's semantics setup.
 */
final class TitleBoxSetupLambda extends fpk implements fns {
    public static final TitleBoxSetupLambda INSTANCE = new TitleBoxSetupLambda();

    @Override
    public Object invoke(Object receiver) {
        setup((bfi) receiver);
        return fjr.writeToParcel;
    }

    public final void setup(bfi receiver) {
        fpb.RemoteActionCompatParcelizer(receiver, "");
        // The receiver must not be null. The only effect is one flag set to true.
        bff.writeToParcel(receiver, true);
    }

    TitleBoxSetupLambda() {
        super(1);
    }
}
