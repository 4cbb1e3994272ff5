package com.telteno.ufo.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.graphics.Color;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.telteno.ufo.ScanManagerImpl;
import com.telteno.ufo.scanner.ApkFile;
import com.telteno.ufo.scanner.ScannableFile;
import com.telteno.ufo.util.DatabaseUtilities;
import com.telteno.ufo.util.StringObfuscator;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import app.core.DecoderState;
import app.core.ReflectionCache;

/**
 * Extends SQLiteOpenHelper, so onCreate, onUpgrade or onDowngrade run when getWritableDatabase
 * first opens the ORSP_CACHE file at DB_VERSION.
 */
public final class ReputationCacheHandler extends SQLiteOpenHelper {

    /**
     * The shared instance, created lazily inside getInstance under the class lock; volatile so the
     * assigned reference is visible to other threads.
     */
    private static volatile ReputationCacheHandler sCacheHandler = null;

    // Note: TTL = Time To Live.
    public static final int CACHE_DEFAULT_SIZE = 10000;

    /**
     * Possible reputation source values, contained in the "source" field of cached items.
     */
    private static final int KNOWN_CLEAN = 0;
    /**
     * Both this value and KNOWN_CLEAN make getExtendedTTL return the extended lifetime, but only
     * for APKs from a trusted installer.
     */
    private static final int KNOWN_CLEAN_CERT = 2;

    // The tables and columns as this file's create statements and its other statements name them.
    private static final String KEY_KARMA_CATEGORIES = "c8";
    /**
     * Results columns added after the first schema: onUpgrade adds c7 only when upgrading from
     * version 4, and adds c8 for versions 4 through 8; addEntry stores both encrypted.
     */
    private static final String KEY_CERT_LIMIT = "c7";

    /**
     * Scanbox hit table schema and constants.
     */
    private static final String TABLE_SCANBOX_HIT = "t2";
    /**
     * c1 is an autoincrementing id used only to pick rows in removeOldestHits; c2 holds the hash,
     * c3 the absolute expiry in epoch milliseconds and c4 the hit count.
     */
    private static final String KEY_HITCACHE_ID = "c1";
    private static final String KEY_HITCACHE_SHA = "c2";
    private static final String KEY_HITCACHE_EXPIRES = "c3";
    private static final String KEY_HITCACHE_HITCOUNT = "c4";

    /**
     * Files result table and constants.
     */
    private static final String TABLE_RESULTS = "t1";
    /**
     * Table from the unencrypted schema; onUpgrade copies its rows into t1 and drops it when
     * upgrading from version 3 or earlier.
     */
    private static final String TABLE_RESULTS_OLD = "ORSP_RESULT";

    /**
     * Each current column name is paired with its _OLD counterpart; onUpgrade puts the pairs into
     * the column mapping used to copy old rows.
     */
    private static final String KEY_ID = "c1";
    private static final String KEY_ID_OLD = "";

    private static final String KEY_SHA = "c2";
    private static final String KEY_SHA_OLD = "sha";

    /**
     * Absolute expiry in epoch milliseconds, compared with System.currentTimeMillis() on read, by
     * cleanExpiredEntries and by clearUnusedCache.
     */
    private static final String KEY_EXPIRES = "c3";
    private static final String KEY_EXPIRES_OLD = "expires";

    /**
     * Integer result value; removeOldestEntries deletes rows whose value is above 101 before any
     * others.
     */
    private static final String KEY_FSO_R = "c4";
    private static final String KEY_FSO_R_OLD = "";

    private static final String KEY_INFNAME = "c5";
    private static final String KEY_INFNAME_OLD = "infname";

    private static final String KEY_SOURCE = "c6";
    private static final String KEY_SOURCE_OLD = "source";


    /**
     * File cache table and constants
     */
    private static final String TABLE_FILE_CACHE = "t3";

    /**
     * cf3 is when the row was last written and cf2 its absolute deadline, both in epoch
     * milliseconds; their difference is the lifetime that updateFileCache doubles on the next
     * write for the same hash in cf1.
     */
    private static final String KEY_FILE_UPDATE_TIME = "cf3";
    private static final String KEY_FILE_SHA = "cf1";
    private static final String KEY_FILE_SOURCE = "cf4";
    private static final String KEY_FILE_TTL = "cf2";
    private static final String KEY_FILE_INFECTION_NAME = "cf5";
    private static final String KEY_FILE_RESULT = "cf6";


