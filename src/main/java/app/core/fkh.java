package app.core;

// Shrinker's name for kotlin.collections.CollectionsKt: hands on to it.
public final class fkh {
    private fkh() {
    }

    public static <T> java.util.List<T> writeToParcel() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    @SafeVarargs
    public static <T> java.util.List<T> SeekBarPreference$SavedState(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> java.util.ArrayList<T> read(T... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    public static void read() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }

    public static <T> int SeekBarPreference$SavedState$1(Iterable<? extends T> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> T onReceiveResult(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.firstOrNull(iterable);
    }

    public static <T> T getDescription(java.util.List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static <T> java.util.List<T> RemoteActionCompatParcelizer(Iterable<? extends T> iterable, java.util.Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    // reversed(): the scan history (stored oldest first) is shown newest first.
    public static <T> java.util.List<T> fromMediaItemList(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.reversed(iterable);
    }
}
