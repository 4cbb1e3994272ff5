package app.core;

// Shrinker's name for app.core.PreconditionsKt: hands on to it.
public final class Precondition {
    private Precondition() {
    }

    public static void check(boolean value, String message) {
        PreconditionsKt.check(value, message);
    }
}
