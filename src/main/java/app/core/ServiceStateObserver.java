/*
 * Sets the view model's serviceExpired flag from a provisioning service state. The flag is true
 * only for Expired or Suspended and false for every other state. A null state fails the Kotlin
 * check, and each change of the flag drives a status recompute.
 */
package app.core;

import com.telteno.ucf.pedestal.interfaces.provisioning.ServiceState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ServiceStateObserver extends Lambda implements Function1 {

	final MainViewModel viewModel;

	ServiceStateObserver(MainViewModel viewModel) {
		super(1);
		this.viewModel = viewModel;
	}

	public final void onStateChanged(ServiceState state) {
		Intrinsics.checkNotNullParameter(state, "");
		MainViewModel.getServiceExpired(viewModel).setValue(
			state == ServiceState.Expired || state == ServiceState.Suspended
		);
	}

	@Override
	public Object invoke(Object o1) {
		onStateChanged((ServiceState) o1);
		return Unit.INSTANCE;
	}
}
