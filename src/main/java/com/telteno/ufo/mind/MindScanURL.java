/*
 * Asks a remote reputation service whether a URL is malicious and turns the answer into a scan
 * result, report fields and a cached verdict. scanURL calls scanMind, which builds the service
 * address and headers from the connection parameters and posts URL metadata through a new
 * MindRestQuery on each attempt. scanMind loops under an optional RetryHelper and records why it
 * failed in mFailureReason, which scanURL then maps to a ScanManagerImpl result. A shared
 * ReputationCacheHandler decides whether a URL may be queried, counts failed hits and stores
 * verdicts with a time to live. cancel may run on another thread: it sets a flag under mCancelLock
 * and aborts the current query, doorman call and retry wait.
 */
package com.telteno.ufo.mind;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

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
import com.telteno.ufo.scanner.ScannableContent;
import com.telteno.ufo.telemetry.FileScanReport;
import com.telteno.ufo.telemetry.ServiceQueryReport;
import com.telteno.ufo.util.MetadataUtil;
import com.telteno.ufo.util.ReleaseLogger;

import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.core.DecodeState;
import app.core.ReflectionCache;

import org.json.JSONObject;

public class MindScanURL {

    /**
     * Assigned once, in the static initializer, from the output of decryptString.
     */
    private static final String LOG_TAG;
    /**
     * Limit on consecutive 5xx answers: scanMind stops retrying once mMindStatus.mPrimaryRetries
     * is above it, so the third server error in a row ends the loop.
     */
    private static final int PRIMARY_MIND_RETRY_MIN = 2;
    private final ServiceConnectionParameters mDoorman;
    private final ReputationCacheHandler mCache;
    /**
     * Volatile because cancel reads it from another thread while scanMind replaces it on every
     * attempt; scanURL reads the verdict from it after scanMind returns true.
     */
    private volatile MindRestQuery mMindQuery;
    /**
     * Guards mCancelled and makes each cancel call run as one step.
     */
    private final Object mCancelLock = new Object();
    /**
     * Keeps the categories from the most recent query that returned a non-null list, so a later
     * attempt without categories does not erase them.
     */
    private List<String> mCategories = new ArrayList<>();
    /**
     * Set by reportFalsePositive from its query and by scanURL when a verdict is stored in the
     * cache.
     */
    private long mTTL = 0;
    private boolean mCancelled = false;
    private RetryHelper mRetryHelper = null;
    /**
     * Reset to 0 when scanMind gives up; getHeaders passes it to the X-Transaction header.
     */
    private int mTransactionCount = 0;
    /**
     * Built once per instance: "0000-" plus the first 18 UUID characters with dashes removed, e.g.
     * "xxxxxxxx-xxxx-xxxx" becomes 16 hex digits, giving a 21-character ID.
     */
    private final String mUniqueTransactionID;
    /**
     * Holds the fail-over state read by scanURL and the consecutive server-error count sent in
     * X-Failure-Retry.
     */
    private MindScan.MindStatus mMindStatus;
    /**
     * Reset to NO_ERROR at the start of each scanMind attempt and read by scanURL and
     * isFailedBecauseOfServer.
     */
    private FailureReason mFailureReason = FailureReason.NO_ERROR;
    private final HttpPostQueryFactory mHttpPostQueryFactory;

    /**
     * scanURL returns EXPIRED for AUTH_ERROR and AUTHENTICATION_ERROR for AUTH_NETWORK_ERROR, and
     * ERROR_NO_NETWORK for NO_NETWORK; TOO_LARGE keeps UNKNOWN, and NO_ERROR, MIND_OVERHEATED and
     * SERVER_ERROR all give ERROR.
     */
    enum FailureReason{
        NO_ERROR,
        AUTH_ERROR,
        AUTH_NETWORK_ERROR,
        MIND_OVERHEATED,
        SERVER_ERROR,
        NO_NETWORK,
        TOO_LARGE,
    }


    /**
     * Uses the default HttpPostQueryFactory; the protected constructor lets a caller supply
     * another one.
     */
    public MindScanURL(ServiceConnectionParameters doorman) {
        this(doorman, new HttpPostQueryFactory());
    }

