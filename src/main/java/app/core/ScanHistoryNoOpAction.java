/*
 * A stateless zero-argument callback that does nothing and returns Unit. ScanHistoryHandler
 * supplies it as the third handler to ResultKt.handleResult.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ScanHistoryNoOpAction extends Lambda implements Function0 {

	public static final ScanHistoryNoOpAction INSTANCE = new ScanHistoryNoOpAction();

	private ScanHistoryNoOpAction() {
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
