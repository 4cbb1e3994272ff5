package app.core;

// Shrinker's name for kotlin.collections.CollectionsKt: hands on to it.
public final class ListUtil {
    private ListUtil() {
    }

    public static <T> java.util.List<T> empty() {
        return kotlin.collections.CollectionsKt.emptyList();
    }
}