    /**
     * Opens the reputation cache database before any scan, because every scanMind attempt checks
     * the cache through shouldBeScanned.
     */
    protected MindScanURL(ServiceConnectionParameters doorman, HttpPostQueryFactory httpPostQueryFactory) {
        mDoorman = doorman;
        mHttpPostQueryFactory = httpPostQueryFactory;

        mCache = ReputationCacheHandler.getInstance(ScanManagerImpl.getContext(), 10000);
        mCache.openCacheDatabase();

        // The field has no initializer, so this check always creates a new status here.
        if(mMindStatus == null)
            mMindStatus = new MindScan.MindStatus();

        // A stored fail-over start time is restored only when it is positive; 0 or below leaves
        // the status default.
        long failOverTime = PersistentStorage.getInstance().getLongSetting("ULSETT_z41");
        if (failOverTime > 0) {
            mMindStatus.mFailOverStartTime = failOverTime;
        }
        String uuid = UUID.randomUUID().toString();
        mUniqueTransactionID = new StringBuilder().append("0000-").append(uuid.substring(0, 18).replace("-", "")).toString();
        ReleaseLogger.logInfo("[MindScanURL] TransactionID: " + mUniqueTransactionID);

    }

    /**
     * Sets the flag before aborting anything, so a scanMind loop that wakes from its retry wait
     * sees the flag and stops instead of starting a new query.
     */
    public void cancel() {
        synchronized (mCancelLock) {
            setCancelled(true);

            // mMindQuery may still hold the query from an earlier attempt or call; cancelling it
            // only stops work that is still in progress.
            if (mMindQuery != null)
                mMindQuery.cancel();

            mDoorman.cancel();

            if (mRetryHelper != null)
                mRetryHelper.cancelCurrent();
        }
    }

    /**
     * Only a Doorman can fill the query report; other ServiceConnectionParameters leave the report
     * unchanged.
     */
    public void fillDoormanReport(FileScanReport report) {
        if (mDoorman instanceof Doorman)
            ((Doorman)mDoorman).fillQueryReport(report);
    }

    /**
     * Returns a normalized form of the stored list; when no query has supplied categories the list
     * is empty.
     */
    public List<String> getCategories() {
        if (mCategories != null) return DecisionEngine.normalizeCategoriesName(mCategories);
        return new ArrayList<>();
    }

    public long getTTL() {
        return mTTL;
    }



    /**
     * True only when the last failure was a read timeout, an unexpected close, a malformed reply
     * or a 5xx code.
     */
    public boolean isFailedBecauseOfServer() {
        return mFailureReason == FailureReason.SERVER_ERROR;
    }



    /**
     * Sends a false-positive report to the scan address without the test-call parameter and
     * returns true only for an OK result. The query is local, so cancel does not reach it. A
     * malformed URL returns false and leaves mFailureReason unchanged.
     */
    public boolean reportFalsePositive(String url, String reportTitle, Date detectedTime) {

        try {
            URL mindQueryUrl = getMindUrl(false);

            JSONObject metaData = MetadataUtil.getMetadataReportFP(url, reportTitle, detectedTime);

            HttpPostQuery httpPostQuery =  mHttpPostQueryFactory.getHttpPostQuery(
                    mindQueryUrl,
                    10000,
                    null,
                    getHeaders(),
                    ScanManagerImpl.getUserAgent(),
                    true);

            MindRestQuery mindRestQuery = new MindRestQuery(httpPostQuery);

            MindRestQuery.QueryResult result = mindRestQuery.queryMindRestURL(metaData);

            // The TTL is stored before the result is checked, so a failed report can still change
            // getTTL.
            mTTL = mindRestQuery.getTtl();

            ReleaseLogger.logDev(mindRestQuery.getScanResult());

            if (result != MindRestQuery.QueryResult.OK)
                return false;

        } catch (UltralightAuthenticationException e) {
            mFailureReason = FailureReason.AUTH_ERROR;
            return false;
        } catch (UltralightAuthNetworkException e) {
            mFailureReason = FailureReason.AUTH_NETWORK_ERROR;
            return false;
        } catch (MalformedURLException e) {
            return false;
        }

        return true;
    }

