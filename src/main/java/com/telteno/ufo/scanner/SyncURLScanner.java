/*
 * Answers URL reputation queries synchronously. A URL is first checked by a Karma scan. If Doorman
 * lists a Mind scan address and the Karma verdict is unknown, partial or an error, the URL is also
 * checked by a Mind scan. The final internal verdict becomes an integer state in a
 * SyncURLScanResult, together with the assigned categories. False-positive reports are also sent
 * to Mind. One RetryHelper is shared by these calls and reset before each Mind request, and a
 * static initializer derives LOG_TAG through a block decoding routine whose helpers are looked up
 * reflectively and cached.
 */
package com.telteno.ufo.scanner;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ufo.Infection;
import com.telteno.ufo.PersistentStorage;
import com.telteno.ufo.ScanManagerImpl;
import com.telteno.ufo.ScanManagerImpl.ScanResultInternal;
import com.telteno.ufo.SyncURLScanResult;
import com.telteno.ufo.doorman.ServiceConnectionParameterFactory;
import com.telteno.ufo.doorman.ServiceConnectionParameters;
import com.telteno.ufo.doorman.UltralightAuthNetworkException;
import com.telteno.ufo.doorman.UltralightAuthenticationException;
import com.telteno.ufo.karma.KarmaReputation;
import com.telteno.ufo.karma.KarmaReputationChecker;
import com.telteno.ufo.karma.KarmaScan;
import com.telteno.ufo.mind.MindScanURL;
import com.telteno.ufo.telemetry.FileScanReport;
import com.telteno.ufo.telemetry.TelemetryStorage;
import com.telteno.ufo.util.FileTypeDetectionUtility;
import com.telteno.ufo.util.ReleaseLogger;

import app.core.CipherState;
import app.core.ReflectionCache;

import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Utility scanner that performs the Url Reputation based on Doorman, Karma and 
 * Mind reputation URL scanning.
 */
public class SyncURLScanner {

    /**
     * Retry state shared by the Karma and Mind scans.
     */
    private final RetryHelper mRetryHelper;

    /**
     * Runs the first reputation pass in scanURL; its categories are returned unless a Mind scan
     * replaces them.
     */
    private final KarmaScan mKarmaScanner;
    /**
     * Second reputation pass, used only when isMindAvailable is true; it also sends false-positive
     * reports and supplies the TTL for a successful report.
     */
    private final MindScanURL mMindScanURL;
    /**
     * Package-private and not final; in the shown code it is read only by isMindAvailable, to look
     * up the "scan" service address.
     */
    ServiceConnectionParameters mDoorman;
    /**
     * Read once per scan for the boolean setting that scanURL passes to the Mind scan.
     */
    private final PersistentStorage mPersistanceStorage;
    
    /**
     * Default constructor.
     */
    public SyncURLScanner(){
        // The helper is created first because the Karma connection parameters below are built with
        // it.
        mRetryHelper = new RetryHelper();
        // The Karma checker gets its own connection parameters, built with the shared RetryHelper
        // and a true flag.
        mKarmaScanner = new KarmaScan(new KarmaReputationChecker(ServiceConnectionParameterFactory.createInstance(mRetryHelper, true),
                                                                 new KarmaReputation()));
        // Mind and mDoorman each get the result of a separate no-argument createInstance() call.
        mMindScanURL = new MindScanURL(ServiceConnectionParameterFactory.createInstance());
        mDoorman = ServiceConnectionParameterFactory.createInstance();
        mPersistanceStorage = PersistentStorage.getInstance();
    }

    /** 
     * Constructor with injected dependencies.
     * @param doorman Doorman service connection parameters
     * @param retryHelper Retry state shared by the scans
     * @param karmaCheck Karma reputation checker
     * @param persistanceStorage Settings storage
     */
    public SyncURLScanner(ServiceConnectionParameters doorman, RetryHelper retryHelper, KarmaReputationChecker karmaCheck, PersistentStorage persistanceStorage) {
        // Unlike the default constructor, Mind here is built on the same injected doorman that
        // isMindAvailable queries.
        mRetryHelper = retryHelper;
        mDoorman = doorman;
        // The injected checker is wrapped here, so Karma uses whatever connection parameters the
        // checker was built with.
        mKarmaScanner = new KarmaScan(karmaCheck);
        mMindScanURL = new MindScanURL(doorman);
        mPersistanceStorage = persistanceStorage;
    }

