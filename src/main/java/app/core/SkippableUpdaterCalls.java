package app.core;

// Stands in for androidx.compose.runtime.SkippableUpdater where Java can't name its members: hands on to it.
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
