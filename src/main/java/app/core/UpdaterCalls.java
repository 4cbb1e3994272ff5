package app.core;

// Shrinker's name for androidx.compose.runtime.Updater: hands on to it.
public final class UpdaterCalls {
    private UpdaterCalls() {
    }

    public static androidx.compose.runtime.Composer constructorImpl(androidx.compose.runtime.Composer composer) {
        return ComposeRuntimeCalls.updaterOf(composer);
    }

    public static void setImpl(androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 block) {
        ComposeRuntimeCalls.updaterSet(composer, value, block);
    }
}
