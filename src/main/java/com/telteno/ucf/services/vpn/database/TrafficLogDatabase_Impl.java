/*
 * Implements the traffic log database on Room's runtime. createOpenHelper gives Room a schema
 * version 1 delegate that creates, drops and validates the single trackingdata table and forwards
 * lifecycle events to the registered callbacks. createInvalidationTracker watches that same table,
 * so observers of trackingdata are notified of writes. trafficRecordStore lazily builds one
 * TrackingDaoImpl bound to this database and returns that same instance to every caller
 * afterwards.
 */
package com.telteno.ucf.services.vpn.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.core.TrackingDaoImpl;
import app.core.TrafficRecordStore;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class TrafficLogDatabase_Impl extends TrafficLogDatabase {

    /**
     * Volatile so that the unlocked first check in trafficRecordStore sees a fully built store
     * once another thread has published it.
     */
    private volatile TrafficRecordStore _trafficRecordStore;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // The 1 passed to the delegate is the schema version that Room compares against the
        // version stored in the database file.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                // tracking_site is the sole primary key, so two rows for the same site conflict,
                // and every column rejects nulls.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `trackingdata` (`tracking_site` TEXT NOT NULL, `tracking_type` TEXT NOT NULL, `tracking_reason` TEXT NOT NULL, `tracking_categories` TEXT NOT NULL, `tracking_time` INTEGER NOT NULL, PRIMARY KEY(`tracking_site`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room reads this identity row on open to check that the stored schema matches the
                // one this helper expects.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bef16b2d51b9ad71da3bf1943dde6816')");
            }

            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `trackingdata`");
                // mCallbacks is null when no callback was registered; otherwise each callback is
                // told of the destructive migration after the table is gone.
                if (TrafficLogDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = TrafficLogDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        TrafficLogDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase _db) {
                if (TrafficLogDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = TrafficLogDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        TrafficLogDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // The database handle is stored and the invalidation tracker initialised before
                // callbacks run, so callbacks can already query and trigger change notifications.
                TrafficLogDatabase_Impl.this.mDatabase = _db;
                TrafficLogDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (TrafficLogDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = TrafficLogDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        TrafficLogDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase _db) {
                // Room's pre-migration step clears any full-text-search sync triggers before
                // migration statements alter tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(final SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    final SupportSQLiteDatabase _db) {
                // Each Column holds name, type, not-null flag, primary key position, default and
                // origin; tracking_site has position 1 as the only key column and the others 0.
                final HashMap<String, TableInfo.Column> _columnsTrackingdata = new HashMap<String, TableInfo.Column>(5);
                _columnsTrackingdata.put("tracking_site", new TableInfo.Column("tracking_site", "TEXT", true, 1, null, 1));
                _columnsTrackingdata.put("tracking_type", new TableInfo.Column("tracking_type", "TEXT", true, 0, null, 1));
                _columnsTrackingdata.put("tracking_reason", new TableInfo.Column("tracking_reason", "TEXT", true, 0, null, 1));
                _columnsTrackingdata.put("tracking_categories", new TableInfo.Column("tracking_categories", "TEXT", true, 0, null, 1));
                _columnsTrackingdata.put("tracking_time", new TableInfo.Column("tracking_time", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTrackingdata = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTrackingdata = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTrackingdata = new TableInfo("trackingdata", _columnsTrackingdata, _foreignKeysTrackingdata, _indicesTrackingdata);
                // The live table description is read from SQLite and compared; a false result
                // makes Room refuse to open the database and report the expected and found
                // schemas.
                final TableInfo _existingTrackingdata = TableInfo.read(_db, "trackingdata");
                if (! _infoTrackingdata.equals(_existingTrackingdata)) {
                    return new RoomOpenHelper.ValidationResult(false, "trackingdata(com.telteno.ucf.interfaces.privacy.database.models.TrafficLogData).\n"
                            + " Expected:\n" + _infoTrackingdata + "\n"
                            + " Found:\n" + _existingTrackingdata);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        },"", "");
        final SupportSQLiteOpenHelper.Configuration _builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The helper comes from the factory in the configuration, so the SQLite implementation
        // underneath can be swapped without changing this class.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_builder);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No full-text shadow tables and no views exist, so both maps stay empty and only
        // trackingdata is tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables,"trackingdata");
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters(){
        final HashMap<Class<?>, List<Class<?>>> _receiver = new HashMap<Class<?>, List<Class<?>>>();
        // Converters the store needs are reported against the store's class, so Room can check at
        // build time that they were supplied.
        _receiver.put(TrafficRecordStore.class, TrackingDaoImpl.getRequiredConverters());
        return _receiver;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs(){
        // No auto-migrations are declared, so this set and the list below stay empty.
        final HashSet<Class<? extends AutoMigrationSpec>> _requiredAutoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _requiredAutoMigrationSpecs;
    }

    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs){
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public void clearAllTables() {
        // false tells Room the table has no foreign keys to defer while every row of trackingdata
        // is deleted.
        performClear(false, "trackingdata");
    }

    @Override
    public TrafficRecordStore trafficRecordStore() {
        // Double-checked locking: the unsynchronised read serves the common case, and the second
        // check inside the lock stops two threads from each creating a store.
        if (_trafficRecordStore != null) {
            return _trafficRecordStore;
        } else {
            synchronized(this) {
                if(_trafficRecordStore == null) {
                    _trafficRecordStore = new TrackingDaoImpl(this);
                }
                return _trafficRecordStore;
            }
        }
    }
}
