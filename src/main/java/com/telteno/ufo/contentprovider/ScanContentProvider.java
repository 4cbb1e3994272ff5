/*
 * Serves scan jobs, infections and per-application data as a read-only content provider over a
 * database taken from the ContentProviderHelper singleton. onCreate runs init, which registers URI
 * patterns under the authority packageName + ".ScanContentProvider" in a static matcher and stores
 * the database. query then turns each matched pattern into a table or join, plus an id or
 * deleted-row clause that is ANDed with the caller's selection. The static get*Uri helpers build
 * the matching content URIs, and the nested column classes name the columns those queries use.
 * Insert, update and delete always throw.
 */
package com.telteno.ufo.contentprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

import java.util.HashMap;
import java.util.List;

/**
 * Base class for handling scan related data e.g. scan jobs, infections, etc
 */

public class ScanContentProvider extends ContentProvider{

    private final String TAG = "ScanContentProvider";

    /**
     * Must run before query, which reads both mDatabase and the matcher. For package
     * com.example.app the authority is com.example.app.ScanContentProvider, and the jobs patterns
     * become "jobs" and "jobs/#" once the leading slash is stripped. The matcher is static, so
     * each call adds its patterns to the one shared instance. Always returns true.
     */
    protected boolean init(String packageName) {

        mDatabase = ContentProviderHelper.getInstance(getContext()).getDatabase();

        String authority = packageName + CONTENT_PROVIDER_IDENTIFIER;
        String jobs = JOB_CONTENT_IDENTIFIER.replace("/", "");
        String infections = INFECTION_CONTENT_IDENTIFIER.replace("/", "");
        String apps = APPLICATION_DATA_CONTENT_IDENTIFIER.replace("/", "");

        // Only the jobs, infections and application data paths get patterns here. Any other path,
        // the directory-watch one included, matches nothing and is rejected by query.
        sUriMatcher.addURI(authority, jobs, JOBS_PATH);
        sUriMatcher.addURI(authority, jobs + "/#", JOB_ID);

        sUriMatcher.addURI(authority, infections, INFECTIONS_PATH);
        sUriMatcher.addURI(authority, infections + "/#", INFECTION_ID);
        // "alltime" is not digits, so it never matches the infections/# pattern. The two alltime
        // patterns skip the deleted-row filter in query.
        sUriMatcher.addURI(authority, infections + "/alltime", INFECTIONS_PATH_ALLTIME);
        sUriMatcher.addURI(authority, infections + "/alltime" + "/#", INFECTION_ID_ALLTIME);

        sUriMatcher.addURI(authority, apps, APPLICATION_DATA_PATH);
        sUriMatcher.addURI(authority, apps + "/#", APPLICATION_DATA_ID);

        return true;
    }

    protected static Uri getJobsUri(Context context) {
        if (sJobsUri == null) {
            sJobsUri = Uri.parse("content://" + context.getPackageName() + CONTENT_PROVIDER_IDENTIFIER + JOB_CONTENT_IDENTIFIER);
        }
        return sJobsUri;
    }

    /**
     * Same lazy caching as getJobsUri, with the path ending in /infections.
     */
    protected static Uri getInfectionsUri(Context context) {
        if (sInfectionsUri == null) {
            sInfectionsUri = Uri.parse("content://" + context.getPackageName() + CONTENT_PROVIDER_IDENTIFIER + INFECTION_CONTENT_IDENTIFIER);
        }
        return sInfectionsUri;
    }

    /**
     * Same lazy caching, with the path ending in /applicationdata.
     */
    protected static Uri getApplicationDataUri(Context context) {
        if (sApplicationDataUri == null) {
            sApplicationDataUri = Uri.parse("content://" + context.getPackageName() + CONTENT_PROVIDER_IDENTIFIER + APPLICATION_DATA_CONTENT_IDENTIFIER);
        }
        return sApplicationDataUri;
    }

