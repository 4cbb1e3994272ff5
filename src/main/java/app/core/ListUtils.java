package app.core;

// Shrinker's name for kotlin.collections.CollectionsKt: hands on to it.
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> java.util.List<T> take(Iterable<? extends T> iterable, int n) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }

    public static <T> java.util.List<T> emptyList() {
        return kotlin.collections.CollectionsKt.emptyList();
    }
}
