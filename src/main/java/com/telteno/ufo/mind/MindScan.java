/*
 * Sends a file's scan metadata to a remote "Mind" reputation service, turns the reply into an
 * internal scan result, caches verdicts and switches between a primary and a fail-over endpoint.
 * scanFile resets cancellation and byte counters, then calls scanMind, which builds a query,
 * classifies the HTTP outcome and loops through RetryHelper delays; afterwards scanFile reads the
 * verdict from mMindQuery, the last query run. Fail-over state lives in one MindStatus object that
 * is handed to every query and read by the fail-over accessors; its start time is also kept in
 * persistent storage. cancel may run on another thread, so the cancel flag is guarded by
 * mCancelLock and mMindQuery is volatile.
 */
package com.telteno.ufo.mind;

import android.text.TextUtils;

import com.telteno.ufo.Infection;
import com.telteno.ufo.PersistentStorage;
import com.telteno.ufo.ScanManagerImpl;
import com.telteno.ufo.cache.ReputationCacheHandler;
import com.telteno.ufo.cache.ReputationCacheItem;
import com.telteno.ufo.doorman.Doorman;
import com.telteno.ufo.doorman.ServiceConnectionParameters;
import com.telteno.ufo.doorman.UltralightAuthNetworkException;
import com.telteno.ufo.doorman.UltralightAuthenticationException;
import com.telteno.ufo.http.HttpPostQuery;
import com.telteno.ufo.http.HttpPostQueryFactory;
import com.telteno.ufo.network.NetworkStatusMonitor;
import com.telteno.ufo.scanner.DecisionEngine;
import com.telteno.ufo.scanner.RetryHelper;
import com.telteno.ufo.scanner.ScannableFile;
import com.telteno.ufo.telemetry.FileScanReport;
import com.telteno.ufo.telemetry.ServiceQueryReport;
import com.telteno.ufo.util.MetadataUtil;
import com.telteno.ufo.util.ReleaseLogger;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Binds Mind queries and reputation cache usage together.
 */
public class MindScan {
    /**
     * Timeout of 15 * 1000 passed to every HttpPostQuery the factory creates.
     */
    private final static int REQUEST_TIMEOUT = 15 * 1000;
    /**
     * Guarded by mCancelLock; set by cancel(), cleared at the start of each scanFile and polled on
     * every pass of the scanMind loop.
     */
    private boolean mCancelled = false;
    /**
     * Volatile because cancel() reads it from another thread while scanMind replaces it on each
     * attempt; after a scan it holds the last attempt, which scanFile and the getters read.
     */
    private volatile MindRestQuery mMindQuery;
    private final Object mCancelLock = new Object();
    /**
     * Kept so cancel() can interrupt a pending retry delay; it is only set once a retry is
     * actually attempted.
     */
    private RetryHelper mRetryHelper = null;  // null == no retrying
    private int mTransactionCount = 0;
    /**
     * Written by scanMind on each attempt and by its exception handlers, then mapped to a result
     * code by scanFile.
     */
    private FailureReason mFailureReason = FailureReason.NO_ERROR;
    private final ServiceConnectionParameters mDoorman;
    private final HttpPostQueryFactory mHttpPostQueryFactory;
    private final ReputationCacheHandler mCache;
    private MindStatus mMindStatus;
    /**
     * Bounds in milliseconds for the random fail-over duration, inclusive at both ends.
     */
    private static final int FAILOVERTIME_MIN = 300000;        //  5 min
    private static final int FAILOVERTIME_MAX = 600000;        // 10 min
    /**
     * scanMind switches to fail-over when the primary 5xx count goes above this value, i.e. on the
     * third consecutive 5xx.
     */
    private static final int PRIMARY_MIND_RETRY_MIN = 2;       //  2 retries to primary before failover

    /**
     * Sum of bytes transmitted across all attempts of the current scanFile call; reset to 0 when a
     * query was finalized on preview.
     */
    private long mIdleScanFileBytesSent;

    /**
     * scanFile maps AUTH_ERROR to EXPIRED, AUTH_NETWORK_ERROR to AUTHENTICATION_ERROR, NO_NETWORK
     * to ERROR_NO_NETWORK, TOO_LARGE to a report verdict only, and every other value
     * (MIND_OVERHEATED, SERVER_ERROR, NO_ERROR) to ERROR.
     */
    enum FailureReason {
        NO_ERROR,
        AUTH_ERROR,
        AUTH_NETWORK_ERROR,
        MIND_OVERHEATED,
        SERVER_ERROR,
        NO_NETWORK,
        TOO_LARGE           // 413 Too Large
    }