    /**
     * Clears the cancel flag so an earlier cancel does not stop this scan. It then maps the
     * service verdict, the cancel state or the failure reason to a result. Result keys starting at
     * UNKNOWN mean an unmatched verdict string, or TOO_LARGE, returns UNKNOWN.
     */
    public ScanManagerImpl.ScanResultInternal scanURL(ScannableContent content, Infection infection, RetryHelper retry, boolean testCall, FileScanReport report, String scanReason) {
        ScanManagerImpl.ScanResultInternal result = ScanManagerImpl.ScanResultInternal.UNKNOWN;
        report.mMethod = DecisionEngine.Verdict.CleanMethod.MIND;

        setCancelled(false);

        if (scanMind(content, retry, testCall, report, scanReason)) {

            String url = content.getURL().toString();
            // A verdict string not listed below leaves the result UNKNOWN and the report fields
            // untouched, but it can still be cached if a TTL is present.
            switch (mMindQuery.getScanResult()) {

                case "infected":
                    result = ScanManagerImpl.ScanResultInternal.INFECTED;
                    report.mDetection = FileScanReport.Detection.MALWARE;
                    report.mScanVerdict = FileScanReport.Verdict.MIND_DETECTION;

                    DecisionEngine.fillInfectionData(infection, url, getInfectionName(), true);
                    break;
                case "whitelisted":
                    result = ScanManagerImpl.ScanResultInternal.CLEAN;
                    report.mDetection = FileScanReport.Detection.CLEAN;
                    report.mScanVerdict = FileScanReport.Verdict.MIND_CLEAN;
                    break;
                case "clean":
                    // A clean answer can still ask for a skeleton scan or an idle-scan finish; the
                    // skeleton request wins when both are set, and neither sets report.mDetection.
                    if (mMindQuery.isSkeletonRequested()) {
                        result = ScanManagerImpl.ScanResultInternal.USE_SKELETON;
                    } else if (mMindQuery.isFinishIdleScanRequested()) {
                        result = ScanManagerImpl.ScanResultInternal.IDLE_SCAN_SIZE_LIMIT_EXCEEDED;
                        report.mScanVerdict = FileScanReport.Verdict.MIND_IDLE_SIZE_EXCEEDED;
                    } else {
                        result = ScanManagerImpl.ScanResultInternal.CLEAN;
                        report.mDetection = FileScanReport.Detection.CLEAN;
                        report.mScanVerdict = FileScanReport.Verdict.MIND_CLEAN;
                    }
                    break;
                // Both strings count as potentially unwanted; the false flag sets these apart from
                // the malware case above, which passes true.
                case "grayware":
                case "suspected":
                    result = ScanManagerImpl.ScanResultInternal.INFECTED_PUA;
                    DecisionEngine.fillInfectionData(infection, url, getInfectionName(), false);
                    report.mDetection = FileScanReport.Detection.PUA;
                    report.mScanVerdict = FileScanReport.Verdict.MIND_DETECTION;

                    break;
            }

            int ttl;

            // In fail-over mode a fixed 600 replaces the server TTL.
            if(mMindStatus.mUseFailOver){
                ttl = 600;
            } else {
                ttl = mMindQuery.getTtl();
            }

            // Only a positive TTL with a non-empty URL creates a cache entry, so a zero or
            // negative server TTL leaves the cache and mTTL unchanged.
            if (ttl > 0 && !TextUtils.isEmpty(url)) {
                ReputationCacheItem rci = ReputationCacheItem.createWithTtl(
                        url,
                        ttl,
                        result,
                        infection.getInfectionName(),
                        2,
                        null);

                mCache.addEntry(rci);
                mTTL = ttl;
            }
        } else if (isCancelled()) {
            result = ScanManagerImpl.ScanResultInternal.CANCELLED;
        } else {
            // The two authentication cases return at once; TOO_LARGE only marks the report verdict
            // and keeps UNKNOWN.
            switch (mFailureReason) {
                case AUTH_ERROR:
                    return ScanManagerImpl.ScanResultInternal.EXPIRED;
                case AUTH_NETWORK_ERROR:
                    return ScanManagerImpl.ScanResultInternal.AUTHENTICATION_ERROR;
                case NO_NETWORK:
                    result = ScanManagerImpl.ScanResultInternal.ERROR_NO_NETWORK;
                    break;
                case TOO_LARGE:
                    report.mScanVerdict = FileScanReport.Verdict.MIND_TOO_LARGE;
                    break;
                default:
                    result = ScanManagerImpl.ScanResultInternal.ERROR;
                    break;
            }
        }
        return result;
    }

