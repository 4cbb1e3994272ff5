/*
 * Error handler that ConnectionStateHandler passes to ResultKt.handleResult. When invoked, it
 * reports the exception through PreconditionsKt.reportError with an "Unknown Privacy status"
 * prefix, and a null exception fails the Kotlin check first.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PrivacyErrorLogger extends Lambda implements Function1 {

	public static final PrivacyErrorLogger INSTANCE = new PrivacyErrorLogger();

	private PrivacyErrorLogger() {
		super(1);
	}

	public final void logError(Exception error) {
		Intrinsics.checkNotNullParameter(error, "");
		PreconditionsKt.reportError("Unknown Privacy status " + error);
	}

	@Override
	public Object invoke(Object o1) {
		logError((Exception) o1);
		return Unit.INSTANCE;
	}
}
