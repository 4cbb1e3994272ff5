package app.core;

/** Static log line of an unhandled result branch: logged through PreconditionsKt. */
public final class SimpleLogger {
    private SimpleLogger() {}

    public static void log(String message) {
        PreconditionsKt.log(message);
    }
}