    /**
     * Returns true only when a query comes back OK with a 2xx code. Every other outcome returns
     * false with mFailureReason set for scanURL. Retries depend on the RetryHelper, and the loop
     * also ends on cancel, a cache refusal, exceptions or the 5xx cap.
     */
    private boolean scanMind(ScannableContent content, RetryHelper retry, boolean testCall, FileScanReport report, String scanReason) {

        try {
            NetworkStatusMonitor networkStatusMonitor = NetworkStatusMonitor.getInstance();

            // The metadata is built once and sent unchanged on every attempt.
            JSONObject metaData = MetadataUtil.getMetadataURL(content.getURL().toString(), scanReason);

            String userAgent = ScanManagerImpl.getUserAgent();

            boolean runQuery = true;
            boolean unauthenticatedRetry = false;
            // Used only for the first 401 without Retry-After; unauthenticatedRetry allows one
            // such retry per call, so the doubled value is never read again.
            int networkRetryWaitTime = 2000;

            while (runQuery) {
                mFailureReason = FailureReason.NO_ERROR;

                // Checked before each attempt: when the cache refuses the URL, the loop ends as
                // MIND_OVERHEATED without contacting the service.
                if (!shouldBeScanned(content.getURL().toString())) {
                    mFailureReason = FailureReason.MIND_OVERHEATED;
                    return false;
                }

                // Checking here lets a cancel that arrives during a retry wait stop the next
                // query.
                if (isCancelled())
                    return false;

                MindRestQuery.QueryResult queryResult;
                // -1 means no HTTP response; it stays -1 on the no-network path, so neither the
                // 5xx nor the 2xx checks below can match.
                int httpResponseCode = -1;
                long retryAfter = -1;

                if (networkStatusMonitor.isNetworkAvailable(ScanManagerImpl.getContext())) {
                    // cancel locks mCancelLock, not this object, so it can abort the query while
                    // this block is blocked on the network call.
                    synchronized (this) {
                        URL mindQueryUrl = getMindUrl(testCall);

                        HttpPostQuery httpPostQuery =  mHttpPostQueryFactory.getHttpPostQuery(
                                mindQueryUrl,
                                10000,
                                null,
                                getHeaders(),
                                userAgent,
                                true);

                        // Publishing the new query before the request starts lets cancel abort
                        // this exact request.
                        mMindQuery = new MindRestQuery(httpPostQuery);

                        queryResult = mMindQuery.queryMindRestURL(metaData);

                        httpResponseCode = mMindQuery.getHttpResponseCode();
                        retryAfter = mMindQuery.getRetryAfterHeaderValue();

                        report.addMindRestQueryReport(getReportQueryResult(queryResult), mMindQuery, content);

                        // The empty-result and null-name fallbacks only affect the log line below.
                        String scanResult = mMindQuery.getScanResult();
                        if (scanResult.isEmpty())
                            scanResult = "unknown";

                        String infectionName = mMindQuery.getInfectionName();
                        if (infectionName == null)
                            infectionName = "none";

                        // A null list keeps the categories from an earlier attempt.
                        List<String> categories = mMindQuery.getUrlCategories();
                        if (categories != null)
                            mCategories = categories;

                        ReleaseLogger.logInfo(String.format("[MindScanURL] Status: %s (ScanResult: %s) (Infection: %s) (ScanReason: %s) (URL: %s), (categories: %s)", queryResult, scanResult, infectionName, scanReason, content.getURL().toString(), mCategories.toString()));
                        ReleaseLogger.logDev(String.format(Locale.ENGLISH, "FailOver set in report: %d", mMindQuery.getMindFailOverStatus().mFailOverAvailable ? 1 : 0));
                    }
                } else {
                    // Without a network the attempt fails as CANT_CONNECT with no request sent,
                    // and the retry wait becomes 100.
                    queryResult = MindRestQuery.QueryResult.CANT_CONNECT;
                    mFailureReason = FailureReason.NO_NETWORK;
                    ReleaseLogger.logInfo("[MindScanURL] Error: " + queryResult + " (" + content.getURL().toString() + ")");

                    if (retry != null) {
                        retry.setNextDelay(100);
                    }
                }

                // A query that reports OK still counts as a failure when the code is 5xx, 401 or
                // 429.
                if (queryResult != MindRestQuery.QueryResult.OK || isServerError(httpResponseCode) || httpResponseCode == 401 || httpResponseCode == 429) {

                    // A cancelled query ends at once. NO_CONTENT without any HTTP response resets
                    // the transaction count and gives up without retrying.
                    if (queryResult == MindRestQuery.QueryResult.CANCELLED) {
                        return false;
                    } else if (queryResult == MindRestQuery.QueryResult.NO_CONTENT && httpResponseCode == -1) {
                        mTransactionCount = 0;
                        return false;
                    }

                    // Errors on the service side add a failed hit to the cache. 5xx codes grow the
                    // consecutive count, while timeouts, closes and malformed replies reset it to
                    // 0. Example: three 5xx answers in a row make it 3, which is above the cap of
                    // 2.
                    if (queryResult == MindRestQuery.QueryResult.READ_TIMEOUT ||
                            queryResult == MindRestQuery.QueryResult.UNEXPECTED_CLOSE ||
                            queryResult == MindRestQuery.QueryResult.MALFORMED_REPLY ||
                            isServerError(httpResponseCode)) {

                        addFailedHit(content.getURL().toString());
                        mFailureReason = FailureReason.SERVER_ERROR;

                        if(isServerError(httpResponseCode)) {
                            mMindStatus.mPrimaryRetries++;
                        } else {
                            mMindStatus.mPrimaryRetries = 0;
                        }
                    }

                    // The loop stops unless the retry helper allows another attempt below.
                    runQuery = false;

                    // Kept in mRetryHelper so cancel can cut the wait short.
                    if (retry != null && retry.shouldRetry()) {
                        mRetryHelper = retry;
                        // After a 401 the stored doorman values are cleared before retrying, and
                        // the reason becomes AUTH_ERROR in case no retry follows.
                        if (httpResponseCode == 401) {
                            mFailureReason = FailureReason.AUTH_ERROR;
                            mDoorman.clearStoredValues();

                            // The first 401 without Retry-After waits a fixed 2000 and retries
                            // once. continue skips the 5xx cap check for that retry.
                            if (!unauthenticatedRetry && retryAfter <= 0) {
                                mRetryHelper.setNextDelay(networkRetryWaitTime);
                                networkRetryWaitTime *= 2;
                                runQuery = mRetryHelper.doRetryDelay();
                                unauthenticatedRetry = true;
                                continue;
                            }
                        }

                        // A positive Retry-After value from the server is passed to the helper
                        // before it waits.
                        if (retryAfter > 0) {
                            mRetryHelper.setRetryAfter(retryAfter);
                        }
                        runQuery = mRetryHelper.doRetryDelay();
                        // Retries stop once the consecutive 5xx count passes the cap, even if the
                        // helper would allow more.
                        if (mMindStatus.mPrimaryRetries > PRIMARY_MIND_RETRY_MIN)
                            runQuery = false;
                    }

                } else {
                    // An OK result with a code outside 2xx, such as 413, counts as a failed hit
                    // and ends the scan without a retry; other codes keep NO_ERROR, which scanURL
                    // reports as ERROR.
                    if (httpResponseCode >= 200 && httpResponseCode < 300) {
                        return true; // query result is OK and response code is 2XX
                    }
                    if (httpResponseCode == 413) {
                        mFailureReason = FailureReason.TOO_LARGE;
                    }
                    addFailedHit(content.getURL().toString());
                    return false;
                }
            } // while
        } catch (UltralightAuthenticationException e) {
            mFailureReason = FailureReason.AUTH_ERROR;
        } catch (UltralightAuthNetworkException e) {
            mFailureReason = FailureReason.AUTH_NETWORK_ERROR;
        } catch (MalformedURLException e) {
        }

        // Reached when retries run out or an exception was caught; the transaction count starts
        // again at 0.
        mTransactionCount = 0;
        return false;
    }

