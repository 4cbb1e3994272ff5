package app.core;

// Shrinker's name for androidx.compose.foundation.layout.ColumnKt: hands on to it.
public final class ly {
    private ly() {
    }

    public static androidx.compose.ui.layout.MeasurePolicy SeekBarPreference$SavedState$1(androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Horizontal horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
