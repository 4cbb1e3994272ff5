/*
 * Stores event requests awaiting delivery in pending_event_entry_table, keyed by the event name.
 * upsert writes a PendingEventEntry, getAll reads every row back into entries, and deleteByName
 * removes rows by name. All three go through the helper's getWritableDatabase, and
 * PendingEventEntry.toContentValues and this class must agree on column names and on how topic and
 * format are encoded.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;

public final class PendingEventDao {
    private final EventsDatabaseHelper database;

    public PendingEventDao(EventsDatabaseHelper databaseHelper) {
        Intrinsics.checkNotNullParameter(databaseHelper, "");
        this.database = databaseHelper;
    }

    /**
     * Tries an UPDATE on rows whose fld_name matches first, and INSERTs only when no row changed.
     * The return value is the updated-row count in the first case, but the new row id (or -1 on
     * failure) in the second, so the two outcomes cannot be told apart by value alone.
     * toContentValues is called again for the insert, which builds a fresh set of values.
     */
    public final long upsert(PendingEventEntry pendingEventEntry) {
        Intrinsics.checkNotNullParameter(pendingEventEntry, "");
        SQLiteDatabase writableDatabase = this.database.getWritableDatabase();
        int update = writableDatabase.update("pending_event_entry_table", pendingEventEntry.toContentValues(), "fld_name = ?", new String[]{pendingEventEntry.getName()});
        return update == 0 ? writableDatabase.insert("pending_event_entry_table", null, pendingEventEntry.toContentValues()) : update;
    }

    public final List<PendingEventEntry> getAll() {
        ArrayList<PendingEventEntry> entries = new ArrayList<>();
        SQLiteDatabase writableDatabase = this.database.getWritableDatabase();
        String table = "pending_event_entry_table";
        // Reads the contract's columns with no filter or ordering, so rows come back in whatever
        // order SQLite yields.
        Cursor query = writableDatabase.query(table, DbContract.PendingEventTable.PendingEventColumns.INSTANCE.getColumns(), null, null, null, null, null);
        Throwable cause = null;
        try {
            Cursor cursor = query;
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndexOrThrow("fld_name"));
                String requestBody = cursor.getString(cursor.getColumnIndexOrThrow("fld_requestbody"));
                String topicValue = cursor.getString(cursor.getColumnIndexOrThrow("fld_topic"));
                String formatValue = cursor.getString(cursor.getColumnIndexOrThrow("fld_contentformat"));
                Intrinsics.checkNotNullExpressionValue(name, "");
                Intrinsics.checkNotNullExpressionValue(requestBody, "");
                ReportType.Companion reportTypes = ReportType.Companion;
                Intrinsics.checkNotNullExpressionValue(topicValue, "");
                ReportType topic = reportTypes.fromValue(topicValue);
                // One row with an unrecognised stored topic aborts the whole read with
                // IllegalArgumentException. The catch block closes the cursor, and no partial list
                // is returned.
                if (topic == null) {
                    throw new IllegalArgumentException();
                }
                MessageType.Companion messageTypes = MessageType.Companion;
                Intrinsics.checkNotNullExpressionValue(formatValue, "");
                // The fromValue result for the format goes straight to the constructor, which
                // throws if it is null.
                entries.add(new PendingEventEntry(name, requestBody, topic, messageTypes.fromValue(formatValue)));
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
            // Closes the cursor and attaches any failure from closing to the original exception
            // before rethrowing it.
            CloseableKt.closeFinally(query, e);
            throw e;
        }
        // Normal path: closes the cursor with no pending cause, after all rows have been read.
        CloseableKt.closeFinally(query, cause);
        return entries;
    }

    public final int deleteByName(String name) {
        Intrinsics.checkNotNullParameter(name, "");
        // Returns the number of rows removed, which is 0 when no row has that name.
        return this.database.getWritableDatabase().delete("pending_event_entry_table", "fld_name = ?", new String[]{name});
    }
}
