package app.core;

// Shrinker's name for kotlin.ranges.RangesKt: hands on to it.
public final class fqx {
    private fqx() {
    }

    public static int RemoteActionCompatParcelizer(int value, int maximumValue) {
        return kotlin.ranges.RangesKt.coerceAtMost(value, maximumValue);
    }
}