    /**
     * The name of this database.
     */
    private static final String DB_NAME = "ORSP_CACHE";

    /**
     * Number of hits after which a file with the same hash is no longer scanned.
     */
    private static final int MAX_ALLOWED_HIT_COUNT = 10;

    /**
     * Number of max entries in hit cache table.
     */
    private static final int HIT_CACHE_MAX_SIZE = 500;

    /**
     * HitCache TTL is: 5 (hours) * 60 (min) * 60 (sec) * 1000 (ms).
     */
    private static final int HIT_CACHE_TTL_IN_MILLIS = 5 * 60 * 60 * 1000;// = 18 000 000

    /**
     * Maximum number of elements in results table.
     */
    private static int mCacheSize;

    /**
     * Raising this makes onUpgrade run with the stored version; each step there is keyed to a
     * range of old versions, so any older database reaches the current schema in a single call.
     */
    private static final int DB_VERSION = 8;
    // Last version before hit cache was added.
    private static final int LAST_DB_VERSION_WITHOUT_SCANBOX_HIT_CACHE = 5;
    // Up to this version, db is unencrypted.
    private static final int LAST_DB_VERSION_WITHOUT_ENCRYPTION = 3;

    /**
     * Installer package names accepted by isTrustedSource, filled by the static initializer from
     * one decoded name plus APP_STORE02 and APP_STORE03; Arrays.asList gives a fixed-size list.
     */
    private static final List<String> TRUSTED_INSTALLER;

    /**
     * Assigned once, in the static initializer.
     */
    private static final String LOG_TAG;

    /**
     * TTL of 604800 seconds (7 days)
     */
    private static final int EXTENDED_TTL_FOR_KNOWN_CLEAN_CERT = (60 * 60 * 24 * 7);
    /**
     * Seconds, not milliseconds: 60 * 60 * 24 * 7 = 604800, the same value as the cert variant
     * above.
     */
    private static final int EXTENDED_TTL_FOR_KNOWN_CLEAN = (60 * 60 * 24 * 7);

    /**
     * Android TrustedSource List
     */
    private static final String APP_STORE01 = "com.android.vending";
    /**
     * Listed in TRUSTED_INSTALLER after the decoded name.
     */
    private static final String APP_STORE02 = "com.sec.android.app.samsungapps";
    private static final String APP_STORE03 = "";

    /**
     * Null until openCacheDatabase runs; every query method dereferences it, and getInstance opens
     * it before returning a newly built handler.
     */
    private SQLiteDatabase mDatabase;
    private final StringObfuscator mObfuscator;

    /**
     * Private so instances come only from getInstance; the database itself is opened later by
     * openCacheDatabase.
     */
    private ReputationCacheHandler(final Context context) {
        super(context, DB_NAME, null, DB_VERSION);

        // Generating Database Key.
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Built from the device ANDROID_ID and this package name; every encrypted column in the
        // three tables passes through this one object.
        mObfuscator = new StringObfuscator(androidId, context.getPackageName());
    }

    /**
     * Deletes results whose expiry is before now, with the timestamp written into the SQL as a
     * number; an SQLException is caught and ignored, so addEntry re-counts afterwards.
     */
    private void cleanExpiredEntries() {
        try {
            final String query = "DELETE from t1 WHERE c3 < " + System.currentTimeMillis();
            mDatabase.execSQL(query);
        } catch (SQLException e) {
            e.getMessage();
        }

        getCount();
    }

    /**
     * Uses a bound argument and strict less-than, so a row expiring exactly now survives here,
     * while getHitcount treats it as expired.
     */
    private void cleanExpiredHits() {
        mDatabase.delete(TABLE_SCANBOX_HIT, KEY_HITCACHE_EXPIRES + " < ?", new String[]{String.valueOf(System.currentTimeMillis())});
    }

    private void cleanHitCache() {
        cleanExpiredHits();

        // Only when 500 or more rows remain after dropping expired ones are the 50
        // earliest-expiring rows removed; every hit row gets the same 5-hour lifetime at insert
        // and updates never change it, so earliest expiry means earliest insert.
        boolean isHitCacheFull = getHitCacheEntryCount() >= HIT_CACHE_MAX_SIZE;
        if (isHitCacheFull) {
            removeOldestHits(50);
        }
    }

