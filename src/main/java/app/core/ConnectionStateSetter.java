/*
 * Callback that turns a VPN connection state into the AdPolicy's VPN-enabled flag and then
 * refreshes the policy.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ConnectionStateSetter extends Lambda implements Function1 {
    final AdPolicy adPolicy;

    @Override
    public Object invoke(Object obj) {
        accept((VpnConnectionState) obj);
        return Unit.INSTANCE;
    }

    public final void accept(VpnConnectionState state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object) state, "");
        // CONNECTED, CONNECTING and NO_NETWORK all count as enabled. Every other state, including
        // any constant added to the enum later, clears the flag.
        switch (state) {
            case CONNECTED:
            case CONNECTING:
            case NO_NETWORK:
                AdPolicy.getVpnEnabled(this.adPolicy).set(true);
                break;
            default:
                AdPolicy.getVpnEnabled(this.adPolicy).set(false);
                break;
        }
        // The refresh runs once after the flag is written, whichever branch was taken.
        AdPolicy.refresh(this.adPolicy);
    }

    ConnectionStateSetter(AdPolicy adPolicy) {
        super(1);
        this.adPolicy = adPolicy;
    }
}
