/*
 * Holds assertion helpers of two kinds. The check, verify, assert, fail and unreachable variants
 * throw a RuntimeException carrying the message when their condition fails. The logging variants
 * only write to logcat under the tag Preconditions. Overloads without a message pass an empty
 * string.
 */
package app.core;

public class PreconditionsKt {
    /**
     * Every throwing path ends here; the exception is unchecked, so no caller needs a throws
     * clause.
     */
    private static void throwFailure(String str) {
        throw new RuntimeException(str);
    }

    public static void fail() {
        fail("");
    }

    public static void fail(String str) {
        throwFailure(str);
    }

    public static void check(boolean z) {
        check(z, "");
    }

    public static void check(boolean z, String str) {
        if (!z) {
            throwFailure(str);
        }
    }

    /**
     * The null test is folded into check, so the exception does not say which object was null.
     */
    public static void checkNotNull(Object obj) {
        check(obj != null);
    }

    public static void checkNotNull(Object obj, String str) {
        check(obj != null, str);
    }

    /**
     * Inverted test: throws when z is true.
     */
    public static void checkFalse(boolean z) {
        check(!z, "");
    }

    public static void checkFalse(boolean z, String str) {
        check(!z, str);
    }

    public static void checkState(boolean z, String str) {
        check(z, str);
    }

    public static void checkWithMessage(boolean z, String str) {
        check(z, str);
    }

    public static void verify(boolean z, String str) {
        check(z, str);
    }

    public static void assertTrue(boolean z, String str) {
        check(z, str);
    }

    public static void assertionFailed(String str) {
        fail(str);
    }

    public static void unreachable(String str) {
        fail(str);
    }

    // The log and report overloads write the message to logcat and let the caller go on.
    public static void log(String str) {
        android.util.Log.e("Preconditions", str);
    }

    public static void reportError(String str) {
        log(str);
    }

    public static void report(String str) {
        log(str);
    }

    public static void reportUnsupported(String str) {
        log(str);
    }

    public static void error(String str) {
        log(str);
    }

    public static void logError(String str) {
        log(str);
    }

    public static void logMessage(String str) {
        log(str);
    }

    /**
     * Only warn and logWarning log at warning level; the rest of the logging family logs at error
     * level.
     */
    public static void warn(String str) {
        android.util.Log.w("Preconditions", str);
    }

    public static void logWarning(String str) {
        warn(str);
    }

    /**
     * Logs an empty message at error level and returns, so the caller carries on.
     */
    public static void onEncryptorUnavailable() {
        log("");
    }
}