    /**
     * Runs when the self-test fails: t1 is dropped and recreated empty, while t2 and t3 keep their
     * rows.
     */
    private void clearResultsTable() {
        DatabaseUtilities.dropTable(mDatabase, TABLE_RESULTS);
        createResultsTable(mDatabase);
    }

    /**
     * cf1 replaces on conflict, so inserting an existing hash overwrites its row; cf5 is NOT NULL,
     * so every insert must carry an infection name value.
     */
    private static void createFileCacheTable(final SQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS t3 (" + "cf1 TEXT PRIMARY KEY NOT NULL ON CONFLICT REPLACE, "
                + "cf2 LONG, cf3 LONG, cf4 TEXT, " + "cf5 TEXT NOT NULL, cf6 INTEGER DEFAULT 0 )");
    }

    /**
     * The unique c2 with REPLACE means a second insert for the same hash deletes the old row, and
     * the new row gets a fresh c1.
     */
    private static void createHitCacheTable(final SQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS t2 (c1 INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "c2 TEXT not null unique ON CONFLICT REPLACE,"
                + "c3 INTEGER not null,c4 INTEGER not null )");
    }

    /**
     * Fresh installs get c7 and c8 here; onUpgrade adds them with ALTER TABLE for older schemas.
     * c2 replaces on conflict, so addEntry overwrites an existing hash.
     */
    private static void createResultsTable(final SQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS t1(c1 INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "c2 TEXT not null unique ON CONFLICT REPLACE,c3 INTEGER not null,c4 INTEGER not null,"
                + "c5 TEXT,c6 INTEGER, c7 TEXT, c8 TEXT)");
    }

    /**
     * Hit rows expire 18,000,000 ms (5 hours) after their first insert; addHit does not extend
     * this on later hits.
     */
    private static long getExpirationTime() {
        return System.currentTimeMillis() + ReputationCacheHandler.HIT_CACHE_TTL_IN_MILLIS;
    }

    /**
     * Returns extra lifetime in seconds: 604800 only for an APK whose installer is in
     * TRUSTED_INSTALLER and whose source is KNOWN_CLEAN (0) or KNOWN_CLEAN_CERT (2); null files,
     * non-APK files and other sources get 0. Example: an APK installed by
     * com.sec.android.app.samsungapps with source 2 gets 604800, with source 1 it gets 0.
     */
    public static int getExtendedTTL(ScannableFile file, int source) {
        if (file == null) return 0;
        if (file.getType() == ScannableFile.FileType.APK) {
            // The cast relies on every file of type APK being an ApkFile.
            if (!isTrustedSource(((ApkFile) file).getInstaller())) return 0;

            if (source == KNOWN_CLEAN || source == KNOWN_CLEAN_CERT) {
                return EXTENDED_TTL_FOR_KNOWN_CLEAN;
            }
        }

        return 0;
    }

    private long getHitCacheEntryCount() {
        return DatabaseUtils.queryNumEntries(mDatabase, TABLE_SCANBOX_HIT);
    }

    /**
     * Returns the stored count for a hash, or 0 when it is absent or expired; an expired row
     * (expiry <= now) is deleted on the way, so the next addHit re-inserts it with count 1 and a
     * fresh 5-hour window.
     */
    private int getHitcount(String sha) {
        int res = 0;
        final String query = KEY_HITCACHE_SHA + " = ?";

        Cursor shaCursor = mDatabase.query(TABLE_SCANBOX_HIT, new String[]{KEY_HITCACHE_HITCOUNT, KEY_HITCACHE_EXPIRES}, query, new String[]{sha}, null, null, null, null);

        if (shaCursor != null) {
            if (shaCursor.moveToFirst()) {
                boolean expired = shaCursor.getLong(shaCursor.getColumnIndexOrThrow(KEY_HITCACHE_EXPIRES)) <= System.currentTimeMillis();

                if (expired) {
                    mDatabase.delete(TABLE_SCANBOX_HIT, query, new String[]{sha});
                } else {
                    res = shaCursor.getInt(shaCursor.getColumnIndexOrThrow(KEY_HITCACHE_HITCOUNT));
                }
            }
            shaCursor.close();
        }
        return res;
    }

    /**
     * Uses the default size of 10000; like the two-argument form, it also resets mCacheSize for
     * the already existing instance.
     */
    public static ReputationCacheHandler getInstance(final Context context) {
        synchronized (ReputationCacheHandler.class) {
            return getInstance(context, CACHE_DEFAULT_SIZE);
        }
    }

