package app.core;

// Shrinker's name for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: hands on to it.
public final class baq {
    private baq() {
    }

    public static androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context> SeekBarPreference$SavedState$1() {
        return androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
    }
}
