package app.core;

// Shrinker's name for kotlin.jvm.internal.Intrinsics: hands on to it.
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
