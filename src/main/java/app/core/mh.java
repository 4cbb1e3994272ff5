package app.core;

// Shrinker's name for androidx.compose.foundation.layout.IntrinsicKt: hands on to it.
public final class mh {
    private mh() {
    }

    public static androidx.compose.ui.Modifier SeekBarPreference$SavedState$1(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.layout.IntrinsicSize intrinsicSize) {
        return androidx.compose.foundation.layout.IntrinsicKt.height(modifier, intrinsicSize);
    }
}
