/*
 * Callback created for each connection-state result and bound to one VpnConnectionObserver. It
 * keeps that observer's loading flag in step with the state and raises the issue report for some
 * states.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NetworkStateHandler extends Lambda implements Function1 {
    final VpnConnectionObserver observer;

    @Override
    public Object invoke(Object value) {
        handle((VpnConnectionState) value);
        return Unit.INSTANCE;
    }

    public final void handle(VpnConnectionState vpnConnectionState) {
        Intrinsics.checkNotNullParameter(vpnConnectionState, "");
        // CONNECTED, CONNECTING and NO_NETWORK set the loading flag and report through disconnect;
        // every other state only clears the flag. For example, CONNECTING sets the flag, so a
        // later non-null error code skips the async report.
        switch (vpnConnectionState) {
            case CONNECTED:
            case CONNECTING:
            case NO_NETWORK:
                VpnConnectionObserver.getLoadingFlag(this.observer).set(true);
                VpnConnectionObserver.disconnect(this.observer);
                break;
            default:
                VpnConnectionObserver.getLoadingFlag(this.observer).set(false);
                break;
        }
    }

    NetworkStateHandler(VpnConnectionObserver observer) {
        super(1);
        this.observer = observer;
    }
}
