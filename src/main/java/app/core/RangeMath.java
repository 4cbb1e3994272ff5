package app.core;

// Shrinker's name for kotlin.ranges.RangesKt: hands on to it.
public final class RangeMath {
    private RangeMath() {
    }

    public static float clamp(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
