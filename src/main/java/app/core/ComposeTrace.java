package app.core;

// Shrinker's name for androidx.compose.runtime.ComposerKt: hands on to it.
public final class ComposeTrace {
    private ComposeTrace() {
    }

    public static void sourceInformation(androidx.compose.runtime.Composer composer, String sourceInformation) {
        androidx.compose.runtime.ComposerKt.sourceInformation(composer, sourceInformation);
    }

    public static boolean isTraceInProgress() {
        return androidx.compose.runtime.ComposerKt.isTraceInProgress();
    }

    public static void traceEventStart(int key, int dirty1, int dirty2, String info) {
        androidx.compose.runtime.ComposerKt.traceEventStart(key, dirty1, dirty2, info);
    }

    public static void traceEventEnd() {
        androidx.compose.runtime.ComposerKt.traceEventEnd();
    }

    public static void sourceInformationMarkerStart(androidx.compose.runtime.Composer composer, int key, String sourceInformation) {
        androidx.compose.runtime.ComposerKt.sourceInformationMarkerStart(composer, key, sourceInformation);
    }

    public static void sourceInformationMarkerEnd(androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.ComposerKt.sourceInformationMarkerEnd(composer);
    }
}