    private final String mUniqueTransactionID;

    /**
     * Uses the default query factory; the protected constructor lets a different factory be
     * injected.
     */
    public MindScan(ServiceConnectionParameters serviceParams) {
        this(serviceParams, new HttpPostQueryFactory());
    }

    /**
     * Opens the shared reputation cache and restores any persisted fail-over start time, so
     * fail-over timing survives across instances.
     */
    protected MindScan(ServiceConnectionParameters serviceParams, HttpPostQueryFactory httpPostQueryFactory) {
        mDoorman = serviceParams;
        mHttpPostQueryFactory = httpPostQueryFactory;
        mCache = ReputationCacheHandler.getInstance(ScanManagerImpl.getContext(), 10000);
        mCache.openCacheDatabase();

        if (mMindStatus == null) mMindStatus = new MindStatus();
        PersistentStorage pStorage = PersistentStorage.getInstance();
        String uuid = UUID.randomUUID().toString();
        long failOverTime = pStorage.getLongSetting("ULSETT_z41");
        // A stored value of 0 or less means no fail-over is in progress, and the fresh MindStatus
        // start time stays 0.
        if (failOverTime > 0)
            mMindStatus.mFailOverStartTime = failOverTime;
        // A UUID is 8-4-4-4-12 hex groups, so its first 18 characters hold two hyphens; removing
        // them leaves 16 hex digits, giving e.g. "0000-" plus 16 characters, 21 in total.
        mUniqueTransactionID = "0000-" + uuid.substring(0, 18).replace("-", "");
        ReleaseLogger.logInfo("[MindScan] TransactionID: " + mUniqueTransactionID);
    }

    public ScanManagerImpl.ScanResultInternal scanFile(ScannableFile file, Infection infection, RetryHelper retryHelper, boolean requestSkeleton, FileScanReport report) {
        // Passing -1 means no idle-scan progress is added to the metadata, because scanMind only
        // adds it when the size is above 0.
        return scanFile(file, infection, retryHelper, requestSkeleton, report, -1, "scan");

    }

