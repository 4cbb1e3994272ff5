package app.core;

// Shrinker's name for androidx.compose.foundation.layout.RowKt: hands on to it.
public final class nd {
    private nd() {
    }

    public static androidx.compose.ui.layout.MeasurePolicy RemoteActionCompatParcelizer(androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement, androidx.compose.ui.Alignment.Vertical verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
