/*
 * Static guard helpers used across the app. The fail and check methods throw a RuntimeException
 * carrying the given message. The Kotlin-named checks forward to kotlin.jvm.internal.Intrinsics.
 * The report methods only log at error level and return normally, so the caller keeps running.
 */
package app.core;

public class Preconditions {


	/**
	 * Always throws through throwError, so a call never returns normally even though it is
	 * declared void.
	 */
	public static void fail(String msg) {
		throwError(msg);
	}

	public static void fail() {
		fail("");
	}

	/**
	 * Every throwing helper here, other than the Intrinsics ones, ends here, so callers get an
	 * unchecked RuntimeException and need no throws clause.
	 */
	private static void throwError(String msg) {
		throw new RuntimeException(msg);
	}

	/**
	 * Throws only when value is false; msg goes into the exception as given.
	 */
	public static void checkTrue(boolean value, String msg) {
		if (!value) {
			throwError(msg);
		}
	}

	// The Kotlin null checks, under the names the callers use: they hand on to Intrinsics.
	public static void checkNotNullParameter(Object value, String name) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
	}

	public static void checkParameterIsNotNull(Object value, String name) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
	}

	public static void checkNotNullExpressionValue(Object value, String expression) {
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
	}

	public static void checkNotNull(Object value) {
		kotlin.jvm.internal.Intrinsics.checkNotNull(value);
	}

	public static void checkNotNull(Object value, String message) {
		kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
	}

	/**
	 * Intrinsics.areEqual is a null-tolerant equals: true when both arguments are null, otherwise
	 * first.equals(second).
	 */
	public static boolean areEqual(Object first, Object second) {
		return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
	}

	public static void throwUninitializedPropertyAccessException(String propertyName) {
		kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
	}

	/**
	 * Same behaviour as checkTrue, under another name.
	 */
	public static void check(boolean value, String msg) {
		checkTrue(value, msg);
	}

	public static void checkArgument(boolean value, String msg) {
		checkTrue(value, msg);
	}

	// A reported fault is logged, and the caller goes on with its fallback.
	public static void reportError(String msg) {
		// Logs under the fixed tag "Preconditions" and never throws.
		android.util.Log.e("Preconditions", msg);
	}

	public static void report(String msg) {
		reportError(msg);
	}

	public static void reportFailure() {
		reportError("");
	}
}
