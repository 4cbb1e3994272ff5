/*
 * Writes the threat-protection enabled value into the view model's threatEnabled mediator. invoke
 * unboxes the Boolean, so a null value throws before anything is written.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ThreatEnabledObserver extends Lambda implements Function1 {

	final MainViewModel viewModel;

	ThreatEnabledObserver(MainViewModel viewModel) {
		super(1);
		this.viewModel = viewModel;
	}

	public final void apply(boolean enabled) {
		MainViewModel.getThreatEnabled(this.viewModel).setValue(enabled);
	}

	@Override
	public Object invoke(Object o1) {
		apply((Boolean) o1);
		return Unit.INSTANCE;
	}
}
