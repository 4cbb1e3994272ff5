package app.core;

// Shrinker's name for androidx.compose.ui.unit.Dp: hands on to it (constructor-impl is the raw dp value).
public final class bov {
    private bov() {
    }

    public static float SeekBarPreference$SavedState$1(float value) {
        return value;
    }
}
