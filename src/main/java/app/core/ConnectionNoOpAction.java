/*
 * A shared zero-argument callback that does nothing and returns Unit. ConnectionStateHandler
 * passes it to ResultKt.handleResult as the third handler for VPN connection results.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConnectionNoOpAction extends Lambda implements Function0 {

	public static final ConnectionNoOpAction INSTANCE = new ConnectionNoOpAction();

	private ConnectionNoOpAction() {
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
