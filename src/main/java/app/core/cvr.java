package app.core;

// Shrinker's name for androidx.room.util.DBUtil: hands on to it.
public final class cvr {
    private cvr() {
    }

    public static void SeekBarPreference$SavedState$1(androidx.sqlite.db.SupportSQLiteDatabase db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
    }
}