    public ScanManagerImpl.ScanResultInternal scanFile(
            ScannableFile file, Infection infection, RetryHelper retryHelper,
            boolean requestSkeleton, FileScanReport report, long idleScanAccumulatedSize, String idleScanStarted) {

        ScanManagerImpl.ScanResultInternal resultInternal = ScanManagerImpl.ScanResultInternal.UNKNOWN;
        report.mMethod = DecisionEngine.Verdict.CleanMethod.MIND;
        // Clears the cancel flag first, so a cancel() issued before this call has no effect on
        // this scan.
        setCancelled(false);

        mIdleScanFileBytesSent = 0;

        // On success the verdict string comes from mMindQuery, the query from the last loop
        // attempt.
        if (scanMind(file, retryHelper, requestSkeleton, report, idleScanAccumulatedSize, idleScanStarted)) {
            String sha1Hash = file.getFileSha1();
            String scanResultString = mMindQuery.getScanResult();
            // Any string not listed leaves the result UNKNOWN, and that value is still cached
            // below when the TTL is positive.
            switch (scanResultString) {
                case "suspected":
                case "grayware":
                    resultInternal = ScanManagerImpl.ScanResultInternal.INFECTED_PUA;
                    DecisionEngine.fillInfectionData(infection, sha1Hash, getInfectionName(), false);
                    report.mDetection = FileScanReport.Detection.PUA;
                    report.mScanVerdict = FileScanReport.Verdict.MIND_DETECTION;
                    break;
                case "infected":
                    resultInternal = ScanManagerImpl.ScanResultInternal.INFECTED;
                    report.mDetection = FileScanReport.Detection.MALWARE;
                    report.mScanVerdict = FileScanReport.Verdict.MIND_DETECTION;
                    DecisionEngine.fillInfectionData(infection, sha1Hash, getInfectionName(), true);
                    break;
                case "clean":
                    // A skeleton request takes priority over an idle-scan size stop; neither sets
                    // the report detection.
                    if (mMindQuery.isSkeletonRequested()) {
                        resultInternal = ScanManagerImpl.ScanResultInternal.USE_SKELETON;
                        break;
                    }
                    if (mMindQuery.isFinishIdleScanRequested()) {
                        resultInternal = ScanManagerImpl.ScanResultInternal.IDLE_SCAN_SIZE_LIMIT_EXCEEDED;
                        report.mScanVerdict = FileScanReport.Verdict.MIND_IDLE_SIZE_EXCEEDED;
                        break;
                    }
                    // otherwise handled like a whitelisted result
                case "whitelisted":
                    resultInternal = ScanManagerImpl.ScanResultInternal.CLEAN;
                    report.mDetection = FileScanReport.Detection.CLEAN;
                    report.mScanVerdict = FileScanReport.Verdict.MIND_CLEAN;
                    break;
            }
            // If latest query enabled failover - use 10min CACHE TTL!
            int ttl =  (mMindStatus.mUseFailOver) ? 10 * 60 : mMindQuery.getTtl(); // 10 minutes TTL when failover used
            // For whitelisted results from the primary service, use the extended TTL when it is longer
            if(scanResultString.equals("whitelisted") && !mMindStatus.mUseFailOver){
                int x = ReputationCacheHandler.getExtendedTTL(file, 0);
                // The extended TTL only replaces a positive TTL that it exceeds, e.g. 3600 becomes
                // 86400 if the extended value is 86400, while a TTL of 0 stays 0 and prevents
                // caching.
                if (x > ttl && ttl > 0) {
                    ttl = x;
                }
            }
            // Cache the verdict
            if (ttl > 0 && !TextUtils.isEmpty(sha1Hash)) {
                ReputationCacheItem cacheItem = ReputationCacheItem.createWithTtl(
                        sha1Hash, ttl, resultInternal, infection.getInfectionName(), 2, null);
                mCache.addEntry(cacheItem);
            }
        } else {
            // scanning failed, check why
            if (isCancelled()) {
                resultInternal = ScanManagerImpl.ScanResultInternal.CANCELLED;
            } else {
                switch (mFailureReason) {
                    case AUTH_ERROR:
                        resultInternal = ScanManagerImpl.ScanResultInternal.EXPIRED;
                        break;
                    case AUTH_NETWORK_ERROR:
                        resultInternal = ScanManagerImpl.ScanResultInternal.AUTHENTICATION_ERROR;
                        break;
                    case NO_NETWORK:
                        resultInternal = ScanManagerImpl.ScanResultInternal.ERROR_NO_NETWORK;
                        break;
                    case TOO_LARGE:
                        // The result stays UNKNOWN here; only the report records the size
                        // rejection.
                        report.mScanVerdict = FileScanReport.Verdict.MIND_TOO_LARGE;
                        break;
                    default:
                        resultInternal = ScanManagerImpl.ScanResultInternal.ERROR;
                        break;
                }
            }
        }

        return resultInternal;
    }

    /**
     * Changes only the in-memory start time; saveFailOverStartTime must be called to persist it.
     */
    public void setFailOverStartTime() {
        if (mMindStatus != null)
            mMindStatus.mFailOverStartTime = System.currentTimeMillis();
    }

    public boolean isFailedBecauseOfServer() {
        // True when the last attempt ended in a read timeout, unexpected close, malformed reply or
        // a 5xx response.
        return (mFailureReason == FailureReason.SERVER_ERROR);
    }

    public void cancel() {
        // Sets the flag before aborting, so the scanMind loop returns false on its next check
        // instead of starting another attempt.
        synchronized (mCancelLock) {
            setCancelled(true);
            if (mMindQuery != null) {
                mMindQuery.cancel();
            }
            mDoorman.cancel();
            if (mRetryHelper != null) {
                mRetryHelper.cancelCurrent();   // cancel possible delay wait
            }
        }
    }

    private boolean isCancelled() {
        synchronized (mCancelLock) {
            return mCancelled;
        }
    }

    public void setCancelled(boolean cancelled) {
        synchronized (mCancelLock) {
            mCancelled = cancelled;
        }
    }

    /**
     * The cache decides whether a hash may be queried; a false answer makes scanMind stop with
     * MIND_OVERHEATED.
     */
    private boolean shouldBeScanned(String hash) {
        return mCache.shouldBeScanned(hash);
    }

