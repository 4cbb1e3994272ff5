package app.core;

/** Static warning of an unhandled result branch: logged through PreconditionsKt. */
public final class WarningLogger {
    private WarningLogger() {}

    public static void warn(String message) {
        PreconditionsKt.warn(message);
    }
}
