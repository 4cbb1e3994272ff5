/*
 * Stores traffic log entries in the trackingdata SQLite table through Room and reads them back.
 * Each entity field maps to one column: the two enums are stored as their constant names by the
 * private switch converters, and categories pass through one CategoryConverter instance kept for
 * the object's life. Writes run inside explicit transactions with prepared statements that Room
 * compiles once and shares between calls, so every acquire is paired with a release in a finally
 * block. Reads return a paged newest-first list, a single row looked up by site, or the row count.
 */
package app.core;

import android.database.Cursor;

import androidx.paging.PagingSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TrackingDaoImpl implements TrafficRecordStore {
    /**
     * Database that every statement, query and transaction in this class runs against.
     */
    private final RoomDatabase database;

    /**
     * Writes a whole entity with INSERT OR REPLACE, so a row that collides with a unique or
     * primary key constraint replaces the existing row instead of failing.
     */
    private final EntityInsertionAdapter<TrafficLogData> insertionAdapter;

    /**
     * Binds only the entity's site, which is the WHERE key of its DELETE.
     */
    private final EntityDeletionOrUpdateAdapter<TrafficLogData> deleteAdapter;

    /**
     * Rewrites every column of the row matched by the entity's current site.
     */
    private final EntityDeletionOrUpdateAdapter<TrafficLogData> updateAdapter;

    /**
     * Statements without an entity; each call acquires one, binds it, runs it and releases it so
     * the compiled form is reused.
     */
    private final SharedSQLiteStatement deleteOldestStatement;

    private final SharedSQLiteStatement deleteBySiteStatement;

    /**
     * Turns SiteCategories into the String kept in tracking_categories and back; both write
     * adapters bind NULL when it returns null, and reads hand a NULL column to it as null.
     */
    private final CategoryConverter categoryConverter = new CategoryConverter();

    public TrackingDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<TrafficLogData>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, TrafficLogData value) {
                // Positions 1 to 5 follow the column list in createQuery, so changing the order on
                // one side but not the other puts values into the wrong columns.
                if (value.getSite() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getSite());
                }
                // Type and verdict are bound as their constant names; a null value makes the
                // converter's switch throw NullPointerException, so both must be set before
                // inserting.
                statement.bindString(2, trackingTypeToString(value.getType()));
                statement.bindString(3, siteVerdictToString(value.getVerdict()));
                final String _tmp = categoryConverter.fromSiteCategories(value.getCategories());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
                statement.bindLong(5, value.getTime());
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `trackingdata` (`tracking_site`,`tracking_type`,`tracking_reason`,`tracking_categories`,`tracking_time`) VALUES (?,?,?,?,?)";
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<TrafficLogData>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, TrafficLogData value) {
                // Only the WHERE key is bound; a null site binds NULL, and since = NULL is never
                // true in SQL, no row is deleted.
                if (value.getSite() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getSite());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `trackingdata` WHERE `tracking_site` = ?";
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<TrafficLogData>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, TrafficLogData value) {
                if (value.getSite() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getSite());
                }
                statement.bindString(2, trackingTypeToString(value.getType()));
                statement.bindString(3, siteVerdictToString(value.getVerdict()));
                final String _tmp = categoryConverter.fromSiteCategories(value.getCategories());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
                statement.bindLong(5, value.getTime());
                // Position 6 is the WHERE key and gets the same site as position 1, so the row is
                // found by its site and the key value stays the same.
                if (value.getSite() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getSite());
                }
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation abort this statement with an error rather
                // than replace or skip rows.
                return "UPDATE OR ABORT `trackingdata` SET `tracking_site` = ?,`tracking_type` = ?,`tracking_reason` = ?,`tracking_categories` = ?,`tracking_time` = ? WHERE `tracking_site` = ?";
            }
        };
        this.deleteOldestStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every row sharing the smallest tracking_time, so two entries both at
                // time 1000 are deleted together. On an empty table MIN yields NULL, the
                // comparison matches nothing, and nothing is deleted.
                return "DELETE FROM trackingdata WHERE tracking_time = (SELECT MIN(tracking_time) FROM trackingdata)";
            }
        };
        this.deleteBySiteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM trackingdata WHERE tracking_site =?";
            }
        };
    }

    @Override
    public void insert(final TrafficLogData sites) {
        // Room's guard that throws if this blocking call is made from inside a suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();
        // The insert commits only if setTransactionSuccessful is reached; an exception from the
        // adapter skips it, and endTransaction then rolls back.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(sites);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteOldest() {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction and released in the outer finally,
        // so it returns for reuse even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = this.deleteOldestStatement.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteOldestStatement.release(_stmt);
        }
    }

    @Override
    public void deleteBySite(final String site) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteBySiteStatement.acquire();
        // A null site binds NULL, which the = comparison never matches, so the call then deletes
        // nothing.
        if (site == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, site);
        }
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteBySiteStatement.release(_stmt);
        }
    }

    @Override
    public PagingSource<Integer, TrafficLogData> getAll() {
        // Ordering by tracking_time descending puts the newest entries first.
        final String _sql = "SELECT * FROM trackingdata ORDER BY tracking_time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // LimitOffsetPagingSource runs this query one page at a time with LIMIT and OFFSET, and
        // watches the trackingdata table so that writes there invalidate it and the pager reloads.
        return new LimitOffsetPagingSource<TrafficLogData>(_statement, TrackingDaoImpl.this.database, "trackingdata") {

            @Override
            public List<TrafficLogData> convertRows(Cursor cursor) {
                // Indexes are looked up by column name once per page, so the table's column order
                // does not matter, but a missing column throws.
                final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(cursor, "tracking_site");
                final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "tracking_type");
                final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(cursor, "tracking_reason");
                final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(cursor, "tracking_categories");
                final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "tracking_time");
                final List<TrafficLogData> _result = new ArrayList<TrafficLogData>(cursor.getCount());
                while (cursor.moveToNext()) {
                    final String _tmpSite;
                    if (cursor.isNull(_cursorIndexOfSite)) {
                        _tmpSite = null;
                    } else {
                        _tmpSite = cursor.getString(_cursorIndexOfSite);
                    }
                    final TrackingType _tmpType;
                    // Stored type or verdict text that matches no constant throws
                    // IllegalArgumentException, so renaming an enum constant makes existing rows
                    // unreadable.
                    _tmpType = TrackingDaoImpl.this.stringToTrackingType(cursor.getString(_cursorIndexOfType));
                    final SiteVerdict _tmpReason;
                    _tmpReason = TrackingDaoImpl.this.stringToSiteVerdict(cursor.getString(_cursorIndexOfReason));
                    final SiteCategories _tmpCategories;
                    final String _tmp;
                    if (cursor.isNull(_cursorIndexOfCategories)) {
                        _tmp = null;
                    } else {
                        _tmp = cursor.getString(_cursorIndexOfCategories);
                    }
                    // A NULL categories column reaches the converter as null.
                    _tmpCategories = TrackingDaoImpl.this.categoryConverter.toSiteCategories(_tmp);
                    final long _tmpTime;
                    _tmpTime = cursor.getLong(_cursorIndexOfTime);
                    final TrafficLogData _item = new TrafficLogData(_tmpSite, _tmpType, _tmpReason, _tmpCategories, _tmpTime);
                    _result.add(_item);
                }
                return _result;
            }
        };
    }

    @Override
    public TrafficLogData findBySite(final String site) {
        final String _sql = "SELECT * FROM trackingdata WHERE tracking_site =?";
        // One bind argument, for the site placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // With a null site the query matches no row, and the method returns null.
        if (site == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, site);
        }
        this.database.assertNotSuspendingTransaction();
        // The query runs without cancellation support; the finally block closes the cursor first
        // and then returns the query object to Room's pool.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfSite = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_site");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_type");
            final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_reason");
            final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_categories");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tracking_time");
            final TrafficLogData _result;
            // Only the first matching row is read; any further matches are ignored, and no match
            // gives null.
            if (_cursor.moveToFirst()) {
                final String _tmpSite;
                if (_cursor.isNull(_cursorIndexOfSite)) {
                    _tmpSite = null;
                } else {
                    _tmpSite = _cursor.getString(_cursorIndexOfSite);
                }
                final TrackingType _tmpType;
                _tmpType = this.stringToTrackingType(_cursor.getString(_cursorIndexOfType));
                final SiteVerdict _tmpReason;
                _tmpReason = this.stringToSiteVerdict(_cursor.getString(_cursorIndexOfReason));
                final SiteCategories _tmpCategories;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfCategories)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfCategories);
                }
                _tmpCategories = this.categoryConverter.toSiteCategories(_tmp);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                _result = new TrafficLogData(_tmpSite, _tmpType, _tmpReason, _tmpCategories, _tmpTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int count() {
        // COUNT(*) always yields exactly one row, so the zero fallback only covers an empty
        // cursor.
        final String _sql = "SELECT COUNT(*) FROM trackingdata";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists no extra converter classes; the conversions here are done by the private methods and
     * the categoryConverter field.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Maps each constant to its own name, the exact text stringToTrackingType accepts back; a
     * constant added to TrackingType without a case here reaches default and throws.
     */
    private String trackingTypeToString(final TrackingType _value) {
        final String _result;
        switch (_value) {
            case TRACKING_SITES:
                _result = "TRACKING_SITES";
                break;
            case HARMFUL_SITES:
                _result = "HARMFUL_SITES";
                break;
            case UNKNOWN:
                _result = "UNKNOWN";
                break;
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
        return _result;
    }

    /**
     * The names written here must match the cases in stringToSiteVerdict, otherwise a stored
     * verdict cannot be read back.
     */
    private String siteVerdictToString(final SiteVerdict _value) {
        final String _result;
        switch (_value) {
            case ALLOWED_CLEAN:
                _result = "ALLOWED_CLEAN";
                break;
            case ALLOWED_WHITELIST:
                _result = "ALLOWED_WHITELIST";
                break;
            case BLOCKED_SCAN_HARMFUL:
                _result = "BLOCKED_SCAN_HARMFUL";
                break;
            case BLOCKED_ALL_WHITELIST:
                _result = "BLOCKED_ALL_WHITELIST";
                break;
            case BLOCKED_BLACKLIST:
                _result = "BLOCKED_BLACKLIST";
                break;
            case BLOCKED_REPUTATION_HARMFUL:
                _result = "BLOCKED_REPUTATION_HARMFUL";
                break;
            case BLOCKED_REPUTATION_TRACKER:
                _result = "BLOCKED_REPUTATION_TRACKER";
                break;
            case BLOCKED_REPUTATION_PROHIBIT:
                _result = "BLOCKED_REPUTATION_PROHIBIT";
                break;
            case UNKNOWN:
                _result = "UNKNOWN";
                break;
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
        return _result;
    }

    /**
     * Reverse of trackingTypeToString: a null string makes the switch throw NullPointerException,
     * and unknown text throws IllegalArgumentException.
     */
    private TrackingType stringToTrackingType(final String _value) {
        final TrackingType _result;
        switch (_value) {
            case "TRACKING_SITES":
                _result = TrackingType.TRACKING_SITES;
                break;
            case "HARMFUL_SITES":
                _result = TrackingType.HARMFUL_SITES;
                break;
            case "UNKNOWN":
                _result = TrackingType.UNKNOWN;
                break;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
        return _result;
    }

    /**
     * The cases come in a different order from the enum, but each name maps to the constant of the
     * same name, so the order has no effect.
     */
    private SiteVerdict stringToSiteVerdict(final String _value) {
        final SiteVerdict _result;
        switch (_value) {
            case "ALLOWED_CLEAN":
                _result = SiteVerdict.ALLOWED_CLEAN;
                break;
            case "UNKNOWN":
                _result = SiteVerdict.UNKNOWN;
                break;
            case "ALLOWED_WHITELIST":
                _result = SiteVerdict.ALLOWED_WHITELIST;
                break;
            case "BLOCKED_ALL_WHITELIST":
                _result = SiteVerdict.BLOCKED_ALL_WHITELIST;
                break;
            case "BLOCKED_SCAN_HARMFUL":
                _result = SiteVerdict.BLOCKED_SCAN_HARMFUL;
                break;
            case "BLOCKED_BLACKLIST":
                _result = SiteVerdict.BLOCKED_BLACKLIST;
                break;
            case "BLOCKED_REPUTATION_HARMFUL":
                _result = SiteVerdict.BLOCKED_REPUTATION_HARMFUL;
                break;
            case "BLOCKED_REPUTATION_TRACKER":
                _result = SiteVerdict.BLOCKED_REPUTATION_TRACKER;
                break;
            case "BLOCKED_REPUTATION_PROHIBIT":
                _result = SiteVerdict.BLOCKED_REPUTATION_PROHIBIT;
                break;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
        return _result;
    }
}
