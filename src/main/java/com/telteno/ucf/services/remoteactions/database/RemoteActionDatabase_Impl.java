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
import app.core.ctp;
import app.core.cty;
import app.core.cuu;
import app.core.cvb;
import app.core.cvk;
import app.core.cvo;
import app.core.cvr;
import app.core.cvx;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class RemoteActionDatabase_Impl extends RemoteActionDatabase {
    /**
     * volatile is required for the double-checked creation in getMessageDao.
     */
    private volatile MessageDao messageDao;

    @Override
    public cvx SeekBarPreference$SavedState$1(ctp config) {
        // Open-helper callbacks for schema version 2.
        cvb openCallback = new cvb(config, new cvb.aux(2) {
            @Override
            public void SeekBarPreference$SavedState(SupportSQLiteDatabase db) {
                // This column list must stay in step with the expected schema built in write, or
                // validation of a fresh database fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`message_id` TEXT NOT NULL, `message_type` TEXT NOT NULL, `message_content` TEXT, `message_time` INTEGER NOT NULL, `message_status` TEXT NOT NULL, `message_read` INTEGER NOT NULL, PRIMARY KEY(`message_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ef9805b57788a37c6d6db50ff20b4b9b')");
            }

            @Override
            public void SeekBarPreference$SavedState$1(SupportSQLiteDatabase db) {
                // Callbacks are notified only if the writeToParcel list is non-null.
                db.execSQL("DROP TABLE IF EXISTS `messages`");
                List mCallbacks = RemoteActionDatabase_Impl.this.writeToParcel;
                if (mCallbacks != null) {
                    Iterator it = mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((cuu.if_) it.next()).SeekBarPreference$SavedState(db);
                    }
                }
            }

            @Override
            public void writeToParcel(SupportSQLiteDatabase db) {
                List mCallbacks = RemoteActionDatabase_Impl.this.writeToParcel;
                if (mCallbacks != null) {
                    Iterator it = mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((cuu.if_) it.next()).RemoteActionCompatParcelizer(db);
                    }
                }
            }

            @Override
            public void read(SupportSQLiteDatabase db) {
                // The database is stored in the field before the base class and the registered
                // callbacks see it.
                RemoteActionDatabase_Impl.this.RemoteActionCompatParcelizer = db;
                RemoteActionDatabase_Impl.this.SeekBarPreference$SavedState(db);
                List mCallbacks = RemoteActionDatabase_Impl.this.writeToParcel;
                if (mCallbacks != null) {
                    Iterator it = mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((cuu.if_) it.next()).SeekBarPreference$SavedState$1(db);
                    }
                }
            }

            @Override
            public void onReceiveResult(SupportSQLiteDatabase db) {
                cvr.SeekBarPreference$SavedState$1(db);
            }

            @Override
            public cvb.cOn write(SupportSQLiteDatabase db) {
                HashMap _columnsMessages = new HashMap(6);
                _columnsMessages.put("message_id", new cvo.if_("message_id", "TEXT", true, 1, null, 1));
                _columnsMessages.put("message_type", new cvo.if_("message_type", "TEXT", true, 0, null, 1));
                // message_content is the only column marked false here, matching the only column
                // without NOT NULL in the CREATE statement.
                _columnsMessages.put("message_content", new cvo.if_("message_content", "TEXT", false, 0, null, 1));
                _columnsMessages.put("message_time", new cvo.if_("message_time", "INTEGER", true, 0, null, 1));
                _columnsMessages.put("message_status", new cvo.if_("message_status", "TEXT", true, 0, null, 1));
                _columnsMessages.put("message_read", new cvo.if_("message_read", "INTEGER", true, 0, null, 1));
                Set _foreignKeysMessages = new HashSet(0);
                Set _indicesMessages = new HashSet(0);
                cvo _infoMessages = new cvo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
                cvo _existingMessages = cvo.SeekBarPreference$SavedState(db, "messages");
                // Any mismatch is reported as a failed result carrying both the expected and the
                // found table description, not thrown here.
                if (!_infoMessages.equals(_existingMessages)) {
                    return new cvb.cOn(false, "messages(com.telteno.ucf.interfaces.remoteaction.database.models.MessageData).\n Expected:\n" + _infoMessages + "\n Found:\n" + _existingMessages);
                }
                return new cvb.cOn(true, null);
            }

            @Override
            public void RemoteActionCompatParcelizer(SupportSQLiteDatabase db) {
            }
        }, "ef9805b57788a37c6d6db50ff20b4b9b", "169c56125e61bc4a46c01e7e360890f3");
        // The first hash passed to cvb matches the one written into room_master_table above; they
        // must change together.
        cvx.aux _sqliteConfig = cvx.aux.SeekBarPreference$SavedState(config.read).writeToParcel(config.fromMediaItemList).SeekBarPreference$SavedState(openCallback).SeekBarPreference$SavedState();
        cvx create = config.getFlags.SeekBarPreference$SavedState(_sqliteConfig);
        return create;
    }

    @Override
    public cty SeekBarPreference$SavedState$1() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Only the messages table is tracked; there are no shadow or view tables.
        return new cty(this, shadowTablesMap, viewTables, new String[]{"messages"});
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getDescription() {
        HashMap _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(MessageDao.class, MessageDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends Object>> describeContents() {
        return new HashSet();
    }

    @Override
    public List<cvk> writeToParcel(Map<Class<? extends Object>, Object> autoMigrationSpecs) {
        // No automatic migrations are supplied; MIGRATION_1_2 is exposed through Companion
        // instead.
        List migrations = new ArrayList();
        return migrations;
    }

    @Override
    public MessageDao getMessageDao() {
        // Fast path without locking; the second null check under the lock ensures only one
        // MessageDaoImpl is ever created.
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
