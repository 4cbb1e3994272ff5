package app.core;

// Shrinker's name for androidx.compose.runtime.SkippableUpdater: hands on to it.
public final class SkippableUpdate {
    private SkippableUpdate() {
    }

    public static androidx.compose.runtime.Composer create(androidx.compose.runtime.Composer composer) {
        return ComposeRuntimeCalls.skippableUpdaterOf(composer);
    }

    public static androidx.compose.runtime.SkippableUpdater box(androidx.compose.runtime.Composer composer) {
        return ComposeRuntimeCalls.skippableUpdater(composer);
    }
}
