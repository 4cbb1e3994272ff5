/*
 * Upserts detection entries into infection_entry_table, matching rows on fld_name against the
 * entry's infection name.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;

public final class InfectionRepository2 {
    private final EventsDatabaseHelper dbHelper;

    public InfectionRepository2(EventsDatabaseHelper eventsDatabaseHelper) {
        Intrinsics.checkNotNullParameter(eventsDatabaseHelper, "");
        this.dbHelper = eventsDatabaseHelper;
    }

    /**
     * Returns the number of rows updated when a row with that name exists, otherwise insert's new
     * row id, which is -1 when the insert fails.
     */
    public final long save(DetectionEntry detectionEntry) {
        Intrinsics.checkNotNullParameter(detectionEntry, "");
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        long j = writableDatabase.update("infection_entry_table", detectionEntry.toContentValues(), "fld_name = ?", new String[]{detectionEntry.getInfectionName()});
        return j == 0 ? writableDatabase.insert("infection_entry_table", (String) null, detectionEntry.toContentValues()) : j;
    }
}
