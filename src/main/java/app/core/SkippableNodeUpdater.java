package app.core;

// Shrinker's name for androidx.compose.runtime.SkippableUpdater: hands on to it.
public final class SkippableNodeUpdater {
    private SkippableNodeUpdater() {
    }

    public static androidx.compose.runtime.Composer of(androidx.compose.runtime.Composer composer) {
        return ComposeRuntimeCalls.skippableUpdaterOf(composer);
    }

    public static androidx.compose.runtime.SkippableUpdater box(androidx.compose.runtime.Composer composer) {
        return ComposeRuntimeCalls.skippableUpdater(composer);
    }
}
