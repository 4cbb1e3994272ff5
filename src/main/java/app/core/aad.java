package app.core;

// Shrinker's name for androidx.compose.runtime.ComposerKt: hands on to it.
public final class aad {
    private aad() {
    }

    public static void writeToParcel(androidx.compose.runtime.Composer composer, String sourceInformation) {
        androidx.compose.runtime.ComposerKt.sourceInformation(composer, sourceInformation);
    }

    public static boolean fromMediaItemList() {
        return androidx.compose.runtime.ComposerKt.isTraceInProgress();
    }

    public static void writeToParcel(int key, int dirty1, int dirty2, String info) {
        androidx.compose.runtime.ComposerKt.traceEventStart(key, dirty1, dirty2, info);
    }

    public static void MediaBrowserCompat$MediaItem() {
        androidx.compose.runtime.ComposerKt.traceEventEnd();
    }

    public static void SeekBarPreference$SavedState(androidx.compose.runtime.Composer composer, int key, String sourceInformation) {
        androidx.compose.runtime.ComposerKt.sourceInformationMarkerStart(composer, key, sourceInformation);
    }

    public static void RemoteActionCompatParcelizer(androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.ComposerKt.sourceInformationMarkerEnd(composer);
    }
}
