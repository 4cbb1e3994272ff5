package app.core;

// Shrinker's name for kotlin.collections.SetsKt: hands on to it.
public final class fln {
    private fln() {
    }

    @SafeVarargs
    public static <T> java.util.Set<T> SeekBarPreference$SavedState$1(T... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
