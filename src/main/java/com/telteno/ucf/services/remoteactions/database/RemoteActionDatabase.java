/*
 * Declares the Room database that holds messages, together with the migration from schema version
 * 1 to 2. The abstract getMessageDao is implemented by RemoteActionDatabase_Impl. The static
 * Companion exposes MIGRATION_1_2 through getMIGRATION_1_2.
 */
package com.telteno.ucf.services.remoteactions.database;

import app.core.EventType;
import app.core.MessageDao;
import app.core.MessageStatus;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RemoteActionDatabase extends RoomDatabase {
    public static final Companion Companion = new Companion(null);
    private static final Migration MIGRATION_1_2;

    public abstract MessageDao getMessageDao();

    static {
        final int i = 1;
        final int i2 = 2;
        // Rebuilds the messages table and adds the type and status columns with defaults.
        MIGRATION_1_2 = new Migration(i, i2) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                // The four version 1 columns are copied into message_temp and the old table is
                // dropped. The rename comes last because the name messages must be free first, and
                // until then the data lives only in message_temp.
                db.execSQL("CREATE TABLE IF NOT EXISTS message_temp (message_id TEXT NOT NULL, message_content TEXT, message_time INTEGER NOT NULL, message_read INTEGER NOT NULL, PRIMARY KEY(message_id))");
                db.execSQL("INSERT INTO message_temp SELECT message_id, message_content, message_time, message_read FROM messages");
                db.execSQL("DROP TABLE IF EXISTS messages");
                // The default is the enum's string form concatenated into the SQL, so every row
                // carried over from version 1 gets that type. The next line gives each of those
                // rows the SUCCEEDED status.
                db.execSQL("ALTER TABLE message_temp ADD COLUMN message_type TEXT NOT NULL DEFAULT " + EventType.IMPORTANT_MESSAGE + " ");
                db.execSQL("ALTER TABLE message_temp ADD COLUMN message_status TEXT NOT NULL DEFAULT " + MessageStatus.SUCCEEDED + " ");
                db.execSQL("ALTER TABLE message_temp RENAME TO messages");
            }
        };
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Migration getMIGRATION_1_2() {
            return RemoteActionDatabase.MIGRATION_1_2;
        }
    }
}
