package app.core;

/**
 * Logging facade: every call hands on to DiagnosticLogger, also through the logger field.
 */
public final class Logger2 {
    public static final DiagnosticLogger logger = new DiagnosticLogger();

    private Logger2() {}

    public static void debug(String tag, String msg) {
        DiagnosticLogger.debug(tag, msg);
    }

    public static void info(String tag, String msg) {
        DiagnosticLogger.info(tag, msg);
    }

    public static void log(String tag, String msg) {
        DiagnosticLogger.debug(tag, msg);
    }

    public static void error(String tag, String msg) {
        DiagnosticLogger.error(tag, msg);
    }

    public static void error(String tag, String msg, Throwable tr) {
        DiagnosticLogger.error(tag, msg, tr);
    }


    public static void logThrowable(String tag, String msg, Throwable tr) {
        DiagnosticLogger.error(tag, msg, tr);
    }
}
