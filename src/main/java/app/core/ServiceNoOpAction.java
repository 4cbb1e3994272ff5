/*
 * A zero-argument callback that does nothing and returns Unit. ServiceStateHandler supplies it as
 * the third handler to ResultKt.handleResult.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ServiceNoOpAction extends Lambda implements Function0 {

	public static final ServiceNoOpAction INSTANCE = new ServiceNoOpAction();

	private ServiceNoOpAction() {
		super(0);
	}

	public final void doNothing() {
	}

	@Override
	public Object invoke() {
		doNothing();
		return Unit.INSTANCE;
	}
}
