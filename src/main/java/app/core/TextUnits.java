package app.core;

// Shrinker's name for androidx.compose.ui.unit.TextUnitKt: hands on to it.
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long sp(float value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long sp(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
