/*
 * Implements RemoteActionDatabase on Room for schema version 2, with a single messages table.
 * createOpenHelper supplies the callbacks Room runs when the file is created, opened, migrated or
 * checked. These cover table creation, destructive drops and a schema check of the live messages
 * table against the expected six columns. The invalidation tracker watches messages, and
 * clearAllTables empties that table. getMessageDao lazily builds one MessageDaoImpl that all
 * callers share.
 */
package com.telteno.ucf.services.remoteactions.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.core.MessageDao;
import app.core.MessageDaoImpl;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class RemoteActionDatabase_Impl extends RemoteActionDatabase {
    /**
     * Cached DAO, created on the first call to getMessageDao.
     */
    private volatile MessageDao messageDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Open-helper callbacks for schema version 2.
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // This is the version 2 shape that MIGRATION_1_2 must produce. Its column order
                // differs from the migrated table, but the schema check compares columns by name.
                db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`message_id` TEXT NOT NULL, `message_type` TEXT NOT NULL, `message_content` TEXT, `message_time` INTEGER NOT NULL, `message_status` TEXT NOT NULL, `message_read` INTEGER NOT NULL, PRIMARY KEY(`message_id`))");
                // Room stores the identity hash in this table under id 42 and compares it on open,
                // to detect a database whose schema does not match this code.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ef9805b57788a37c6d6db50ff20b4b9b')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `messages`");
                // Registered callbacks hear of the destructive migration only after the table is
                // already dropped.
                List mCallbacks = RemoteActionDatabase_Impl.this.mCallbacks;
                if (mCallbacks != null) {
                    Iterator it = mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List mCallbacks = RemoteActionDatabase_Impl.this.mCallbacks;
                if (mCallbacks != null) {
                    Iterator it = mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase and the invalidation tracker are set before any user onOpen callback
                // runs, so those callbacks see a ready database.
                RemoteActionDatabase_Impl.this.mDatabase = db;
                RemoteActionDatabase_Impl.this.internalInitInvalidationTracker(db);
                List mCallbacks = RemoteActionDatabase_Impl.this.mCallbacks;
                if (mCallbacks != null) {
                    Iterator it = mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes Room's full-text-search sync triggers before migrations run.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each Column gives the name, SQL type, whether it is NOT NULL and its position in
                // the primary key (0 for none). message_id is the only key column.
                HashMap _columnsMessages = new HashMap(6);
                _columnsMessages.put("message_id", new TableInfo.Column("message_id", "TEXT", true, 1, null, 1));
                _columnsMessages.put("message_type", new TableInfo.Column("message_type", "TEXT", true, 0, null, 1));
                _columnsMessages.put("message_content", new TableInfo.Column("message_content", "TEXT", false, 0, null, 1));
                _columnsMessages.put("message_time", new TableInfo.Column("message_time", "INTEGER", true, 0, null, 1));
                _columnsMessages.put("message_status", new TableInfo.Column("message_status", "TEXT", true, 0, null, 1));
                _columnsMessages.put("message_read", new TableInfo.Column("message_read", "INTEGER", true, 0, null, 1));
                Set _foreignKeysMessages = new HashSet(0);
                Set _indicesMessages = new HashSet(0);
                TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
                TableInfo _existingMessages = TableInfo.read(db, "messages");
                // Any difference, such as a missing column or changed nullability, fails
                // validation, and the message shows both the expected and the found shape. Room
                // then refuses to open the database.
                if (!_infoMessages.equals(_existingMessages)) {
                    return new RoomOpenHelper.ValidationResult(false, "messages(com.telteno.ucf.interfaces.remoteaction.database.models.MessageData).\n Expected:\n" + _infoMessages + "\n Found:\n" + _existingMessages);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, "ef9805b57788a37c6d6db50ff20b4b9b", "169c56125e61bc4a46c01e7e360890f3");
        // The helper uses the name and SQLite factory from Room's configuration, with openCallback
        // driving creation, migration and validation.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openCallback).build();
        SupportSQLiteOpenHelper create = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return create;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Only messages is observed, so queries watching it are notified after writes to that
        // table.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[]{"messages"});
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap _typeConvertersMap = new HashMap();
        // Maps the DAO to the type converters its implementation declares it needs.
        _typeConvertersMap.put(MessageDao.class, MessageDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
        // No auto migrations are declared, so version changes need manual Migration objects.
        List migrations = new ArrayList();
        return migrations;
    }

    @Override
    public void clearAllTables() {
        // false tells Room there are no foreign keys to suspend while deleting every row of
        // messages.
        performClear(false, "messages");
    }

    @Override
    public MessageDao getMessageDao() {
        // Double-checked locking: the volatile field lets the unlocked first read see a fully
        // built DAO. The second check inside the lock stops two threads from creating two
        // instances.
        if (this.messageDao != null) {
            return this.messageDao;
        }
        synchronized (this) {
            if (this.messageDao == null) {
                this.messageDao = new MessageDaoImpl(this);
            }
            return this.messageDao;
        }
    }
}
