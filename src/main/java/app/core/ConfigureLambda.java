package app.core;

import app.core.bff;
import app.core.bfi;
import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

/**
 * One shared instance is passed as the configuring block for cardModifier. Each call passes true
 * with the receiver to bff.writeToParcel.
 */
final class ConfigureLambda extends fpk implements fns {
    public static final ConfigureLambda INSTANCE = new ConfigureLambda();

    public final void configure(bfi receiver) {
        fpb.RemoteActionCompatParcelizer(receiver, "");
        bff.writeToParcel(receiver, true);
    }

    ConfigureLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        configure((bfi) obj);
        return fjr.writeToParcel;
    }
}
