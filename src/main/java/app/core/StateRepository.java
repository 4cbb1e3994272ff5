/*
 * Keeps one text state per key in state_entry_table, stamping each write with the current time.
 * save writes by the key in fld_lst_id, and load returns the first matching row's state and
 * timestamp as a StateEntry, or null when no row matches.
 */
package app.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;

public final class StateRepository {
    private final EventsDatabaseHelper dbHelper;

    public StateRepository(EventsDatabaseHelper eventsDatabaseHelper) {
        Intrinsics.checkNotNullParameter(eventsDatabaseHelper, "");
        this.dbHelper = eventsDatabaseHelper;
    }

    public final void save(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("fld_state", str2);
        // The timestamp is wall-clock milliseconds since the epoch, refreshed on every save.
        contentValues.put("fld_timestamp", Long.valueOf(System.currentTimeMillis()));
        int update = writableDatabase.update("state_entry_table", contentValues, "fld_lst_id = ?", new String[]{str});
        // The key column is added only for the insert, since the update already selects the row by
        // it.
        if (update == 0) {
            contentValues.put("fld_lst_id", str);
            // 4 = SQLiteDatabase.CONFLICT_IGNORE
            writableDatabase.insertWithOnConflict("state_entry_table", (String) null, contentValues, 4);
        }
    }

    /**
     * Queries with a limit of "1", so if several rows share a key only the first returned is read;
     * the cursor is closed on every exit through closeFinally.
     */
    public final StateEntry load(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        Closeable query = this.dbHelper.getReadableDatabase().query("state_entry_table", DbContract.StateTable.StateColumns.INSTANCE.getColumns(), "fld_lst_id = ?", new String[]{str}, (String) null, (String) null, (String) null, "1");
        Closeable closeable = query;
        try {
            Cursor cursor = (Cursor) closeable;
            if (!cursor.moveToFirst()) {
                CloseableKt.closeFinally(closeable, null);
                return null;
            }
            String string = cursor.getString(cursor.getColumnIndexOrThrow("fld_state"));
            long j = cursor.getLong(cursor.getColumnIndexOrThrow("fld_timestamp"));
            // A SQL NULL in fld_state fails this check with a NullPointerException, so load never
            // returns an entry with a null state.
            Intrinsics.checkNotNullExpressionValue(string, "");
            StateEntry stateEntry = new StateEntry(j, string);
            Unit unit = Unit.INSTANCE;
            CloseableKt.closeFinally(closeable, null);
            return stateEntry;
        } catch (Throwable th) {
            CloseableKt.closeFinally(closeable, th);
            throw th;
        }
    }
}
