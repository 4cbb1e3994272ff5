package app.core;

// Shrinker's name for androidx.room.Room: hands on to it.
public final class cut {
    private cut() {
    }

    public static <T extends androidx.room.RoomDatabase> androidx.room.RoomDatabase.Builder<T> SeekBarPreference$SavedState$1(android.content.Context context, Class<T> klass, String name) {
        return androidx.room.Room.databaseBuilder(context, klass, name);
    }
}
