/*
 * Routes every log call through one static, swappable LogHandler, which discards everything until
 * setHandler installs another.
 */
package app.core;

public class Logger {
    private static Logger.LogHandler handler = new Logger.NoOpLogHandler();

    /**
     * The handler is not null-checked, so passing null makes every later log call throw
     * NullPointerException.
     */
    public static void setHandler(Logger.LogHandler v) {
        handler = v;
    }

    public static void debug(String tag, String msg) {
        // Levels 3 and 6 match android.util.Log.DEBUG and ERROR.
        handler.log(3, tag, msg);
    }

    public static void error(String tag, String msg) {
        handler.log(6, tag, msg);
    }

    public static void error(String tag, String msg, Throwable throwable) {
        handler.log(6, tag, msg, throwable);
    }

    public interface LogHandler {
        void log(int level, String tag, String msg, Throwable throwable);

        void log(int level, String tag, String msg);
    }

    static class NoOpLogHandler implements Logger.LogHandler {
        private NoOpLogHandler() {
        }

        @Override
        public void log(int level, String tag, String msg, Throwable throwable) {
        }

        @Override
        public void log(int level, String tag, String msg) {
        }
    }
}
