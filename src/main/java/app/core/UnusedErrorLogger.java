/*
 * Exception handler that VpnErrorHandler supplies to ResultKt.handleResult. It requires a non-null
 * exception, then reports a fixed "Not used here" error that leaves out the exception's details.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UnusedErrorLogger extends Lambda implements Function1 {

	public static final UnusedErrorLogger INSTANCE = new UnusedErrorLogger();

	private UnusedErrorLogger() {
		super(1);
	}

	public final void logError(Exception error) {
		Intrinsics.checkNotNullParameter(error, "");
		PreconditionsKt.reportError("Not used here");
	}

	@Override
	public Object invoke(Object o1) {
		logError((Exception) o1);
		return Unit.INSTANCE;
	}
}