    /**
     * Same lazy caching, with the path ending in /directorywatch, a path init gives no matcher
     * pattern.
     */
    public static Uri getDirectoryWatchUri(Context context) {
        if (sDirectoryWatchUri == null) {
            sDirectoryWatchUri = Uri.parse("content://" + context.getPackageName() + CONTENT_PROVIDER_IDENTIFIER + DIRECTORY_WATCH_CONTENT_IDENTIFIER);
        }
        return sDirectoryWatchUri;
    }

    private static ContentProviderHelper sContentProviderHelper;

    /**
     * Assigned in init, so it stays null until onCreate has run.
     */
    private Database mDatabase;

    /**
     * Appended to the package name to form the authority. The identifiers below start with a
     * slash, so plain concatenation gives a full content URI path.
     */
    public static final String CONTENT_PROVIDER_IDENTIFIER = ".ScanContentProvider";
    public static final String JOB_CONTENT_IDENTIFIER = "/jobs";
    public static final String INFECTION_CONTENT_IDENTIFIER = "/infections";
    public static final String APPLICATION_DATA_CONTENT_IDENTIFIER = "/applicationdata";
    public static final String DIRECTORY_WATCH_CONTENT_IDENTIFIER = "/directorywatch";

    private static Uri sJobsUri;
    private static Uri sInfectionsUri;
    private static Uri sApplicationDataUri;
    private static Uri sDirectoryWatchUri;

    /**
     * Shared by every instance. match returns NO_MATCH for unregistered URIs, and query's default
     * branch turns that into IllegalArgumentException.
     */
    private static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    // UriMatcher id's
    private static final int JOBS_PATH = 1;

    private static final int JOB_ID = 2;

    private static final int INFECTIONS_PATH = 3;

    private static final int INFECTION_ID = 4;
    private static final int INFECTIONS_PATH_ALLTIME = 5;
    /**
     * Path to get a single infection Id. Ok to get an entry which has been deleted
     */
    private static final int INFECTION_ID_ALLTIME = 6;
    private static final int APPLICATION_DATA_PATH = 7;
    private static final int APPLICATION_DATA_ID = 8;

    private static HashMap<String, String> JOBS_PROJECTION_MAP;

    /**
     * Used for application data queries when the caller passes no projection. _ID is qualified
     * with t3 because both t3 and the joined t2 have an _id column. The last three columns come
     * from t2 and are null for rows whose INFECTION_ID matches no infection.
     */
    private static String[] APPLICATION_DATA_QUERY_DEFAULT_PROJECTION = new String[]{
            "t3." + APPLICATION_DATA._ID,
            APPLICATION_DATA.PACKAGE_NAME,
            APPLICATION_DATA.PATH,
            APPLICATION_DATA.APPLICATION_NAME,
            APPLICATION_DATA.INFECTION_ID,
            APPLICATION_DATA.UPDATE_DATE,
            APPLICATION_DATA.IN_EXTERNAL_STORAGE,
            APPLICATION_DATA.IS_ACTUALLY_INSTALLED,
            APPLICATION_DATA.STATUS,
            APPLICATION_DATA.IS_BUILTIN,
            APPLICATION_DATA.ROW_SAVE_TIME,
            APPLICATION_DATA.SCAN_TIME,
            APPLICATION_DATA.IS_LAUNCHABLE,
            ScanContentProvider.INFECTIONS.INFECTIONNAME,
            ScanContentProvider.INFECTIONS.INFECTIONTYPE,
            ScanContentProvider.INFECTIONS.IS_FILTERED
    };


    /**
     * Column names; BaseColumns adds _ID ("_id") and _COUNT to this and each class below.
     */
    public static final class WHITELIST implements BaseColumns {
        public static final String PATH = "wl1";
        public static final String PACKAGE = "wl12";
    }

    public static final class DIRECTORY_WATCH implements BaseColumns {
        public static final String DIRECTORY_PATH = "wd1";
    }

