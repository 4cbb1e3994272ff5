package app.core;

// Shrinker's name for androidx.compose.runtime.SkippableUpdater: hands on to it.
public final class SkippableUpdaterCalls {
    private SkippableUpdaterCalls() {
    }

    public static androidx.compose.runtime.Composer constructorImpl(androidx.compose.runtime.Composer composer) {
        return ComposeRuntimeCalls.skippableUpdaterOf(composer);
    }

    public static androidx.compose.runtime.SkippableUpdater boxImpl(androidx.compose.runtime.Composer composer) {
        return ComposeRuntimeCalls.skippableUpdater(composer);
    }
}