    /** 
     * Constructor with injected dependencies.
     * @param doorman Doorman service connection parameters
     * @param retryHelper Retry state shared by the scans
     * @param karma Karma scanner
     * @param mind Mind URL scanner
     * @param persistanceStorage Settings storage
     */
    public SyncURLScanner(ServiceConnectionParameters doorman, RetryHelper retryHelper, KarmaScan karma, MindScanURL mind, PersistentStorage persistanceStorage) {
        // Every collaborator is injected as is, so the Karma and Mind scanners need not share the
        // doorman passed here.
        mDoorman = doorman;
        mRetryHelper = retryHelper;
        mKarmaScanner = karma;
        mMindScanURL = mind;
        mPersistanceStorage = persistanceStorage;
    }

    /**
     * Byte table read by decodeBytes as a sequence of deltas, starting three places past the
     * computed start offset.
     */
    public static final byte[] encodedBytes = {};
    public static final int shiftAmount = 13;
    /**
     * Key material for decodeString; it must be set by initKeyTable before decodeString runs,
     * because decodeString reads it without a null check on its length path.
     */
    private static int[] keyTable;
    static {
        // Must come before the decodeString call, which copies and transforms keyTable.
        initKeyTable();
        long callCount = SystemClock.currentThreadTimeMillis();
        Object[] output = new Object[1];
        // The requested length is 13 plus the sign (-1, 0 or 1) of the thread CPU time, so it is
        // normally 14; a negative count would make decodeString fail when it truncates its output.
        decodeString((callCount < -1L ? -1 : (callCount == -1L ? 0 : 1)) + 13, new int[]{}, output);
        // Interned so the shared String instance is kept as the constant tag.
        LOG_TAG = ((String) output[0]).intern();
    }
    static void initKeyTable() {
        keyTable = new int[]{};
    }

    /**
     * Builds a method name for reflective lookups from the encoded byte table.
     */
    private static void decodeBytes(short lengthSeed, short offsetSeed, short valueSeed, Object[] output) {
        // With a seed of 0 the length is one, so the loop below writes the starting value once and
        // returns without reading the table.
        int length = 1 - lengthSeed * 3;
        int inIndex = 3 - offsetSeed * 3;
        int keyOffset = 111 - valueSeed;
        byte[] decodeTable = encodedBytes;
        byte[] outputBytes = new byte[length];
        int lastIndex = length - 1;
        int count = 0;
        if (decodeTable == null) {
            // Only reached with a null table, where any length above one would fail at the first
            // table read.
            keyOffset = lastIndex + keyOffset;
        }
        while (true) {
            // Each output byte is a running sum: the first is the starting value, and each later
            // one adds the next table delta, wrapping to a byte.
            outputBytes[count] = (byte) keyOffset;
            int nextCount = count + 1;
            if (count == lastIndex) {
                // The hibyte constructor sets each char's high byte to zero, so each byte maps to
                // one char from 0 to 255.
                output[0] = new String(outputBytes, 0);
                return;
            }
            inIndex++;
            byte delta = decodeTable[inIndex];
            count = nextCount;
            keyOffset += delta;
        }
    }

