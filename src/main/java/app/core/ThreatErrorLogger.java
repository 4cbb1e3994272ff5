/*
 * Exception handler that ThreatEnabledHandler passes to ResultKt.handleResult. It requires a
 * non-null exception and reports it through PreconditionsKt.reportError with an "Unhandled error"
 * prefix.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ThreatErrorLogger extends Lambda implements Function1 {

	public static final ThreatErrorLogger INSTANCE = new ThreatErrorLogger();

	private ThreatErrorLogger() {
		super(1);
	}

	public final void logError(Exception error) {
		Intrinsics.checkNotNullParameter(error, "");
		PreconditionsKt.reportError("Unhandled error " + error);
	}

	@Override
	public Object invoke(Object o1) {
		logError((Exception) o1);
		return Unit.INSTANCE;
	}
}
