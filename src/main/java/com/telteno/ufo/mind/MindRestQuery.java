/*
 * Sends a file's or a URL's metadata to a scanning REST server through one shared HttpPostQuery
 * and turns the JSON reply into a QueryResult. queryMindRest first posts the metadata as a
 * preview. Depending on the request_actions in that reply, it either stops there, reports that a
 * skeleton APK or an idle-scan finish is needed, or posts the file itself in a second query whose
 * reply replaces the preview reply. queryMindRestURL makes only the single metadata post. Each
 * query first resets, then fills, per-query state (reply JSON, response codes, round-trip times,
 * malformed-reply detail), so the getters describe only the latest query. cancel and isCancelled
 * are synchronized on the instance, and the flag is checked before, during and after a query.
 */
package com.telteno.ufo.mind;

import android.text.TextUtils;

import com.telteno.ufo.http.HttpPostQuery;
import com.telteno.ufo.scanner.ScannableFile;
import com.telteno.ufo.util.ReleaseLogger;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.core.Counter;
import app.core.ReflectionCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MindRestQuery {
    /**
     * Filled by initTables and read by decodeString as the source characters, indexed from the
     * offset it is given.
     */
    private static char[] chars;
    /**
     * Filled by initTables and passed to the second reflected helper in decodeString for every
     * character.
     */
    private static long seed;
    /**
     * Read by decodeName as the amounts added to each following byte of a name.
     */
    public static final byte[] byteTable = {};
    public static final int marker = 84;
    /**
     * Set once in the static block from decodeString's output and interned.
     */
    private static final String LOG_TAG;

    static {
        // Must run before decodeString, because decodeString reads chars and seed, which have no
        // initializers of their own.
        initTables();
        Object[] out = new Object[1];
        // Asks for 13 characters starting at offset 0 of chars, using the given key; the result
        // comes back through out[0].
        decodeString((char) 39353, 13, 0, out);
        LOG_TAG = ((String) out[0]).intern();
    }

    private static final String KEY_ACTION = "action";
    private static final String KEY_PARAMS = "params";

    private static final String KEY_SCAN_RESULT = "scan_result";
    public static final String KEY_SCAN_RESULT_CLEAN = "clean";
    public static final String KEY_SCAN_RESULT_INFECTED = "infected";
    public static final String KEY_SCAN_RESULT_SUSPECTED = "suspected";
    public static final String KEY_SCAN_RESULT_GRAYWARE = "grayware";
    public static final String KEY_SCAN_RESULT_WHITELISTED = "whitelisted";

    private static final String KEY_CACHING_INFO = "caching_info";
    private static final String KEY_TTL = "ttl";
    private static final String KEY_INFECTION_NAME = "infection_name";
    private static final String KEY_URL_CATEGORIES = "url_categories";

    // Actions that can be present in Mind REST server responses:
    private static final String KEY_REQUEST_ACTIONS = "request_actions";
    private static final String KEY_UPLOAD_SAMPLE = "upload_sample";
    private static final String KEY_UPLOAD_SKELETON = "upload_skeleton_apk";
    private static final String KEY_SKELETON_APK_RECIPE = "skeleton_apk_recipe";
    private static final String KEY_FINISH_IDLE_SCAN = "finish_idle_scan";

    /**
     * Each constant carries a fixed code from getInt that is one more than its ordinal, so OK
     * gives 1 and IDLE_SCAN_SIZE_LIMIT_EXCEEDED gives 11.
     */
    public enum QueryResult {
        OK(1),
        CANCELLED(2),
        CANT_CONNECT(3),
        SERVER_NOT_TRUSTED(4),
        NO_CONTENT(5),
        EXPIRED(6),
        UNEXPECTED_CLOSE(7),
        MALFORMED_REPLY(8),
        READ_TIMEOUT(9),
        SKELETON_APK_REQUIRED(10),
        IDLE_SCAN_SIZE_LIMIT_EXCEEDED(11);

        private final int mValue;

        QueryResult(int value) {
            mValue = value;
        }

        public int getInt() {
            return mValue;
        }
    };

    /**
     * Names the stage (PREVIEW or FINAL) and the check that failed. setMalformedResponseDetail
     * keeps only the first value set during a query.
     */
    public enum MalformedResponseDetail {
        NO_ERROR, PREVIEW_NO_ACTION_OR_RESULT, PREVIEW_RESPONSE_EMPTY, PREVIEW_RESPONSE_NOT_JSON,
        FINAL_NO_RESULT, FINAL_HAS_ACTION_NO_RESULT, FINAL_HAS_ACTION_WITH_RESULT,
        FINAL_RESPONSE_EMPTY, FINAL_RESPONSE_NOT_JSON;
    };

    /**
     * One HttpPostQuery carries both the preview post and the upload post, so its response code,
     * byte counts and headers reflect whichever post ran last.
     */
    private final HttpPostQuery mQuery;
    /**
     * Only cancel sets this, and nothing shown clears it, so once cancelled, every later query on
     * this instance returns CANCELLED.
     */
    private boolean mCancelled = false;

    /**
     * Stays true until a sample upload begins. The JSONException handler uses it to choose between
     * the PREVIEW and FINAL not-JSON detail.
     */
    private boolean mLatestQueryWasFinalizedOnPreview = true;
    private boolean mSuccessfulPreview;
    private boolean mSuccessfulURLQuery;
    private QueryResult mResult;
    private JSONObject mResponseJson;
    /**
     * One entry is added per recorded post. Replies that ask for a skeleton or an idle finish add
     * nothing, and after an upload only the upload post's values are recorded.
     */
    private List<Integer> mResponseCodes = new ArrayList<Integer>();
    private List<Long> mRTTs = new ArrayList<Long>();
    private MalformedResponseDetail mMalformedResponseDetail;
    /**
     * Set only when an upload begins. Queries that do not upload leave both sizes as they were.
     */
    private long mUploadFileSize;
    private long mUploadedFileSize;

    /**
     * An instance owned by this object; setMindFailOverStatus copies into it field by field
     * instead of storing the caller's object.
     */
    private MindScan.MindStatus mFailOverStatus = new MindScan.MindStatus();

    public MindRestQuery(HttpPostQuery q) {
        mQuery = q;
    }

    /**
     * Makes a REST query against the server. The metadata is first sent as a
     * preview query. If the server requests a sample upload, the file is
     * uploaded in a second query and the final response replaces the preview
     * response.
     *
     **/
    public QueryResult queryMindRest(ScannableFile file,
            JSONObject data) {
        // Kept only if no branch below assigns a result.
        QueryResult result = QueryResult.CANT_CONNECT;
        // Clears every per-query field before anything can fail, so a query that ends early never
        // leaves an earlier query's reply visible.
        mLatestQueryWasFinalizedOnPreview = true;
        mSuccessfulPreview = false;
        mResponseJson = null;
        mResponseCodes.clear();
        mRTTs.clear();
        mMalformedResponseDetail = MalformedResponseDetail.NO_ERROR;

        // A cancel that arrived before the query starts returns without any network call.
        if (isCancelled()) {
            result = QueryResult.CANCELLED;
            mResult = result;
            return result;
        }

        // A null or unreadable file gives NO_CONTENT without contacting the server.
        if (file != null && file.isReadable()) {
            int e;
            try {
                mQuery.addFormFieldPart("metadata", data.toString());
                // A return of 0 means the post completed; any other value is turned into a
                // QueryResult by getQueryResultForCode.
                e = mQuery.query(null);
                if (e != 0) {
                    result = getQueryResultForCode(e);
                    mResponseCodes.add(mQuery.getHttpResponseCode());
                    mRTTs.add(mQuery.getRtt());
                } else {
                    String response = mQuery.getResponse();

                    // The detail is recorded before parsing. If parsing then throws, the handler's
                    // PREVIEW_RESPONSE_NOT_JSON is not stored, because the first detail set wins.
                    if (TextUtils.isEmpty(response)) {
                        setMalformedResponseDetail(MalformedResponseDetail.PREVIEW_RESPONSE_EMPTY);
                    }

                    mResponseJson = new JSONObject(response);

                    // With no recognised action, the outcome depends only on whether scan_result
                    // holds one of the accepted values.
                    if (!hasValidActions(mResponseJson)) {
                        mResponseCodes.add(mQuery.getHttpResponseCode());
                        mRTTs.add(mQuery.getRtt());

                        // no requested action
                        if (!hasScanResult(mResponseJson)) {
                            result = QueryResult.MALFORMED_REPLY;
                            setMalformedResponseDetail(MalformedResponseDetail.PREVIEW_NO_ACTION_OR_RESULT);
                        } else {
                            result = QueryResult.OK;
                            mSuccessfulPreview = true;
                        }
                        ReleaseLogger
                                .logInfo("[MindRestQuery] No valid actions: "
                                        + result);
                    } else if (isSkeletonRequested(mResponseJson)) {
                        result = QueryResult.SKELETON_APK_REQUIRED;
                    } else if (isFinishIdleScanRequested(mResponseJson)) {
                        result = getIdleResult(mResponseJson);
                    } else if (isSampleUploadRequested(mResponseJson)) {
                        // A cancel that arrived between the two posts returns CANCELLED before any
                        // file data is sent.
                        if (isCancelled()) {
                            return QueryResult.CANCELLED;
                        }

                        mSuccessfulPreview = true;

                        ReleaseLogger.logInfo("[MindRestQuery] Full upload: ("
                                + file.getFileSha1() + ")");

                        // File was readable - let's proceed doing the upload
                        mUploadFileSize = file.getFileSize();
                        // Passes the size of the file about to be uploaded to the query object.
                        mQuery.setUploadFileSize(file.getFileSize());
                        // The preview reply is dropped here, so if the upload fails the getters
                        // see no reply rather than the stale preview.
                        mResponseJson = null;
                        // From this point, JSON errors count as FINAL, and
                        // wasLatestQueryFinalizedOnPreview reports false.
                        mLatestQueryWasFinalizedOnPreview = false;

                        // The sample file is attached as a file part, and the second query() sends
                        // it.
                        mQuery.addFilePart("sample", file.getFilePath());
                        e = mQuery.query(null);
                        // The uploaded byte count is read right after the post, whether or not it
                        // succeeded.
                        mUploadedFileSize = mQuery.getFilePartsUploadedSize();
                        mResponseCodes.add(mQuery.getHttpResponseCode());
                        mRTTs.add(mQuery.getRtt());
                        if (e != 0) {
                            result = getQueryResultForCode(e);
                        } else {
                            response = mQuery.getResponse();
                            if (TextUtils.isEmpty(response)) {
                                setMalformedResponseDetail(MalformedResponseDetail.FINAL_RESPONSE_EMPTY);
                            }
                            mResponseJson = new JSONObject(response);
                            boolean hasResult = hasScanResult(mResponseJson);
                            boolean hasAction = hasValidActions(mResponseJson);

                            // The final reply counts only when it has a scan result and asks for
                            // no further action. Each other combination maps to its own
                            // malformed-reply detail: no result and no action gives
                            // FINAL_NO_RESULT, an action without a result gives
                            // FINAL_HAS_ACTION_NO_RESULT, and an action with a result gives
                            // FINAL_HAS_ACTION_WITH_RESULT.
                            if (hasResult && !hasAction) {
                                result = QueryResult.OK;
                            } else if (!hasResult) {
                                if (!hasAction) {
                                    result = QueryResult.MALFORMED_REPLY;
                                    setMalformedResponseDetail(MalformedResponseDetail.FINAL_NO_RESULT);
                                } else {
                                    result = QueryResult.MALFORMED_REPLY;
                                    setMalformedResponseDetail(MalformedResponseDetail.FINAL_HAS_ACTION_NO_RESULT);
                                }
                            } else {
                                result = QueryResult.MALFORMED_REPLY;
                                setMalformedResponseDetail(MalformedResponseDetail.FINAL_HAS_ACTION_WITH_RESULT);
                            }
                        }
                    }
                }
            } catch (JSONException e1) {
                result = QueryResult.MALFORMED_REPLY;
                ReleaseLogger.logExceptionInfo(e1);
                if (mLatestQueryWasFinalizedOnPreview) {
                    setMalformedResponseDetail(MalformedResponseDetail.PREVIEW_RESPONSE_NOT_JSON);
                } else {
                    setMalformedResponseDetail(MalformedResponseDetail.FINAL_RESPONSE_NOT_JSON);
                }
            } catch (IOException e1) {
                result = QueryResult.NO_CONTENT;
                ReleaseLogger.logExceptionInfo(e1);
            } catch (NullPointerException e1) {
                result = QueryResult.NO_CONTENT;
                ReleaseLogger.logExceptionInfo(e1);
            }

            // A cancel that arrived while a post was running overrides whatever result the reply
            // produced.
            if (isCancelled())
                result = QueryResult.CANCELLED;

            mResult = result;

            return isCancelled() ? QueryResult.CANCELLED : result;
        } else {
            // For a non-null file the message reads "not readable"; otherwise it reads "null".
            ReleaseLogger.logInfo("[MindRestQuery] Error: no file, file "
                    + (file != null ? ((!file.isReadable() ? "not readable"
                            : "null")) : "null"));

            result = QueryResult.NO_CONTENT;
        }

        mResult = result;

        return result;
    }

    /**
     * Makes one metadata post and accepts the reply only if it has a recognised scan_result. Any
     * request_actions in the reply are ignored.
     */
    public QueryResult queryMindRestURL(JSONObject data) {
        QueryResult result = QueryResult.OK;

        mLatestQueryWasFinalizedOnPreview = true;
        mSuccessfulURLQuery = false;
        mResponseJson = null;
        mResponseCodes.clear();
        mRTTs.clear();
        mMalformedResponseDetail = MalformedResponseDetail.NO_ERROR;

        if (isCancelled()) {
            result = QueryResult.CANCELLED;
            mResult = result;
            return result;
        }

        try {

            mQuery.addFormFieldPart("metadata", data.toString());
            int e = mQuery.query(null);
            if (e != 0) {
                result = getQueryResultForCode(e);
                mResponseCodes.add(mQuery.getHttpResponseCode());
                mRTTs.add(mQuery.getRtt());
            } else {
                String response = mQuery.getResponse();

                if (TextUtils.isEmpty(response)) {
                    setMalformedResponseDetail(MalformedResponseDetail.PREVIEW_RESPONSE_EMPTY);
                }

                mResponseJson = new JSONObject(response);

                mResponseCodes.add(mQuery.getHttpResponseCode());
                mRTTs.add(mQuery.getRtt());

                if (!hasScanResult(mResponseJson)) {
                    result = QueryResult.MALFORMED_REPLY;
                    setMalformedResponseDetail(MalformedResponseDetail.PREVIEW_NO_ACTION_OR_RESULT);
                } else {
                    result = QueryResult.OK;
                    mSuccessfulURLQuery = true;
                }
            }
        } catch (IOException e1) {
            result = QueryResult.NO_CONTENT;
            ReleaseLogger.logExceptionInfo(e1);
        } catch (NullPointerException e1) {
            result = QueryResult.NO_CONTENT;
            ReleaseLogger.logExceptionInfo(e1);
        } catch (JSONException e1) {
            result = QueryResult.MALFORMED_REPLY;
            ReleaseLogger.logExceptionInfo(e1);
            setMalformedResponseDetail(MalformedResponseDetail.PREVIEW_RESPONSE_NOT_JSON);
        }

        // mResult and the return value both become CANCELLED if a cancel arrived at any point
        // during the query.
        mResult = isCancelled() ? QueryResult.CANCELLED : result;

        return isCancelled() ? QueryResult.CANCELLED : result;
    }

    /**
     * Cancels the current query, if any. Safe to call from any thread.
     */
    public synchronized void cancel() {
        mCancelled = true;
        mQuery.cancel();
    }

    /********************************* Queries ********************************/

    private QueryResult getQueryResultForCode(int e) {
        QueryResult result = QueryResult.OK;
        switch (e) {
        case 101:
            result = QueryResult.NO_CONTENT;
            break;
        case 102:
            result = QueryResult.EXPIRED;
            break;
        case 103:
            result = QueryResult.CANCELLED;
            break;
        case 104:
            result = QueryResult.CANT_CONNECT;
            break;
        }

        return result;
    }

    /**
     * True only when scan_result is exactly one of the five listed strings. Unlike action names,
     * it is not lowercased first, so "Clean" is not accepted.
     */
    private boolean hasScanResult(JSONObject response) throws JSONException {
        if (response.has(KEY_SCAN_RESULT)) {
            boolean validResult = false;
            String scanResult = response.getString(KEY_SCAN_RESULT);

            if (KEY_SCAN_RESULT_CLEAN.equals(scanResult))
                validResult = true;
            else if (KEY_SCAN_RESULT_INFECTED.equals(scanResult)
                    || KEY_SCAN_RESULT_SUSPECTED.equals(scanResult)
                    || KEY_SCAN_RESULT_GRAYWARE.equals(scanResult))
                validResult = true;
            else if (KEY_SCAN_RESULT_WHITELISTED.equals(scanResult))
                validResult = true;
            return validResult;
        }
        return false;
    }

    /**
     * Returns true at the first entry whose action, once lowercased, is upload_sample,
     * upload_skeleton_apk or finish_idle_scan. Unknown actions are skipped, and an entry that is
     * not an object throws JSONException to the caller.
     */
    private boolean hasValidActions(JSONObject response) throws JSONException {
        if (response != null) {
            if (response.has(KEY_REQUEST_ACTIONS)) {
                JSONArray actions = response
                        .getJSONArray(KEY_REQUEST_ACTIONS);
                for (int i = 0; i < actions.length(); i++) {
                    JSONObject action = actions.getJSONObject(i);

                    if (action.has(KEY_ACTION)) {
                        String value = action.getString(KEY_ACTION);
                        value = value.toLowerCase(Locale.US);

                        if (KEY_UPLOAD_SAMPLE.equals(value)
                                || KEY_UPLOAD_SKELETON.equals(value)
                                || KEY_FINISH_IDLE_SCAN.equals(value)) {
                            // we have a valid action
                            ReleaseLogger
                                    .logInfo("[MindRestQuery] Valid action: "
                                            + value);
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    private boolean isSampleUploadRequested(JSONObject response) throws JSONException {
        return isActionRequested(response, KEY_UPLOAD_SAMPLE);
    }

    private boolean isSkeletonRequested(JSONObject response) throws JSONException {
        return isActionRequested(response, KEY_UPLOAD_SKELETON);
    }

    private boolean isFinishIdleScanRequested(JSONObject response) throws JSONException {
        return isActionRequested(response, KEY_FINISH_IDLE_SCAN);
    }

    /**
     * Public form for reading the latest stored reply. It returns false when there is no reply or
     * the actions cannot be read.
     */
    public boolean isSkeletonRequested() {
        if (mResponseJson == null) {
            return false;
        }
        try {
            return isSkeletonRequested(mResponseJson);
        } catch (JSONException e) {
            return false;
        }
    }

    public boolean isFinishIdleScanRequested() {
        if (mResponseJson == null) {
            return false;
        }
        try {
            return isFinishIdleScanRequested(mResponseJson);
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * False when request_actions is absent; otherwise the array is searched by the overload below.
     */
    private boolean isActionRequested(JSONObject response, String action) throws JSONException {
        if (response.has(KEY_REQUEST_ACTIONS)) {
            return isActionRequested(response.getJSONArray(KEY_REQUEST_ACTIONS),
                    action);
        }
        return false;
    }

    /**
     * Compares each entry's lowercased action with the given name, so the name must be passed in
     * lower case. For example, "UPLOAD_SAMPLE" in a reply matches upload_sample.
     */
    private boolean isActionRequested(JSONArray actionArray, String action) throws JSONException {
        if (actionArray == null || TextUtils.isEmpty(action)) {
            return false;
        }

        for (int i = 0; i < actionArray.length(); i++) {
            JSONObject actionObject = actionArray.getJSONObject(i);
            if (actionObject.has(KEY_ACTION)) {
                String value = actionObject.getString(KEY_ACTION);
                value = value.toLowerCase(Locale.US);
                if (action.equals(value)) {
                    ReleaseLogger.logInfo("[MindRestQuery] Requested action: "
                            + value);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A finish_idle_scan reply counts as OK only if it also reports infected, suspected or
     * grayware. Clean, whitelisted, a missing result or an unreadable result all give
     * IDLE_SCAN_SIZE_LIMIT_EXCEEDED.
     */
    private QueryResult getIdleResult(JSONObject response) {
        try {
            if (response.has(KEY_SCAN_RESULT)) {
                String status = response.getString(KEY_SCAN_RESULT);
                if (KEY_SCAN_RESULT_INFECTED.equals(status)
                        || KEY_SCAN_RESULT_SUSPECTED.equals(status)
                        || KEY_SCAN_RESULT_GRAYWARE.equals(status)) {
                    return QueryResult.OK;
                }
            }
        } catch (JSONException e) {
            // just proceed to return IDLE_SCAN_SIZE_LIMIT_EXCEEDED
        }
        return QueryResult.IDLE_SCAN_SIZE_LIMIT_EXCEEDED;
    }

    /**
     * Returns params.skeleton_apk_recipe from the first upload_skeleton_apk action that has one,
     * or null if no such action exists or the reply cannot be read.
     */
    public String getSkeletonRecipe() {
        JSONObject response = mResponseJson;
        if (response == null) {
            return null;
        }

        try {
            if (!response.has(KEY_REQUEST_ACTIONS)) {
                return null;
            }
            JSONArray actionArray = response
                    .getJSONArray(KEY_REQUEST_ACTIONS);

            for (int i = 0; i < actionArray.length(); i++) {
                JSONObject actionObject = actionArray.getJSONObject(i);
                if (actionObject.has(KEY_ACTION)) {
                    String value = actionObject.getString(KEY_ACTION);
                    value = value.toLowerCase(Locale.US);
                    if (KEY_UPLOAD_SKELETON.equals(value) && actionObject.has(KEY_PARAMS)) {
                        JSONObject paramsObject = actionObject.getJSONObject(KEY_PARAMS);
                        if (paramsObject.has(KEY_SKELETON_APK_RECIPE)) {
                            return paramsObject.getString(KEY_SKELETON_APK_RECIPE);
                        }
                    }
                }
            }
            return null;

        } catch (JSONException e1) {
            return null;
        }
    }

    /**
     * Taken from the shared query object, so after an upload this is the upload post's code, not
     * the preview's.
     */
    public int getHttpResponseCode() {
        return mQuery.getHttpResponseCode();
    }

    public long getLatestTx() {
        return mQuery.getTransmitted();
    }

    public long getLatestRx() {
        return mQuery.getReceived();
    }

    /******************************* Simple getters *******************************/

    public QueryResult getQueryResult() {
        return mResult;
    }

    /**
     * Parses the "retry-after" header, looked up by that exact lowercase key, as a whole number. A
     * missing header or a value that is not an integer, such as the HTTP-date form the HTTP
     * standard also allows, gives -1.
     */
    public long getRetryAfterHeaderValue() {
        long result = -1;

        Map<String, String> headers = mQuery.getResponseHeaders();

        if (headers != null && headers.containsKey("retry-after")) {
            try {
                result = Long.parseLong(headers.get("retry-after"));
            } catch (NumberFormatException e) {
            }
        }

        return result;
    }

    /**
     * Reads caching_info.ttl from the latest reply. The result is 0 when there is no reply, no
     * caching_info, or the value cannot be read.
     */
    public int getTtl() {
        int result = 0;
        if (mResponseJson != null) {
            try {
                if (mResponseJson.has(KEY_CACHING_INFO)) {
                    result = mResponseJson.getJSONObject(KEY_CACHING_INFO)
                            .getInt(KEY_TTL);
                }
            } catch (JSONException e) {
            }
        }
        return result;
    }

    public long getUploadFilesize() {
        return mUploadFileSize;
    }

    public long getUploadedFileSize() {
        return mUploadedFileSize;
    }

    /**
     * Returns the internal list itself, which the next query clears and refills.
     */
    public List<Long> getRTTs() {
        return mRTTs;
    }

    public List<Integer> getResponseCodes() {
        return mResponseCodes;
    }

    public JSONObject getResponse() {
        return mResponseJson;
    }

    /**
     * Returns an empty string, not null, when there is no reply or it has no scan_result.
     */
    public String getScanResult() {
        if ((mResponseJson == null) || !mResponseJson.has(KEY_SCAN_RESULT)) {
            return "";
        }

        try {
            return mResponseJson.getString(KEY_SCAN_RESULT);
        } catch (JSONException e1) {
            return "";
        }
    }

    /**
     * Strips one pair of surrounding double quotes. For example, "\"X\"" has length 3, starts and
     * ends with a quote, and becomes X. A single quote character alone is returned unchanged
     * because of the length > 1 check.
     */
    public String getInfectionName() {
        if ((mResponseJson == null) || !mResponseJson.has(KEY_INFECTION_NAME)) {
            return null;
        }

        try {
            String name = mResponseJson.getString(KEY_INFECTION_NAME);
            if (name != null && name.length() > 1 && name.charAt(0) == '\"'
                    && name.charAt(name.length() - 1) == '\"') {
                return name.substring(1, name.length() - 1);
            }
            return name;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns a new list each time. If any element fails to read, the partly built list is
     * discarded and an empty list is returned instead.
     */
    public List<String> getUrlCategories() {
        if (mResponseJson != null && mResponseJson.has(KEY_URL_CATEGORIES)) {
            try {
                JSONArray categories = mResponseJson
                        .getJSONArray(KEY_URL_CATEGORIES);
                ArrayList<String> result = new ArrayList<String>();
                for (int i = 0; i < categories.length(); i++) {
                    result.add((String) categories.getString(i));
                }
                return result;
            } catch (JSONException e) {
                e.getMessage();
            }
        }
        return new ArrayList<String>();
    }

    public boolean wasSuccessfulPreview() {
        return mSuccessfulPreview;
    }

    public boolean wasSuccessfulURLQuery() {
        return mSuccessfulURLQuery;
    }

    public boolean wasLatestQueryFinalizedOnPreview() {
        return mLatestQueryWasFinalizedOnPreview;
    }

    public MalformedResponseDetail getMalformedResponseDetail() {
        return mMalformedResponseDetail;
    }

    /**
     * Copies each field into the owned status object, so later reassignments of the caller's
     * fields do not show up here.
     */
    public void setMindFailOverStatus(MindScan.MindStatus failOver) {
        mFailOverStatus.mUseFailOver = failOver.mUseFailOver;
        mFailOverStatus.mFailOverAvailable = failOver.mFailOverAvailable;
        mFailOverStatus.mFailOverUseReason = failOver.mFailOverUseReason;
        mFailOverStatus.mFailOverScanResult = failOver.mFailOverScanResult;
        mFailOverStatus.mFailOverQueryResult = failOver.mFailOverQueryResult;
        mFailOverStatus.mFailOverUseCount = failOver.mFailOverUseCount;
        mFailOverStatus.mFailOverRetries = failOver.mFailOverRetries;
    }

    public MindScan.MindStatus getMindFailOverStatus() {
        return mFailOverStatus;
    }

    /********************************* Support ********************************/

    private synchronized boolean isCancelled() {
        return mCancelled;
    }

    /**
     * First detail wins. For example, an empty preview reply sets PREVIEW_RESPONSE_EMPTY, and the
     * JSON failure that follows cannot replace it.
     */
    private void setMalformedResponseDetail(final MalformedResponseDetail detail) {
        if (mMalformedResponseDetail == MalformedResponseDetail.NO_ERROR)
            mMalformedResponseDetail = detail;
    }

    /**
     * Decodes a string of the given length from the character table, starting
     * at the given offset. Each character is transformed by helper methods
     * that are looked up by reflection and cached.
     **/
    private static void decodeString(char key, int length, int offset, Object[] out) {
        if (chars == null || chars.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            Counter counter = new Counter();
            long[] longs = new long[length];
            counter.value = 0;
            while (counter.value < length) {
                int index = counter.value;
                char encoded = chars[offset + counter.value];
                long charValue;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.cache.get(1157113468);
                    if (method == null) {
                        Class<?> helperClass = (Class<?>) ReflectionCache.loadClass(5, 10, (char) 0);
                        Object[] name = new Object[1];
                        decodeName(1, 0, 0, name);
                        method = helperClass.getMethod((String) name[0], int.class);
                        ReflectionCache.cache.put(1157113468, method);
                    }
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = counter.value;
                long decoded;
                try {
                    Object[] args = {charValue, position, seed, (int) key};
                    Object method = ReflectionCache.cache.get(-825291424);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(5, 0, (char) 628))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.cache.put(-825291424, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                longs[index] = decoded;
                // advances the counter
                try {
                    Object[] args = {counter, counter};
                    Object method = ReflectionCache.cache.get(384900017);
                    if (method == null) {
                        Class<?> helperClass = (Class<?>) ReflectionCache.loadClass(5, 15, (char) 0);
                        Object[] name = new Object[1];
                        decodeName(0, 0, 0, name);
                        method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(384900017, method);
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

            // A second pass narrows each stored long to a char, advancing the counter through the
            // same reflected helper.
            char[] result = new char[length];
            counter.value = 0;
            while (counter.value < length) {
                result[counter.value] = (char) (int) longs[counter.value];
                // advances the counter
                try {
                    Object[] args = {counter, counter};
                    Object method = ReflectionCache.cache.get(384900017);
                    if (method == null) {
                        Class<?> helperClass = (Class<?>) ReflectionCache.loadClass(5, 15, (char) 0);
                        Object[] name = new Object[1];
                        decodeName(0, 0, 0, name);
                        method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(384900017, method);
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

            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a method name from the byte table.
     **/
    private static void decodeName(int first, int offset, int lengthParam, Object[] out) {
        int index = offset * 3 + 4;
        int length = 1 - lengthParam * 2;
        int current = 72 - first * 7;
        byte[] table = byteTable;
        byte[] name = new byte[length];
        int position = 0;

        if (table == null) {
            index++;
            current += length;
        }

        while (true) {
            name[position] = (byte) current;
            if (++position == length) {
                // The two-argument String constructor uses 0 as the high byte, so each byte
                // becomes the char with that value.
                out[0] = new String(name, 0);
                return;
            }
            current += table[index];
            index++;
        }
    }

    /**
     * Runs from the static block before the first decodeString call.
     */
    static void initTables() {
        chars = new char[]{};
        seed = -6780463605789409008L;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
