/*
 * Callback created for each error-code result and bound to one VpnConnectionObserver. It records
 * in that observer's connected flag whether a code arrived, then asks the observer to report.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Observer;

final class ConnectionResultCallback extends Lambda implements Function1 {
    final VpnConnectionObserver observer;

    @Override
    public Object invoke(Object value) {
        handle((VpnErrorCode) value);
        return Unit.INSTANCE;
    }

    public final void handle(VpnErrorCode vpnErrorCode) {
        // A null code clears the flag and reports at once through disconnect. A non-null code sets
        // the flag and goes through connect.
        if (vpnErrorCode == null) {
            VpnConnectionObserver.getConnectedFlag(this.observer).set(false);
            VpnConnectionObserver.disconnect(this.observer);
        } else {
            // The flag is set before connect runs because connectIfNotConnected reads it and does
            // nothing while it is false.
            VpnConnectionObserver.getConnectedFlag(this.observer).set(true);
            VpnConnectionObserver.connect(this.observer);
        }
    }

    ConnectionResultCallback(VpnConnectionObserver observer) {
        super(1);
        this.observer = observer;
    }
}
