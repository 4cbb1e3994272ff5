package app.core;

// Shrinker's name for androidx.compose.runtime.SkippableUpdater: hands on to it.
public final class acv {
    private acv() {
    }

    public static androidx.compose.runtime.Composer SeekBarPreference$SavedState$1(androidx.compose.runtime.Composer composer) {
        return ComposeRuntimeCalls.skippableUpdaterOf(composer);
    }

    public static androidx.compose.runtime.SkippableUpdater read(androidx.compose.runtime.Composer composer) {
        return ComposeRuntimeCalls.skippableUpdater(composer);
    }
}
