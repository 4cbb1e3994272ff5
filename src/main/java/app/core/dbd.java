package app.core;

// Shrinker's name for androidx.work.WorkManager: hands on to it.
public final class dbd {
    private dbd() {
    }

    public static androidx.work.WorkManager SeekBarPreference$SavedState$1(android.content.Context context) {
        return androidx.work.WorkManager.getInstance(context);
    }
}
