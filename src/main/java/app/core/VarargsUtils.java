package app.core;

// Shrinker's name for kotlin.jvm.internal.ArrayIteratorKt: hands on to it.
public final class VarargsUtils {
    private VarargsUtils() {
    }

    public static <T> java.util.Iterator<T> iterator(T[] array) {
        return kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
    }
}
