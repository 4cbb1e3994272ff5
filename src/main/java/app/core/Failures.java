package app.core;

/**
 * Static reporting of faults that have no handler of their own: logged through PreconditionsKt.
 */
public final class Failures {
    private Failures() {}

    public static void report(String message) {
        PreconditionsKt.report(message);
    }
}