    /**
     * Returns true only when a verdict can be read from mMindQuery: a 2xx reply, a skeleton
     * request or an idle-scan size stop. Without a retry helper the loop runs exactly once; every
     * false path leaves the cause in mFailureReason.
     */
    private boolean scanMind(ScannableFile file, RetryHelper retryHelperParam, boolean requestSkeleton, FileScanReport report, long idleScanAccumulatedSize, String idleScanStarted) {

        int authForceRetryDelay = 2000;
        boolean authRetryPerformed = false;
        boolean mindRetry = true;
        JSONObject metadata;
        try {
            NetworkStatusMonitor networkStatus = NetworkStatusMonitor.getInstance();
            // In fail-over mode the fail-over metadata is used and the use and retry counters
            // restart for this scan.
            if (mMindStatus.mUseFailOver) {
                metadata = MetadataUtil.getMetadataFailOver(file);
                mMindStatus.mFailOverUseCount = 0;
                mMindStatus.mFailOverRetries = 0;
            } else {
                metadata = MetadataUtil.getMetadata(file, idleScanStarted);
            }
            String userAgent = ScanManagerImpl.getUserAgent();
            while (mindRetry) {
                mindRetry = false;
                // Each attempt starts with no error, so the reason seen by scanFile comes from the
                // last attempt only.
                mFailureReason = FailureReason.NO_ERROR;
                if (!shouldBeScanned(file.getFileSha1())) {
                    mFailureReason = FailureReason.MIND_OVERHEATED;
                    return false;
                }
                if (isCancelled()) {
                    return false;
                }
                MindRestQuery.QueryResult result;
                int serverResponse = -1;
                long serverRetryAfter = -1;
                if (networkStatus.isNetworkAvailable(ScanManagerImpl.getContext())) {
                    // Query creation and execution run under the object's monitor, while cancel()
                    // uses mCancelLock, so a cancel can reach the running query through the
                    // volatile field.
                    synchronized (this) {
                        URL url = getMindUrl(requestSkeleton);
                        HttpPostQuery httpQuery = mHttpPostQueryFactory.getHttpPostQuery(
                                url, REQUEST_TIMEOUT, null, getHeaders(), userAgent, true);

                        mMindQuery = new MindRestQuery(httpQuery);

                        if (idleScanAccumulatedSize > 0) {
                            MetadataUtil.addIdleScanProgress(metadata, idleScanAccumulatedSize);
                        }

                        if (mMindStatus.mUseFailOver) {
                            mMindStatus.mFailOverUseCount++;
                            mMindQuery.setMindFailOverStatus(mMindStatus);
                        }

                        result = mMindQuery.queryMindRest(file, metadata);

                        serverResponse = mMindQuery.getHttpResponseCode();
                        serverRetryAfter = mMindQuery.getRetryAfterHeaderValue();

                        if (mMindQuery.wasLatestQueryFinalizedOnPreview()) {
                            // Reset bytes transferred when the query was finalized on preview.
                            mIdleScanFileBytesSent = 0;
                        } else {
                            mIdleScanFileBytesSent += mMindQuery.getLatestTx();
                        }

                        if (mMindStatus.mUseFailOver) {
                            mMindStatus.mFailOverQueryResult = result.toString();
                            mMindStatus.mFailOverScanResult = mMindQuery.getScanResult();
                        }

                        // Updates failover information to actual query used
                        mMindQuery.setMindFailOverStatus(mMindStatus);
                        // One query report is added per attempt, so retries appear as separate
                        // entries.
                        report.addMindRestQueryReport(getReportQueryResult(result),mMindQuery, file);
                        String strResult = mMindQuery.getScanResult();
                        // The "unknown" and "none" substitutions only affect the log line.
                        if (strResult.isEmpty()) {
                            strResult = "unknown";
                        }
                        String infection = mMindQuery.getInfectionName();
                        if (infection == null) {
                            infection = "none";
                        }
                        ReleaseLogger.logInfo(String.format(
                                "[MindScan] Status: %s (ScanResult: %s) (Infection: %s) " +
                                        "(ScanReason: %s) (SHA1: %s) (FailOver: %b)",
                                result, strResult, infection,
                                idleScanStarted, file.getFileSha1(), mMindStatus.mUseFailOver));
                        ReleaseLogger.logDev(String.format(Locale.ENGLISH,
                                "FailOver set in report: %d", mMindQuery.getMindFailOverStatus().mFailOverAvailable ? 1 : 0));
                    }
                } else {
                    result = MindRestQuery.QueryResult.CANT_CONNECT;
                    mFailureReason = FailureReason.NO_NETWORK;
                    ReleaseLogger.logInfo("[MindScan] Error: " + result + " (" + file.getFileSha1() + ")");
                    if (retryHelperParam != null) {
                        // With no network the next retry waits 100 before checking again, if
                        // retrying is allowed.
                        retryHelperParam.setNextDelay(100);
                    }
                }


                // A 401 or 429 reply skips every branch below and goes straight to the retry
                // handling; a 429 keeps NO_ERROR and ends as ERROR in scanFile if no retry
                // succeeds.
                if (result == MindRestQuery.QueryResult.OK && !isServerError(serverResponse)
                        && serverResponse != 401
                        && serverResponse != 429) {
                    if (serverResponse >= 200 && serverResponse < 300) {
                        return true;
                    } else { // Other un-succesfull HTTP codes
                        // when file size error 413 has occurred fill debug data
                        if (serverResponse == 413) {
                            mFailureReason = FailureReason.TOO_LARGE;
                        }
                        // Non-2xx, non-5xx replies such as 404 count as a failed hit and end the
                        // scan without retrying.
                        addFailedHit(file.getFileSha1());
                        return false;
                    }
                } else if (result == MindRestQuery.QueryResult.SKELETON_APK_REQUIRED) {
                    // This return skips the reset at the end, so the transaction count carries
                    // into the next query's headers.
                    mTransactionCount++;
                    return true;
                } else if (result == MindRestQuery.QueryResult.IDLE_SCAN_SIZE_LIMIT_EXCEEDED) {
                    return true;
                } else if (result == MindRestQuery.QueryResult.CANCELLED) {
                    return false;
                } else if (result == MindRestQuery.QueryResult.NO_CONTENT && serverResponse == -1) {
                    // No response code: no reason to retry
                    mTransactionCount = 0;
                    return false;
                } else if (result == MindRestQuery.QueryResult.READ_TIMEOUT
                        || result == MindRestQuery.QueryResult.UNEXPECTED_CLOSE
                        || result == MindRestQuery.QueryResult.MALFORMED_REPLY
                        || isServerError(serverResponse)) {
                    addFailedHit(file.getFileSha1());
                    mFailureReason = FailureReason.SERVER_ERROR;
                    if (isServerError(serverResponse)) {
                        if (mMindStatus.mUseFailOver) {
                            ++mMindStatus.mFailOverRetries;
                            mMindStatus.mFailOverQueryResult = result.toString();
                        } else if(++mMindStatus.mPrimaryRetries > PRIMARY_MIND_RETRY_MIN){
                            mMindStatus.mFailOverStartTime = System.currentTimeMillis();
                            enableFailOver(true);
                            mMindStatus.mFailOverUseReason = String.valueOf(serverResponse);
                            saveFailOverStartTime();
                        }
                    } else {
                        // Timeouts and malformed replies break the run of consecutive 5xx
                        // responses, so the primary count restarts.
                        mMindStatus.mPrimaryRetries = 0; // reset retries as other then OK 500 responses were already handled ..
                    }
                }


                // Without a helper, or when it refuses further retries, mindRetry stays false and
                // the loop ends.
                if (retryHelperParam != null && retryHelperParam.shouldRetry()) {
                    mRetryHelper = retryHelperParam;

                    if (serverResponse == 401) {
                        mFailureReason = FailureReason.AUTH_ERROR;
                        // Stored authentication values are cleared so the next attempt fetches new
                        // ones.
                        mDoorman.clearStoredValues();

                        // Only the first 401 without a Retry-After header gets this forced 2000
                        // delay; later 401s use the normal delay path.
                        if (!authRetryPerformed && serverRetryAfter <= 0) {
                            // Pause once after clearing the stored authentication values, then query again with new ones
                            mRetryHelper.setNextDelay(authForceRetryDelay);
                            authForceRetryDelay *= 2;
                            mindRetry = mRetryHelper.doRetryDelay();
                            authRetryPerformed = true;
                            continue;
                        }
                    }


                    if (serverRetryAfter > 0) {
                        // set retry-after amount of seconds as a delay
                        mRetryHelper.setRetryAfter(serverRetryAfter);
                    }
                    // The helper reports whether another attempt should follow after its delay.
                    mindRetry = mRetryHelper.doRetryDelay();

                    // Stop retrying the primary service once it has failed too many times
                    if (!mMindStatus.mUseFailOver && mMindStatus.mPrimaryRetries > 2){
                        mindRetry = false;
                    }
                }
            }
        } catch (UltralightAuthenticationException e) {
            // Thrown while building the URL or headers; scanFile maps it to EXPIRED.
            mFailureReason = FailureReason.AUTH_ERROR;
        } catch (UltralightAuthNetworkException e) {
            mFailureReason = FailureReason.AUTH_NETWORK_ERROR;
        } catch (MalformedURLException e) {
            // invalid Mind URL
        }

        // Reached on every failing exit of the loop or exception, so the next scan starts its
        // transaction count from 0.
        mTransactionCount = 0;

        return false;
    }

