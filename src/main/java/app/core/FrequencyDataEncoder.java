// Shrinker's name for kotlin.collections.ArraysKt: hands on to it.
package app.core;

import java.util.Set;

import kotlin.collections.ArraysKt;

public final class FrequencyDataEncoder {
    private FrequencyDataEncoder() {
    }

    public static byte first(byte[] array) {
        return ArraysKt.first(array);
    }

    public static <T> Set<T> toSet(T[] array) {
        return ArraysKt.toSet(array);
    }
}
