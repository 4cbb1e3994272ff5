/*
 * Second connection-state observer, attached once a connection attempt reaches CONNECTING. It
 * ignores CONNECTING, then reports the settled outcome to the dialog's view model and closes the
 * dialog.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VpnStateReceiver extends Lambda implements Function1 {
    final VpnUnlockDialog this$0;

    VpnStateReceiver(VpnUnlockDialog $receiver) {
        super(1);
        this.this$0 = $receiver;
    }

    @Override
    public Object invoke(Object state) {
        onStateChanged((VpnConnectionState) state);
        return Unit.INSTANCE;
    }

    public final void onStateChanged(VpnConnectionState state) {
        // Ignoring CONNECTING keeps the dialog open until the state settles. This includes the
        // current value LiveData delivers when this observer is first attached.
        if (state == VpnConnectionState.CONNECTING) {
            return;
        }
        // Connected or offline: retry; any other state (also none) unlocks
        if (state == VpnConnectionState.CONNECTED || state == VpnConnectionState.NO_NETWORK) {
            VpnUnlockDialog.getViewModel(this.this$0).onSetupSucceeded();
            this.this$0.dismiss();
            return;
        }
        // Every other value, null included, reports failure before dismissing.
        VpnUnlockDialog.getViewModel(this.this$0).onSetupFailed();
        this.this$0.dismiss();
    }
}
