/*
 * A one-argument Kotlin function that handles each connection state update in three steps. It
 * first stores the state on the view model. For the connected, connecting and no-network states it
 * then clears the view model's error code. Finally it asks the view model to refresh its UI state.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ConnectionStateHandler extends Lambda implements Function1 {
    final MediaSessionViewModel viewModel;

    @Override
    public Object invoke(Object arg) {
        // A non-VpnConnectionState argument fails the cast with ClassCastException before any view
        // model call.
        onState((VpnConnectionState) arg);
        return Unit.INSTANCE;
    }

    public final void onState(VpnConnectionState vpnConnectionState) {
        Intrinsics.checkNotNullParameter(vpnConnectionState, "");
        MediaSessionViewModel.setConnectionState(this.viewModel, vpnConnectionState);
        // Any other state leaves an earlier error code in place, so the UI refresh below still
        // shows it.
        if (vpnConnectionState == VpnConnectionState.CONNECTED || vpnConnectionState == VpnConnectionState.CONNECTING || vpnConnectionState == VpnConnectionState.NO_NETWORK) {
            MediaSessionViewModel.setErrorCode(this.viewModel, null);
        }
        MediaSessionViewModel.callUpdateUIState(this.viewModel);
    }

    ConnectionStateHandler(MediaSessionViewModel mediaSessionViewModel) {
        super(1);
        this.viewModel = mediaSessionViewModel;
    }
}
