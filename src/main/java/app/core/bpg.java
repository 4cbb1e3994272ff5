package app.core;

// Shrinker's name for androidx.compose.ui.unit.TextUnitKt: hands on to it.
public final class bpg {
    private bpg() {
    }

    // Int.sp as the packed long
    public static long SeekBarPreference$SavedState(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    // Float.sp as the packed long
    public static long SeekBarPreference$SavedState(float value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    // Double.sp as the packed long
    public static long read(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
