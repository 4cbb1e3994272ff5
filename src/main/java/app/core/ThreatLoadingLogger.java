/*
 * Zero-argument handler that ThreatEnabledHandler gives to ResultKt.handleResult as its third
 * argument. Each invocation reports "Unhandled onLoading" as an error.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ThreatLoadingLogger extends Lambda implements Function0 {

	public static final ThreatLoadingLogger INSTANCE = new ThreatLoadingLogger();

	private ThreatLoadingLogger() {
		super(0);
	}

	public final void logLoading() {
		PreconditionsKt.reportError("Unhandled onLoading");
	}

	@Override
	public Object invoke() {
		logLoading();
		return Unit.INSTANCE;
	}
}