    /**
     * Columns of t1, the table query reads for jobs URIs. INFECTIONS reuses c1 to c8 with other
     * meanings, so one name denotes different columns in t1 and t2.
     */
    public static final class JOBS implements BaseColumns {
        public static final String JOBTYPE = "c1";
        public static final String STATUS = "c2";
        public static final String PATH = "c3";
        public static final String STOP_ON_ERROR = "c4";
        public static final String LATESTERROR = "c5";
        public static final String CURRENTSCANCOUNT = "c6";
        public static final String INFECTIONCOUNT = "c7";
        public static final String TOTALNUMBEROFFILES = "c8";
        public static final String PACKAGENAME = "c9";
        public static final String IS_UPDATE = "c10";
        public static final String START_DATETIME = "c11";
        public static final String END_DATETIME = "c12";
        public static final String CUSTOM_DATA = "c13";
        public static final String CUSTOM_DATA2 = "c14";
        public static final String CUSTOM_DATA3 = "c15";
    }

    /**
     * Columns of t3, which query joins to t2 through INFECTION_ID.
     */
    public static final class APPLICATION_DATA implements BaseColumns {
        /**
         * Keep values in suffix numbering so that COLUMN_NAME is following convention:
         * cad[1-N]
         */
        public static final String PACKAGE_NAME = "cad1";
        public static final String PATH = "cad2";
        public static final String APPLICATION_NAME = "cad3";
        public static final String INFECTION_ID = "cad4";
        public static final String UPDATE_DATE = "cad5";
        public static final String IN_EXTERNAL_STORAGE = "cad6";
        public static final String IS_ACTUALLY_INSTALLED = "cad7";
        public static final String STATUS = "cad8";
        public static final String IS_BUILTIN = "cad9";
        public static final String ROW_SAVE_TIME = "cad10";
        public static final String SCAN_TIME = "cad11";
        public static final String IS_LAUNCHABLE = "cad12";
        public static final String SCAN_COUNT = "cad13";

        public APPLICATION_DATA() {
        }
    }

    /**
     * Columns of t2. For /infections and /infections/#, query passes only rows whose IS_DELETED is
     * 0; the alltime paths return all rows.
     */
    public static final class INFECTIONS implements BaseColumns {
        public static final String JOBID = "c1";
        public static final String FILEPATH = "c2";
        public static final String PACKAGENAME = "c3";
        public static final String INFECTIONNAME = "c4";
        public static final String INFECTIONTYPE = "c5";
        /**
         * Boolean indicating if entry is deleted
         */
        public static final String IS_DELETED = "c6";
        /**
         * Boolean indicating if entry is filtered
         */
        public static final String IS_FILTERED = "c7";
        /**
         * Boolean indicating if it is installed application or just temp file
         */
        public static final String IS_INSTALLED_PACKAGE = "c8";


        public INFECTIONS() {
        }
    }

    public static final class RETRY_QUEUE implements BaseColumns {
        public static final String PACKAGE_NAME = "c2";
        public static final String FILE_PATH = "c1";

        public RETRY_QUEUE() {
        }
    }

    /**
     * Registers this provider's URIs under its own package name; Android calls this before the
     * provider serves any query.
     */
    @Override
    public boolean onCreate() {
        return init(getContext().getPackageName());
    }

