/*
 * Maps a Result holding the unread message count to the Integer the view model exposes. A Success
 * yields its value and logs it at debug level. A Failure or any other Result kind yields -1 after
 * logging or reporting an error, so observers can treat -1 as an unavailable count.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UnreadCountMapper extends Lambda implements Function1 {

	public static final UnreadCountMapper INSTANCE = new UnreadCountMapper();

	private UnreadCountMapper() {
		super(1);
	}

	public final Integer map(Result<Integer> result) {
		int count;
		if (result instanceof Result.Success) {
			count = ((Result.Success<Integer>) result).getValue();
			DiagnosticLogger.logDebug("MainNavigationActivity", "Unread message count: " + count);
		} else if (result instanceof Result.Failure) {
			DiagnosticLogger.logError("MainNavigationActivity", "Error gett count: " + result, true);
			count = -1;
		} else {
			PreconditionsKt.reportError("Unknown Result type " + result);
			count = -1;
		}
		return count;
	}

	@Override
	public Object invoke(Object o1) {
		return map((Result<Integer>) o1);
	}
}
