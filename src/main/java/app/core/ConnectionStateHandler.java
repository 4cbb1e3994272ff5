package app.core;

import app.core.fjr;
import app.core.fns;
import app.core.fpb;
import app.core.fpk;

final class ConnectionStateHandler extends fpk implements fns {
    final MediaSessionViewModel viewModel;

    @Override
    public Object invoke(Object arg) {
        onState((VpnConnectionState) arg);
        return fjr.writeToParcel;
    }

    public final void onState(VpnConnectionState vpnConnectionState) {
        fpb.RemoteActionCompatParcelizer(vpnConnectionState, "");
        MediaSessionViewModel.onConnectionStateChanged(this.viewModel, vpnConnectionState);
        if (vpnConnectionState == VpnConnectionState.CONNECTED || vpnConnectionState == VpnConnectionState.CONNECTING || vpnConnectionState == VpnConnectionState.NO_NETWORK) {
            MediaSessionViewModel.setVpnError(this.viewModel, null);
        }
        MediaSessionViewModel.publishState(this.viewModel);
    }

    ConnectionStateHandler(MediaSessionViewModel mediaSessionViewModel) {
        super(1);
        this.viewModel = mediaSessionViewModel;
    }
}
