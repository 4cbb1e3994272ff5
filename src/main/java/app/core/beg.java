package app.core;

// Shrinker's name for androidx.compose.ui.res.StringResources_androidKt: hands on to it.
public final class beg {
    private beg() {
    }

    public static String SeekBarPreference$SavedState(int id, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, changed);
    }

    public static String read(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, formatArgs, composer, changed);
    }
}
