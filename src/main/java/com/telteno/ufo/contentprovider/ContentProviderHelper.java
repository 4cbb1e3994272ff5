/*
 * Provides the single data-access layer between the scanner and its SQLite-backed Database,
 * covering tables t1 to t6: jobs, detections, per-package application data, watched directories,
 * whitelist entries and failed scan paths. After most writes it notifies content observers through
 * the ContentResolver on URIs taken from ScanContentProvider. A row URI is used when a positive
 * row id is known, and the table's base URI otherwise. Most removal paths in t2 do not delete
 * rows: they set c6 to 1 and c7 to 0, and readers select c6 = 0. Rows are physically deleted only
 * when old jobs are trimmed or when a conflicting detection is replaced. The single instance comes
 * from getInstance, whose constructor first marks rows for packages that are no longer installed.
 */
package com.telteno.ufo.contentprovider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.telteno.ufo.Infection;
import com.telteno.ufo.ScanManagerImpl;
import com.telteno.ufo.scanner.AJob;
import com.telteno.ufo.scanner.PackageScanJob;
import com.telteno.ufo.scanner.ScanJob;
import com.telteno.ufo.util.ApplicationDataUtil;
import com.telteno.ufo.util.ReleaseLogger;
import com.telteno.ufo.util.ScanResultMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callers reach the single shared instance only through getInstance, because the constructor is
 * private.
 */
public class ContentProviderHelper implements IContentProviderHelper {

    /**
     * Sentinel id. Callers compare insert results against it, and it is passed to notifyChange,
     * where any id not above zero notifies the table's base URI instead of a single row.
     */
    private static final long NO_ID = -1L;
    private final Uri mJobsUri;
    private final Uri mInfectionsUri;
    private final Uri mApplicationDataUri;
    private final Uri mDirectoryWatcherUri;

    /**
     * Shared by findInfection and getInfectedFiles. Its order fixes the cursor indexes callers
     * read: 0 is c2, 1 is c8 and 2 is c3.
     */
    private static final String[] INFECTION_PROJECTION = new String[]{
            "c2", "c8",
            "c3"
    };

    /**
     * Written and read inside the class-level synchronized block in getInstance.
     */
    private static volatile ContentProviderHelper sContentProviderHelper;


    private static String LOG_TAG = "ContentProviderHelper";

    // to limit how many scans the service can keep in its database
    private static final long DEFAULT_MAX_JOB_COUNT = 10000L;
    /**
     * Row limit for t1. cleanupJobsIfNeeded checks it before each addJob, and setJobTableSize
     * changes it, accepting positive values only.
     */
    private long mJobTableSize = DEFAULT_MAX_JOB_COUNT;


    private final Database mDb;
    private final ContentResolver mContentResolver;

    /**
     * Creates a new instance of this helper.
     */
    private ContentProviderHelper(Context context, Database database) {
        mDb = database;
        mJobsUri = ScanContentProvider.getJobsUri(context);
        mInfectionsUri = ScanContentProvider.getInfectionsUri(context);
        mApplicationDataUri = ScanContentProvider.getApplicationDataUri(context);
        mDirectoryWatcherUri = ScanContentProvider.getDirectoryWatchUri(context);
        mContentResolver = context.getContentResolver();
        // Runs last, because the cleanup uses mDb, mInfectionsUri, mApplicationDataUri and
        // mContentResolver for its updates and notifications. Packages removed while no instance
        // existed are therefore marked before any caller queries.
        cleanUninstalledInfections(context);
    }

    /**
     * Joins the ids straight into the SQL text rather than binding them as arguments. For example,
     * ["4","9"] appends " AND _id IN ( 4,9 ) ". A null or empty list appends nothing, which leaves
     * the selection unrestricted by id.
     */
    private static void addInfectionIdFiltering(List<String> infectionIds, StringBuilder stringBuilder) {
        if (infectionIds != null && !infectionIds.isEmpty()) {
            stringBuilder.append(" AND ").append("_id")
                    .append(" IN ( ")
                    .append(TextUtils.join(",", infectionIds))
                    .append(" ) ");
        }
    }

    private void cleanUninstalledInfections(Context context) {
        // Below Android O the constructor leaves t2 and t3 untouched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        StringBuilder query = new StringBuilder();
        // Selects rows still active (c6 = 0) that addInfection stored as installed (c8 = 1).
        // Cursor column 1 is c3, the package name that gets checked.
        query.append("c6").append(" = 0").append(" AND ")
                .append("c8").append("= 1");

        Cursor infectionCursor = mDb.query("t2", new String[]{"_id", "c3"}, query.toString(), null, null);

        if (infectionCursor != null) {

            ContentValues values = new ContentValues();
            values.put("c6", 1);
            values.put("c7", 0);

            // Reuses the builder for the per-row clause "_id=?", because the first selection has
            // already been handed to the query.
            query.setLength(0); //drop old query
            query.append("_id").append("=?");

            PackageManager packageManager = context.getPackageManager();

            while (infectionCursor.moveToNext()) {
                String packageName = infectionCursor.getString(1);
                try {
                    // getPackageInfo throws NameNotFoundException when the package is not
                    // installed. The row is updated only in that case, and the returned info is
                    // not used.
                    packageManager.getPackageInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException nnfe) {
                    int cnt = mDb.update("t2", values, query.toString(),
                            new String[]{infectionCursor.getString(0)});
                    // Notification and removal of the package's t3 rows happen only when the
                    // update actually changed a row.
                    if (cnt > 0) {
                        notifyChangeInInfections(infectionCursor.getLong(0));
                        removeUninstalledPackageFromAppDataTable(infectionCursor.getString(1));
                    }
                }
            }
            infectionCursor.close();
        }
    }

