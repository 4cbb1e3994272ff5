package app.core;

/**
 * Logging facade: every call hands on to DiagnosticLogger; the one-argument calls report an
 * unhandled case as PreconditionsKt does.
 */
public final class AppLog {
    private AppLog() {}

    public static void debug(String tag, String msg) {
        DiagnosticLogger.debug(tag, msg);
    }

    public static void info(String tag, String msg) {
        DiagnosticLogger.info(tag, msg);
    }

    public static void error(String tag, String msg) {
        DiagnosticLogger.error(tag, msg);
    }

    public static void error(String tag, String msg, Throwable tr) {
        DiagnosticLogger.error(tag, msg, tr);
    }

    public static void log(String tag, String msg) {
        DiagnosticLogger.debug(tag, msg);
    }

    public static void log(String tag, String msg, boolean globalLog) {
        DiagnosticLogger.debug(tag, msg, globalLog);
    }

    public static void log(String msg) {
        PreconditionsKt.log(msg);
    }

    public static void logMessage(String msg) {
        PreconditionsKt.log(msg);
    }
}
