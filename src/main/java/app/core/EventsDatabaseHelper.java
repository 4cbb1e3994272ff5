/*
 * Owns the SQLite file events_database.db at schema version 3 and builds its five tables.
 * SQLiteOpenHelper calls onCreate when the file is new and onUpgrade when an older version is
 * opened; the repositories share this helper to reach the tables.
 */
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import kotlin.jvm.internal.Intrinsics;

public final class EventsDatabaseHelper extends SQLiteOpenHelper {
    public EventsDatabaseHelper(Context context) {
        // Raising this version number is what makes SQLiteOpenHelper run onUpgrade on existing
        // installs.
        super(context, "events_database.db", (SQLiteDatabase.CursorFactory) null, 3);
        Intrinsics.checkNotNullParameter(context, "");
    }

    @Override
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        createTables(sQLiteDatabase);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        // Only an upgrade from version 2 changes anything; any other old version, such as 1,
        // leaves the schema as it is.
        if (i == 2) {
            migrateFromVersion2(sQLiteDatabase);
        }
    }

    /**
     * Table and column names here must match those used by the repositories and DbContract; the
     * unique fld_cred_topic and fld_name columns are what the repositories' keyed updates match
     * on.
     */
    private final void createTables(SQLiteDatabase sQLiteDatabase) {
        if (sQLiteDatabase != null) {
            sQLiteDatabase.execSQL("create table event_entry_table (_id INTEGER primary key, fld_timestamp INTEGER, fld_name TEXT NOT NULL UNIQUE,fld_source INTEGER, fld_description TEXT)");
        }
        if (sQLiteDatabase != null) {
            sQLiteDatabase.execSQL("create table state_entry_table (_id INTEGER primary key, fld_timestamp INTEGER, fld_state TEXT,fld_lst_id TEXT)");
        }
        if (sQLiteDatabase != null) {
            sQLiteDatabase.execSQL("create table infection_entry_table (_id INTEGER primary key, fld_filepath TEXT,fld_name TEXT not null unique,fld_action TEXT,fld_sha1 TEXT)");
        }
        if (sQLiteDatabase != null) {
            sQLiteDatabase.execSQL("create table pending_event_entry_table (_id INTEGER primary key, fld_name TEXT not null unique,fld_requestbody TEXT not null, fld_topic TEXT not null,fld_contentformat TEXT not null)");
        }
        if (sQLiteDatabase != null) {
            sQLiteDatabase.execSQL("create table credentials_table (_id INTEGER primary key, fld_timestamp INTEGER, fld_cred_topic TEXT not null unique, fld_ttl INTEGER, fld_url TEXT, fld_token TEXT, fld_renew_after)");
        }
    }

    /**
     * state_entry_table is not touched, so saved state survives the upgrade, and credentials_table
     * uses "if not exists" so an existing one is kept.
     */
    private final void migrateFromVersion2(SQLiteDatabase sQLiteDatabase) {
        if (sQLiteDatabase != null) {
            // Dropping event_entry_table discards its stored events before it is recreated with
            // the current columns.
            sQLiteDatabase.execSQL("DROP TABLE IF EXISTS event_entry_table");
        }
        if (sQLiteDatabase != null) {
            sQLiteDatabase.execSQL("create table event_entry_table (_id INTEGER primary key, fld_timestamp INTEGER, fld_name TEXT NOT NULL UNIQUE,fld_source INTEGER, fld_description TEXT)");
        }
        if (sQLiteDatabase != null) {
            sQLiteDatabase.execSQL("create table infection_entry_table (_id INTEGER primary key, fld_filepath TEXT,fld_name TEXT not null unique,fld_action TEXT,fld_sha1 TEXT)");
        }
        if (sQLiteDatabase != null) {
            sQLiteDatabase.execSQL("create table pending_event_entry_table (_id INTEGER primary key, fld_name TEXT not null unique,fld_requestbody TEXT not null, fld_topic TEXT not null,fld_contentformat TEXT not null)");
        }
        if (sQLiteDatabase != null) {
            sQLiteDatabase.execSQL("create table if not exists credentials_table (_id INTEGER primary key, fld_timestamp INTEGER, fld_cred_topic TEXT not null unique, fld_ttl INTEGER, fld_url TEXT, fld_token TEXT, fld_renew_after)");
        }
    }
}
