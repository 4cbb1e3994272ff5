package app.core;

// Shrinker's name for kotlin.comparisons.ComparisonsKt: hands on to it.
public final class flv {
    private flv() {
    }

    public static <T extends Comparable<?>> int writeToParcel(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
