package com.telteno.ufo.contentprovider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.telteno.ufo.scanner.RetryHelper;
import com.telteno.ufo.util.DatabaseUtilities;
import com.telteno.ufo.util.StringObfuscator;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

import app.core.CipherState;
import app.core.ReflectionCache;

class Database extends SQLiteOpenHelper {

    // The tables as this file's create statements (and ContentProviderHelper's queries) name them.
    static final String INFECTION_TABLE_NAME = "t2";
    static final String JOBS_TABLE_NAME = "t1";
    static final String APPLICATION_DATA_TABLE_NAME = "t3";
    static final String WHITELIST_TABLE_NAME = "t5";
    static final String RETRY_QUEUE_TABLE_NAME = "t6";
    static final String DIRECTORY_WATCH_TABLE_NAME = "t4";
    /**
     * File name given to SQLiteOpenHelper, and also the name of a pre-version-11 table that the
     * upgrade copies from and then drops.
     */
    private static final String DATABASE_NAME = "jobs";
    /**
     * Maps each table name to the lower-case names of its columns stored encrypted. The extra key
     * INF_AND_APP_DATA holds the union of the t2 and t3 sets, and query uses it for any table
     * argument that is not itself a key.
     */
    private final HashMap<String, HashSet<String>> mObfuscateMap;
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade with the stored version as oldVersion;
     * the steps there are keyed on oldVersion, so a new step belongs at the end.
     */
    private static final int DB_VERSION = 19;
    private static final String INF_AND_APP_DATA = "combined";
    private final StringObfuscator mObfuscator;
    /**
     * Opened lazily by the first method that needs it and then kept; the methods that use it do so
     * inside synchronized(this), while onCreate and onUpgrade work on the db they are handed.
     */
    private SQLiteDatabase mDB = null;

    private static final String LOG_TAG;
    private static int counter = 0;
    private static int nextCounter = 1;
    private static int[] encodedIds = null;

    private static int stateCounter = 0;
    private static int nextStateCounter = 1;
    public static final int xorKey = 0xE3;
    public static final byte[] encodedBytes = new byte[] {};

    static void initEncodedIds() {
        final int[] mask = {};
        encodedIds = mask;
    }

    /**
     * Drops all six tables and runs onCreate on the same connection, leaving empty tables of the
     * current layout; the stored schema version is not changed, so onUpgrade does not run again.
     * The constructor calls this when the self-test fails, and every stored row is lost.
     */
    void clear() {
        synchronized(this) {
            if (mDB == null)
                mDB = getWritableDatabase();

            DatabaseUtilities.dropTable(mDB, JOBS_TABLE_NAME);
            DatabaseUtilities.dropTable(mDB, INFECTION_TABLE_NAME);
            DatabaseUtilities.dropTable(mDB, APPLICATION_DATA_TABLE_NAME);
            DatabaseUtilities.dropTable(mDB, DIRECTORY_WATCH_TABLE_NAME);
            DatabaseUtilities.dropTable(mDB, WHITELIST_TABLE_NAME);
            DatabaseUtilities.dropTable(mDB, RETRY_QUEUE_TABLE_NAME);
            onCreate(mDB);
        }
    }

    /**
     * Tests t1, then t2, then t5, stopping at the first table that fails; t3, t4, t6 and the
     * combined key are not tested.
     */
    private boolean selfTest() {
        synchronized(this) {
            boolean ret = selfTestObfuscatedColumnsInTable(JOBS_TABLE_NAME)
                    && selfTestObfuscatedColumnsInTable(INFECTION_TABLE_NAME)
                    && selfTestObfuscatedColumnsInTable(WHITELIST_TABLE_NAME);
            return ret;
        }
    }

