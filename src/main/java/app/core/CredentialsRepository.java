/*
 * Stores one credentials row per report topic in credentials_table and reads it back. save writes
 * by topic, updating in place or inserting, and load rebuilds a CredentialsEntry from the row
 * whose fld_cred_topic matches, using the column projection from DbContract. Both go through the
 * shared EventsDatabaseHelper, so the table must exist as created there.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.withsecure.eventsdk.exceptions.NoCredentialsException;

import java.io.Closeable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;

public final class CredentialsRepository {
    private final EventsDatabaseHelper dbHelper;

    public CredentialsRepository(EventsDatabaseHelper eventsDatabaseHelper) {
        Intrinsics.checkNotNullParameter(eventsDatabaseHelper, "");
        this.dbHelper = eventsDatabaseHelper;
    }

    public final void save(CredentialsEntry credentialsEntry) {
        Intrinsics.checkNotNullParameter(credentialsEntry, "");
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        // The topic's text value is the row key; update returns the number of changed rows, so 0
        // means no row for this topic exists yet and an insert follows.
        if (writableDatabase.update("credentials_table", credentialsEntry.toContentValues(), "fld_cred_topic = ?", new String[]{credentialsEntry.getTopic().getValue()}) == 0) {
            // 5 = SQLiteDatabase.CONFLICT_REPLACE
            writableDatabase.insertWithOnConflict("credentials_table", (String) null, credentialsEntry.toContentValues(), 5);
        }
    }

    /**
     * Returns null when no row matches or when timestamp, token, ttl, topic or renew-after is
     * missing; the cursor is closed on every exit path, including exceptions, through
     * closeFinally.
     */
    public final CredentialsEntry load(String str) throws NoCredentialsException {
        ReportType fromValue;
        Intrinsics.checkNotNullParameter(str, "");
        Closeable query = this.dbHelper.getReadableDatabase().query("credentials_table", DbContract.CredentialsTable.CredentialsColumns.INSTANCE.getColumns(), "fld_cred_topic = ?", new String[]{str}, null, null, null);
        if (query == null) {
            return null;
        }
        Closeable closeable = query;
        try {
            Cursor cursor = (Cursor) closeable;
            if (!cursor.moveToFirst()) {
                CloseableKt.closeFinally(closeable, null);
                return null;
            }
            Long l = (Long) CursorReader.readValue(cursor, "fld_timestamp");
            if (l == null) {
                CloseableKt.closeFinally(closeable, null);
                return null;
            }
            long longValue = l.longValue();
            String str2 = (String) CursorReader.readValue(cursor, "fld_token");
            if (str2 == null) {
                CloseableKt.closeFinally(closeable, null);
                return null;
            }
            Long l2 = (Long) CursorReader.readValue(cursor, "fld_ttl");
            if (l2 == null) {
                CloseableKt.closeFinally(closeable, null);
                return null;
            }
            long longValue2 = l2.longValue();
            // A missing URL does not reject the row: a NULL fld_url becomes an empty string.
            String str3 = (String) CursorReader.readValue(cursor, "fld_url");
            if (str3 == null) {
                str3 = "";
            }
            String str4 = (String) CursorReader.readValue(cursor, "fld_cred_topic");
            if (str4 == null) {
                CloseableKt.closeFinally(closeable, null);
                return null;
            }
            Long l3 = (Long) CursorReader.readValue(cursor, "fld_renew_after");
            if (l3 == null) {
                CloseableKt.closeFinally(closeable, null);
                return null;
            }
            long longValue3 = l3.longValue();
            // The stored topic text is mapped back with ReportType.fromValue, which returns null
            // for unknown text; "alert" gives ALERTS, but a row holding "alerts" throws
            // NoCredentialsException instead of returning null.
            fromValue = ReportType.Companion.fromValue(str4);
            if (fromValue == null) {
                throw new NoCredentialsException();
            }
            CredentialsEntry credentialsEntry = new CredentialsEntry(longValue, str2, longValue2, str3, fromValue, longValue3);
            Unit unit = Unit.INSTANCE;
            CloseableKt.closeFinally(closeable, null);
            return credentialsEntry;
        } catch (Throwable th) {
            CloseableKt.closeFinally(closeable, th);
            throw th;
        }
    }
}
