package app.core;

/**
 * Checks of states that should not happen. They do not stop the app: a failed check is written
 * to the log as an error, a warning as a warning.
 */
public final class DebugChecks {
    private static final String TAG = "DebugChecks";

    private DebugChecks() {
    }

    public static void fail(String msg) {
        DiagnosticLogger.error(TAG, msg);
    }

    public static void reportUnexpected(String msg) {
        fail(msg);
    }

    public static void check(boolean condition, String msg) {
        if (!condition) {
            fail(msg);
        }
    }

    public static void assertFalse(boolean condition, String msg) {
        check(!condition, msg);
    }

    public static void warn(String msg) {
        DiagnosticLogger.warn(TAG, msg);
    }
}
