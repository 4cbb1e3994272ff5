package app.core;

/** Static tagged logging that never throws to its caller: hands on to DiagnosticLogger. */
public final class LogUtils {
    private LogUtils() {}

    public static void safeLog(String tag, String message) {
        try {
            DiagnosticLogger.log(tag, message);
        } catch (RuntimeException ignored) {
        }
    }
}
