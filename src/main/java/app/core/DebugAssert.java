package app.core;

/** Static assertion for code paths that must not be reached: fails through PreconditionsKt. */
public final class DebugAssert {
    private DebugAssert() {}

    public static void fail(String message) {
        PreconditionsKt.assertionFailed(message);
    }
}