    // Verifies that given obfuscated columns have correct format in given table.
    private boolean selfTestObfuscatedColumnsInTable(String tableName) {

        nextCounter = (counter + 79) % 128;
        if (!mObfuscateMap.containsKey(tableName))
            return true;

        if (mDB == null) {
            mDB = getWritableDatabase();
        }

        Cursor cursor = null;
        try {
            // The test is that decrypting each distinct non-null value of each listed column
            // raises no exception; decrypt results are discarded and ret stays true, so false
            // comes only from the catch below.
            HashSet<String> columns = mObfuscateMap.get(tableName);
            boolean ret = true;

            for(String column : columns) {
                // Get number of distinct values in the column
                int cnt = 0;

                // Columns with more distinct values than this are read in pages keyed by _id
                // instead of in one query.
                final int col_cnt = 500;
                String sql_query = "SELECT  COUNT(DISTINCT( " + column + " )) as dist_count from " + tableName + " where " + column + " is not null";

                cursor = mDB.rawQuery(sql_query, null);

                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        cnt = cursor.getInt(cursor.getColumnIndexOrThrow("dist_count"));
                    }

                    cursor.close();
                }

                // cnt stays 0 when the cursor is null or has no row, and such a column is skipped
                // as empty.
                if (cnt == 0) {
                    // This column is empty, no point to test it
                    continue;
                } else if (cnt > col_cnt) {
                    // If there is large number of values in the column handle them in col_cnt bulks

                    int min_id = 0;
                    int max_id = 0;

                    // The smallest and largest _id among rows with a value in this column give the
                    // bounds for paging.
                    sql_query = "SELECT MIN(_id) as min_id, MAX(_id) as max_id FROM ( SELECT _id from " + tableName + " where " + column + " IS NOT NULL )";

                    cursor = mDB.rawQuery(sql_query, null);

                    if (cursor != null) {
                        if ((cursor.moveToFirst()) ) {

                            counter = (nextCounter + 89) % 128;
                            int index = cursor.getColumnIndexOrThrow("min_id");
                            min_id = cursor.getInt(index);
                            index = cursor.getColumnIndexOrThrow("max_id");
                            max_id = cursor.getInt(index);
                        }
                        cursor.close();
                    }


                    // Each page begins at an _id and returns up to col_cnt distinct values in _id
                    // order. DISTINCT applies within a page only, so a value repeated across pages
                    // is decrypted again.
                    String sql_query_paged = "SELECT DISTINCT " + column + " from " + tableName + " where _id >= ? AND " + column + " IS NOT NULL ORDER BY _id LIMIT " + col_cnt;
                    String[] args = new String[1];

                    int i = min_id;
                    // With min_id 1 and max_id 1200, pages start at _id 1, 501 and 1001. Each step
                    // equals the LIMIT and _ids are unique integers, so every _id from i to i+499
                    // falls within the page started at i. If _ids have gaps, a page reaches past
                    // i+499 and overlaps the next one, but no row is skipped.
                    for (; i <= max_id;  ) {
                        nextCounter = (counter + 93) %  128;
                        args[0] = Integer.toString(i);

                        cursor = mDB.rawQuery(sql_query_paged, args);

                        if (cursor != null) {
                            cursor.getCount();

                            while (cursor.moveToNext()) {
                                String obfuscated = cursor.getString(0);
                                mObfuscator.decrypt(obfuscated);
                            }
                            cursor.close();
                        }
                        i += col_cnt;
                        counter = (nextCounter + 93) % 128;
                    }
                } else {
                    // There is acceptable number of values, fetch all in one go and run the test

                    String sql_query_all = "SELECT distinct (" + column + " ) from " + tableName + " where " + column + " is not null";
                    // At most col_cnt distinct values here, so one cursor reads them all.
                    cursor = mDB.rawQuery(sql_query_all, null);

                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            counter = (nextCounter + 67) % 128;
                            String obfuscated;
                            if (counter % 2 != 0) {
                                obfuscated = cursor.getString(0);
                            } else {
                                obfuscated = cursor.getString(0);
                            }
                            mObfuscator.decrypt(obfuscated);
                        }
                        cursor.close();
                    }
                }
            }
            return ret;
        } catch (Exception ex) {
            ex.getMessage();
            return false;
        }
        finally {
            // Closes a cursor that an exception left open partway through a loop.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns the number of rows in the named table, or -1 if the query throws an SQLException or
     * yields no row; the name is spliced into the SQL text.
     */
    long getRowCount(String tableName) {
        synchronized(this) {
            Cursor cursor = null;
            try {
                if (mDB == null)
                    mDB = getWritableDatabase();
                String query = "select count(*) from " + tableName;
                cursor = mDB.rawQuery(query, null);
                if (cursor != null && cursor.moveToFirst())
                    return cursor.getLong(0);
            } catch (SQLException ex) {
                ex.getMessage();
            } finally {
                if (cursor != null)
                    cursor.close();
            }
            return -1;
        }
    }

    /**
     * Returns the stored form of a plain value as insert would write it; unlike the other
     * operations it does not lock this instance.
     */
    String obfuscate(String key) {
        counter = (nextCounter + 75) %  128;
        String encrypted = mObfuscator.encrypt(key);
        nextCounter = (counter + 33) % 128;
        return encrypted;
    }

    private void createJobTable(SQLiteDatabase db) {
        String jobCreateCmd = "create table t1(_id INTEGER PRIMARY KEY AUTOINCREMENT, c1 INTEGER NOT NULL, c2 INTEGER NOT NULL, c3 TEXT, c5 INTEGER, c6 INTEGER, c7 INTEGER, c8 INTEGER, c9 TEXT, c4 INTEGER, c10 INTEGER DEFAULT 0, c11 INTEGER,c13 TEXT, c14 TEXT, c15 TEXT, c12 INTEGER );";

        counter = (nextCounter + 17) % 128;

        if (counter % 2 == 0) {
            db.execSQL(jobCreateCmd);
        }
        else  {
            db.execSQL(jobCreateCmd);
            int length = ((Object[]) null).length;
        }
        counter = (nextCounter + 63) % 128;
    }

    private void createInfectionTable(SQLiteDatabase db) {
        // c2 is UNIQUE with ON CONFLICT REPLACE, so inserting a row whose stored c2 equals an
        // existing one replaces that row. Uniqueness is tested on the encrypted text that is
        // written, not on the plain value.
        String infectioncreateCmd = "create table t2(_id INTEGER PRIMARY KEY AUTOINCREMENT, c1 INTEGER NOT NULL, c2 TEXT NOT NULL UNIQUE ON CONFLICT REPLACE, c4 TEXT NOT NULL, c5 INTEGER NOT NULL, c3 TEXT, c6 INTEGER DEFAULT 0,c7 INTEGER DEFAULT 0,c8 INTEGER DEFAULT 0);";

        counter = (nextCounter + 79) % 128;
        db.execSQL(infectioncreateCmd);

        counter = (nextCounter + 109) % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Runs the SQL exactly as given, without encrypting anything, and discards any
     * SQLiteException, so a failing statement goes unnoticed by the caller.
     */
    void execSQL(String sqlQuery) {
        synchronized(this) {
            if (mDB == null) {
                mDB = getWritableDatabase();
            }
            try {
                mDB.execSQL(sqlQuery);
            } catch (SQLiteException e) {
            }
        }
    }

    void execSQL(String sqlQuery, Object[] bindArgs) {
        synchronized(this) {
            if (mDB == null) {
                mDB = getWritableDatabase();
            }
            try {
                mDB.execSQL(sqlQuery, bindArgs);
            } catch (SQLiteException e) {
            }
        }
    }

    private void createApplicationDataTable(SQLiteDatabase db) {
        // "if not exists" lets onUpgrade reach this in more than one step for the same old version
        // without failing. cad13 is already part of this layout.
        String applicationDataCmd = "create table if not exists t3 ( _id INTEGER PRIMARY KEY AUTOINCREMENT, cad1 TEXT ,cad2 TEXT ,cad3 TEXT ,cad4 INTEGER DEFAULT 0 ,cad5 INTEGER DEFAULT 0 ,cad6 INTEGER DEFAULT 0 ,cad7 INTEGER DEFAULT 0 ,cad8 INTEGER NOT NULL ,cad9 INTEGER DEFAULT 0 ,cad10 INTEGER ,cad11 INTEGER ,cad13 INTEGER DEFAULT 0 ,cad12 INTEGER DEFAULT 0);";

        nextCounter = (counter + 125) %  128;
        db.execSQL(applicationDataCmd);

        nextCounter = (counter + 57) %  128;
        int hex2 = nextCounter % 2;
        if (hex2 == 0) {
            int i = 37 / 0;
        }
    }

    private void createDirectoriesWatchDataTable(SQLiteDatabase db) {
        // wd1 is UNIQUE with ON CONFLICT REPLACE, so inserting an already stored value replaces
        // its row instead of failing.
        String directoriesWatchCmd = "create table if not exists t4 ( _id INTEGER PRIMARY KEY AUTOINCREMENT, wd1 TEXT NOT NULL UNIQUE ON CONFLICT REPLACE );";

        nextCounter = (counter + 29) % 128;
        if (nextCounter % 2 != 0) {
            db.execSQL(directoriesWatchCmd);

        } else {
            db.execSQL(directoriesWatchCmd);

            ((Object) null).hashCode();
        }
        counter = (nextCounter + 9) % 128;
    }

    /**
     * Creates t1 and t2 at the current layout, copies the rows of the pre-version-11 tables "jobs"
     * and "infections" into them, and then drops the old tables.
     */
    private void update10AndBelowToV11AndBigger(SQLiteDatabase db) {
        createJobTable(db);
        createInfectionTable(db);

        final HashMap<String, String> jobMap = new HashMap<String, String>();
        jobMap.put("", "");
        jobMap.put("jobtype", "");
        jobMap.put("status", "");
        jobMap.put("path", "");
        jobMap.put("stop_on_error", "");
        jobMap.put("latesterror", "");
        jobMap.put("currentscancount", "");
        jobMap.put("infectioncount", "");
        jobMap.put("totalnumberoffiles", "");
        jobMap.put("packagename", "");

        DatabaseUtilities.copyTableData(db, "jobs", JOBS_TABLE_NAME, jobMap, null, mObfuscator, mObfuscateMap.get(JOBS_TABLE_NAME));

        final HashMap<String, String> infectionMap = new HashMap<String, String>();
        infectionMap.put("", "");
        infectionMap.put("jobid", "");
        infectionMap.put("filePath", "");
        infectionMap.put("infectionname", "");
        infectionMap.put("infectionType", "");
        infectionMap.put("packagename", "");
        infectionMap.put("is_deleted", "");
        infectionMap.put("is_filtered", "");
        infectionMap.put("is_installed_pkg", "");

        DatabaseUtilities.copyTableData(db, "infections", INFECTION_TABLE_NAME, infectionMap, null, mObfuscator, mObfuscateMap.get(INFECTION_TABLE_NAME));

        // SQLiteOpenHelper runs onUpgrade inside a transaction, so an exception thrown by either
        // copy rolls back the whole upgrade, including these drops.
        DatabaseUtilities.dropTable(db, "jobs");
        DatabaseUtilities.dropTable(db, "infections");
        nextCounter = (counter + 31) % 128;
    }

    private void createRetryQueueDataTable(SQLiteDatabase db) {
        final String retryQueueDataCmd = "create table if not exists t6 ( _id INTEGER PRIMARY KEY AUTOINCREMENT, c1 TEXT ,c2 TEXT); ";

        nextCounter = (counter + 43) % 128;
        if (nextCounter % 2 != 0) {
            db.execSQL(retryQueueDataCmd);
        } else {
            db.execSQL(retryQueueDataCmd);
            ((Object) null).hashCode();
        }
    }

    private void createWhiteDataTable(SQLiteDatabase db) {
        final String whiteDataCmd = "create table if not exists t5 ( _id INTEGER PRIMARY KEY AUTOINCREMENT, wl1 TEXT , wl12 TEXT );";

        counter = (nextCounter + 61) % 128;
        db.execSQL(whiteDataCmd);
        counter = (nextCounter + 55) % 128;
    }

    /**
     * SQLiteOpenHelper calls this on the first open of a new file, and clear calls it after
     * dropping every table; it creates all six tables at the current layout.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        counter = (nextCounter + 113) % 128;
        int rows = counter % 2 != 0 ? 15 : 24;
        if (rows != 15) {
            createJobTable(db);
            createInfectionTable(db);
            createApplicationDataTable(db);
            createDirectoriesWatchDataTable(db);
            createWhiteDataTable(db);
            createRetryQueueDataTable(db);
        }
        else {

            createJobTable(db);
            createInfectionTable(db);
            createApplicationDataTable(db);
            createDirectoriesWatchDataTable(db);
            createWhiteDataTable(db);
            createRetryQueueDataTable(db);
            int length = ((Object[]) null).length;
        }
        nextCounter = (counter + 75) % 128;
    }

    /**
     * Called on database upgrades.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        counter = (nextCounter + 41) % 128;

        if ((counter % 2 != 0 ? oldVersion <= 15 : oldVersion <= 10) && newVersion >= 11) {
            update10AndBelowToV11AndBigger(db);
        } else if (oldVersion == 11) {
            if (newVersion >= 12) {
                // Version 11 layouts lacked these t1 columns and t3; c13 to c15 are added by a
                // later step.
                db.execSQL("ALTER TABLE t1 ADD COLUMN c10 INTEGER DEFAULT 0;");
                db.execSQL("ALTER TABLE t1 ADD COLUMN c11 INTEGER");
                db.execSQL("ALTER TABLE t1 ADD COLUMN c12 INTEGER");
                createApplicationDataTable(db);
            }
        }
        // The steps from here on are independent tests of oldVersion, so an old database passes
        // through every step newer than its version, in order.
        if (oldVersion < 13) {
            createApplicationDataTable(db);
        }

        if (oldVersion < 14) {
            createDirectoriesWatchDataTable(db);
        }

        if (oldVersion < 15) {
            counter = (nextCounter + 47) % 128;
            int ret = counter %2;
            if (ret != 0) {
                createWhiteDataTable(db);
                int i = 63 / 0;
            }
            else {
                createWhiteDataTable(db);
            }
        }
        if (oldVersion < 16) {
            createRetryQueueDataTable(db);
        }
        // Only databases at versions 13 to 17 get cad13 through ALTER TABLE here.
        if (oldVersion < 18) {
            if (oldVersion > 12)  {
                db.execSQL("ALTER TABLE t3 ADD COLUMN cad13 INTEGER DEFAULT 0;");
            }
        }
        if (oldVersion < 19) {
            counter = (nextCounter + 1) % 128;
            // t1 of version 11 on is kept as it was; up to version 10 it is created above with these columns
            if (counter % 2 != 0 ? oldVersion > 87 : oldVersion > 10) {
                db.execSQL("alter table t1 add column c13 TEXT default NULL;");
                db.execSQL("alter table t1 add column c14 TEXT default NULL;");
                db.execSQL("alter table t1 add column c15 TEXT default NULL;");
            }
        }
    }

    /**
     * Handles downgrades by setting the database version to the lower of the two versions.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // SQLiteOpenHelper's default throws on downgrade. This keeps the schema as it is and
        // stores the lower version, which for a downgrade is newVersion, so code of the older
        // version must cope with tables of a newer layout.
        nextCounter = (counter + 15) %  128;
        int hex = nextCounter % 2;
        db.setVersion(Math.min(oldVersion, newVersion));
        nextCounter = (counter + 43) %  128;
        int hex2 = nextCounter % 2;
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        counter = (nextCounter + 27) % 128;

        // Write-ahead logging is turned off on every open, so the database uses the rollback
        // journal.
        db.disableWriteAheadLogging();

        super.onOpen(db);
        counter = (nextCounter + 53) % 128;
    }

    Database(Context context) {

        // SQLiteOpenHelper does not open the file here. The self-test below performs the first
        // open and so triggers onCreate or onUpgrade.
        super(context, DATABASE_NAME, null, DB_VERSION);

        String secret = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        mObfuscator = new StringObfuscator(secret, context.getPackageName());

        // Columns whose values must be obfuscated: database table name -> column names (the TEXT columns of each
        // table as its create statement names them; query reads every other column as a number)

        mObfuscateMap = new HashMap<String, HashSet<String>>(3);

        // Jobs
        mObfuscateMap.put(JOBS_TABLE_NAME, new HashSet<String>(5));
        mObfuscateMap.get(JOBS_TABLE_NAME).add("c3");
        mObfuscateMap.get(JOBS_TABLE_NAME).add("c9");
        mObfuscateMap.get(JOBS_TABLE_NAME).add("c13");
        mObfuscateMap.get(JOBS_TABLE_NAME).add("c14");
        mObfuscateMap.get(JOBS_TABLE_NAME).add("c15");

        // Infections
        mObfuscateMap.put(INFECTION_TABLE_NAME, new HashSet<String>(3));
        mObfuscateMap.get(INFECTION_TABLE_NAME).add("c2");
        mObfuscateMap.get(INFECTION_TABLE_NAME).add("c4");
        mObfuscateMap.get(INFECTION_TABLE_NAME).add("c3");

        mObfuscateMap.put(APPLICATION_DATA_TABLE_NAME, new HashSet<String>(3));
        mObfuscateMap.get(APPLICATION_DATA_TABLE_NAME).add("cad1");
        mObfuscateMap.get(APPLICATION_DATA_TABLE_NAME).add("cad2");
        mObfuscateMap.get(APPLICATION_DATA_TABLE_NAME).add("cad3");

        // Infection and applicationData
        mObfuscateMap.put(INF_AND_APP_DATA, new HashSet<String>(6));
        mObfuscateMap.get(INF_AND_APP_DATA).add("c2");
        mObfuscateMap.get(INF_AND_APP_DATA).add("c4");
        mObfuscateMap.get(INF_AND_APP_DATA).add("c3");
        mObfuscateMap.get(INF_AND_APP_DATA).add("cad1");
        mObfuscateMap.get(INF_AND_APP_DATA).add("cad2");
        mObfuscateMap.get(INF_AND_APP_DATA).add("cad3");

        // Directories watch
        mObfuscateMap.put(DIRECTORY_WATCH_TABLE_NAME, new HashSet<String>(1));
        mObfuscateMap.get(DIRECTORY_WATCH_TABLE_NAME).add("wd1");

        // Retry queue
        mObfuscateMap.put(RETRY_QUEUE_TABLE_NAME, new HashSet<String>(2));
        mObfuscateMap.get(RETRY_QUEUE_TABLE_NAME).add("c1");
        mObfuscateMap.get(RETRY_QUEUE_TABLE_NAME).add("c2");

        // Whitelist
        mObfuscateMap.put(WHITELIST_TABLE_NAME, new HashSet<String>(2));
        mObfuscateMap.get(WHITELIST_TABLE_NAME).add("wl1");
        mObfuscateMap.get(WHITELIST_TABLE_NAME).add("wl12");

        // Check that we can successfully access old DBs and re-create if not
        if (!selfTest()) {
            // clear wipes every table, including the ones the self-test does not check.
            clear();
            nextCounter = (counter + 1) % 128;
            int hex = nextCounter % 2;
        }
        nextCounter = (counter + 79) % 128;

        int hex2 = nextCounter % 2 == 0 ? 52 : 27;
        if (hex2 == 52) {
            ((Object) null).hashCode();
        }

    }

    Cursor query(String table, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        synchronized (this) {

            if (mDB == null)
                mDB = getWritableDatabase();
            if (sortOrder == null || sortOrder.isEmpty()) {
                sortOrder = "";
            }

            String mapKey = Database.INF_AND_APP_DATA;

            if (mObfuscateMap.containsKey(table)) {
                mapKey = table;
            }
            HashSet<String> encryptedColumns = mObfuscateMap.get(mapKey);

            String[] encSelectionArgs = null;

            if (selection != null && selectionArgs != null) {
                encSelectionArgs = DatabaseUtilities.encryptQuerySelectionArgs(mObfuscator, encryptedColumns, selection, selectionArgs);
            }

            Cursor cursor = null;
            try {
                cursor = mDB.query(table, projection, selection, encSelectionArgs, null, null, sortOrder);
            } catch (SQLException e) {
                e.getMessage();
                // null is returned when the query throws, so callers must check for it.
                return null;
            }
            try {
                // Rows are copied with plain values into a MatrixCursor so that the SQLite cursor
                // can be closed before returning; the whole result is held in memory.
                MatrixCursor retVal = new MatrixCursor(cursor.getColumnNames());
                int colCount = cursor.getColumnCount();
                Object rows[] = new Object[colCount];
                while (cursor.moveToNext()) {
                    for( int i = 0; i < colCount; i++) {
                        // Column names are lower-cased to match the set. A listed column is read
                        // as a string and decrypted, and every other column is read with getLong,
                        // so an unlisted TEXT or REAL column comes back as a whole number.
                        if (encryptedColumns.contains(cursor.getColumnName(i).toLowerCase(Locale.getDefault()))) {
                            rows[i] = mObfuscator.decrypt(cursor.getString(i));
                        } else {
                            rows[i] = cursor.getLong(i);
                        }

                    }
                    retVal.addRow(rows);
                }
                return retVal;
            }
            finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

        }
    }

    int update(String table, ContentValues values, String selectionObjs, String[] selectionArgs) {
        synchronized (this) {
            if (mDB == null)
                mDB = getWritableDatabase();

            String[] encSelectionArgs = null;

            try {
                // Selection arguments are encrypted against this table's columns only when both a
                // selection and arguments are given.
                if (selectionObjs != null && selectionArgs != null)
                    encSelectionArgs = DatabaseUtilities.encryptQuerySelectionArgs(mObfuscator, mObfuscateMap.get(table), selectionObjs, selectionArgs);

                // Each listed column that values contains is replaced in the copy by its encrypted
                // string; other values pass through unchanged, and a table with no entry is
                // written as given.
                HashSet<String> encryptedColumns = mObfuscateMap.get(table);

                ContentValues encValues = new ContentValues(values);

                if(encryptedColumns != null) {
                    for (String column : encryptedColumns) {
                        if (values.containsKey(column)) {
                            String encrypted = mObfuscator.encrypt(values.getAsString(column));
                            encValues.put(column, encrypted);
                        }
                    }
                }

                // Returns the number of updated rows, or -1 when SQLite throws.
                return mDB.update(table, encValues, selectionObjs, encSelectionArgs);
            } catch (SQLiteException ex) {
                ex.getMessage();
                return -1;
            }
        }
    }

    long insert(String table, ContentValues values) {
        synchronized (this) {
            if (mDB == null)
                mDB = getWritableDatabase();

            long returnCode = -1;
            try {
                // Same column encryption as update, applied to a copy so that the caller's values
                // stay plain.
                HashSet<String> encryptedColumns = mObfuscateMap.get(table);

                ContentValues encValues = new ContentValues(values);

                if (encryptedColumns != null) {
                    for (String column : encryptedColumns) {
                        if (values.containsKey(column)) {
                            String encrypted = mObfuscator.encrypt(values.getAsString(column));
                            encValues.put(column, encrypted);
                        }

                    }
                }
                // SQLiteDatabase.insert itself returns -1 on failure rather than throwing, so -1
                // means failure on either path; otherwise this is the new row id.
                returnCode = mDB.insert(table, null, encValues);
            } catch (SQLiteException ex) {
                ex.getMessage();
                return -1;
            }
            return returnCode;
        }
    }

    int delete(String table, String selectionObjs, String[] selectionArgs) {
        synchronized (this) {
            if (mDB == null)
                mDB = getWritableDatabase();

            String[] encSelectionArgs = null;

            try {
                // Only the selection arguments are encrypted; returns the number of deleted rows,
                // or -1 when SQLite throws.
                if (selectionObjs != null && selectionArgs != null)
                    encSelectionArgs = DatabaseUtilities.encryptQuerySelectionArgs(mObfuscator, mObfuscateMap.get(table), selectionObjs, selectionArgs);

                return mDB.delete(table, selectionObjs, encSelectionArgs);
            } catch (SQLiteException ex) {
                ex.getMessage();
                return -1;
            }
        }
    }

    /** Retries opening the writable database with increasing delays when it throws an SQLiteException.
     */
    @Override
    public SQLiteDatabase getWritableDatabase() {
        // Each failed open asks retryHelper whether to try again, and once it declines the last
        // SQLiteException reaches the caller; how these two delays are used is up to RetryHelper.
        final int delays[] = {250, 350};
        RetryHelper retryHelper = new RetryHelper(delays);
        while (true) {
            SQLiteDatabase dbObjects;
            try {
                dbObjects = super.getWritableDatabase();
            } catch (SQLiteException ex) {
                if (!retryHelper.doRetryDelay()) {
                    throw ex;
                }
                nextCounter = (counter + 117) % 128;
                continue;
            }
            nextCounter = (counter + 29) % 128;
            if (nextCounter % 2 == 0) {
                ((Object) null).hashCode();
            }
            return dbObjects;
        }
    }

    private static void decryptString(int length, int[] encrypted, Object[] action) {
        // Reads the int array as 64-bit blocks and writes the first length resulting chars into
        // action[0].
        if (encrypted.length == 0) { action[0] = ""; return; } // nothing to decode: the table is empty
        try {
            final CipherState cs = new CipherState();

            char[] leftTemp = new char[4];
            char[] resultTemp = new char[encrypted.length * 2];

            // Each key word is first passed through a reflectively resolved int-to-int method,
            // which is cached under a fixed key after the first lookup.
            int[] wordIds = encodedIds;
            if (wordIds != null) {
                int idCount = wordIds.length;
                int[] decodedIds = new int[idCount];
                for (int i = 0; i < idCount; i++) {
                    int decoded;
                    try {
                        Object[] args = {wordIds[i]};
                        Object method = ReflectionCache.methodCache.get(1187083214);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.read(Color.green(0) + 5, 15 - Color.green(0),
                                    (char) (1 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L)));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeLookupName(zero, zero, (byte) zero, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1187083214, method);
                        }
                        decoded = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedIds[i] = decoded;
                }
                wordIds = decodedIds;
            }

            // The key schedule has as many words as the array it is copied from, and the rounds
            // below read words 0 to 17, so the schedule needs at least 18 words.
            int count = wordIds.length;
            int[] encryptedSeparatorBytes = new int[count];
            int[] encrypted_bytes = encodedIds;
            if (encrypted_bytes != null) {

                nextStateCounter = (stateCounter + 29) %  128;

                int sourceCount = encrypted_bytes.length;
                int[] decodedBytes = new int[sourceCount];
                for (int i = 0; i < sourceCount; i++) {
                    nextStateCounter = (stateCounter + 89) % 128;
                    int decoded;
                    try {
                        Object[] args = {encrypted_bytes[i]};
                        Object method = ReflectionCache.methodCache.get(1187083214);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.read((ViewConfiguration.getScrollBarSize() >> 8) + 5,
                                    TextUtils.lastIndexOf("", '0', 0) + 16,
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeLookupName(zero, zero, (byte) zero, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1187083214, method);
                        }
                        decoded = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedBytes[i] = decoded;
                }
                encrypted_bytes = decodedBytes;
            }

            System.arraycopy(encrypted_bytes, 0, encryptedSeparatorBytes, 0, count);

            cs.blockIndex = 0;
            // Each pass reads the ints at blockIndex and blockIndex+1 as left and right halves and
            // writes four chars starting at twice blockIndex; the helper at the end of the pass
            // advances blockIndex.
            while (cs.blockIndex < encrypted.length) {
                leftTemp[0] = (char) (encrypted[cs.blockIndex] >> 16);
                leftTemp[1] = (char) encrypted[cs.blockIndex];
                leftTemp[2] = (char) (encrypted[cs.blockIndex + 1] >> 16);
                leftTemp[3] = (char) encrypted[cs.blockIndex + 1];

                cs.left = (leftTemp[0] << 16) + leftTemp[1];
                cs.right = (leftTemp[2] << 16) + leftTemp[3];
                CipherState.transform(encryptedSeparatorBytes);

                // Sixteen rounds, each XORing the left half with the next key word, deriving a
                // value from it through a reflectively resolved round method, and then swapping
                // the halves.
                for (int i = 0; i < 16; i++) {
                    int temp = cs.left ^ encryptedSeparatorBytes[i];
                    cs.left = temp;
                    int transform_result = CipherState.transform(cs.left);
                    int round_result;
                    try {
                        Object[] args = {cs, transform_result, cs, cs};
                        Object method = ReflectionCache.methodCache.get(1133744704);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.read(5 - Color.alpha(0),
                                    5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) Color.red(0)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(1133744704, method);
                        }
                        round_result = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cs.left = cs.right;
                    cs.right = round_result;
                }
                // Undoes the swap of the last round and XORs the halves with key words 16 and 17
                // before splitting them into chars.
                int big_swap = cs.left;
                cs.left = cs.right;
                cs.right = big_swap;
                cs.right ^= encryptedSeparatorBytes[16];
                cs.left ^= encryptedSeparatorBytes[17];
                leftTemp[0] = (char) (cs.left >>> 16);
                leftTemp[1] = (char) cs.left;
                leftTemp[2] = (char) (cs.right >>> 16);
                leftTemp[3] = (char) cs.right;
                CipherState.transform(encryptedSeparatorBytes);

                resultTemp[cs.blockIndex * 2] = leftTemp[0];
                resultTemp[cs.blockIndex * 2 + 1] = leftTemp[1];
                resultTemp[cs.blockIndex * 2 + 2] = leftTemp[2];
                resultTemp[cs.blockIndex * 2 + 3] = leftTemp[3];

                // Advances the block index through a reflectively resolved helper
                try {
                    Object[] args = {cs, cs};
                    Object method = ReflectionCache.methodCache.get(-2091407144);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.read(
                                6 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L),
                                16 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L),
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeLookupName(zero, zero, (byte) (zero + 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-2091407144, method);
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

            // Only the first length chars are kept, and any chars past them in resultTemp are
            // dropped.
            action[0] = new String(resultTemp, 0, length);
        } catch (Throwable undeclared) {
            // Exceptions from the reflective calls are unwrapped above and rethrown here
            // unchanged, checked or not.
            throw rethrow(undeclared);
        }
    }
    /**
     * Builds a string from the encoded byte table.
     */
    private static void decodeLookupName(int lengthSeed, int offsetSeed, short valueSeed, Object[] action) {
        // Fills an array of 1 - 2*lengthSeed bytes. The first byte is valueSeed + 110, and each
        // later byte subtracts the next delta from source, starting at index 4 - 2*offsetSeed; the
        // bytes become chars whose high byte is zero.
        int offset = 4 - offsetSeed * 2;
        byte[] source = encodedBytes;
        int cur_pos = valueSeed + 110;
        int length = 1 - lengthSeed * 2;
        byte[] stringBytes = new byte[length];
        int j = -1;
        int last_idx = length - 1;
        if (source == null) {
            offset++;
            cur_pos = last_idx + -cur_pos;
        }
        while (true) {
            j++;
            stringBytes[j] = (byte) cur_pos;
            if (j == last_idx) {
                action[0] = new String(stringBytes, 0);
                return;
            }
            byte delta = source[offset];
            offset++;
            cur_pos += -delta;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // encodedIds must be set before decryptString runs, because decryptString reads it for its
        // key schedule.
        initEncodedIds();
        Object[] result = new Object[1];
        decryptString(TextUtils.getOffsetBefore("", 0) + 8, new int[] {}, result);
        LOG_TAG = ((String)result[0]).intern();
        nextCounter = (counter + 31) % 128;
        if (nextCounter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