    /**
     * Maps the URI to a table and an id clause, then ANDs the caller's selection onto it. Example:
     * /infections/7 with selection "c2 = ?" queries t2 with "(c6 = 0 AND _id = 7) AND (c2 = ?)".
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {


        String tablesToQuery = null;
        StringBuilder selectionBuilder = new StringBuilder();

        switch (sUriMatcher.match(uri)) {
            case INFECTION_ID_ALLTIME: // "/infections/alltime/#"
            case INFECTION_ID: // "/infections/#"
                // Matches again to tell the two labels apart. Only /infections/# adds the
                // deleted-row filter, which opens the parenthesis closed after the id.
                if (sUriMatcher.match(uri) == INFECTION_ID) {
                    selectionBuilder.append("(" + INFECTIONS.IS_DELETED + " = 0 AND ");
                }
                List<String> pathSegments = uri.getPathSegments();
                // For /infections/alltime/# the builder is still empty, so the parenthesis opens
                // here; /infections/alltime/7 gives "(_id = 7)".
                if (selectionBuilder.length() == 0) {
                    selectionBuilder.append("(");
                }
                selectionBuilder.append(INFECTIONS._ID);
                selectionBuilder.append(" = ");
                // The id is the last segment in both shapes, [infections, 7] and [infections,
                // alltime, 7]. The # pattern matches only digits, so the appended text is a
                // number.
                selectionBuilder.append(pathSegments.get(pathSegments.size() - 1));
                selectionBuilder.append(")");
                tablesToQuery = "t2";
                break;
            case JOBS_PATH:
                tablesToQuery = "t1";
                break;

            case JOB_ID:
                List<String> pl = uri.getPathSegments();
                // The segments of /jobs/5 are [jobs, 5], so index 1 is the id, giving "(_ID = 5)".
                // SQLite matches column names without regard to case, so this finds _id.
                selectionBuilder.append("(_ID = " + pl.get(1));
                selectionBuilder.append(")");
                tablesToQuery = "t1";
                break;

            // Returns every infection row, deleted ones included, with no id clause.
            case INFECTIONS_PATH_ALLTIME:
                tablesToQuery = "t2";
                break;
            case INFECTIONS_PATH:
                selectionBuilder.append("(");
                selectionBuilder.append(INFECTIONS.IS_DELETED);
                selectionBuilder.append(" = 0)");
                tablesToQuery = "t2";
                break;
            // No break here: after the id clause is added, control falls into the application data
            // case to share its projection, sort order and join.
            case APPLICATION_DATA_ID: // "/applicationdata/#"
                selectionBuilder.append("(t3." + APPLICATION_DATA._ID);
                selectionBuilder.append(" = ");
                selectionBuilder.append(uri.getPathSegments().get(1));
                selectionBuilder.append(")");
            case APPLICATION_DATA_PATH:
                // A null projection or null sort order gets the defaults, and the default sort is
                // by t3._id.
                projection = projection == null ? APPLICATION_DATA_QUERY_DEFAULT_PROJECTION : projection;
                sortOrder = sortOrder == null ? "t3." + APPLICATION_DATA._ID : sortOrder;
                // The LEFT OUTER JOIN keeps each t3 row even when its INFECTION_ID matches no t2
                // row, leaving the infection columns null.
                tablesToQuery = "t3 LEFT OUTER JOIN t2" +
                        " ON ( t3." + APPLICATION_DATA.INFECTION_ID +
                        " = t2." + INFECTIONS._ID + ")";
                break;
            default:
                // Any URI whose pattern init did not register ends up here.
                throw new IllegalArgumentException("Invalid URI " + uri);
        }

        // An id clause plus a selection gives "(id clause) AND (selection)"; a selection alone is
        // used as is, and with neither the query gets a null selection. selectionArgs pass through
        // unchanged, and the id clauses contain no "?", so placeholders can only come from the
        // caller's selection.
        if (selectionBuilder.length() > 0) {
            if (selection != null && !selection.isEmpty()) {
                selectionBuilder.append(" AND (");
                selectionBuilder.append(selection);
                selectionBuilder.append(")");
            }
        } else if (selection != null && !selection.isEmpty()) {
            selectionBuilder.append(selection);
        } else { // no selection at all
            selectionBuilder = null;
        }
        Cursor result = mDatabase.query(tablesToQuery, projection, selectionBuilder != null ? selectionBuilder.toString() : null, selectionArgs, sortOrder);
        // Ties the cursor to the request URI so that a notifyChange on that URI reaches its
        // observers. This is skipped when the query returned null or there is no context.
        if (result != null && getContext() != null) {
            result.setNotificationUri(getContext().getContentResolver(), uri);
        }

        return result;
    }

    // Insert is not needed

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes through this provider are refused with IllegalAccessError, an Error rather than
        // an Exception, so a caller's catch of Exception does not stop it.
        throw new IllegalAccessError("Insert is not allowed.");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Refused the same way as insert.
        throw new IllegalAccessError("Delete is not allowed");
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Refused the same way as insert.
        throw new IllegalAccessError("Update is not allowed.");
    }

}
