package app.core;

import androidx.compose.ui.Modifier;

// Shrinker's name for androidx.compose.ui.draw.ClipKt: hands on to it.
// (Its one caller, AvView's outer box, draws the scan-progress circle larger than the box: clipToBounds.)
public final class ajt {
    private ajt() {
    }

    public static Modifier SeekBarPreference$SavedState$1(Modifier modifier) {
        return androidx.compose.ui.draw.ClipKt.clipToBounds(modifier);
    }
}
