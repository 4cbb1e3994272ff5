package app.core;

// Shrinker's name for androidx.compose.foundation.BorderKt: hands on to it.
public final class hz {
    private hz() {
    }

    public static androidx.compose.ui.Modifier SeekBarPreference$SavedState(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.BorderStroke border, androidx.compose.ui.graphics.Shape shape) {
        return androidx.compose.foundation.BorderKt.border(modifier, border, shape);
    }
}
