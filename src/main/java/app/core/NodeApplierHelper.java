package app.core;

// Shrinker's name for androidx.compose.runtime.SkippableUpdater: hands on to it.
public final class NodeApplierHelper {
    private NodeApplierHelper() {
    }

    public static androidx.compose.runtime.Composer applierOf(androidx.compose.runtime.Composer composer) {
        return ComposeRuntimeCalls.skippableUpdaterOf(composer);
    }

    public static androidx.compose.runtime.SkippableUpdater wrap(androidx.compose.runtime.Composer composer) {
        return ComposeRuntimeCalls.skippableUpdater(composer);
    }
}