    /**
     * Exact, case-sensitive match through List.contains; null returns false because no entry in
     * the list is null.
     */
    public static boolean isTrustedSource(String installer) {
        return TRUSTED_INSTALLER.contains(installer);
    }

    private void removeEntry(final String fileSha) {
        mDatabase.delete(TABLE_RESULTS, KEY_SHA + " = ?", new String[]{fileSha});
    }

    /**
     * Deletes the given number of rows with the earliest expiry, with number written into the
     * LIMIT clause; SQL errors are caught and ignored.
     */
    private void removeOldestHits(int number) {
        try {
            final String query = "DELETE from t2 WHERE c1 IN (SELECT c1 from t2 ORDER BY c3 ASC LIMIT " + number + " )";
            mDatabase.execSQL(query);
        } catch (final SQLException e) {
            e.getMessage();
        }
    }

    /**
     * Reads every id and hash in t1 and passes each through decrypt, discarding the output; any
     * exception makes it return false, which makes openCacheDatabase wipe t1. An empty table
     * passes.
     */
    private boolean selfTest() {
        final SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables(TABLE_RESULTS);

        try {

            // A distinct query over c1 and c2 still visits every row, because c1 is the primary
            // key.
            final Cursor cursor = mDatabase.query(true, TABLE_RESULTS,
                    new String[]{KEY_ID, KEY_SHA}, null, null, null,
                    null, null, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        String tmp1 = cursor.getString(cursor.getColumnIndexOrThrow(KEY_ID));
                        tmp1 = mObfuscator.decrypt(tmp1);

                        String tmp2 = cursor.getString(cursor.getColumnIndexOrThrow(KEY_SHA));
                        tmp2 = mObfuscator.decrypt(tmp2);
                    } while (cursor.moveToNext());
                }

                cursor.close();
            }

