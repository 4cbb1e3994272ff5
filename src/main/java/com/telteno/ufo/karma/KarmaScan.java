/*
 * Runs reputation lookups for files and URLs. Each scan builds a list of reputation entries from
 * the content, optionally fills it from a local cache, and asks DecisionEngine for a verdict. If
 * that verdict is not final, it queries the reputation checker in a loop, using a RetryHelper to
 * wait and retry on error, timeout, expiry and no-network outcomes. It records each query and the
 * final verdict in a FileScanReport. A synchronized cancel flag, reset at the start of each scan
 * and set by cancelScan, lets another thread stop the loop. A static initializer builds the log
 * tag through reflective helpers.
 */
package com.telteno.ufo.karma;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ufo.Infection;
import com.telteno.ufo.PersistentStorage;
import com.telteno.ufo.ScanManagerImpl;
import com.telteno.ufo.ScanManagerImpl.ScanResultInternal;
import com.telteno.ufo.karma.KarmaReputationChecker.KarmaQueryResult;
import com.telteno.ufo.karma.KarmaReputationChecker.KarmaQueryResult.QueryOutcome;
import com.telteno.ufo.network.NetworkStatusMonitor;
import com.telteno.ufo.scanner.DecisionEngine;
import com.telteno.ufo.scanner.DecisionEngine.Verdict;
import com.telteno.ufo.scanner.DecisionEngine.Verdict.CleanMethod;
import com.telteno.ufo.scanner.RetryHelper;
import com.telteno.ufo.scanner.ScannableContent;
import com.telteno.ufo.scanner.ScannableFile;
import com.telteno.ufo.telemetry.FileScanReport;
import com.telteno.ufo.telemetry.KarmaQueryReport;
import com.telteno.ufo.util.ReleaseLogger;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.core.Counter;
import app.core.ReflectionCache;

/**
 * Holds per-scan state: the cancel flag, the last URL categories and the retry helper in use. Each
 * scan call resets or overwrites this state, so concurrent scans on one instance share it.
 */
public class KarmaScan
{
    /**
     * Assigned in the second static block from the decodeString output and interned there.
     */
    private static final String LOG_TAG;

    /**
     * Read and written only through isCancelled and setCancelled, under this instance's monitor,
     * so a cancel from another thread is seen by the scan loop.
     */
    private boolean mCancelled = false;

    /**
     * Source table for decodeBytesToString, which reads it from index seed + 5 upward.
     */
    public static final byte[] encodedBytes = {};

    /**
     * Runs from the first static block, before the block that computes LOG_TAG, because static
     * initializers run in textual order. The fields it sets are declared later without
     * initializers, so those declarations do not overwrite its values.
     */
    static void initTables() {
        encodedChars = new char[] {
        };
        timeKey = -7541373473656192023L;
    }

    private static long timeKey;
    private static char[] encodedChars;
    /**
     * decodeString masks this with 5 to get a name seed: 163 & 5 is 1.
     */
    public static final int keyMask = 163;

    static {
        initTables();
    }

    // Counters of the string decoder.
    private static int decodeSeed = 0;
    private static int decodeState = 1;

    // Counters updated along the scan paths; flowCounter stays odd and flowState stays even,
    // so the branches that test their parity always take the same way.
    private static int flowState = 0;
    private static int flowCounter = 1;

