package app.core;

/** Static report of an unhandled result branch: logged through PreconditionsKt. */
public final class DebugReporter {
    private DebugReporter() {}

    public static void report(String message) {
        PreconditionsKt.report(message);
    }
}