            return true;

        } catch (Exception ex) {
            ex.getMessage();
        }

        return false;
    }

    /**
     * Add the object to the cache.
     *
     * @param object {@link ReputationCacheItem} to put into the cache
     */
    public void addEntry(final ReputationCacheItem object) {

        // check if this node is already in the cacheItem
        if (getReputation(object.getHash()) == null) {
            // if not, clean old entries and check cache size
            if (getCount() >= mCacheSize) {
                // Trimming runs only for a hash that has no live entry and when the table is at or
                // over mCacheSize; expired rows are removed first.
                cleanExpiredEntries();

                final int count = getCount();

                // If still full, remove 10% plus any overflow. Example: mCacheSize 10000 and count
                // 10050 give 1000 + 50 = 1050 removals, leaving 9000 rows before the insert.
                if (count >= mCacheSize) {
                    // Remove 10% of oldest records.
                    int removalNumber = mCacheSize / 10;

                    if (count > mCacheSize) {
                        // Add to removalNumber difference between count and
                        // mCacheSize.
                        removalNumber += (count - mCacheSize);
                    }

                    removeOldestEntries(removalNumber);

                    getCount();
                }
            }
        }

        // The row is written even when the hash already exists; the unique c2 with REPLACE
        // overwrites the old row.
        ContentValues values = new ContentValues();
        // The hash and numeric fields are stored as given; only the three text fields below are
        // encrypted, and getReputation decrypts them.
        values.put(KEY_SHA, object.getHash());
        values.put(KEY_EXPIRES, object.getExpiration());
        values.put(KEY_FSO_R, object.getFso_r());

        String infection = mObfuscator.encrypt(object.getInfName());
        values.put(KEY_INFNAME, infection);

        values.put(KEY_SOURCE, object.getSource());

        String buf = mObfuscator.encrypt(object.getCertLimit());
        values.put(KEY_CERT_LIMIT, buf);

        buf = mObfuscator.encrypt(object.getCategories());
        values.put(KEY_KARMA_CATEGORIES, buf);

        mDatabase.insert(TABLE_RESULTS, null, values);
    }

    /**
     * Add hit count for particular sha.
     *
     * @param sha sha to add hit count to
     */
    public void addHit(final String sha) {
        // Null or empty hashes are not counted.
        if (TextUtils.isEmpty(sha)) {
            return;
        }

        // Pruning runs only once the table has reached 500 rows.
        if (getHitCacheEntryCount() >= HIT_CACHE_MAX_SIZE) {
            getHitCacheEntryCount();
            cleanHitCache();
        }

        // Must be read before writing: getHitcount may delete an expired row and return 0, which
        // sends this call to the insert branch.
        final int hitcount = getHitcount(sha);

        final String whereArgs[] = new String[]{sha};
        final ContentValues values = new ContentValues();
        values.put(KEY_HITCACHE_HITCOUNT, hitcount + 1);

        // Update keeps the original expiry; insert starts a new 5-hour window with count 1.
        // Example: the third hit on a live hash updates c4 from 2 to 3.
        if (hitcount != 0) {
            mDatabase.update(TABLE_SCANBOX_HIT, values, KEY_HITCACHE_SHA + " = ?", whereArgs);
        } else {
            values.put(KEY_HITCACHE_SHA, sha);
            values.put(KEY_HITCACHE_EXPIRES, getExpirationTime());

            mDatabase.insert(TABLE_SCANBOX_HIT, null, values);
        }
    }

    /**
     * Deletes results whose expiry lies more than 5,184,000,000 ms (60 days) in the past, and
     * returns the number of rows deleted, or -1 on any exception.
     */
    public int clearUnusedCache() {
        try {
            long timeToMonth = System.currentTimeMillis() - 5184000000l;

            return mDatabase.delete(TABLE_RESULTS, KEY_EXPIRES + " < ?", new String[]{String.valueOf(timeToMonth)});
        } catch (Exception ex) {
            ex.printStackTrace();
            return -1;
        }
    }

    /**
     * @return the number of records in the database
     */
    public int getCount() {
        // Any SQLiteException reads as 0, which addEntry's size check treats as room to insert
        // without trimming.
        try {
            return (int) DatabaseUtils.queryNumEntries(mDatabase, TABLE_RESULTS);
        } catch (final SQLiteException e) {
            return 0;
        }
    }

    /**
     * Returns the cached reputation for a particular hash.
     *
     * @param hash hash of the file that is interesting to us
     * @return reputation associated with given hash, or null if none is cached or it has expired
     */
    public ReputationCacheItem getReputation(final String hash) {
        ReputationCacheItem item = null;

        try (Cursor cursor = mDatabase.query(TABLE_RESULTS, new String[]{KEY_SHA, KEY_EXPIRES, KEY_FSO_R,
                KEY_INFNAME, KEY_SOURCE, KEY_CERT_LIMIT, KEY_KARMA_CATEGORIES}, KEY_SHA + " = ?", new String[]{hash}, null, null, null, null)) {
            if (cursor != null) {
                // The result of moveToFirst is not checked; the getCount test below guards the
                // empty case.
                cursor.moveToFirst();

                if (cursor.getCount() > 0) {
                    final long expiration = cursor.getLong(cursor.getColumnIndexOrThrow(KEY_EXPIRES));

                    // A row expiring exactly now counts as expired; it is deleted and reported as
                    // a miss.
                    if (expiration <= System.currentTimeMillis()) {
                        removeEntry(hash);
                    } else {
                        // Numeric fields come back as stored and text fields are decrypted; the
                        // hash passed in is reused, not read back from the row.
                        item = ReputationCacheItem.createWithExpirationTime(hash, expiration,
                                cursor.getInt(cursor.getColumnIndexOrThrow(KEY_FSO_R)),
                                mObfuscator.decrypt(cursor.getString(cursor.getColumnIndexOrThrow(KEY_INFNAME))),
                                cursor.getInt(cursor.getColumnIndexOrThrow(KEY_SOURCE)),
                                mObfuscator.decrypt(cursor.getString(cursor.getColumnIndexOrThrow(KEY_CERT_LIMIT))),
                                mObfuscator.decrypt(cursor.getString(cursor.getColumnIndexOrThrow(KEY_KARMA_CATEGORIES))));
                    }
                }
            }
        } catch (Exception e) {
            // A failed lookup is treated as a cache miss.
        }

        Objects.toString(item);
        return item;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // Fresh installs get all three tables at the current schema here, so onUpgrade never runs
        // for them.
        createResultsTable(database);
        createHitCacheTable(database);
        createFileCacheTable(database);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Records the lower version without touching the tables, replacing SQLiteOpenHelper's
        // default downgrade behaviour, which throws.
        int tmp = Math.min(oldVersion, newVersion);
        db.setVersion(tmp);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // From version 3 or earlier: create the current tables, copy rows from ORSP_RESULT through
        // the mapping while encrypting only c5, then drop the old table. Because t1 already has c7
        // and c8, the ALTER steps below are skipped for these versions.
        if (oldVersion <= LAST_DB_VERSION_WITHOUT_ENCRYPTION) {
            onCreate(database);
            final String newTableName = TABLE_RESULTS;
            final HashMap<String, String> columnMapping = new HashMap<>();

            columnMapping.put(KEY_ID_OLD, KEY_ID);
            columnMapping.put(KEY_SHA_OLD, KEY_SHA);
            columnMapping.put(KEY_EXPIRES_OLD, KEY_EXPIRES);
            columnMapping.put(KEY_FSO_R_OLD, KEY_FSO_R);
            columnMapping.put(KEY_INFNAME_OLD, KEY_INFNAME);
            columnMapping.put(KEY_SOURCE_OLD, KEY_SOURCE);

            final HashSet<String> columnsToEncrypt = new HashSet<>();
            columnsToEncrypt.add(KEY_INFNAME);

            DatabaseUtilities.copyTableData(database, TABLE_RESULTS_OLD, newTableName, columnMapping, null, mObfuscator, columnsToEncrypt);
            DatabaseUtilities.dropTable(database, TABLE_RESULTS_OLD);
        }

        // Version 4 tables lack c7.
        if (oldVersion == 4) {
            database.execSQL("ALTER TABLE t1 ADD COLUMN c7 TEXT");
        }
        // Versions up to 5 lack t2; IF NOT EXISTS makes this a no-op when onCreate has already
        // created it.
        if (oldVersion <= LAST_DB_VERSION_WITHOUT_SCANBOX_HIT_CACHE) {
            createHitCacheTable(database);
        }

        // The file cache table is missing below version 8.
        if (oldVersion < 8) {
            createFileCacheTable(database);
        }

        // Versions 4 through 8 get c8. Example: upgrading from 4 adds c7, then t2, t3 and c8, in
        // that order.
        if (oldVersion > LAST_DB_VERSION_WITHOUT_ENCRYPTION && oldVersion < 9) {
            database.execSQL("ALTER TABLE t1 ADD COLUMN c8 TEXT");
        }
    }

    public void openCacheDatabase() {
        synchronized (this) {
            // Opens at most once per instance under its lock; getWritableDatabase runs the create,
            // upgrade or downgrade callbacks before the self-test checks the contents.
            if (mDatabase == null) {
                mDatabase = getWritableDatabase();

                if (!selfTest()) {
                    clearResultsTable();
                }
            }
        }
    }

    /**
     * Remove specified number of oldest entries from the cache.
     *
     * @param count number of entries to remove
     */
    public void removeOldestEntries(int count) {
        try {
            int before = getCount();

            // Oldest entries with c4 above 101 go first, then the oldest of any kind.
            String query = "DELETE from t1 WHERE c4 > 101 AND c1 IN (SELECT c1 from t1 ORDER BY c3 ASC LIMIT " + String.valueOf(count) + " )";
            mDatabase.execSQL(query);

            // Rows removed by the first pass are measured against the count taken before it.
            // Example: count 1000, and 300 of the 1000 earliest-expiring rows have c4 above 101:
            // pass one deletes those 300, result is 700, and pass two deletes the 700
            // earliest-expiring rows that remain.
            int result = count - (before - getCount());
            if (result > 0) {
                query = "DELETE from t1 WHERE c1 IN (SELECT c1 from t1 ORDER BY c3 ASC LIMIT " + String.valueOf(result) + " )";
                mDatabase.execSQL(query);
            }

        } catch (SQLException e) {
            e.getMessage();
        }

        getCount();
    }

    /**
     * Return boolean telling if we should scan the file with this hash sum.
     *
     * @param hash sha to check
     * @return true iff we should continue scanning, false otherwise
     */
    public boolean shouldBeScanned(final String hash) {
        // An empty hash cannot be counted, so it is always scanned.
        if (TextUtils.isEmpty(hash)) {
            return true;
        }

        // Scanning stops once a hash has 10 hits within its live window; an expired row is deleted
        // while reading and counts as 0.
        return getHitcount(hash) < MAX_ALLOWED_HIT_COUNT;
    }

    /**
     * Every call overwrites the static mCacheSize, even when the instance already exists, so the
     * last caller's size governs later trims in addEntry.
     */
    public static ReputationCacheHandler getInstance(final Context context, int newCacheSize) {
        synchronized (ReputationCacheHandler.class) {
            mCacheSize = newCacheSize;
            if (sCacheHandler == null) {
                sCacheHandler = new ReputationCacheHandler(context);
                // The database is opened and self-tested once, when the instance is first built.
                sCacheHandler.openCacheDatabase();
            }
            return sCacheHandler;
        }
    }

    /**
     * Looks up the file cache by hash and returns null when no row matches or when now is past
     * cf2; unlike getReputation, an expired row is left in place, and query exceptions are not
     * caught here.
     */
    public ReputationCacheItem getFileCachedResult(String fileSha) {
        String[] whereArgs = new String[]{fileSha};

        String[] materializedColumns = new String[]{KEY_FILE_SHA, KEY_FILE_TTL, KEY_FILE_UPDATE_TIME,
                KEY_FILE_INFECTION_NAME, KEY_FILE_SOURCE, KEY_FILE_RESULT};

        String selection = KEY_FILE_SHA + " = ?";

        try (Cursor cursor = mDatabase.query(TABLE_FILE_CACHE, materializedColumns, selection, whereArgs, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }

            // cf2 holds an absolute deadline in epoch milliseconds and is compared directly with
            // now.
            long ttl = cursor.getLong(cursor.getColumnIndexOrThrow(KEY_FILE_TTL));

            // Expired entries are not returned.
            if (System.currentTimeMillis() > ttl) {
                return null;
            }

            String infectionName = cursor.getString(cursor.getColumnIndexOrThrow(KEY_FILE_INFECTION_NAME));
            String maliciousSource = cursor.getString(cursor.getColumnIndexOrThrow(KEY_FILE_SOURCE));
            int fileResult = cursor.getInt(cursor.getColumnIndexOrThrow(KEY_FILE_RESULT));

            // The infection name and source are decrypted before being returned.
            return ReputationCacheItem.createWithTTL(fileSha, ttl, mObfuscator.decrypt(infectionName),
                    mObfuscator.decrypt(maliciousSource), fileResult);
        }
    }

    /**
     * Inserts or updates a file result. A new hash stores the caller's expiration unchanged. For a
     * known hash, the previous lifetime (cf2 minus cf3) is doubled, capped at 30 days and counted
     * from now, while infected or PUA results keep the previous lifetime.
     */
    public void updateFileCache(final String fileSha, final String infectionName, final String source, final long expiration, final int result) {
        String[] whereArgs = new String[]{fileSha};

        String[] cachedMaterializedColumns = new String[]{KEY_FILE_SHA, KEY_FILE_TTL, KEY_FILE_UPDATE_TIME,
                KEY_FILE_INFECTION_NAME, KEY_FILE_SOURCE, KEY_FILE_RESULT};

        long currentTime = System.currentTimeMillis();

        ContentValues values = new ContentValues();
        values.put(KEY_FILE_UPDATE_TIME, currentTime);
        values.put(KEY_FILE_SHA, fileSha);
        values.put(KEY_FILE_INFECTION_NAME, mObfuscator.encrypt(infectionName));
        values.put(KEY_FILE_SOURCE, mObfuscator.encrypt(source));
        values.put(KEY_FILE_TTL, expiration);
        values.put(KEY_FILE_RESULT, result);

        try (Cursor cursor = mDatabase.query(TABLE_FILE_CACHE, cachedMaterializedColumns, KEY_FILE_SHA + " = ?", whereArgs, null, null, null)) {
            if (cursor.moveToFirst()) {
                // Example: the previous row was written at T with a deadline one day later, so
                // spread is 86,400,000 ms and a clean update now gets now plus 2 days. After five
                // doublings the lifetime would be 32 days, so the 2,592,000,000 ms cap applies.
                long updateTime = cursor.getLong(cursor.getColumnIndexOrThrow(KEY_FILE_UPDATE_TIME));
                long spread = cursor.getLong(cursor.getColumnIndexOrThrow(KEY_FILE_TTL)) - updateTime;

                // Known entries get twice their previous lifetime, capped at 30 days.
                long newTtl = currentTime + Math.min(spread * 2, 30 * 24 * 60 * 60 * 1000L);

                // Infected and PUA results keep the same lifetime instead of doubling, so they are
                // rechecked on an unchanged schedule.
                if (infectionName.equals(ScanManagerImpl.ScanResultInternal.INFECTED.name()) || infectionName.equals(ScanManagerImpl.ScanResultInternal.INFECTED_PUA.name())) {
                    newTtl = currentTime + spread;
                }
                values.put(KEY_FILE_TTL, newTtl);
            }
        }

        // Updates first and inserts only when no row matched; the caller's expiration is replaced
        // only when a prior row was found above.
        int numberOfRows = mDatabase.update(TABLE_FILE_CACHE, values, KEY_FILE_SHA + " = ?", whereArgs);
        if (numberOfRows == 0) {
            mDatabase.insert(TABLE_FILE_CACHE, null, values);
        }
    }

    /**
     * Set by loadScrambleKey in the static initializer before any decoding; decryptString mixes it
     * into every decoded value.
     */
    private static long scrambleKey;


    /**
     * Must run before decryptString, because until then the key is 0.
     */
    static void loadScrambleKey() {
        scrambleKey = 7379027315059362784L;
    }

    static {
        // Order matters: the key is loaded before either decode. Each seed is a fixed base
        // adjusted by a runtime expression.
        loadScrambleKey();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        Object[] decodedTag = new Object[1];
        decryptString(new char[]{}, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 27996, decodedTag);
        LOG_TAG = ((String) decodedTag[0]).intern();

        Object[] decodedInstaller = new Object[1];
        decryptString(new char[]{}, 49990 - TextUtils.lastIndexOf("", '0', 0, 0), decodedInstaller);
        // The decoded installer name comes first, followed by the two constants.
        TRUSTED_INSTALLER = Arrays.asList(((String) decodedInstaller[0]).intern(), APP_STORE02, APP_STORE03);
    }

    /**
     * Decodes an obfuscated string and stores it in buf[0].
     */
    private static void decryptString(final char[] chars, final int seed, final Object[] buf) {
        if (chars.length == 0) { buf[0] = ""; return; } // nothing to decode: the table is empty
        // Two passes. The first passes each char and the shared DecoderState to a reflectively
        // resolved method, XORs the returned long with scrambleKey ^ 0xb6c18937c140ee12L, then
        // calls a second method. The loops end only when that second call moves tmp.index forward.
        // The second pass turns each stored long into a char.
        try {
            final DecoderState tmp = new DecoderState();
            tmp.seed = seed;
            final int length = chars.length;
            final long[] out2 = new long[length];
            tmp.index = 0;

            while (tmp.index < chars.length) {
                // Captured before the calls, so each result is stored at the index its char came
                // from, whatever the calls do to tmp.index.
                int position = tmp.index;
                char c = chars[tmp.index];
                long decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = tmp;
                    args[1] = tmp;
                    args[0] = (int) c;
                    // Each Method is looked up once and kept in ReflectionCache.methodCache under
                    // a fixed int key, so later characters reuse it.
                    Object method = ReflectionCache.methodCache.get(-1035036291);
                    if (method == null) {
                        char classKey = (char) (9521 - (android.os.Process.myTid() >> 22));
                        int classLength = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.resolveClass(classKey, classLength,
                                1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1035036291, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown when present.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                out2[position] = decoded ^ (scrambleKey ^ 0xb6c18937c140ee12L);

                try {
                    Object[] args = new Object[2];
                    args[1] = tmp;
                    args[0] = tmp;
                    Object method = ReflectionCache.methodCache.get(-1475610519);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (9521 - KeyEvent.getDeadChar(0, 0)),
                                5 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                android.os.Process.myTid() >> 22)).getMethod("", Object.class, Object.class);
                        // Shares its cache key with the second pass, so whichever loop resolves
                        // this method first supplies it to the other.
                        ReflectionCache.methodCache.put(-1475610519, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            final char[] chars2 = new char[length];
            tmp.index = 0;
            while (tmp.index < chars.length) {
                // The cast keeps the low 16 bits of each decoded long.
                chars2[tmp.index] = (char) (int) out2[tmp.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = tmp;
                    args[0] = tmp;
                    Object method = ReflectionCache.methodCache.get(-1475610519);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (Color.green(0) + 9521),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5,
                                ViewConfiguration.getPressedStateDuration() >> 16))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1475610519, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            buf[0] = new String(chars2);
        } catch (Throwable thrown) {
            // Checked throwables leave through rethrowUnchecked without being wrapped, so the
            // method needs no throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Rethrows any throwable without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
