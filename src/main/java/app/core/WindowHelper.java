package app.core;

import android.view.Window;

import androidx.core.view.WindowCompat;

/** Window appearance helpers. */
public final class WindowHelper {
    private WindowHelper() {
    }

    /** Light status bars draw dark icons, for a light status bar background. */
    public static void setLightStatusBars(Window window, boolean light) {
        WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(light);
    }
}
