package app.core;

// Shrinker's name for androidx.compose.foundation.layout.BoxKt: hands on to it.
public final class lv {
    private lv() {
    }

    public static androidx.compose.ui.layout.MeasurePolicy RemoteActionCompatParcelizer(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, changed);
    }

    public static void SeekBarPreference$SavedState$1(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, changed);
    }
}
