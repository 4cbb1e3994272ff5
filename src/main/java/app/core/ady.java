package app.core;

// Shrinker's name for androidx.compose.runtime.Updater: hands on to it.
public final class ady {
    private ady() {
    }

    public static androidx.compose.runtime.Composer SeekBarPreference$SavedState(androidx.compose.runtime.Composer composer) {
        return ComposeRuntimeCalls.updaterOf(composer);
    }

    public static void writeToParcel(androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 block) {
        ComposeRuntimeCalls.updaterSet(composer, value, block);
    }
}