    /**
     * Decodes a string from packed block data using the key table.
     */
    private static void decodeString(int length, int[] encoded, Object[] output) {
        if (encoded.length == 0) { output[0] = ""; return; } // nothing to decode: the table is empty
        try {
            CipherState a = new CipherState();
            char[] b = new char[4];
            char[] c = new char[encoded.length * 2];
            // Each key is passed through a cached static int-to-int method before use. The class
            // is resolved by ReflectionCache.loadClass from arguments built out of platform calls
            // folded to -1, 0 or 1, and the method name comes from decodeBytes.
            int[] sizingKeys = keyTable;
            if (sizingKeys != null) {
                int keyCount = sizingKeys.length;
                int[] transformed = new int[keyCount];
                for (int index = 0; index < keyCount; index++) {
                    int key = sizingKeys[index];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methods.get(1187083214);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class<?> type = (Class<?>) ReflectionCache.loadClass((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) + 4,
                                    15 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (char) Color.alpha(0));
                            Object[] methodName = new Object[1];
                            decodeBytes((byte) 0, (byte) 0, (byte) 1, methodName);
                            method = type.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methods.put(1187083214, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            // Rethrowing the cause unwraps the InvocationTargetException from
                            // Method.invoke, so the outer handler sees the helper's own failure.
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[index] = value;
                }
                sizingKeys = transformed;
            }
            // The working table's length comes from the first transformed copy, but its contents
            // come from the second one below; the two must have equal length or the arraycopy
            // fails.
            int keyLength = sizingKeys.length;
            int[] heapKeyTable = new int[keyLength];
            int[] sourceKeys = keyTable;
            if (sourceKeys != null) {
                int keyCount = sourceKeys.length;
                int[] transformed = new int[keyCount];
                for (int index = 0; index < keyCount; index++) {
                    int key = sourceKeys[index];
                    int value;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methods.get(1187083214);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int first = 6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            int second = 15 - KeyEvent.getDeadChar(0, 0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(first, second,
                                    (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                            Object[] methodName = new Object[1];
                            decodeBytes((byte) 0, (byte) 0, (byte) 1, methodName);
                            method = type.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methods.put(1187083214, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[index] = value;
                }
                sourceKeys = transformed;
            }
            System.arraycopy(sourceKeys, 0, heapKeyTable, 0, keyLength);
            a.blockIndex = 0;
            // Nothing in this loop advances blockIndex itself. The state object is handed to the
            // reflective calls below, so the loop ends only when those calls move blockIndex past
            // the end of the encoded data.
            while (a.blockIndex < encoded.length) {
                // Each block is two ints, split into four 16-bit chars and reassembled into the
                // left and right halves.
                b[0] = (char) (encoded[a.blockIndex] >> 16);
                b[1] = (char) encoded[a.blockIndex];
                b[2] = (char) (encoded[a.blockIndex + 1] >> 16);
                b[3] = (char) encoded[a.blockIndex + 1];
                a.left = (b[0] << 16) + b[1];
                a.right = (b[2] << 16) + b[3];
                CipherState.expandKey(heapKeyTable);
                // Sixteen rounds: the left half is XORed with that round's key and mixed by
                // roundFunction, a cached four-argument method produces the new right half, and
                // the old right half becomes the new left.
                for (int round = 0; round < 16; ++round) {
                    a.left ^= heapKeyTable[round];
                    int mixed = CipherState.roundFunction(a.left);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = a;
                        args[2] = a;
                        args[1] = mixed;
                        args[0] = a;
                        Object method = ReflectionCache.methods.get(1133744704);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 5,
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 5,
                                    (char) (ViewConfiguration.getTapTimeout() >> 16)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(1133744704, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    a.left = a.right;
                    a.right = value;
                }
                // After the rounds, the halves are swapped back and whitened with keys 16 and 17,
                // so the key table needs at least 18 entries.
                int tmp = a.left;
                a.left = a.right;
                a.right = tmp;
                a.right ^= heapKeyTable[16];
                a.left ^= heapKeyTable[17];
                b[0] = (char) (a.left >>> 16);
                b[1] = (char) a.left;
                b[2] = (char) (a.right >>> 16);
                b[3] = (char) a.right;
                CipherState.expandKey(heapKeyTable);
                // Each block fills four chars at twice its block index, which is why c holds two
                // chars per encoded int.
                c[2 * a.blockIndex] = b[0];
                c[2 * a.blockIndex + 1] = b[1];
                c[2 * a.blockIndex + 2] = b[2];
                c[2 * a.blockIndex + 3] = b[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = a;
                    args[0] = a;
                    // A cached two-argument method receives the state after each block; its name
                    // comes from decodeBytes with a value seed of 0.
                    Object method = ReflectionCache.methods.get(-2091407144);
                    if (method == null) {
                        int first = 5 - View.resolveSize(0, 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(first,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15,
                                (char) (TextUtils.indexOf("", '0') + 1));
                        Object[] methodName = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 0, methodName);
                        method = type.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-2091407144, method);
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
            // The decoded chars are truncated to the requested length, so a length above c.length
            // throws.
            output[0] = new String(c, 0, length);
        } catch (Throwable thrown) {
            // Checked failures from the reflective calls are rethrown unchanged but undeclared.
            throw sneakyThrow(thrown);
        }
    }
    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown as is. The
     * RuntimeException return type lets callers write "throw sneakyThrow(t)" so the compiler sees
     * that the method ends.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
    /**
     * Blank final assigned in the static initializer above, which runs when the class is loaded.
     */
    private static final String LOG_TAG;
                
    /**
     * Reports a URL as a false positive to Mind.
     * 
     * @param url URL that was wrongly reported.
     * @param rep Reputation information sent with the report.
     * @param falsePositiveTime Time of the false positive in milliseconds.
     * @return SyncURLScanResult object containing the result of reporting.
     */
    public SyncURLScanResult reportURL(String url, String rep, long falsePositiveTime) {
        ReleaseLogger.logInfo("Sending FP report.");
        // An invalid URL returns state 5 with an empty category list, without contacting Mind.
        if (!(FileTypeDetectionUtility.isURL(url))) {
            ReleaseLogger.logInfo("Sending FP: Invalid URL.");
            SyncURLScanResult result = new SyncURLScanResult(5, new ArrayList<String>());
            return result;
        }
        // Default outcome is state 5, the same state createResult uses for ERROR. It is kept when
        // Mind is unavailable or the report fails.
        SyncURLScanResult result = new SyncURLScanResult(5);
        if (isMindAvailable()) {
            // Resetting clears retry state left by earlier scans, so the report starts with fresh
            // retries.
            mRetryHelper.reset();
            boolean reported = mMindScanURL.reportFalsePositive(url, rep, new Date(falsePositiveTime));
            ReleaseLogger.logInfo("Sending FP: report sent successfully " + reported);
            if (reported) {
                // Only a successful report yields state 1, together with the TTL Mind returned for
                // it.
                result = new SyncURLScanResult(1, mMindScanURL.getTTL());
            }
        } else {
            ReleaseLogger.logInfo("Sending FP: Mind is not enabled.");
        }
        return result;
    }

     /**
     * Scans the url using Karma and Mind scanners if necessary and returns the 
     * result.
     *
     * @param url URL to be scanned for malicious content.
     * @return SyncURLScanResult object containing the result of scanning.
     */
    public SyncURLScanResult scanURL(String url){
        // Two checks are needed: isURL may accept text that java.net.URL still rejects, and both
        // failures return state 5 with an empty list.
        if (!(FileTypeDetectionUtility.isURL(url))) {
            SyncURLScanResult result = new SyncURLScanResult(5, new ArrayList<String>());
            return result;
        }
        URL newUrl = null;
        try {
            newUrl = new URL(url);
        } catch (MalformedURLException mue) {
            return new SyncURLScanResult(5, new ArrayList<String>());
        }

        // One Infection record and one telemetry report are shared by the Karma and Mind passes,
        // so a Mind scan adds to what Karma recorded.
        Infection informationKarma = new Infection(url, null, false);
        FileScanReport report = new FileScanReport(FileScanReport.ScanType.API_CALL);

        ScannableContent toScan = new ScannableContent(newUrl);
        ScanResultInternal scanResult = mKarmaScanner.scanURL(toScan, informationKarma, mRetryHelper, report);
        mKarmaScanner.fillDoormanReport(report); // Karma scan can return Doorman report
        // These categories are returned unless a Mind scan replaces them below.
        List<String> pua = mKarmaScanner.getCategories();

        ReleaseLogger.logInfo("[SyncURLScanner] Reputation result: " + toScan 
                                    + " source: Karma");

        // Early exits: EXPIRED records telemetry and returns state 5, no network returns 5 without
        // telemetry, and an authentication error returns 8. Mind is never asked in these cases.
        if(scanResult == ScanResultInternal.EXPIRED){
            TelemetryStorage.getInstance(ScanManagerImpl.getContext()).fileScanDone(report);
            return new SyncURLScanResult(5, pua);
        } else if (scanResult == ScanResultInternal.ERROR_NO_NETWORK){
            return new SyncURLScanResult(5, pua);
        } else if (scanResult == ScanResultInternal.AUTHENTICATION_ERROR) {
            return new SyncURLScanResult(8, pua);
        }

        // The setting is read before Mind is known to be needed, and it is used only as an
        // argument to the Mind scan.
        boolean pidEnabled = mPersistanceStorage.getBooleanSetting("ULSETT_a4");

        boolean allow_mind;
        if(isMindAvailable()){
            // Even with Mind available, the scanned content can opt out, and the Karma verdict
            // then stands.
            allow_mind = toScan.useMind();
            if(!(allow_mind))
            {
                return createResult(scanResult, pua);
            }
            boolean require_mind_scan;
            if(isMindScanRequired(scanResult)){
                require_mind_scan = true;
            } else{
                require_mind_scan = false;
            }
            
            // For example, a Karma result of UNKNOWN with Mind available and allowed is replaced
            // by the Mind verdict. If Mind returns INFECTED, createResult yields state 2 with
            // Mind's categories.
            if(require_mind_scan){
                // Reset so that retries spent during the Karma pass do not count against the Mind
                // request.
                mRetryHelper.reset();
                scanResult = mMindScanURL.scanURL(toScan, informationKarma, mRetryHelper, pidEnabled, report, "scan");
                pua = mMindScanURL.getCategories();
                mMindScanURL.fillDoormanReport(report);
            }
        }
        return createResult(scanResult, pua);
    }


    /**
     * Creates SyncURLScanResult object containing the result of scanning.
     *
     * @param scanResult ScanResultInternal object, reputation result of scanning.
     * @param pua the assigned categories.
     * @return The SyncURLScanResult object containing a status of reputation
     * checking and the assigned categories.
     */
    private SyncURLScanResult createResult(ScanResultInternal scanResult, List<String> pua) {
        int state;
        // Each verdict maps to a fixed state: INFECTED 2, INFECTED_PUA 3, ERROR_NO_NETWORK and
        // ERROR 5, WHITELISTED 7, UNKNOWN and UNKNOWN_PARTIAL 0, UNKNOWN_SKIPPED 6. Any other
        // verdict falls to 1, which includes one returned by the Mind pass.
        switch (scanResult) {
            case INFECTED:
                state = 2;
                return new SyncURLScanResult(state, pua);
            case INFECTED_PUA:
                state = 3;
                return new SyncURLScanResult(state, pua);
            case ERROR_NO_NETWORK:
            case ERROR:
                state = 5;
                return new SyncURLScanResult(state, pua);
            case WHITELISTED:
                state = 7;
                return new SyncURLScanResult(state, pua);
            case UNKNOWN:
            case UNKNOWN_PARTIAL:
                state = 0;
                return new SyncURLScanResult(state, pua);
            case UNKNOWN_SKIPPED:
                state = 6;
                return new SyncURLScanResult(state, pua);
            default:
                state = 1;
                return new SyncURLScanResult(state, pua);
        }
    }

   /**
     * Checks if Doorman provides an address for the Mind scan service.
     * @return True if Mind is available, False otherwise.
     */
    private boolean isMindAvailable(){
        boolean result = false;
        try {
            // Mind counts as available only when Doorman returns a non-null, non-empty address for
            // the "scan" service; the same "scan" key is passed to the Mind scan.
            String mindAddress = mDoorman.getServiceAddress("scan", ""); 
            if (mindAddress != null && !mindAddress.isEmpty()){
                result = true;
            }
        } catch (UltralightAuthenticationException uae) {
            result = false;
        } catch (UltralightAuthNetworkException uane) {
            result = false;
        }
        return result;
    }

    /**
     * Checks if the result of scanning performed by Karma requires additional
     * scanning by Mind.
     *
     * @param result ScanResultInternal object.
     * @return True if a request to Mind is required.
     */
    private boolean isMindScanRequired(ScanResultInternal result) {
        // Only inconclusive Karma verdicts (UNKNOWN, UNKNOWN_PARTIAL or ERROR) justify asking
        // Mind. A definite verdict such as INFECTED or WHITELISTED is returned as is.
        switch (result) {
            case UNKNOWN:
            case UNKNOWN_PARTIAL:
            case ERROR:
                return true;
            default:
                return false;
        }
    }
}
