/*
 * Zero-argument handler that VpnErrorHandler supplies as the third argument to
 * ResultKt.handleResult. Invoking it reports a "Not used" error.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UnusedAction extends Lambda implements Function0 {

	public static final UnusedAction INSTANCE = new UnusedAction();

	private UnusedAction() {
		super(0);
	}

	public final void logUnused() {
		PreconditionsKt.reportError("Not used");
	}

	@Override
	public Object invoke() {
		logUnused();
		return Unit.INSTANCE;
	}
}
