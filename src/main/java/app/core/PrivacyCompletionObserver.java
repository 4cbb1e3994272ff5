/*
 * Runs on every serviceExpired change. It marks the flag it received as flag1, which the view
 * model supplies as isRefreshingStopped, then asks the view model to recompute its status. The
 * Boolean argument itself is ignored.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import androidx.lifecycle.Observer;

final class PrivacyCompletionObserver extends Lambda implements Function1 {

	final Ref.BooleanRef flag1;
	private final MainViewModel viewModel;
	final Ref.BooleanRef flag2;
	final Ref.BooleanRef flag3;

	PrivacyCompletionObserver(Ref.BooleanRef flag1, MainViewModel viewModel, Ref.BooleanRef flag2, Ref.BooleanRef flag3) {
		super(1);
		this.flag1 = flag1;
		this.viewModel = viewModel;
		this.flag2 = flag2;
		this.flag3 = flag3;
	}

	public final void complete(Boolean value) {
		this.flag1.element = true;
		// The flags are passed on in a different order than received. This has no effect, because
		// computeStatus only requires all three to be true.
		MainViewModel.updateStatus(viewModel, this.flag2, this.flag3, this.flag1);
	}

	@Override
	public Object invoke(Object o1) {
		complete((Boolean) o1);
		return Unit.INSTANCE;
	}
}