    /**
     * With the default limit of 10000, once t1 holds 10000 rows the 1000 lowest ids are removed
     * before the next insert. Integer division means a limit below 10 gives a LIMIT of 0, so
     * nothing is removed.
     */
    private void cleanupJobsIfNeeded() {
        long rowCount = mDb.getRowCount("t1");
        if (rowCount >= mJobTableSize) {
            long nbrOfRowsToRemove = mJobTableSize / 10;
            removeOldestJobs(nbrOfRowsToRemove);
        }
    }

    /**
     * Lazily creates the Database and the helper under the class lock. Later calls return the same
     * instance and ignore their context argument.
     */
    public static ContentProviderHelper getInstance(Context context) {
        synchronized (ContentProviderHelper.class) {
            if(sContentProviderHelper == null) {
                Database database = new Database(context);
                sContentProviderHelper = new ContentProviderHelper(context, database);
            }
            return sContentProviderHelper;
        }
    }

    /**
     * Sends out notifications on the changes
     *
     * @param baseUri Where base the notification should be from
     * @param rowId   for the specific row in the table. If less than zero, notify
     *                the parent notification point
     */
    private void notifyChange(Uri baseUri, long rowId) {
        if (mContentResolver == null) {
            return;
        }
        Uri notifyUri;
        // A positive id is appended as a path segment, so id 42 notifies base/42. Zero and NO_ID
        // notify the base URI, which covers every row.
        if (rowId > 0) {
            notifyUri = Uri.withAppendedPath(baseUri, String.valueOf(rowId));
        } else {
            notifyUri = baseUri;
        }
        // Passing a null observer means no registered observer is skipped.
        mContentResolver.notifyChange(notifyUri, null);
    }

