package com.telteno.ucf.services.vpn.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.core.TrackingDaoImpl;
import app.core.TrafficRecordStore;
import app.core.ctp;
import app.core.cty;
import app.core.cvb;
import app.core.cvk;
import app.core.cvo;
import app.core.cvr;
import app.core.cvx;
import app.core.cvy;

public final class TrafficLogDatabase_Impl extends TrafficLogDatabase {

    private volatile TrafficRecordStore _trafficRecordStore;

    @Override
    public cvx SeekBarPreference$SavedState$1(final ctp configuration) {
        final cvb _openCallback = new cvb(configuration, new cvb.aux(1) {
            @Override
            public void SeekBarPreference$SavedState(final cvy _db) {
                _db.read("CREATE TABLE IF NOT EXISTS `trackingdata` (`tracking_site` TEXT NOT NULL, `tracking_type` TEXT NOT NULL, `tracking_reason` TEXT NOT NULL, `tracking_categories` TEXT NOT NULL, `tracking_time` INTEGER NOT NULL, PRIMARY KEY(`tracking_site`))");
                _db.read("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.read("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bef16b2d51b9ad71da3bf1943dde6816')");
            }

            @Override
            public void SeekBarPreference$SavedState$1(final cvy _db) {
                _db.read("DROP TABLE IF EXISTS `trackingdata`");
                if (TrafficLogDatabase_Impl.this.writeToParcel != null) {
                    for (int _i = 0, _size = TrafficLogDatabase_Impl.this.writeToParcel.size(); _i < _size; _i++) {
                        TrafficLogDatabase_Impl.this.writeToParcel.get(_i).SeekBarPreference$SavedState(_db);
                    }
                }
            }

            @Override
            public void writeToParcel(final cvy _db) {
                if (TrafficLogDatabase_Impl.this.writeToParcel != null) {
                    for (int _i = 0, _size = TrafficLogDatabase_Impl.this.writeToParcel.size(); _i < _size; _i++) {
                        TrafficLogDatabase_Impl.this.writeToParcel.get(_i).RemoteActionCompatParcelizer(_db);
                    }
                }
            }

            @Override
            public void read(final cvy _db) {
                TrafficLogDatabase_Impl.this.RemoteActionCompatParcelizer = _db;
                TrafficLogDatabase_Impl.this.SeekBarPreference$SavedState(_db);
                if (TrafficLogDatabase_Impl.this.writeToParcel != null) {
                    for (int _i = 0, _size = TrafficLogDatabase_Impl.this.writeToParcel.size(); _i < _size; _i++) {
                        TrafficLogDatabase_Impl.this.writeToParcel.get(_i).SeekBarPreference$SavedState$1(_db);
                    }
                }
            }

            @Override
            public void onReceiveResult(final cvy _db) {
                cvr.SeekBarPreference$SavedState$1(_db);
            }

            @Override
            public void RemoteActionCompatParcelizer(final cvy _db) {
            }

            @Override
            public cvb.cOn write(
                    final cvy _db) {
                final HashMap<String, cvo.if_> _columnsTrackingdata = new HashMap<String, cvo.if_>(5);
                _columnsTrackingdata.put("tracking_site", new cvo.if_("tracking_site", "TEXT", true, 1, null, 1));
                _columnsTrackingdata.put("tracking_type", new cvo.if_("tracking_type", "TEXT", true, 0, null, 1));
                _columnsTrackingdata.put("tracking_reason", new cvo.if_("tracking_reason", "TEXT", true, 0, null, 1));
                _columnsTrackingdata.put("tracking_categories", new cvo.if_("tracking_categories", "TEXT", true, 0, null, 1));
                _columnsTrackingdata.put("tracking_time", new cvo.if_("tracking_time", "INTEGER", true, 0, null, 1));
                final HashSet<cvo.Con> _foreignKeysTrackingdata = new HashSet<cvo.Con>(0);
                final HashSet<cvo.c> _indicesTrackingdata = new HashSet<cvo.c>(0);
                final cvo _infoTrackingdata = new cvo("trackingdata", _columnsTrackingdata, _foreignKeysTrackingdata, _indicesTrackingdata);
                final cvo _existingTrackingdata = cvo.SeekBarPreference$SavedState(_db, "trackingdata");
                if (! _infoTrackingdata.equals(_existingTrackingdata)) {
                    return new cvb.cOn(false, "trackingdata(com.telteno.ucf.interfaces.privacy.database.models.TrafficLogData).\n"
                            + " Expected:\n" + _infoTrackingdata + "\n"
                            + " Found:\n" + _existingTrackingdata);
                }
                return new cvb.cOn(true, null);
            }
        },"", "");
        final cvx.aux _builder = cvx.aux.SeekBarPreference$SavedState(configuration.read)
                .writeToParcel(configuration.fromMediaItemList)
                .SeekBarPreference$SavedState(_openCallback)
                .SeekBarPreference$SavedState();
        final cvx _helper = configuration.getFlags.SeekBarPreference$SavedState(_builder);
        return _helper;
    }

    @Override
    public cty SeekBarPreference$SavedState$1() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new cty(this, _shadowTablesMap, _viewTables,"trackingdata");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getDescription(){
        final HashMap<Class<?>, List<Class<?>>> _receiver = new HashMap<Class<?>, List<Class<?>>>();
        _receiver.put(TrafficRecordStore.class, TrackingDaoImpl.getRequiredConverters());
        return _receiver;
    }

    @Override
    public Set<Class<? extends Object>> describeContents(){
        final HashSet<Class<? extends Object>> _requiredAutoMigrationSpecs = new HashSet<Class<? extends Object>>();
        return _requiredAutoMigrationSpecs;
    }

    @Override
    public List<cvk> writeToParcel(
            final Map<Class<? extends Object>, Object> autoMigrationSpecs){
        final List<cvk> _autoMigrations = new ArrayList<cvk>();
        return _autoMigrations;
    }

    @Override
    public TrafficRecordStore trafficRecordStore() {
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