    private boolean isCancelled() {
        synchronized(mCancelLock) {
            return mCancelled;
        }
    }

    /**
     * Public so callers can set or clear the flag outside scanURL, which clears it itself.
     */
    public void setCancelled(boolean cancelled) {
        synchronized(mCancelLock) {
            mCancelled = cancelled;
        }
    }

    /**
     * Only OK and READ_TIMEOUT have their own report values; every other result is reported as
     * ERROR.
     */
    private ServiceQueryReport.QueryResult getReportQueryResult(MindRestQuery.QueryResult result) {
        ServiceQueryReport.QueryResult reportQueryResult;
        switch (result) {
            case OK: reportQueryResult = ServiceQueryReport.QueryResult.SUCCESS; break;
            case READ_TIMEOUT: reportQueryResult = ServiceQueryReport.QueryResult.TIMEOUT; break;
            default: reportQueryResult = ServiceQueryReport.QueryResult.ERROR;
        }
        return  reportQueryResult;
    }

    /**
     * Builds fresh headers for each request. X-Failure-Retry carries the current consecutive 5xx
     * count, e.g. "2" on the attempt after two server errors.
     */
    private Map<String, String> getHeaders() {
        String retryCnt = Integer.toString(mMindStatus.mPrimaryRetries);
        Map<String, String> headers = mDoorman.getHeaders("scan", "");
        headers.put("X-Transaction", String.format(Locale.ENGLISH, "", mUniqueTransactionID, mTransactionCount));
        headers.put("X-Failure-Retry", retryCnt);
        return headers;
    }

