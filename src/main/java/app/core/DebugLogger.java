package app.core;

/** Static debug logging: a bare message goes to PreconditionsKt, a tagged one to DiagnosticLogger. */
public final class DebugLogger {
    private DebugLogger() {}

    public static void log(String message) {
        PreconditionsKt.log(message);
    }

    public static void log(String tag, String message) {
        DiagnosticLogger.debug(tag, message);
    }
}
