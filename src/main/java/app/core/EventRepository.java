/*
 * Upserts event entries into event_entry_table keyed by the entry's name, which the schema
 * declares NOT NULL UNIQUE.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class EventRepository {
    private final EventsDatabaseHelper dbHelper;

    public EventRepository(EventsDatabaseHelper eventsDatabaseHelper) {
        Intrinsics.checkNotNullParameter(eventsDatabaseHelper, "");
        this.dbHelper = eventsDatabaseHelper;
    }

    /**
     * Returns the count of updated rows when a row with this name exists, otherwise the new row id
     * from insert, or -1 if that insert fails.
     */
    public final long save(EventEntry eventEntry) {
        Intrinsics.checkNotNullParameter(eventEntry, "");
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        long j = writableDatabase.update("event_entry_table", eventEntry.toContentValues(), "fld_name = ?", new String[]{eventEntry.getName()});
        return j == 0 ? writableDatabase.insert("event_entry_table", (String) null, eventEntry.toContentValues()) : j;
    }
}