    /**
     * Reads from the last query; null before any query has run.
     */
    private String getInfectionName() {
        return mMindQuery != null ? mMindQuery.getInfectionName() : null;
    }

    /** The skeleton APK recipe the last Mind reply asked for, or null. */
    public String getSkeletonRecipe() {
        return mMindQuery != null ? mMindQuery.getSkeletonRecipe() : null;
    }

    /**
     * A READ_TIMEOUT becomes TIMEOUT; OK, idle-scan size stop and skeleton request become SUCCESS
     * whatever the HTTP code; everything else becomes ERROR.
     */
    private ServiceQueryReport.QueryResult getReportQueryResult(MindRestQuery.QueryResult queryResult) {
        ServiceQueryReport.QueryResult result = ServiceQueryReport.QueryResult.ERROR;
        if (queryResult != MindRestQuery.QueryResult.READ_TIMEOUT) {
            if (queryResult == MindRestQuery.QueryResult.OK ||
                    queryResult == MindRestQuery.QueryResult.IDLE_SCAN_SIZE_LIMIT_EXCEEDED ||
                    queryResult == MindRestQuery.QueryResult.SKELETON_APK_REQUIRED) {
                result = ServiceQueryReport.QueryResult.SUCCESS;
            }
        } else {
            result = ServiceQueryReport.QueryResult.TIMEOUT;
        }

        return result;
    }