    /**
     * Delegates to the cache, which decides whether the URL may be sent to the service now.
     */
    private boolean shouldBeScanned(String url) {
        return mCache.shouldBeScanned(url);
    }

    /**
     * Counts a failed lookup against the URL in the cache, which shouldBeScanned can take into
     * account.
     */
    private void addFailedHit (String url) {
        mCache.addHit(url);
    }

    /**
     * Null until a query has been created.
     */
    private String getInfectionName() {
        return mMindQuery != null ? mMindQuery.getInfectionName() : null;
    }

    /**
     * Builds the scan address from the doorman's service address and parameters. Doorman
     * exceptions pass through to the caller.
     */
    private URL getMindUrl(boolean testCall) throws MalformedURLException, UltralightAuthenticationException, UltralightAuthNetworkException {

        String urlBase = mDoorman.getServiceAddress("scan", "");
        StringBuilder sb = new StringBuilder(urlBase);

        Map<String, String> params = mDoorman.getParams("scan", "");
        // A null or empty parameter map adds nothing to the address.
        boolean hasParams = params != null && params.size() > 0;

        if (hasParams) {
            ServiceConnectionParameters.addParams(sb, params, true);
        }

        if (testCall) {
            // the test call parameter starts the query string when no other parameters were added
            ServiceConnectionParameters.addTestCallParamToUrl(sb, !hasParams);
        }
        return new URL(sb.toString());
    }

    /**
     * decodeShift minus 2 gives the zero that decryptString passes to buildDecodedString for all
     * three arguments.
     */
    public static final int decodeShift = 2;
    public static final byte[] encodedData = {};
    private static long xorKey;

    /**
     * initXorKey must run first, because decryptString mixes xorKey into every decoded value.
     */
    static
    {
        initXorKey();

        Object[] decoded = new Object[1];
        decryptString(6947 - (ViewConfiguration.getTapTimeout() >> 16), new char[]{}, decoded);
        LOG_TAG = ((String) decoded[0]).intern();
    }

