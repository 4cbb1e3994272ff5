/*
 * Turns a VPN connection state into the view model's connectionActive flag. CONNECTED, CONNECTING
 * and NO_NETWORK count as active, and every other state counts as inactive. ConnectionStateHandler
 * builds one of these per result and passes it as the first handler to ResultKt.handleResult.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Observer;

final class ConnectionStateObserver extends Lambda implements Function1 {

	final MainViewModel viewModel;

	ConnectionStateObserver(MainViewModel viewModel) {
		super(1);
		this.viewModel = viewModel;
	}

	public final void onStateChanged(VpnConnectionState state) {
		Intrinsics.checkNotNullParameter(state, "");
		boolean isConnected;
		switch (state) {
			case CONNECTED:
			case CONNECTING:
			case NO_NETWORK:
				isConnected = true;
				break;
			default:
				isConnected = false;
		}

		MainViewModel.getConnectionActive(viewModel).setValue(isConnected);

		// An active state also clears any stored VPN error code. That change reaches
		// statusResource through its vpnErrorCode source and so triggers a status recompute.
		if (isConnected) {
			MainViewModel.getVpnErrorCode(viewModel).setValue(null);
		}
	}

	@Override
	public Object invoke(Object o1) {
		onStateChanged((VpnConnectionState) o1);
		return Unit.INSTANCE;
	}
}
