/*
 * A shared do-nothing callback that takes no arguments. ActivationViewModel passes it as the last
 * handler when it reacts to VPN service info results.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class VpnInfoNoOp extends Lambda implements Function0 {
    public static final VpnInfoNoOp INSTANCE = new VpnInfoNoOp();

    VpnInfoNoOp() {
        super(0);
    }

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }

    public final void noOp() {
    }
}