    /**
     * Makes a byte array of length 1 - 4 * key. The first byte comes from myData * 3 + 119, and
     * each later byte subtracts the next encodedData entry, starting at index stringLen * 4 + 4.
     * With key 0, len drops to 0 and the loop stops after writing one byte without reading
     * encodedData.
     */
    private static void buildDecodedString(short myData, byte key, short stringLen, Object[] out)
    {
        int i;
        int len = 1 - 4 * key;
        byte buf[] = new byte[len];
        i = 0;
        int key_xor = stringLen * 4 + 4;
        int padding_xor = myData * 3 + 119;
        --len;
        if (encodedData == null)
        {
            padding_xor = -len + key_xor;
            key_xor++;
        }
        byte b;
        while (true)
        {
            b = (byte) padding_xor;
            buf[i] = b;
            if (i == len)
                break;
            padding_xor += -encodedData[key_xor];
            i++;
            key_xor++;
        }
        // The (byte[], int) String constructor uses 0 as the high byte of every char.
        out[0] = new String(buf, 0);
    }

    /**
     * Erasure turns the cast into a no-op, so a checked Throwable escapes methods that do not
     * declare it. The RuntimeException return type lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T
    {
        throw (T) th;
    }

    // Decodes the given characters through helper methods resolved by reflection and cached by id
    private static void decryptString(int seed, char[] encoded, Object[] out)
    {
        // First pass: each char goes through a reflected helper that shares one DecodeState, and
        // the result is XORed with a key. Second pass: each value is narrowed to a char. For a
        // zero-length array neither loop runs, so no reflective lookup happens.
        try {
            DecodeState decodeState = new DecodeState();
            // The seed goes into the shared state before any helper call, so the first character
            // already depends on it.
            decodeState.read = seed;
            int length = encoded.length;
            long[] decodedValues = new long[length];
            decodeState.index = 0;
            while (decodeState.index < encoded.length) {
                int position = decodeState.index;
                char c = encoded[decodeState.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = decodeState;
                    args[1] = decodeState;
                    args[0] = (int) c;
                    // Methods are cached by integer id, so the reflective lookup runs only when
                    // the cache has no entry for that id.
                    Object method = ReflectionCache.methodCache.get(-1875933850);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class<?> decoderClass = (Class<?>) ReflectionCache.read(5 - Drawable.resolveOpacity(0, 0),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 10,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1));
                        // All three arguments are zero, so buildDecodedString returns a
                        // one-character method name.
                        byte shift = (byte) (decodeShift - 2);
                        Object[] methodName = new Object[1];
                        buildDecodedString(shift, shift, shift, methodName);
                        method = decoderClass.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1875933850, method);
                    }
                    // Calls the static helper with the char code and the state twice, and expects
                    // a Long back.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // The cause of the invocation wrapper is rethrown, so the helper's own
                    // exception reaches the outer catch.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Values are stored by the position read before the step call, because the step
                // call advances decodeState.index.
                decodedValues[position] = value ^ (xorKey ^ 0xb445032df2e4e33dL);
                // moves the decode state on to the next character
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    // Both loops use the same id, so the second pass reuses the method resolved in
                    // the first.
                    Object method = ReflectionCache.methodCache.get(-537693987);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.read(5 - View.MeasureSpec.getMode(0),
                                ViewConfiguration.getScrollBarSize() >> 8,
                                (char) (627 - TextUtils.lastIndexOf("", '0'))))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-537693987, method);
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

            // Narrowing each long to char keeps its low 16 bits.
            char[] decodedChars = new char[length];
            decodeState.index = 0;
            while (decodeState.index < encoded.length) {
                decodedChars[decodeState.index] = (char) (int) decodedValues[decodeState.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionCache.methodCache.get(-537693987);
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        double degrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class<?>) ReflectionCache.read(5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                degrees2 > 0.0 ? 1 : degrees2 == 0.0 ? 0 : -1,
                                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 628)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-537693987, method);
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
            out[0] = new String(decodedChars);
        } catch (Throwable t) {
            // Throwables leave without wrapping, even checked ones.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * True for 500 to 599 inclusive; -1, meaning no response, is false.
     */
    private static boolean isServerError(int code) {
        boolean isServerError = false;
        if (code >= 500 && code < 600)
            isServerError = true;
        return isServerError;
    }

    /**
     * Called from the static initializer before decryptString reads xorKey.
     */
    static void initXorKey()
    {
        xorKey = 8765576471535622183L;
    }

}