    /**
     * Resolves a t3 row by its cad2 value and notifies that row's URI. Only the first matching row
     * is notified, and when none matches no notification is sent.
     */
    private void notifyChangeInApplicationData(String applicationData) {
        Cursor cursor = null;
        try {
            cursor = mDb.query("t3", new String[]{"_id"},
                    "cad2" + " = ?", new String[]{applicationData}, null);
            if ((cursor != null) && cursor.moveToFirst()) {
                long rowId = cursor.getLong(0);
                notifyChangeInApplicationData(rowId);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void notifyChangeInInfections(long rowId) {
        notifyChange(mInfectionsUri, rowId);
    }

    private void notifyChangeInJobs(long rowId) {
        notifyChange(mJobsUri, rowId);
    }

    private void notifyChangeWatchDirectory(long rowId) {
        notifyChange(mDirectoryWatcherUri, rowId);
    }

    /**
     * Removes the oldest jobs and the removed infections related to these jobs.
     */
    private void removeOldestJobs(long nbrOfJobsToRemove) {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT ").append("_id").append(" from ");
        sb.append("t1");
        sb.append(" ORDER BY ");
        sb.append("_id");
        sb.append(" ASC LIMIT ").append(nbrOfJobsToRemove);
        StringBuilder sb1 = new StringBuilder();
        //remove the corresponding infections
        sb1.append("DELETE from ").append("t2").append(" WHERE ").append("c6").append(" = 1 AND ");
        sb1.append("c1").append(" IN (").append(sb).append(")");
        StringBuilder sb2 = new StringBuilder();

        //remove the jobs
        sb2.append("DELETE from ").append("t1").append(" WHERE ").append("_id");
        sb2.append(" IN (").append(sb).append(")");
        try {
            // Infections must be deleted first, because both statements re-run the subquery on t1.
            // Deleting the jobs first would make the second subquery select the next N jobs
            // instead. An SQLException stops the sequence and is dropped, and no observers are
            // notified either way.
            mDb.execSQL(sb1.toString());
            mDb.execSQL(sb2.toString());
        } catch (SQLException e) {
            e.getMessage();
        }
    }

    /**
     * Deletes each t3 row whose cad1 equals the package name one at a time, so each removed row
     * gets its own row-level notification.
     */
    private void removeUninstalledPackageFromAppDataTable(String packageName) {
        Cursor cursor = null;
        try {
            cursor = mDb.query("t3", new String[]{"_id"},
                    "cad1" + "= ?", new String[]{packageName}, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    long primaryKey = cursor.getLong(0);
                    int cnt = mDb.delete("t3", "_id" + " = ?", new String[]{String.valueOf(primaryKey)});
                    if (cnt > 0) {
                        notifyChangeInApplicationData(primaryKey);
                    }
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void updateExistingInfectionToAppDataEntry(long rowId) {
        StringBuilder queryBuilder = new StringBuilder();
        // Sets cad4 of t3 row rowId to the _id of a t2 row with c3 equal to that row's cad1, c6 =
        // 0 and c8 = 1. The WHERE EXISTS guard repeats the subquery's conditions, so cad4 is left
        // unchanged when no such t2 row exists instead of being set to NULL. If several t2 rows
        // qualify, the scalar subquery takes whichever one SQLite yields first.
        queryBuilder
                .append("UPDATE ").append("t3").append(" set ")
                .append("cad4").append(" = ")
                .append("( SELECT ").append("t2").append(".").append("_id")
                .append(" FROM ").append("t2").append(", ").append("t3")
                .append(" WHERE ").append("t2").append(".").append("c3").append(" = ")
                .append("t3").append(".").append("cad1")
                .append(" AND ")
                .append("t2").append(".").append("c6").append(" = 0")
                .append(" AND ")
                .append("c8").append(" = 1")
                .append(" AND ")
                .append("t3").append(".").append("_id").append(" = ").append(rowId)
                .append(" ) ")
                .append(" WHERE EXISTS ( SELECT * from ").append("t2").append(" , ").append("t3")
                .append(" WHERE ").append("t2").append(".").append("c3").append(" = ")
                .append("t3").append(".").append("cad1")
                .append(" AND ")
                .append("t2").append(".").append("c6").append(" = 0")
                .append(" AND ")
                .append("c8").append(" = 1")
                .append(" AND ")
                .append("t3").append(".").append("_id").append(" = ").append(rowId)
                .append(" ) ")
                .append(" AND ").append("_id").append(" = ?");

        try {
            // The single placeholder is the final "_id = ?" and is bound to rowId, which is also
            // embedded in the subqueries as text. Failures are swallowed, and the caller sends the
            // notification.
            mDb.execSQL(queryBuilder.toString(), new Object[]{rowId});
        } catch (SQLiteException e) {
            // ignored
        }

    }

    /**
     * Links a detection to the t3 rows whose cad2 equals the given path and stamps cad10 with the
     * current time. addInfection passes the infection's file path here.
     */
    private void updateInfectionIdToAppData(long infectionId, String packagePath) {
        ContentValues cv = new ContentValues();
        cv.put("cad4", infectionId);
        cv.put("cad10", System.currentTimeMillis());
        int rowCount = mDb.update("t3", cv, "cad2" + " = ?", new String[]{packagePath});
        if (rowCount > 0) {
            notifyChangeInApplicationData(packagePath);
        }
    }

    /*
     * @see com.telteno.ufo.contentprovider.IContentProviderHelper#addFailedScanPath(String, String)
     */
    @Override
    public long addFailedScanPath(String path, String pathType) {
        ContentValues cv = new ContentValues();
        cv.put("c1", path);
        cv.put("c2", pathType);

        Cursor cursor = null;
        try {
            // Returns the existing _id when the path is already stored in c1, so repeated failures
            // for one path never add duplicate rows. Otherwise it returns Database.insert's
            // result.
            cursor = mDb.query("t6", null, "c1" + " = ? ", new String[]{path}, null);
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                cursor.close();
                return id;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return mDb.insert("t6", cv);
    }

    @Override
    public long addInfection(Infection infection, long jobId) {
        Cursor cursor = null;
        long infectionId = NO_ID;
        int infectionType = 1;
        boolean cleanOld = false;
        try {
            // Installed detections are matched by package name among rows with c8 = 1, and other
            // detections by file path. A query failure is treated as no existing row, which leads
            // to a fresh insert.
            if (infection.isInstalled()) {
                cursor = mDb.query("t2", null, "c3" + "= ? AND " + "c8" + "= 1", new String[]{infection.getPackageName()}, null);
            } else {
                cursor = mDb.query("t2", null, "c2" + "=?", new String[]{infection.getFilePath()}, null);
            }
        } catch (SQLiteException e) {
            e.getMessage();
            cursor = null;
        }
        if (cursor != null) {
            // Only the first matching row is considered. Its c5 value is compared below with the
            // new detection's type.
            if (cursor.moveToFirst()) {
                infectionId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                infectionType = cursor.getInt(cursor.getColumnIndexOrThrow("c5"));
            }
            cursor.close();
        }
        ContentValues cv = new ContentValues();
        cv.put("c1", jobId);
        cv.put("c2", infection.getFilePath());
        cv.put("c3", infection.getPackageName());
        cv.put("c4", infection.getInfectionName());
        cv.put("c5", infection.getInfectionType());
        // Every write sets c6 to 0, so a detection previously marked by one of the removal methods
        // becomes active again when found again. c7 is not written, so an updated row keeps its
        // filter state.
        cv.put("c6", 0);
        cv.put("c8", infection.isInstalled() ? 1 : 0);
        // There are three outcomes. With no existing row, a new row is inserted. With the same
        // type, the row is updated in place and keeps its id, and any update count other than 1
        // returns NO_ID with no notification. With a different type, the old row is deleted and a
        // new row with a new id is inserted.
        if (infectionId < 0) {
            cleanOld = true;
        } else if (infectionType == infection.getInfectionType()) {
            int count = mDb.update("t2", cv, "_id" + "=?", new String[]{infectionId + ""});
            if (count != 1) {
                // something went wrong
                infectionId = NO_ID;
            }
        } else {
            // if there is a conflict, lets just keep the most recent one:
            // delete the older row and insert the row again.
            mDb.delete("t2", "_id" + "=?", new String[]{infectionId + ""});
            cleanOld = true;
        }
        if (cleanOld) {
            infectionId = mDb.insert("t2", cv);
        }

        // Observers and the t3 link are updated only for detections whose c7 is not 1, so a
        // detection that filterDetection hid stays silent.
        if (infectionId != NO_ID && !isFiltered(infectionId)) {
            notifyChangeInInfections(infectionId);
            if (infection.isInstalled()) {
                updateInfectionIdToAppData(infectionId, infection.getFilePath());
            }
        }
        return infectionId;
    }

    @Override
    public long addJob(int jobType, String rootPath, boolean survival, boolean forced) {
        // Trimming runs before the insert, so t1 can briefly reach the limit but the next addJob
        // removes a tenth of it.
        cleanupJobsIfNeeded();

        ContentValues cv = new ContentValues();

        cv.put("c1", jobType);
        // New jobs start with c2 = 0. getActiveRetryJob and markOngoingJobsAsErrored treat c2
        // values 0 and 1 as still running.
        cv.put("c2", 0);
        cv.put("c3", rootPath);
        cv.put("c4", survival);
        cv.put("c10", (forced) ? 1 : 0);
        long id = mDb.insert("t1", cv);

        if (id != NO_ID) {
            notifyChangeInJobs(id);
        }
        return id;
    }

    @Override
    public boolean addPackageToWhiteList(String packageName) {
        // isWhitelisted matches both wl1 and wl12, so a package name equal to an existing path
        // entry is also refused. The method returns false for a duplicate or when insert yields
        // -1.
        if (isWhitelisted(packageName)) {
            return false;
        }
        ContentValues cv = new ContentValues();
        cv.put("wl12", packageName);
        long id = mDb.insert("t5", cv);
        return (id > -1L);
    }

    /**
     * This method can be used to add watch directories
     *
     * @param path full directory path to be watched
     * @return the Id of the added path if added successfully otherwise returns
     * -1 if failed
     */
    public long addPathToWatch(String path) {
        // No duplicate check is done, so the same directory can be stored in more than one row.
        // removePathFromWatch deletes all of them.
        ContentValues cv = new ContentValues();
        cv.put("wd1", path);
        long id = mDb.insert("t4", cv);

        if (id != NO_ID) {
            notifyChangeWatchDirectory(id);
        }
        return id;
    }

    @Override
    public boolean addPathToWhiteList(String path) {
        // Same duplicate rule as addPackageToWhiteList, but the value is stored in wl1 instead of
        // wl12.
        if (isWhitelisted(path)) {
            return false;
        }
        ContentValues cv = new ContentValues();
        cv.put("wl1", path);
        long id = mDb.insert("t5", cv);
        return (id > -1L);
    }

    @Override
    public void addTrackingData(String packageName,
                                String packageSourcePath, String packageNameHr, long lastUpdated,
                                boolean onExternal, boolean installed, boolean systemApp, boolean isLaunchable) {

        ContentValues cv = new ContentValues();
        cv.put("cad2", packageSourcePath);
        cv.put("cad3", packageNameHr);
        cv.put("cad5", lastUpdated);
        cv.put("cad6", onExternal);
        cv.put("cad7", installed);
        cv.put("cad9", systemApp);
        cv.put("cad10", System.currentTimeMillis());
        cv.put("cad12", isLaunchable);
        // Tries an update keyed by package name first. Exactly one updated row triggers a
        // notification resolved through cad2. Zero rows leads to an insert. If more than one row
        // matched, neither branch runs.
        int rowCount = mDb.update("t3", cv,
                                                    "cad1" + " = ?", new String[]{packageName});
        if (rowCount == 1) { //updated an exisitng row
            notifyChangeInApplicationData(packageSourcePath);
        } else if (rowCount == 0) {
            // Only new rows get cad1 and a cad8 of 0. Existing rows keep their cad8 value, which
            // updateFileScanStatusToApplicationData maintains.
            cv.put("cad1", packageName);
            cv.put("cad8", 0);
            long rowId = mDb.insert("t3", cv);
            if (rowId > 0) {
                // Links a new t3 row to an active installed detection that may have been recorded
                // before the package's app-data row existed.
                updateExistingInfectionToAppDataEntry(rowId);
                notifyChangeInApplicationData(rowId);
            }
        }
    }

    @Override
    public void cleanOldInfections(ScanJob scanJob) {
        int jobError = scanJob.getLatestError();

        //Only perform cleaning operation if scanner was able to handle all the scans correctly
        if (jobError != 0 && jobError != 101) {
            return;
        }

        List<String> infectionIds = scanJob.getInfectionIdsOnStart();

        //do not perform anything if the list of infection indices is null or empty
        if (infectionIds == null || infectionIds.isEmpty()) {
            return;
        }

        // A list holding only "-1" is the placeholder getUnfilteredInfectionIds returns when no
        // active row existed, so there is nothing to mark.
        if (infectionIds.size() == 1 && infectionIds.get(0).equals(String.valueOf(NO_ID))) {
            return;
        }

        int jobType = scanJob.getJobType();
        String rootPath = scanJob.getRootPath();
        long jobId = scanJob.getJobId();
        ContentValues values = new ContentValues();
        values.put("c6", 1);
        values.put("c7", 0);

        StringBuilder whereClause = new StringBuilder();
        ArrayList<String> whereArgs = new ArrayList<>();

        //Keep infections from current scan job
        whereClause.append("c1").append("<> ? ");
        whereArgs.add(String.valueOf(jobId));

        boolean shouldCleaningBePerformed = true;

        // Restricts marking to rows that were active when the job started. Detections added later
        // by other jobs are left alone.
        addInfectionIdFiltering(infectionIds, whereClause);

        String pathLike = getFormattedLikeCondition(rootPath);

        switch (jobType) {
            case 1:
                // The cast assumes that job type 1 always arrives as a PackageScanJob. The clause
                // then narrows marking to installed rows for that one package.
                whereClause.append(" AND ").append("c8").append(" = 1 AND ").append("c3").append(" = ? ");
                whereArgs.add(((PackageScanJob) scanJob).getPackageName());
                break;
            case 3: //intentional fall-thru
            case 6:
                // For types 3 and 6, every installed row from other jobs among the start ids is
                // marked.
                whereClause.append(" AND ").append("c8").append(" = 1 ");
                break;
            case 2:
                // Path-based types delegate to the private helper and skip the shared update
                // below. Type 2 includes installed rows, while type 4 passes onlySdCard = true and
                // considers only rows with c8 = 0.
                removeInfectionDataUnderPath(rootPath, jobId, false, scanJob.getInfectionIdsOnStart());
                shouldCleaningBePerformed = false;
                break;
            case 4:
                removeInfectionDataUnderPath(pathLike, jobId, true, scanJob.getInfectionIdsOnStart());
                shouldCleaningBePerformed = false;
                break;
            case 5: //intentional fall-thru
            case 7: //intentional fall-thru
            case 8:
                // Types 5, 7 and 8 add no extra condition, so every start-time row not written by
                // this job is marked.
                break;
            default:
                // Unknown job types leave t2 unchanged.
                shouldCleaningBePerformed = false;
                break;
        }

        if (shouldCleaningBePerformed) {
            // A single update covers every matched row, followed by one base-URI notification when
            // anything changed.
            int effectedColumns = mDb.update("t2", values, whereClause.toString(), whereArgs.toArray(new String[0]));
            if (effectedColumns > 0) {
                notifyChangeInInfections(NO_ID);
            }
        }

    }

    /**
     * Clears tables related with the Scan Service.
     */
    @Override
    public void clearAll() {
        mDb.clear();
    }

    @Override
    public void deleteAppDataEntriesOlderThan(long olderThan) {
        // cad10 holds System.currentTimeMillis() from each write, so olderThan is epoch
        // milliseconds, and rows stamped exactly at olderThan are kept.
        int rowCount = mDb.delete("t3", "cad10" + " < ? ", new String[]{String.valueOf(olderThan)});
        if (rowCount > 0) {
            notifyChangeInApplicationData(NO_ID);
        }
    }

    @Override
    public int filterDetection(long id, boolean filtered) {
        ContentValues cv = new ContentValues();
        // c7 is the value isFiltered compares against 1. The method returns the number of rows
        // updated, which is 0 for an unknown id, and notifies only when a row changed.
        cv.put("c7", (filtered) ? 1 : 0);
        int n = mDb.update("t2", cv, "_id" + " = ? ",
                new String[]{String.valueOf(id)});
        if (n > 0) {
            notifyChangeInInfections(id);
        }
        return n;
    }

    @Override
    public Cursor findInfection(String id) {
        // The single id argument is bound twice and matched against both file path and package
        // name. Only rows with c6 = 0 are returned, and the caller owns and must close the cursor.
        return mDb.query("t2", INFECTION_PROJECTION, "( " + "c2" + " =? OR " + "c3"
                + " =? ) AND " + "c6" + " = 0", new String[]{id, id}, null);
    }

    @Override
    public long getActiveRetryJob() {
        Cursor c = null;
        try {
            // retry job that is either started or created
            c = mDb.query("t1", new String[]{"_id"}, "c1" +
                            " = ? AND ( " + "c2" + " = ? OR " + "c2" + " = ? ) ",
                    new String[]{String.valueOf(10),
                            String.valueOf(1), String.valueOf(0)}, null);
            if (c != null && c.moveToFirst()) {
                return c.getLong(c.getColumnIndexOrThrow("_id"));
            }
            return NO_ID;
        } finally {
            // The finally block closes the cursor even after the early return inside the try.
            if (c != null) {
                c.close();
            }
        }
    }

    public List<String> getAllPathsToWatch() {
        ArrayList<String> paths = new ArrayList<String>();
        String[] projection = new String[]{"wd1"};
        Cursor cursor = mDb.query("t4", projection, null, null, null);

        // A null cursor gives an empty list rather than null.
        if (cursor == null) {
            return paths;
        }

        try {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(cursor.getColumnIndexOrThrow("wd1")));
            }
        } finally {
            cursor.close();
        }

        return paths;
    }

    /**
     * Package-private so code in this package can reach the Database directly.
     */
    Database getDatabase() {
        return mDb;
    }

    @Override
    public Cursor getFailedScanPaths() {
        // The caller owns and must close the returned cursor.
        String[] projection = {"_id", "c1", "c2"};
        return mDb.query("t6", projection, null, null, null);
    }

    @Override
    public Cursor getInfectedFiles(List<String> nativeLibFilePaths) {
        StringBuilder queryBuilder = new StringBuilder();
        // Only rows with c6 = 0 are returned, so rows marked by the removal methods never appear.
        String filter = "c6" + " = 0";
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        queryBuilder.append(filter);
        // Each path is converted by the Database before comparison. The converted values are
        // quoted into two NOT IN lists, so a row is dropped when either its c2 or its c3 equals
        // any of them. A null or empty list applies no exclusion.
        if (nativeLibFilePaths != null && nativeLibFilePaths.size() > 0) {
            ArrayList<String> obfuscatedPaths = new ArrayList<String>(nativeLibFilePaths.size());
            for (String path : nativeLibFilePaths) {
                obfuscatedPaths.add(mDb.obfuscate(path));
            }
            queryBuilder.append(" AND ( ")
                    .append("c2").append(" NOT IN (\"")
                    .append(TextUtils.join("\",\"", obfuscatedPaths)).append("\" ) AND ")
                    .append("c3").append(" NOT IN (\"")
                    .append(TextUtils.join("\",\"", obfuscatedPaths)).append("\" ))");
        }
        Cursor c = mDb.query("t2", INFECTION_PROJECTION, queryBuilder.toString(), null, null);
        return c;
    }

    public String getLastScanInfo() {
        JSONObject jObj = new JSONObject();
        Cursor cursor = mDb.query("t1", null, null, null, null);
        if (cursor == null) {
            return jObj.toString();
        }
        try {
            // moveToLast takes the last row in the unsorted query's order. An empty t1 returns
            // "{}".
            if (!cursor.moveToLast()) {
                return jObj.toString();
            }
            long startTime = cursor.getLong(cursor.getColumnIndexOrThrow("c11"));
            long finishTime = cursor.getLong(cursor.getColumnIndexOrThrow("c12"));
            long duration = 0;
            // Duration is computed only when both stamps are set. For example, start 1000 and
            // finish 4500 give 3500, while a job never finished keeps 0.
            if (finishTime != 0 && startTime != 0) {
                duration = finishTime - startTime;
            }
            int jobType = cursor.getInt(cursor.getColumnIndexOrThrow("c1"));
            int jobStatus = cursor.getInt(cursor.getColumnIndexOrThrow("c2"));
            int stoppedOnError = cursor.getInt(cursor.getColumnIndexOrThrow("c4"));
            int latestError = cursor.getInt(cursor.getColumnIndexOrThrow("c5"));
            // These columns are read back in the same roles updateJob writes them: c6 is the
            // scanned count, c7 the infection count and c8 the total number of files.
            int scannedItems = cursor.getInt(cursor.getColumnIndexOrThrow("c6"));
            int totalItems = cursor.getInt(cursor.getColumnIndexOrThrow("c8"));
            int infectedItems = cursor.getInt(cursor.getColumnIndexOrThrow("c7"));

            jObj.put("jobtype", jobType);
            jObj.put("scan_status", jobStatus);
            jObj.put("stopped_on_error", stoppedOnError);
            jObj.put("latest_error", latestError);
            jObj.put("scan_duration", duration);
            jObj.put("scanned_files", scannedItems);
            jObj.put("total_files", totalItems);
            jObj.put("infection_count", infectedItems);
            jObj.put("start_time", startTime);

        } catch (JSONException je) {
            //Ignore the exception
        } finally {
            cursor.close();
        }
        return jObj.toString();
    }

    @Override
    public List<String> getUnfilteredInfectionIds() {
        // Selects active rows (c6 = 0) regardless of their c7 filter state.
        Cursor cursor = mDb.query("t2", new String[]{"_id"},
                "c6" + "=0", null, null);
        List<String> infectionIds = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                infectionIds.add(String.valueOf(cursor.getLong(0)));
            }
            cursor.close();
        }
        // The list is never empty. With no active rows it holds only "-1", which
        // cleanOldInfections recognises as nothing to clean.
        if (infectionIds.isEmpty()) {
            infectionIds.add(String.valueOf(NO_ID));
        }
        return infectionIds;
    }

    public List<String> getWhiteList() {
        ArrayList<String> whiteList = new ArrayList<String>();
        Cursor cursor = mDb.query("t5", null, null, null, null);
        String packageName, path = null;
        // A row may contribute its path, its package name or both. Null or empty values are
        // skipped, so the list mixes both kinds of entry.
        while (cursor.moveToNext()) {
            packageName = cursor.getString(cursor.getColumnIndexOrThrow("wl12"));
            path = cursor.getString(cursor.getColumnIndexOrThrow("wl1"));
            if (path != null && !path.isEmpty()) {
                whiteList.add(path);
            }
            if (packageName != null && !packageName.isEmpty()) {
                whiteList.add(packageName);
            }
        }
        cursor.close();
        return whiteList;
    }

    @Override
    public boolean isFiltered(long infectionId) {
        //The infection is filtered if the column is set to 1
        final long filterState = 1L;
        // A missing row leaves this at 0, so an unknown id reports not filtered.
        long currentStatus = 0L;

        Cursor cursor = mDb.query("t2", new String[]{"c7"},
                "_id" + " = ?", new String[]{Long.toString(infectionId)}, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                currentStatus = cursor.getLong(0);
            }

            cursor.close();
        }

        return currentStatus == filterState;
    }

    @Override
    public boolean isWhitelisted(String path) {
        // A null argument returns false without querying. Otherwise the value matches if it equals
        // either wl1 or wl12.
        if (path == null) {
            return false;
        }
        Cursor cursor = mDb.query("t5", null, "wl1" + " = ?  OR " + "wl12" + " = ? ", new String[]{path, path}, null);
        if (cursor == null) {
            return false;
        }
        boolean isWhitelisted = cursor.getCount() > 0;
        cursor.close();
        return isWhitelisted;
    }

    public void markOngoingJobsAsErrored() {
        ContentValues values = new ContentValues();
        values.put("c2", 3);
        values.put("c5", 100);

        // Every job whose c2 is still 0 or 1 is moved to state 3 with error 100. Callers use this
        // to close out jobs left running when the service last stopped.
        int rowCount = mDb.update("t1", values,
                "c2" + " = 1 OR " + "c2" + " = 0", null);

        if (rowCount > 0) {
            notifyChangeInJobs(NO_ID);
            ReleaseLogger.logWarning(String.format(Locale.US, "%d jobs were not completed properly last time service was running.", rowCount));
        }
    }

    @Override
    public int removeFailedScanPath(String path) {
        // Returns the number of deleted rows and sends no notification.
        return mDb.delete("t6", "c1" + " = ?", new String[]{path});
    }

    @Override
    public int removeInfectionDataFromFile(String filePath) {
        if (filePath == null) {
            return 0;
        }
        ContentValues values = new ContentValues();
        values.put("c6", 1);
        values.put("c7", 0);
        // Marks rather than deletes the rows by setting c6 to 1 and c7 to 0, which clears any
        // filter flag. Only rows with this exact c2 are affected.
        int count = mDb.update("t2", values, "c2" + " = ? ", new String[]{filePath});
        if (count > 0) {
            notifyChangeInInfections(NO_ID);
        }
        return count;
    }

    @Override
    public int removeInfectionDataFromInstalledPackage(String pkgId) {
        if (pkgId == null) {
            return 0;
        }
        ContentValues values = new ContentValues();
        values.put("c6", 1);
        values.put("c7", 0);
        int count = mDb.update("t2", values, "c3" +
                " = ? AND " + "c8" + "= 1", new String[]{pkgId});
        if (count > 0) {
            notifyChangeInInfections(NO_ID);
        }
        // The package's t3 rows are removed even when no t2 row matched.
        removeUninstalledPackageFromAppDataTable(pkgId);
        return count;
    }

    @Override
    public int removeInfectionDataUnderPath(String folderId) {
        // Passes NO_ID as the job so the "c1 <> ?" condition keeps any row whose job id is not -1.
        // With no id list and onlySdCard false, installed rows are included.
        return removeInfectionDataUnderPath(folderId, NO_ID, false, null);
    }

    @Override
    public boolean removeItemFromWhiteList(String item) {
        // Deletes rows where either column matches, so one call can remove both a path entry and a
        // package entry with the same text.
        return 0 < mDb.delete("t5", "wl1" +
                " = ? OR " + "wl12" + " = ? ", new String[]{item, item});
    }

    public boolean removePathFromWatch(String path) {
        // Delete has occurred, so notify all listeners
        int deletePathsCount = mDb.delete("t4", "wd1"
                + " = ?", new String[]{path});

        // Observers are notified even when nothing was deleted.
        notifyChangeWatchDirectory(NO_ID);

        return deletePathsCount > 0;
    }

    protected void setJobTableSize(long nbrOfRows) {
        // Non-positive sizes are ignored. Unlike cleanupJobsIfNeeded, which removes a tenth of the
        // limit, this trims to exactly the new size: setting 100 with 250 rows removes the 150
        // lowest ids.
        if (nbrOfRows > 0) {
            mJobTableSize = nbrOfRows;
            long totalrows = mDb.getRowCount("t1");
            if (totalrows > mJobTableSize) {
                long nbrOfRowsToRemove = totalrows - nbrOfRows;
                removeOldestJobs(nbrOfRowsToRemove);
            }
        }
    }

    @Override
    public void updateFileScanStatusToApplicationData(String applicationData, int scannedState) {
        ContentValues cv = new ContentValues();
        cv.put("cad8", scannedState);
        cv.put("cad10", System.currentTimeMillis());
        // Rows are keyed by cad2, the package source path, and the notification is resolved
        // through the same column.
        int rowCount = mDb.update("t3", cv, "cad2" + " = ?", new String[]{applicationData});
        if (rowCount > 0) {
            notifyChangeInApplicationData(applicationData);
        }
    }

    @Override
    public void updateJob(AJob job) {
        // Only ScanJob instances are persisted, and other AJob types are ignored.
        if (job instanceof ScanJob) {
            ScanJob scanJob = (ScanJob) job;
            int rowCount;

            ContentValues values = new ContentValues();
            int jobState = ScanResultMapper.getExternalStatus(scanJob);
            values.put("c2", jobState);
            values.put("c3", scanJob.getRootPath());
            values.put("c5", scanJob.getLatestError());
            values.put("c6", scanJob.getCurrentScanCount());
            values.put("c7", scanJob.getInfectionCount());
            values.put("c8", Long.valueOf(scanJob.getTotalNumberOfFiles()));
            Bundle jobData = scanJob.getData();
            // Bundle values are copied only when present, so earlier values in c13 to c15 are not
            // overwritten with null.
            if (jobData != null) {
                String cloudDetails = jobData.getString("c13");
                if (cloudDetails != null) {
                    values.put("c13", cloudDetails);
                }

                String dataFileDescription = jobData.getString("c14");
                if (dataFileDescription != null) {
                    values.put("c14", dataFileDescription);
                }

                String dataFilesResult = jobData.getString("c15");
                if (dataFilesResult != null) {
                    values.put("c15", dataFilesResult);
                }
            }

            if (scanJob.getJobType() == 1) {
                values.put("c9", ((PackageScanJob) scanJob).getPackageName());
            }
            // c11 is written only while the mapped state is 1 and c12 only when it is 2.
            // getLastScanInfo reads both, and wasRunnedAtLast reads c11.
            if (jobState == 1) {
                values.put("c11", scanJob.getStartTime());
            } else if (jobState == 2) {
                values.put("c12", scanJob.getEndTime());
            }
            // The job id is embedded in the clause. A notification goes out only when exactly one
            // row was updated.
            rowCount = mDb.update("t1", values, "_id" + " = " + scanJob.getJobId(), null);
            if (rowCount == 1) {
                notifyChangeInJobs(scanJob.getJobId());
            }
            if (rowCount > 1) {
                scanJob.getJobId();
            }
        }
    }

    @Override
    public ScanManagerImpl.ScanResultInternal updateSystemApplication(PackageInfo packageInfo) {
        String dataFolder = packageInfo.applicationInfo.publicSourceDir;
        String packageName = packageInfo.packageName;
        long updatedTime = packageInfo.lastUpdateTime;
        long updateCount = 1L;
        ScanManagerImpl.ScanResultInternal cleanState = ScanManagerImpl.ScanResultInternal.UNKNOWN;
        Cursor cursor = mDb.query("t3",
                null, "cad1" + " = ?", new String[]{packageName}, null);
        cursor.moveToFirst();
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            // cad13 counts how often the package was seen here, and a missing row starts it at 1.
            updateCount = (int) cursor.getInt(cursor.getColumnIndex("cad13")) + 1;
            long currentTime = System.currentTimeMillis();
            // 1000 * 60 * 60 * 24 is 86,400,000 and still fits in an int. Multiplying by 30L
            // widens it to 2,592,000,000 milliseconds.
            long THIRTY_DAYS_IN_MILLIS = (1000 * 60 * 60 * 24 * 30L);
            // seen more than three times and not updated for thirty days
            if (updateCount > 3 && (currentTime - updatedTime) > (THIRTY_DAYS_IN_MILLIS)) {
                updateCount = 0;
                cleanState = ScanManagerImpl.ScanResultInternal.CLEAN_SYSTEM;
            }
            String message = String.format(Locale.getDefault(), "package: %s count: (%d)", packageName, updateCount);
        }
        cursor.close();
        ContentValues contentValues = new ContentValues();
        boolean onExternal = (ApplicationInfo.FLAG_EXTERNAL_STORAGE & packageInfo.applicationInfo.flags) != 0;
        boolean isAppInstalled = packageInfo.firstInstallTime > 0;
        boolean isBuiltinApplication = ApplicationDataUtil.isBuiltin(packageInfo);
        boolean packageExistsInLauncher = ApplicationDataUtil.isPackageLaunchable(ScanManagerImpl.getContext().getPackageManager(),
                                                                                  packageInfo.packageName);

        contentValues.put("cad2", dataFolder);
        contentValues.put("cad3", packageInfo.applicationInfo.name);
        contentValues.put("cad5", updatedTime);
        contentValues.put("cad6", onExternal);
        contentValues.put("cad7", isAppInstalled);
        contentValues.put("cad9", isBuiltinApplication);
        // Rows written here always get a cad8 of 2, unlike addTrackingData, which inserts 0.
        contentValues.put("cad8", 2);
        contentValues.put("cad10", System.currentTimeMillis());
        contentValues.put("cad12", packageExistsInLauncher);
        contentValues.put("cad1", packageName);
        contentValues.put("cad13", updateCount);

        // Update by package name, and insert only when no row matched. No observers are notified
        // from this method.
        int numEntries = mDb.update("t3", contentValues,
                "cad1" + " = ?", new String[]{packageName});

        if (numEntries == 0) {
            mDb.insert("t3", contentValues);
        }

        return cleanState;
    }

    public boolean wasRunnedAtLast(int jobType, long timeInMillis) {
        long currentTimeInMilli = System.currentTimeMillis();
        Cursor cursor = null;
        try {
            // True when any job of this type has a c11 start time later than now minus the window.
            // With a window of 3,600,000 and now T, the condition is c11 > T - 3,600,000. Jobs
            // never stored with state 1 have no start time to match.
            cursor = mDb.query("t1", null, "c1" + " = ?" + " AND " + "c11" + " > ?", new String[]{String.valueOf(jobType), String.valueOf(currentTimeInMilli - timeInMillis)}, null);
            return cursor.getCount() > 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * removes infections under given path conditionally.
     * The method update the infections to be marked as removed from a scan via
     * a given path. It only updates the ones not under the identifier job, and
     * only includes the ones not installed if given.
     *
     * @param folderId Where to delete
     * @param jobId the job id generating the infections not to remove
     * @param onlySdCard only remove non installed ones under path
     * @param infectionIds if not empty, only these infection ids are considered
     * @return the count of rows updated, e.g., 1 on success.
     */
    private int removeInfectionDataUnderPath(String folderId, long jobId, boolean onlySdCard, List<String> infectionIds) {
        int rowCount = 0;
        // Normalises the folder to end with "/" so the prefix test below only matches real
        // descendants.
        String path = getFormattedLikeCondition(folderId);
        ContentValues values = new ContentValues();
        values.put("c6", 1);
        values.put("c7", 0);

        //get infections from other jobs
        StringBuilder selection = new StringBuilder();
        // The job id is the only bound argument. The id filter and the c8 condition are appended
        // as SQL text.
        String[] selectionArgs = new String[]{"" + jobId};
        selection.append("c1").append("<> ? ");

        addInfectionIdFiltering(infectionIds, selection);

        if (onlySdCard) {
            selection.append(" AND ")
                    .append("c8")
                    .append(" = 0 ");
        }
        Cursor cursor = null;
        try {
            cursor = mDb.query("t2", new String[]{
                            "_id", "c2"},
                    selection.toString(), selectionArgs, null);
            if (cursor != null) {
                StringBuilder sb = new StringBuilder();
                while (cursor.moveToNext()) {
                    String filePath = cursor.getString(1);
                    // Matching is done in Java rather than with SQL LIKE. "/sdcard/a" matches
                    // itself and "/sdcard/a/x.apk" but not "/sdcard/ab.apk", because the prefix
                    // ends with "/".
                    if (filePath.equals(folderId) || filePath.startsWith(path)) {
                        if (sb.length() > 0) {
                            sb.append(", ");
                        }
                        sb.append(cursor.getString(0));
                    }
                }
                // The matched ids are joined into an IN list, so all matches are marked with a
                // single update.
                rowCount = mDb.update("t2",
                        values, "_id" + " IN ( " + sb + ")", null);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        if (rowCount > 0) {
            notifyChangeInInfections(NO_ID);
        }
        return rowCount;
    }

    /**
     * "/data" becomes "/data/", while "/data/" is returned unchanged. A null input gives an empty
     * prefix, which every path starts with.
     */
    private static String getFormattedLikeCondition(String like) {
        if (like == null) {
            return "";
        } else if (!like.endsWith("/")) {
            return like + "/";
        }
        return like;
    }

    /**
     * Row-level variant used when the t3 _id is already known. The String overload first resolves
     * the id through cad2.
     */
    private void notifyChangeInApplicationData(long rowId) {
        notifyChange(mApplicationDataUri, rowId);
    }
}