    /**
     * Writes a string of length chars into out[0] in two passes. The first pass maps each char
     * encodedChars[keySeed + i] to a long through one reflective helper. A second helper then
     * combines that long with the index i, timeKey and firstKey. The second pass narrows each long
     * to a char. Resolved Method objects are cached in ReflectionCache.methods under fixed integer
     * keys, so each lookup happens once per key. keySeed + length must stay within encodedChars.
     */
    private static void decodeString(char firstKey, int length, int keySeed, Object[] out) {
        if (encodedChars == null || encodedChars.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        // The index is advanced only by the reflective helper that receives the counter twice;
        // without that call neither loop would end.
        Counter counter = new Counter();
        long[] originalKeys = new long[length];
        counter.index = 0;
        while (counter.index < length) {
            int position = counter.index;
            char encoded = encodedChars[keySeed + counter.index];
            long charKey;
            try {
                Object[] args = {(int) encoded};
                Object method = ReflectionCache.methods.get(1157113468);
                if (method == null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // On a cache miss, the first argument is 4 plus the sign of the uptime, e.g. 5
                    // for any positive uptime. lastIndexOf on empty text gives -1, so the second
                    // argument is 10.
                    Class<?> type = (Class<?>) ReflectionCache.loadClass(
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4,
                            9 - TextUtils.lastIndexOf("", '0'), (char) TextUtils.getOffsetAfter("", 0));
                    // With keyMask 163 this is 1, so nameOffset is -1 and the length passed is 0.
                    // decodeBytesToString then yields a one-char name without reading its table.
                    byte nameSeed = (byte) (keyMask & 5);
                    byte nameOffset = (byte) -nameSeed;
                    Object[] name = new Object[1];
                    decodeBytesToString(nameSeed, nameOffset, (byte) (nameOffset + 1), name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(1157113468, method);
                }
                charKey = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(error);
            }
            long indexValue = counter.index;
            long key = timeKey;
            long decoded;
            try {
                // Inputs for the second step: the first helper's long, the char index, timeKey and
                // firstKey.
                Object[] args = {charKey, indexValue, key, (int) firstKey};
                Object method = ReflectionCache.methods.get(-825291424);
                if (method == null) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    method = ((Class<?>) ReflectionCache.loadClass(
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4,
                            TextUtils.getOffsetAfter("", 0), (char) (627 - TextUtils.lastIndexOf("", '0', 0, 0))))
                            .getMethod("", long.class, long.class, long.class, int.class);
                    ReflectionCache.methods.put(-825291424, method);
                }
                decoded = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(error);
            }
            // Stored at the index captured before the counter is advanced below.
            originalKeys[position] = decoded;
            // advance the counter
            try {
                Object[] args = {counter, counter};
                Object method = ReflectionCache.methods.get(384900017);
                if (method == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // A positive scroll friction gives 6 - 1 = 5; indexOf on empty text gives -1,
                    // so second is 15; the fraction of a zero complex value is 0.
                    int first = 6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    int second = TextUtils.indexOf("", '0') + 16;
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class<?> type = (Class<?>) ReflectionCache.loadClass(first, second,
                            (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                    byte nameSeed = (byte) 0;
                    byte nameOffset = (byte) (nameSeed - 1);
                    Object[] name = new Object[1];
                    decodeBytesToString(nameSeed, nameOffset, (byte) (nameOffset + 1), name);
                    method = type.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methods.put(384900017, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(error);
            }
            decodeState = (decodeSeed + 57) % 128;
        }
        // Second pass: each stored long is narrowed to its low 16 bits as a char.
        char[] resultChars = new char[length];
        counter.index = 0;
        while (counter.index < length) {
            decodeState = (decodeSeed + 65) % 128;
            resultChars[counter.index] = (char) (int) originalKeys[counter.index];
            // advance the counter
            try {
                Object[] args = {counter, counter};
                Object method = ReflectionCache.methods.get(384900017);
                if (method == null) {
                    // Same cache key as in the first loop. On a miss, getCapsMode with no
                    // requested modes gives 0, so first is 5, and indexOf on empty text gives -1,
                    // so second is 15. These match the first loop's values when scroll friction is
                    // positive.
                    int first = TextUtils.getCapsMode("", 0, 0) + 5;
                    int second = 14 - TextUtils.indexOf("", '0', 0, 0);
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class<?> type = (Class<?>) ReflectionCache.loadClass(first, second,
                            (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                    byte nameSeed = (byte) 0;
                    byte nameOffset = (byte) (nameSeed - 1);
                    Object[] name = new Object[1];
                    decodeBytesToString(nameSeed, nameOffset, (byte) (nameOffset + 1), name);
                    method = type.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methods.put(384900017, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(error);
            }
        }
        out[0] = new String(resultChars);
    }

    /**
     * Throws any Throwable, checked or not, without declaring it. The RuntimeException return type
     * lets callers write "throw rethrow(x)" so the compiler treats the branch as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Builds 1 - 4 * length bytes. The first is 72 - 7 * factor, and each later byte is the
     * previous one minus the next table byte. The bytes become chars through the deprecated
     * constructor with high byte 0. For example, length 0 gives one byte and reads no table entry,
     * while length -2 gives 9 bytes.
     */
    @SuppressWarnings("deprecation")
    private static void decodeBytesToString(short factor, byte seed, short length, Object[] out) {
        int value = 72 - factor * 7;
        int count = 1 - length * 4;
        int offset = seed + 4;
        byte[] byteArray = encodedBytes;
        byte[] decodedBytes = new byte[count];
        int index = 0;
        // With a null table only the first value changes, to offset minus value; a count of 1
        // still returns before the table is indexed.
        if (byteArray == null) {
            value = -value + offset;
        }
        while (true) {
            int next = index + 1;
            decodedBytes[index] = (byte) value;
            if (next == count) {
                out[0] = new String(decodedBytes, 0);
                return;
            }
            offset++;
            value = -byteArray[offset] + value;
            index = next;
        }
    }

    static {
        // firstKey is the key repeat timeout shifted right by 16. length is 8 plus the sign of
        // thread time compared with -1, e.g. 9 for any non-negative thread time. keySeed is the
        // sign of the packed position for group 0.
        char firstKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        long threadTime = SystemClock.currentThreadTimeMillis();
        int length = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 8;
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int keySeed = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
        Object[] out = new Object[1];
        decodeString(firstKey, length, keySeed, out);
        LOG_TAG = ((String) out[0]).intern();

        // With flowCounter at its initial 1, this sets flowState to 92.
        flowState = (flowCounter + 91) % 128;
    }

    /**
     * Supplied by the caller. cancelScan checks it for null, but the scan methods and
     * fillDoormanReport call it directly.
     */
    private final com.telteno.ufo.karma.KarmaReputationChecker mKarmaReputationChecker;
    private final NetworkStatusMonitor mNetworkStatusMonitor;

    /**
     * Set just before each doRetryDelay call and cleared after it, so cancelScan can interrupt a
     * delay that is running.
     */
    private RetryHelper mRetryHelper = null;

    /**
     * Replaced by scanURL with the categories parsed from the first reputation entry;
     * getCategories normalizes it on each call.
     */
    private List<String> mCategories = new ArrayList<String>();


    public KarmaScan(KarmaReputationChecker checker)
    {
        mKarmaReputationChecker = checker;
        mNetworkStatusMonitor = NetworkStatusMonitor.getInstance();
    }


    private boolean isCancelled()
    {
        synchronized (this) {
            return mCancelled;
        }
    }

    private void setCancelled(boolean b)
    {
        synchronized (this) {
            mCancelled = b;
        }
    }

    /**
     * Holds this monitor for the whole call; the nested setCancelled re-enters it. The flag is set
     * only when a checker exists. A scan sees it before its next query and at its end, but a scan
     * starting later clears it again.
     */
    public void cancelScan() {
        synchronized (this) {
            ReleaseLogger.logInfo("[KarmaScan] cancel scanning called");
            if (null != mKarmaReputationChecker) {
                mKarmaReputationChecker.cancelScan();
                setCancelled(true);
            }
            if (mRetryHelper != null) {
                mRetryHelper.cancelCurrent();
            }
        }
    }

    /**
     * Maps a verdict onto the report's detection and scan-verdict fields; cacheResult selects the
     * CACHE_ form over the KARMA_ form. Results other than INFECTED, INFECTED_PUA and CLEAN leave
     * the report unchanged.
     */
    private static void fillReport(FileScanReport report, Verdict verdict, boolean cacheResult) {
        if (verdict.mResult == ScanResultInternal.INFECTED) {
            int next = flowCounter + 105;
            flowState = next % 128;
            report.mDetection = FileScanReport.Detection.MALWARE;
            FileScanReport.Verdict scanVerdict;
            if (cacheResult) {
                next = flowState + 65;
                flowCounter = next % 128;
                scanVerdict = FileScanReport.Verdict.CACHE_DETECTION;
                if (next % 2 == 0) {
                    int unreachable = 84 / 0;
                }
            } else {
                scanVerdict = FileScanReport.Verdict.KARMA_DETECTION;
            }
            report.mScanVerdict = scanVerdict;
        }
        else if (verdict.mResult == ScanResultInternal.INFECTED_PUA)
        {
            int next = flowCounter + 87;
            flowState = next % 128;
            report.mDetection = FileScanReport.Detection.PUA;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
            }
            report.mScanVerdict = cacheResult ? FileScanReport.Verdict.CACHE_DETECTION : FileScanReport.Verdict.KARMA_DETECTION;
        }
        else if (verdict.mResult == ScanResultInternal.CLEAN)
        {
            int next = flowCounter + 17;
            flowState = next % 128;
            report.mDetection = FileScanReport.Detection.CLEAN;
            // Ordinal 0 sets the CLEAN verdicts. With the second form below, ordinal 1 sets the
            // 101 verdicts and ordinal 2 sets CACHE_NODETECTION whether or not the result came
            // from cache. Any other ordinal leaves mScanVerdict as it was.
            int cleanMethod = verdict.mCleanMethod.ordinal();
            switch (cleanMethod)
            {
                case 0:
                    report.mScanVerdict = cacheResult ? FileScanReport.Verdict.CACHE_CLEAN : FileScanReport.Verdict.KARMA_CLEAN;
                    break;
                default:
                {
                    next = flowCounter + 17;
                    flowState = next % 128;
                    // the parity check always takes the second form
                    boolean reputationResult = next % 2 != 0 ? cleanMethod == 2 : cleanMethod == 1;
                    if (reputationResult) {
                        FileScanReport.Verdict scanVerdict;
                        if (cacheResult) {
                            int check = flowState + 51;
                            flowCounter = check % 128;
                            scanVerdict = FileScanReport.Verdict.CACHE_101;
                            if (check % 2 == 0) {
                                int unreachable = ((Object[]) null).length;
                            }
                        } else {
                            scanVerdict = FileScanReport.Verdict.KARMA_101;
                            int check = flowState + 109;
                            flowCounter = check % 128;
                        }
                        report.mScanVerdict = scanVerdict;
                    } else if (cleanMethod == 2) {
                        report.mScanVerdict = FileScanReport.Verdict.CACHE_NODETECTION;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Before any URL scan the list is empty, so this returns whatever normalization gives for an
     * empty list.
     */
    public List<String> getCategories() {
        int next = flowCounter + 103;
        flowState = next % 128;
        List<String> categories = DecisionEngine.normalizeCategoriesName(mCategories);
        next = flowState + 55;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            int unreachable = ((Object[]) null).length;
        }
        return categories;
    }

    public void fillDoormanReport(FileScanReport report) {
        flowState = (flowCounter + 53) % 128;
        mKarmaReputationChecker.fillDoormanReport(report);
        flowState = (flowCounter + 73) % 128;
    }

    /**
     * Returns UNKNOWN when the file yields no reputation entries. When ULSETT_z2 is on, it returns
     * a final cached verdict with cache report values. Otherwise it queries until a final verdict,
     * a nonzero exception code, or an outcome that stops retrying. It returns the final verdict,
     * or UNKNOWN if none was reached; a cancel seen at the end turns either into CANCELLED.
     */
    public ScanResultInternal scanFile(
        ScannableFile sf,
        Infection infection,
        RetryHelper retryHelper,
        FileScanReport report)
    {

        boolean retry = true;
        // Doubled after each EXPIRED retry, so successive delays are 2000, 4000, 8000 and so on.
        int minDelay = 2000;

        ScanResultInternal res = ScanResultInternal.UNKNOWN;

        // A cancel requested before this point is discarded here.
        setCancelled(false);

        report.mMethod = CleanMethod.NORMAL;
        Verdict verdict = new DecisionEngine.Verdict(ScanResultInternal.UNKNOWN, CleanMethod.NORMAL);

        // Static flag on DecisionEngine, so it is shared by every scan, not just this one.
        DecisionEngine.KarmaAvailable = true;
        List<ReputationResult> karmaResult = DecisionEngine.getReputationResultSet(sf);
        if (karmaResult.isEmpty()) {
            return res;
        }

        if (PersistentStorage.getInstance().getBooleanSetting("ULSETT_z2"))
        {
            // The cache lookup receives the same entry list that makeReputationVerdict then reads.
            mKarmaReputationChecker.getCachedReputation(karmaResult);

            verdict = DecisionEngine.makeReputationVerdict(sf, karmaResult, infection);
            // fails early when the verdict carries no result
            verdict.mResult.name();
        }

        // Without the cache setting the verdict is still the UNKNOWN start value, so this check
        // fails and the loop runs.
        if (DecisionEngine.isFinalVerdict(verdict.mResult)) {
            flowState = (flowCounter + 77) % 128;
            fillReport(report, verdict, true);
            report.mMethod = verdict.mCleanMethod;
            return verdict.mResult;
        }


        // A cancel between the reset and this point skips the loop, and the method then returns
        // CANCELLED.
        retry = !isCancelled();
        ReleaseLogger.logInfo("[KarmaScan] Init state: " + verdict.mResult + " " + verdict.mCleanMethod + " (" + sf.getFileSha1() + ")");

        while (retry)
        {

            KarmaQueryResult queryResult;
            boolean hasNetwork = mNetworkStatusMonitor.isNetworkAvailable(ScanManagerImpl.getContext());
            // No query is made and no query report is added; the locally built ERROR_NO_NETWORK
            // outcome goes straight to the switch, with the next delay set to 300.
            if (!hasNetwork)
            {
                queryResult = new KarmaReputationChecker.KarmaQueryResult();
                queryResult.mOutcome = QueryOutcome.ERROR_NO_NETWORK;
                if (null != retryHelper)
                {
                    flowCounter = (flowState + 59) % 128;
                    retryHelper.setNextDelay(300);
                }
            }
            else
            {

                // Checked only when the network is available; the no-network path reaches the
                // cancel flag at the end of the method.
                if (isCancelled())
                {
                    res = ScanResultInternal.CANCELLED;
                    return res;
                }
                queryResult = mKarmaReputationChecker.getReputation(karmaResult, sf);

                QueryOutcome outcome = queryResult.mOutcome;
                if (outcome != QueryOutcome.OK)
                {
                    String logLine = String.format(Locale.ENGLISH, "[KarmaScan] Error: %s %d", outcome.toString(), Integer.valueOf(queryResult.mException));
                    ReleaseLogger.logInfo(logLine);
                    flowState = (flowCounter + 35) % 128;
                }

                // One query report entry per real query, with the outcome stored as its ordinal.
                report.addKarmaQueryReport(queryResult.mOutcome.ordinal(), queryResult.mRTT, queryResult.mLastReceived);

                // Recomputed from the same entry list the query just filled.
                verdict = DecisionEngine.makeReputationVerdict(sf, karmaResult, infection);

                if (DecisionEngine.isFinalVerdict(verdict.mResult))
                {
                    report.mMethod = verdict.mCleanMethod;
                    report.mKarmaQueryReport.mKarmaQueryResult = queryResult;
                    fillReport(report, verdict, false);
                    res = verdict.mResult;
                    break;
                }

                // Reached only when the verdict is not final. A nonzero code ends the loop with
                // res still UNKNOWN.
                if (0 != queryResult.mException)
                {
                    report.mKarmaQueryReport.mKarmaQueryResult.mException = queryResult.mException;
                    break;
                }
            }

            switch (queryResult.mOutcome)
            {
                case OK: {
                    retry = false;
                }
                break;
                case CANCELLED:
                case INITIALIZATION_FAILED:
                    retry = false;
                    break;
                // Retries only when a helper exists and allows it. Each retry sets the delay from
                // minDelay before waiting, and doRetryDelay's result decides whether to go on.
                case EXPIRED:
                {
                    retry = (retryHelper != null ? true : false);
                    if (!retry)
                    {
                        break;
                    }
                    if (!retryHelper.shouldRetry())
                    {
                        retry = false;
                        break;
                    }
                    flowState = (flowCounter + 33) % 128;
                    retryHelper.setNextDelay(minDelay);
                    minDelay = minDelay * 2;
                    mRetryHelper = retryHelper;
                    retry = retryHelper.doRetryDelay();
                    mRetryHelper = null;
                }
                break;
                // These retry with whatever delay the helper already holds. For no network, that
                // is the 300 set above.
                case ERROR:
                case ERROR_TIMEOUT:
                case AUTHENTICATION_TIMEOUT:
                case ERROR_NO_NETWORK:
                {
                    retry = (retryHelper != null ? true : false);
                    if (!retry)
                    {
                        break;
                    }
                    if (!retryHelper.shouldRetry())
                    {
                        retry = false;
                        break;
                    }
                    flowCounter = (flowState + 61) % 128;
                    mRetryHelper = retryHelper;
                    retry = retryHelper.doRetryDelay();
                    mRetryHelper = null;
                }
                break;
                // Other outcomes leave retry true, so the loop queries again without a delay.
                default:
                    break;
            }
        }

        // Fails here if the verdict has no result, before it is logged.
        verdict.mResult.name();
        ReleaseLogger.logInfo("[KarmaScan] Result: " + verdict.mResult + " " + verdict.mCleanMethod + " (" + sf.getFileSha1() + ")");

        // A cancel seen at the end replaces any result, including a final verdict.
        return isCancelled() ? ScanResultInternal.CANCELLED : res;
    }

    /**
     * Follows scanFile with these differences: it queries URL reputation and records categories
     * from the first entry after each query and on a cached final verdict. It marks the content
     * for mind use when the query asks, tags the report as URLSCAN, and ends on EXPIRED with
     * AUTHENTICATION_ERROR instead of retrying.
     */
    public ScanResultInternal scanURL(
        ScannableContent sfc,
        Infection infection,
        RetryHelper retryHelper,
        FileScanReport report)
    {

        setCancelled(false);

        ScanResultInternal res = ScanResultInternal.UNKNOWN;
        KarmaQueryResult queryResult;
        boolean retry = true;

        Verdict verdict = new DecisionEngine.Verdict(ScanResultInternal.UNKNOWN, CleanMethod.NORMAL);

        report.mMethod = CleanMethod.NORMAL;

        DecisionEngine.KarmaAvailable = true;
        List<ReputationResult> karmaResult = DecisionEngine.getReputationResultSet(sfc);
        if (karmaResult.isEmpty()) {
            return res;
        }

        if (PersistentStorage.getInstance().getBooleanSetting("ULSETT_z2"))
        {
            mKarmaReputationChecker.getCachedReputation(karmaResult);

            verdict = DecisionEngine.makeReputationVerdict(sfc, karmaResult, infection);
            // Fails early when the cached verdict has no result, as in scanFile.
            verdict.mResult.name();
        }
        if (!DecisionEngine.isFinalVerdict(verdict.mResult)) {

            retry = !isCancelled();
            ReleaseLogger.logInfo("[KarmaScan] Init state: " + verdict.mResult + " " + verdict.mCleanMethod);
            flowCounter = (flowState + 35) % 128;
            while (retry)
            {
                boolean hasNetwork = mNetworkStatusMonitor.isNetworkAvailable(ScanManagerImpl.getContext());
                if (hasNetwork)
                {
                    if (isCancelled())
                    {
                        flowCounter = (flowState + 119) % 128;
                        return ScanResultInternal.CANCELLED;
                    }
                    queryResult = mKarmaReputationChecker.getURLReputation(karmaResult);

                    // get(0) is within range because an empty entry list returned above.
                    sfc.setCategories(karmaResult.get(0).mCategories);
                    mCategories = DecisionEngine.parseKarmaCategories(karmaResult.get(0).mCategories);

                    QueryOutcome outcome = queryResult.mOutcome;
                    if (outcome != QueryOutcome.OK)
                    {
                        String logLine = String.format(Locale.ENGLISH, "[KarmaScan] Error: %s %d", outcome.toString(), Integer.valueOf(queryResult.mException));
                        ReleaseLogger.logInfo(logLine);
                    }

                    report.addKarmaQueryReport(queryResult.mOutcome.ordinal(), queryResult.mRTT, queryResult.mLastReceived);
                    report.mKarmaQueryReport.mScanType = KarmaQueryReport.KarmaScanType.URLSCAN;

                    verdict = DecisionEngine.makeReputationVerdict(sfc, karmaResult, infection);

                    if (DecisionEngine.isFinalVerdict(verdict.mResult))
                    {
                        report.mMethod = verdict.mCleanMethod;
                        report.mKarmaQueryReport.mKarmaQueryResult = queryResult;
                        fillReport(report, verdict, false);
                        res = verdict.mResult;
                        break;
                    }

                    if (queryResult.mException != 0)
                    {
                        report.mKarmaQueryReport.mKarmaQueryResult.mException = queryResult.mException;
                        flowState = (flowCounter + 61) % 128;
                        break;
                    }
                    // Reached only when the verdict is not final and the query reported no
                    // exception code.
                    if (queryResult.mUseMind)
                    {
                        sfc.setUseMind();
                    }

                }
                else
                {

                    queryResult = new KarmaQueryResult();
                    queryResult.mOutcome = QueryOutcome.ERROR_NO_NETWORK;
                    if (null != retryHelper)
                    {
                        int next = flowState + 87;
                        flowCounter = next % 128;
                        // The delay is 10390 when next is even and 300 otherwise. With flowState
                        // even, as noted at the counter fields, next is odd and the delay is 300.
                        retryHelper.setNextDelay(next % 2 == 0 ? 10390 : 300);
                    }
                }
                switch (queryResult.mOutcome)
                {
                    case OK:
                        retry = false;
                        break;
                    case CANCELLED:
                    case INITIALIZATION_FAILED:
                        retry = false;
                        break;
                    case EXPIRED:
                        // Unlike scanFile, an expired result is not retried here.
                        res = ScanResultInternal.AUTHENTICATION_ERROR;
                        retry = false;
                        break;

                    case ERROR:
                    case ERROR_TIMEOUT:
                    case AUTHENTICATION_TIMEOUT:
                    case ERROR_NO_NETWORK:
                        retry = (retryHelper != null ? true : false);
                        if (!retry)
                        {
                            break;
                        }
                        if (!retryHelper.shouldRetry())
                        {
                            retry = false;
                            break;
                        }

                        // Set only for the duration of the delay, so cancelScan can interrupt it.
                        mRetryHelper = retryHelper;
                        retry = retryHelper.doRetryDelay();
                        mRetryHelper = null;
                        break;
                    default:
                        break;
                }
            }


            verdict.mResult.name();
            ReleaseLogger.logInfo("[KarmaScan] URL result: " + verdict.mResult + " " + verdict.mCleanMethod);
        }
        else // the cached verdict is final, so no query is made
        {
            // Categories are recorded on the cached path as well, so getCategories reflects this
            // URL either way.
            sfc.setCategories(karmaResult.get(0).mCategories);
            mCategories = DecisionEngine.parseKarmaCategories(karmaResult.get(0).mCategories);

            fillReport(report, verdict, true);
            report.mMethod = verdict.mCleanMethod;
            ScanResultInternal cachedResult = verdict.mResult;
            flowCounter = (flowState + 59) % 128;
            return cachedResult;
        }

        // A cancel seen after the loop replaces res, even when a final verdict was reached.
        if (isCancelled())
        {
            flowCounter = (flowState + 9) % 128;
            res = ScanResultInternal.CANCELLED;
        }

        return res;
    }


}
