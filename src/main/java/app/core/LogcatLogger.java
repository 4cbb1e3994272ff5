package app.core;

/** Static tagged debug logging: hands on to DiagnosticLogger. */
public final class LogcatLogger {
    private LogcatLogger() {}

    public static void debug(String tag, String message) {
        DiagnosticLogger.debug(tag, message);
    }
}