    /**
     * Enables or disables use of the fail-over service.
     */
    public void enableFailOver(boolean useFailOver) {
        if (mMindStatus != null) {
            mMindStatus.mUseFailOver = useFailOver;
        }
    }

    /**
     * Resets mind status
     */
    public void resetFailOverState() {
        // Resets only the in-memory status; the persisted start time changes only through
        // saveFailOverStartTime.
        mMindStatus.mFailOverUseReason = null;
        mMindStatus.mFailOverScanResult = null;
        mMindStatus.mFailOverQueryResult = null;
        mMindStatus.mFailOverAvailable = false;
        mMindStatus.mUseFailOver = false;
        mMindStatus.mFailOverStartTime = 0L;
        mMindStatus.mFailOverRetries = 0;
        mMindStatus.mPrimaryRetries = 0;
        mMindStatus.mFailOverUseCount = 0;
        // nextInt(300001) gives 0 to 300000, so the new duration lies between 300000 and 600000
        // inclusive.
        mMindStatus.mFailOverDuration = new Random().nextInt(FAILOVERTIME_MAX - FAILOVERTIME_MIN + 1) + FAILOVERTIME_MIN;

    }

    public void setFailOverAvailable(boolean val) {
        mMindStatus.mFailOverAvailable = val;
    }

    public void fillDoormanReport(FileScanReport report) {
        // Only a Doorman instance can fill the report; other parameter implementations leave it
        // untouched.
        if (mDoorman instanceof Doorman) {
            ((Doorman) mDoorman).fillQueryReport(report);
        }
    }

    public long getFileBytesSentByIdleScan() {
        return mIdleScanFileBytesSent;
    }

    public MindStatus getMindStatus() {
        // Returns the live status object, so changes made by the caller affect later queries.
        return mMindStatus;
    }

    /**
     * Shared fail-over state: scanMind updates the counters, getMindUrl and getHeaders pick the
     * endpoint and retry header from it, and each query receives it through setMindFailOverStatus.
     */
    public static class MindStatus {
        public boolean mFailOverAvailable;
        public boolean mUseFailOver;
        public String mFailOverQueryResult;
        public String mFailOverScanResult;
        public int mFailOverRetries;
        public int mPrimaryRetries;
        public int mFailOverUseCount;
        public long mFailOverStartTime;
        public long mFailOverDuration;
        public String mFailOverUseReason;

