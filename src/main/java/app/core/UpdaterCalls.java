package app.core;

// Stands in for androidx.compose.runtime.Updater where Java can't name its members: hands on to it.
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
