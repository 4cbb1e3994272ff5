package app.core;

// Shrinker's name for androidx.compose.runtime.Updater: hands on to it.
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static androidx.compose.runtime.Composer of(androidx.compose.runtime.Composer composer) {
        return ComposeRuntimeCalls.updaterOf(composer);
    }

    public static void set(androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 block) {
        ComposeRuntimeCalls.updaterSet(composer, value, block);
    }

    public static androidx.compose.runtime.Composer create(androidx.compose.runtime.Composer composer) {
        return ComposeRuntimeCalls.updaterOf(composer);
    }
}