        public MindStatus() {
            mFailOverDuration = new Random().nextInt(FAILOVERTIME_MAX - FAILOVERTIME_MIN + 1) + FAILOVERTIME_MIN;
        }

        /**
         * Copies every field of the given status into this one.
         */
        public void setValues(MindStatus status) {
            this.mFailOverDuration = status.mFailOverDuration;
            this.mUseFailOver = status.mUseFailOver;
            this.mFailOverAvailable = status.mFailOverAvailable;
            this.mFailOverRetries = status.mFailOverRetries;
            this.mFailOverUseCount = status.mFailOverUseCount;
            this.mFailOverScanResult = status.mFailOverScanResult;
            this.mFailOverQueryResult = status.mFailOverQueryResult;
            this.mFailOverStartTime = status.mFailOverStartTime;
            this.mPrimaryRetries = status.mPrimaryRetries;
            this.mFailOverUseReason = status.mFailOverUseReason;
        }
    }

    /**
     * @return true if the fail-over service is available and in use
     */
    public boolean useFailOver() {
        // True only when fail-over is both available and switched on.
        return (mMindStatus.mFailOverAvailable) ? mMindStatus.mUseFailOver : false;
    }

    /**
     * @return true if no fail-over start time is set or the fail-over duration has passed
     */
    public boolean hasFailOverTimePassed() {
        // Times are in milliseconds; e.g. a start of 1000000 with a duration of 300000 passes once
        // the clock exceeds 1300000, and a start of 0 always counts as passed.
        return (mMindStatus.mFailOverStartTime<=0) ? true : ((System.currentTimeMillis() > (mMindStatus.mFailOverStartTime + mMindStatus.mFailOverDuration)) ? true : false);
    }

    /**
     * Save fail-over startTime
     */
    public void saveFailOverStartTime() {
        PersistentStorage pStorage = PersistentStorage.getInstance();
        pStorage.setLongSetting("ULSETT_z41",mMindStatus.mFailOverStartTime);
    }

    /**
     * Helper method for creating Mind Url
     */
    private URL getMindUrl(boolean requestSkeleton)
            throws MalformedURLException, UltralightAuthenticationException, UltralightAuthNetworkException {
        // The fail-over level string selects the fail-over endpoint; an empty level selects the
        // primary one.
        String uriQuery = mDoorman.getServiceAddress("scan",
                mMindStatus.mUseFailOver ? "fsmind_failover" : "");
        StringBuilder url = new StringBuilder(uriQuery);
        Map<String, String> queryParams = mDoorman.getParams("scan",
                mMindStatus.mUseFailOver ? "fsmind_failover" : "");
        // Tracks whether any parameter was appended, so the test-call parameter knows whether it
        // starts the query string.
        boolean firstParam = true;
        if (queryParams != null && !queryParams.isEmpty()) {
            ServiceConnectionParameters.addParams(url, queryParams,true);
            firstParam = false;
        }
        if (requestSkeleton) {
            ServiceConnectionParameters.addTestCallParamToUrl(url, firstParam);
        }
        return new URL(url.toString());
    }

    private Map<String, String> getHeaders()
            throws UltralightAuthenticationException, UltralightAuthNetworkException {
        String retriesPrimary = Integer.toString(mMindStatus.mPrimaryRetries);
        String retriesFailOver = Integer.toString(mMindStatus.mFailOverRetries);
        String level = mMindStatus.mUseFailOver ? "fsmind_failover" : "";
        Map<String, String> headerData = this.mDoorman.getHeaders("scan", level);
        headerData.put("X-Transaction", String.format(Locale.ENGLISH, "",
                mUniqueTransactionID, mTransactionCount));
        // Sends the retry count of whichever endpoint is active.
        headerData.put("X-Failure-Retry", (mMindStatus.mUseFailOver) ? retriesFailOver : retriesPrimary);
        return headerData;
    }


    private static boolean isServerError(int responseCode) {
        return responseCode >= 500 && responseCode < 600;
    }

    /**
     * Records a failure for this hash in the same cache handler whose shouldBeScanned check gates
     * later queries.
     */
    private void addFailedHit(String sha1) {
        mCache.addHit(sha1);
    }

}
