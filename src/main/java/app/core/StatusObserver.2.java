/*
 * Stores each VPN error code it receives, null included, in the view model's vpnErrorCode
 * mediator. StatusUpdateHandler then recomputes the status from that mediator.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MainStatusObserver extends Lambda implements Function1 {

	final MainViewModel viewModel;

	MainStatusObserver(MainViewModel viewModel) {
		super(1);
		this.viewModel = viewModel;
	}

	public final void onStatus(VpnErrorCode errorCode) {
		MainViewModel.getVpnErrorCode(viewModel).setValue(errorCode);
	}

	@Override
	public Object invoke(Object o1) {
		onStatus((VpnErrorCode) o1);
		return Unit.INSTANCE;
	}
}
