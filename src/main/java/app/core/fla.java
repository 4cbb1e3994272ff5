package app.core;

// Shrinker's name for kotlin.collections.MapsKt: hands on to it.
public final class fla {
    private fla() {
    }

    public static <K, V> java.util.List<kotlin.Pair<K, V>> onReceiveResult(java.util.Map<? extends K, ? extends V> map) {
        return kotlin.collections.MapsKt.toList(map);
    }
}
