package app.core;

// Shrinker's name for kotlin.collections.SetsKt: hands on to it.
public final class SetLiterals {
    private SetLiterals() {
    }

    @SafeVarargs
    public static <T> java.util.Set<T> setOf(T... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
