/*
 * Turns reputation lookups into scan verdicts for files, APKs and URLs. getScannableFile picks how
 * a file on disk is wrapped, and getReputationResultSet builds the ordered list of hashes or URL
 * parts to look up. makeReputationVerdict and makeVerdictForFile then read the reputation number
 * held by each entry and map it to a Verdict, a scan result paired with a clean method. isBlock,
 * isPrompt and isClean classify those numbers, and fillInfectionData writes a name and type into
 * the Infection. Most methods rewrite the shared counters cycleA and cycleB, and several
 * thresholds depend on their parity, so some classifications depend on which calls came before.
 */
package com.telteno.ufo.scanner;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telteno.ufo.Infection;
import com.telteno.ufo.PersistentStorage;
import com.telteno.ufo.ScanManagerImpl;
import com.telteno.ufo.karma.ReputationResult;
import com.telteno.ufo.precognition.PrecognitionRule;
import com.telteno.ufo.util.FileTypeDetectionUtility;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.core.DecodeState;
import app.core.ReflectionCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DecisionEngine
{
    /**
     * LOG_TAG is assigned once in the static block from decodeString's output; keySeed is fixed at
     * 114 there.
     */
    private static final String LOG_TAG; public static final int keySeed;
    private static final String PERMISSION_START_STRING = "android.permission.";
    /**
     * Reputation codes the verdict methods compare against. 2 marks a trusted certificate, 0 is
     * what a trusted result on a non-certificate hash is rewritten to, and 101 selects the _101
     * clean method.
     */
    private static final int KARMA_RESPONSE_DEFAULT_CLEAN = 0;
    private static final int KARMA_RESPONSE_TRUSTED = 2;
    private static final int KARMA_RESPONSE_NOT_DETECTED = 101;
    /**
     * Fallback infection names used by fillInfectionData when the lookup supplies no usable name;
     * malware and PUA verdicts each get their own template.
     */
    private static final String INFNAME_LOCAL_TEMPLATE_MALWARE = "Trojan:Android/Generic.[sha1]!Online";
    private static final String INFNAME_LOCAL_TEMPLATE_PUA = "Application:Android/Generic.[sha1]!Online";
    private static final String INFNAME_SHA1_MARKUP_REGEX = "";
    private static final String INFNAME_GENERIC_MARKUP_REGEX = "";
    /**
     * Upper bound on entries in an APK's result set; every add in getReputationResultSetForAPK is
     * preceded by a size check against it.
     */
    private static final int MAX_HASHES = 512;
    public static final byte[] encodedBytes = new byte[0];
    /**
     * cycleA and cycleB are rewritten as (other + constant) % 128 by nearly every method here, and
     * some predicates choose a threshold by their parity. KarmaAvailable is a public flag that,
     * together with a stored setting, decides whether SHA-256 hashes are looked up.
     */
    private static int decodeIndexA, decodeIndexB, decodeKey, cycleA, cycleB; public static boolean KarmaAvailable;
    /**
     * Set by initDecodeState and read by decodeString to choose its input array and its character
     * table.
     */
    private static boolean decodeModeA, decodeModeB;
    private static char[] decodeTable;

    /**
     * Order matters here: the counters and the decode state must be set before decodeString runs,
     * because decodeString reads both.
     */
    static
    {
        keySeed = 114;
        decodeIndexA = 0;
        decodeIndexB = 1;
        cycleA = 0;
        cycleB = 1;
        DecisionEngine.initDecodeState();
        float complexToFloat = TypedValue.complexToFloat(0);
        int i = 127 + (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1);
        byte[] baString3 = {};
        Object[] objArray3 = new Object[1];
        // Both the int and char sources are null, so decodeString takes its early exit and LOG_TAG
        // interns whatever that exit stores.
        decodeString((int[]) null, i, (char[]) null, baString3, objArray3);
        LOG_TAG = ((String) objArray3[0]).intern();
        int i1 = cycleA + 83;
        cycleB = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * True when reputation lies between a lower bound and 100 inclusive. The lower bound is 52
     * when cycleA is odd and 90 when it is even, because the parity of cycleA + 17 picks it.
     * Example: 95 blocks in both cases, 60 blocks only when cycleA is odd, and 101 never blocks.
     */
    private static boolean isBlock(int reputation)
    {
        int i = cycleA + 17;
        cycleB = i % 128;
        int i1 = i % 2 == 0 ? 34 : 72;
        boolean flag = false;
        if ((i1 != 72 ? reputation >= 52 : reputation >= 90) && reputation <= 100)
        {
            flag = true;
        }
        else
        {
            int i2 = cycleA + 89;
            cycleB = i2 % 128;
            int i3 = i2 % 2;
        }

        return flag;
    }

    /**
     * True for results from 10 to 89 inclusive. Example: 10 and 89 prompt, 9 and 90 do not. This
     * range overlaps isBlock's range whenever isBlock uses 52 as its bound, so the order in which
     * callers test the two decides the verdict.
     */
    private static boolean isPrompt(int result)
    {
        int i = cycleA + 83;
        cycleB = i % 128;
        int i1 = i % 2;
        boolean flag = false;
        int i2 = result >= 10 ? 6 : 50;
        if (i2 == 6)
        {
            int i3 = cycleA + 81;
            cycleB = i3 % 128;
            int i4 = i3 % 2;
            int i5 = result <= 89 ? 1 : 0;
            if (i5 == 1)
            {
                flag = true;
            }

        }

        return flag;
    }

    /**
     * Must run before decodeString. With decodeModeA true, decodeString takes its byte-array
     * branch whenever it gets past the early exit.
     */
    static void initDecodeState()
    {
        DecisionEngine.decodeModeA = true;
        DecisionEngine.decodeModeB = true;
        DecisionEngine.decodeTable = new char[] {};
        DecisionEngine.decodeKey = -665952553;
    }

    /**
     * Writes its result into object3[0] instead of returning it. If the int and char sources are
     * both null it exits at once. Otherwise it maps each table character through a reflected
     * method, gets an integer offset from decodeKey through a second one, and builds output
     * characters from the source array chosen by decodeModeA and decodeModeB.
     */
    private static void decodeString(int[] iArray0, int i0, char[] caa1, byte[] baa2, Object[] object3)
    {
        if (iArray0 == null && caa1 == null) { object3[0] = ""; return; } // nothing to decode: the table is empty
        try
        {
            DecodeState dataStockDecodeString = new DecodeState();
            char[] caa2 = decodeTable;
            if (caa2 != null)
            {
                char[] caReplace = new char[caa2.length];
                for (int i = 0; i < caa2.length; ++i)
                {
                    int i3 = decodeIndexB + 37;
                    decodeIndexA = i3 % 128;
                    int i4 = i3 % 2;
                    char caChar = caa2[i];
                    try
                    {
                        // Reflected methods are cached in ReflectionCache.methodCache under a
                        // fixed integer key, so the class lookup and getMethod run only on the
                        // first call for that key.
                        Object reflectCache = ReflectionCache.methodCache.get(1301778564);
                        if (reflectCache == null) {
                            Class reflectClass = (Class) ReflectionCache.loadClass((char) View.resolveSize(0, 0), TextUtils.indexOf("", '0', 0, 0) + 6, 15 - (ViewConfiguration.getTapTimeout() >> 16));
                            byte nameByte = encodedBytes[3];
                            Object[] methodName = new Object[1];
                            decodeName(nameByte, nameByte, nameByte, methodName);
                            reflectCache = reflectClass.getMethod((String) methodName[0], new Class[] {Integer.TYPE});
                            ReflectionCache.methodCache.put(1301778564, reflectCache);
                        }
                        Object reflectResult = ((Method) reflectCache).invoke(null, new Object [] {Integer.valueOf(caChar)});
                        caReplace[i] = ((Character) reflectResult).charValue();
                    }
                    catch (Throwable throwable)
                    {
                        // Failures from the reflected call are unwrapped to their cause, the
                        // target exception when invoke wraps one, so callers see the underlying
                        // error rather than the reflection wrapper.
                        Throwable targetException = throwable.getCause();
                        if (targetException == null) {
                            throw throwable;
                        }
                        throw targetException;
                    }
                }
                caa2 = caReplace;
            }
            // The offset reflectResult is subtracted from every table character picked below.
            int i5 = decodeKey;
            int reflectResult;
            try
            {
                Object reflectCache = ReflectionCache.methodCache.get(1101344716);
                if (reflectCache == null) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    reflectCache = ((Class) ReflectionCache.loadClass((char) (9521 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1)), 5 - TextUtils.indexOf("", "", 0, 0), MotionEvent.axisFromString("") + 1)).getMethod("", new Class[] {Integer.TYPE});
                    ReflectionCache.methodCache.put(1101344716, reflectCache);
                }
                reflectResult = (Integer) ((Method) reflectCache).invoke(null, new Object [] {Integer.valueOf(i5)});
            }
            catch (Throwable throwable)
            {
                Throwable targetException = throwable.getCause();
                if (targetException == null) {
                    throw throwable;
                }
                throw targetException;
            }
            // decodeModeA true selects the byte-array branch. Otherwise decodeModeB true selects
            // the char-array branch and false selects the int-array branch.
            int i6 = decodeModeA ? 22 : 41;
            if (i6 == 41)
            {
                int i8;
                if (decodeModeB)
                {
                    i8 = 76;
                }
                else
                {
                    i8 = 94;
                }
                if (i8 == 76)
                {
                    int i11 = decodeIndexA + 59;
                    decodeIndexB = i11 % 128;
                    char[] caReplace;
                    if ((i11 % 2 == 0 ? 53 : 54) != 54)
                    {
                        dataStockDecodeString.length = caa1.length;
                        caReplace = new char[dataStockDecodeString.length];
                        dataStockDecodeString.index = 1;
                    }
                    else
                    {
                        dataStockDecodeString.length = caa1.length;
                        caReplace = new char[dataStockDecodeString.length];
                        dataStockDecodeString.index = 0;
                    }
                    int i12 = decodeIndexA + 33;
                    decodeIndexB = i12 % 128;
                    int i13 = i12 % 2;
                    // The loop body never increments index itself. On each pass the DecodeState
                    // object is handed to the reflected method.
                    for (; (dataStockDecodeString.index < dataStockDecodeString.length ? 82 : 93) != 93;)
                    {
                        // The source is read from its end, so output position k uses source
                        // element length-1-k. That element minus i0 indexes the mapped table.
                        caReplace[dataStockDecodeString.index] = (char) (caa2[(caa1[(dataStockDecodeString.length - 1 - dataStockDecodeString.index)] - i0)] - reflectResult);
                        try
                        {
                            Object reflectCache = ReflectionCache.methodCache.get(832420318);
                            if (reflectCache == null) {
                                char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class reflectClass = (Class) ReflectionCache.loadClass(classKey, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 4, TextUtils.indexOf("", '0', 0) + 16);
                                byte nameByte = encodedBytes[3];
                                Object[] methodName = new Object[1];
                                decodeName(nameByte, nameByte, (byte) (nameByte + 1), methodName);
                                reflectCache = reflectClass.getMethod((String) methodName[0], new Class[] {Object.class, Object.class});
                                ReflectionCache.methodCache.put(832420318, reflectCache);
                            }
                            ((Method) reflectCache).invoke(null, new Object [] {dataStockDecodeString, dataStockDecodeString});
                        }
                        catch (Throwable throwable)
                        {
                            Throwable targetException = throwable.getCause();
                            if (targetException == null) {
                                throw throwable;
                            }
                            throw targetException;
                        }
                    }
                    object3[0] = new String(caReplace);
                    return;
                }
                // The int-array branch advances index directly, one per output character, and
                // reads the source in reverse the same way.
                dataStockDecodeString.length = iArray0.length;
                char[] caReplace = new char[dataStockDecodeString.length];
                dataStockDecodeString.index = 0;
                for (; (dataStockDecodeString.index < dataStockDecodeString.length ? 1 : 0) != 0;)
                {
                    caReplace[dataStockDecodeString.index] = (char) (caa2[(iArray0[(dataStockDecodeString.length - 1 - dataStockDecodeString.index)] - i0)] - reflectResult);
                    dataStockDecodeString.index = dataStockDecodeString.index + 1;
                    int i14 = decodeIndexA + 45;
                    decodeIndexB = i14 % 128;
                    int i15 = i14 % 2;
                }
                object3[0] = new String(caReplace);
                return;
            }
            // Unlike the other two branches, the byte-array branch adds i0 to the source value
            // before indexing the table.
            int i7 = decodeIndexA + 77;
            decodeIndexB = i7 % 128;
            int i9 = i7 % 2;
            dataStockDecodeString.length = baa2.length;
            char[] caReplace = new char[dataStockDecodeString.length];
            dataStockDecodeString.index = 0;
            for (; dataStockDecodeString.index < dataStockDecodeString.length;)
            {
                caReplace[dataStockDecodeString.index] = (char) (caa2[(baa2[(dataStockDecodeString.length - 1 - dataStockDecodeString.index)] + i0)] - reflectResult);
                try
                {
                    Object reflectCache = ReflectionCache.methodCache.get(832420318);
                    if (reflectCache == null) {
                        Class reflectClass = (Class) ReflectionCache.loadClass((char) (Color.rgb(0, 0, 0) + 16777216), 5 - Color.argb(0, 0, 0, 0), (ViewConfiguration.getEdgeSlop() >> 16) + 15);
                        byte nameByte = encodedBytes[3];
                        Object[] methodName = new Object[1];
                        decodeName(nameByte, nameByte, (byte) (nameByte + 1), methodName);
                        reflectCache = reflectClass.getMethod((String) methodName[0], new Class[] {Object.class, Object.class});
                        ReflectionCache.methodCache.put(832420318, reflectCache);
                    }
                    ((Method) reflectCache).invoke(null, new Object [] {dataStockDecodeString, dataStockDecodeString});
                }
                catch (Throwable throwable)
                {
                    Throwable targetException = throwable.getCause();
                    if (targetException == null) {
                        throw throwable;
                    }
                    throw targetException;
                }
            }
            object3[0] = new String(caReplace);
        }
        catch (Throwable throwable)
        {
            // Passes any throwable on unchanged, including checked ones, since the method declares
            // none.
            throw rethrow(throwable);
        }
    }

    /**
     * Produces a string of b*4+1 bytes. The first byte comes from c, and each later byte adds the
     * next element of encodedBytes, starting after position 3-a*3, to a running sum.
     */
    private static void decodeName(int a, int b, short c, Object[] object)
    {
        int k = b*4 + 1;
        byte[] bytes = new byte[k];
        int m = 3-a*3;
        int n = 116-c*3;
        byte[] encodedBytes = DecisionEngine.encodedBytes;
        k-=1;
        a = -1;
        if (encodedBytes == null) {
            n+=m;
        }
        for (;;) {
            bytes[++a]=(byte)n;
            if (a==k) break;
            n+=encodedBytes[++m];
        }
        // The deprecated String(byte[], int hibyte) constructor with hibyte 0 turns each byte into
        // a char whose high byte is zero.
        object[0] = new String(bytes, 0);
    }

    /**
     * True for 101, or for results from 0 up to a bound chosen by parity. When cycleB is even the
     * bound is 65, when odd it is 9. This method also rewrites cycleA. Example: 5 is always clean,
     * 40 only when cycleB is even, and -1 or 150 never.
     */
    private static boolean isClean(int result)
    {
        boolean flag = false;
        if (result >= 0)
        {
            int i1 = cycleB + 105;
            cycleA = i1 % 128;
            if (i1 % 2 != 0 ? result <= 65 : result <= 9)
            {
                int i3 = cycleA + 105;
                cycleB = i3 % 128;
                int i4 = i3 % 2;
                return true;
            }

        }

        // 101 counts as clean regardless of parity; callers turn it into the _101 clean method.
        if (result == 101)
        {
            int i5 = cycleA + 105;
            cycleB = i5 % 128;
            int i6 = i5 % 2;
            flag = true;
        }

        return flag;
    }

    //---Information getters
    private static String getComparablePermissionString(String permission)
    {
        int i = cycleB + 13;
        cycleA = i % 128;
        int j = i % 2;
        // Brings a permission to the form used for pattern matching in isTrustedCert: lowercase in
        // the default locale, with the "android.permission." prefix removed when present. Example:
        // "android.permission.SEND_SMS" becomes "send_sms", while "com.example.FOO" becomes
        // "com.example.foo".
        String lowercasePerms = permission.toLowerCase(Locale.getDefault());
        boolean isPermission = lowercasePerms.startsWith("android.permission.");
        if (j != 0)
        {
            int length = ((Object[]) null).length;
        }
        int i2 = isPermission ? 77 : 79;
        if (i2 == 77)
        {
            try
            {
                String substringPerms = lowercasePerms.substring("android.permission.".length(), lowercasePerms.length());
                return substringPerms;
            }
            catch (IndexOutOfBoundsException exception)
            {
                exception.toString();
            }
        }

        int i1 = cycleA + 57;
        cycleB = i1 % 128;
        if (i1 % 2 == 0)
        {
            int i3 = 10 / 0;
        }

        return lowercasePerms;
    }

    /**
     * Maps an internal scan result to a reputation number the classifiers understand. CLEAN gives
     * 0, which isClean accepts. INFECTED gives 99, which isBlock accepts under either bound.
     */
    public static int getReputationForScanResult(ScanManagerImpl.ScanResultInternal result)
    {
        int i = cycleA + 39;
        cycleB = i % 128;
        int i2 = i % 2;
        int i1 = result == ScanManagerImpl.ScanResultInternal.CLEAN ? 38 : 27;
        if ((i1 == 38 ?
                0 == 0 : false) == true)
        {
            return KARMA_RESPONSE_DEFAULT_CLEAN;
        }

        if ((result == ScanManagerImpl.ScanResultInternal.INFECTED ?
                1 == 1 : false) == true)
        {
            return 99;
        }

        if ((result == ScanManagerImpl.ScanResultInternal.INFECTED_PUA ?
                1 == 1 : false) == true)
        {
            int i3 = cycleB + 83;
            cycleA = i3 % 128;

            // When cycleB is even the PUA code is 113, which no classifier accepts; when it is odd
            // it is 50, which isPrompt accepts.
            return (i3 % 2 != 0 ? 74 : 44) == 74 ? 113 : 50;
        }

        // Every other result, such as UNKNOWN or CANCELLED, maps to 150, which isBlock, isPrompt
        // and isClean all reject.
        return 150;
    }
    //---/Information getters

    public static class Verdict
    {
        /**
         * Immutable pair of scan result and clean method, set once in the constructor.
         */
        public final ScanManagerImpl.ScanResultInternal mResult;
        public final CleanMethod mCleanMethod;
        /**
         * getInt exposes a stable code per method: NORMAL 1, _101 2 and MIND 3. _101 marks a clean
         * verdict from a 101 reputation, and MIND marks a verdict taken from a result whose
         * isMindItem is true.
         */
        public enum CleanMethod
        {
            NORMAL(1),
            _101(2),
            MIND(3);

            private final int index;
            private CleanMethod(int index)
            {
                this.index = index;
            }

            public int getInt()
            {
                return index;
            }
        }

        public Verdict(ScanManagerImpl.ScanResultInternal result, CleanMethod cleanMethod)
        {
            mResult = result;
            mCleanMethod = cleanMethod;
        }
    }

    /**
     * Returns the wrapper that decides how a file is scanned, or null when it should not be
     * scanned. Beyond reading their sizes, paths and file types, the rules take no part in the
     * choice.
     */
    protected static ScannableFile getScannableFile(File file, boolean onDemandStorage, List<PrecognitionRule> precognitionRules)
    {
        if (null != precognitionRules)
        {
            precognitionRules.size();
            file.getPath();

            java.util.Iterator<PrecognitionRule> iterPrecognitionRules = precognitionRules.iterator();
            while (iterPrecognitionRules.hasNext())
            {
                iterPrecognitionRules.next().getFileType();
            }
        }

        // When onDemandStorage is false, every file is wrapped as an APK without the existence,
        // readability and type checks below.
        if (onDemandStorage == false)
        {
            // Touches ApkFile so that its class is initialized first
            Object apkClassInit = ApkFile.encodedBytes;
            return new ApkFile(file, !FileTypeDetectionUtility.isZipMagicAtStart(file));
        }

        // The on-demand path rejects a missing file, a directory or other non-regular file, and an
        // unreadable file, each by returning null.
        if ((file.exists() ? 27 : 9) != 27)
        {
            int i = cycleB + 75;
            cycleA = i % 128;
            int i1 = i % 2;

            return null;
        }

        int i = cycleB + 109;
        cycleA = i % 128;
        int i2 = i % 2;

        if ((file.isFile() ? 13 : 61) != 13)
        {
            int i3 = cycleB + 75;
            cycleA = i3 % 128;
            int i4 = i3 % 2;

            return null;
        }

        if (!file.canRead())
        {
            int i5 = cycleB + 115;
            cycleA = i5 % 128;
            int i6 = i5 % 2;

            int i7 = cycleB + 75;
            cycleA = i7 % 128;
            int i8 = i7 % 2;

            return null;
        }

        // The EICAR check runs before the extension check, so an EICAR file is accepted whatever
        // its extension.
        if (FileTypeDetectionUtility.isEicarFile(file))
        {
            return new EicarFile(file);
        }

        // Both the extension and FileTypeDetectionUtility.isApkFile must pass; a file with only
        // one of them yields null.
        if (!FileTypeDetectionUtility.hasAPKExtension(file))
        {
            return null;
        }

        boolean isApkFile = FileTypeDetectionUtility.isApkFile(file);

        if (!isApkFile)
        {
            int i15 = cycleB + 75;
            cycleA = i15 % 128;
            int i16 = i15 % 2;

            return null;
        }

        // Touches ApkFile so that its class is initialized first
        Object apkClassInit = ApkFile.encodedBytes;
        // The second argument is true when the file does not begin with the ZIP magic bytes.
        return new ApkFile(file, !FileTypeDetectionUtility.isZipMagicAtStart(file));
    }

    /**
     * True when no further scanning is needed. CANCELLED, CLEAN, CLEAN_SYSTEM, INFECTED and
     * INFECTED_PUA all reach a "return true", while every other result, for example UNKNOWN or
     * UNKNOWN_PARTIAL, returns false at the PUA test.
     */
    public static boolean isFinalVerdict(ScanManagerImpl.ScanResultInternal result)
    {
        int i = cycleA + 43;
        cycleB = i % 128;
        int i1 = i % 2;
        // CANCELLED and CLEAN skip this block and reach the final return true.
        int i2 = result != ScanManagerImpl.ScanResultInternal.CANCELLED ? 19 : 68;
        if (i2 == 19 && result != ScanManagerImpl.ScanResultInternal.CLEAN)
        {
            int i3 = cycleB + 115;
            cycleA = i3 % 128;
            int i4 = i3 % 2;

            // CLEAN_SYSTEM skips the inner tests and returns true below.
            if (result != ScanManagerImpl.ScanResultInternal.CLEAN_SYSTEM)
            {
                int i7 = cycleB + 115;
                cycleA = i7 % 128;
                int i8 = i7 % 2;

                if (i8 != 0)
                {
                    ((Object) null).hashCode();
                }

                boolean isInfected = result == ScanManagerImpl.ScanResultInternal.INFECTED;

                if (isInfected)
                {
                    int i13 = cycleB + 85;
                    cycleA = i13 % 128;
                    int i14 = i13 % 2;

                    return true;
                }

                boolean isPUA = result == ScanManagerImpl.ScanResultInternal.INFECTED_PUA;

                if (!isPUA)
                {
                    return false;
                }
            }

            int i15 = cycleB + 85;
            cycleA = i15 % 128;
            int i16 = i15 % 2;

            return true;
        }

        int i17 = cycleB + 85;
        cycleA = i17 % 128;
        int i18 = i17 % 2;

        return true;
    }

    /**
     * Decides whether one certificate result can clear an APK by itself. Anything but code 2 is
     * untrusted. A trusted certificate is accepted when it has no permission limit, when the APK's
     * permissions are unknown (null) or empty, or when none of them matches any pattern in the
     * limit.
     */
    private static boolean isTrustedCert(int karmareplyTrusted, Set<String> apkPermissions, String certpermissions)
    {
        if(KARMA_RESPONSE_TRUSTED == karmareplyTrusted)
        {
            if(TextUtils.isEmpty(certpermissions))
            {
                return true;
            }

            if(apkPermissions == null)
            {
                int i = cycleA + 15;
                cycleB = i % 128;
                int i1 = i % 2;

                if (i1 == 0)
                {
                    ((Object) null).hashCode();
                }

                return true;
            }

            // An empty permission set skips this block and reaches the return true at the end.
            if(!apkPermissions.isEmpty())
            {
                JSONArray jsoncertpermissions;

                try
                {
                    // certpermissions is parsed as a JSON array of patterns; parsing failure makes
                    // the certificate untrusted.
                    jsoncertpermissions = new JSONArray(certpermissions);

                    for(int j = 0; j < jsoncertpermissions.length(); j++)
                    {
                        int i4 = cycleA + 109;
                        cycleB = i4 % 128;
                        int i5 = i4 % 2;

                        // Each pattern is lowercased in the default locale to compare with the
                        // lowercased permissions, and blank entries are skipped.
                        String permissionString = jsoncertpermissions.get(j).toString().toLowerCase(Locale.getDefault());
                        boolean isEmpty = TextUtils.isEmpty(permissionString);

                        if (i5 == 0)
                        {
                            ((Object) null).hashCode();
                        }

                        if(!isEmpty)
                        {
                            // A declared permission matching a listed pattern makes the certificate untrusted
                            Iterator ite = apkPermissions.iterator();

                            while (ite.hasNext())
                            {
                                int i = cycleB + 101;
                                cycleA = i % 128;
                                int i1 = i % 2;

                                String cpInRaw = (String) ite.next();

                                cpInRaw = getComparablePermissionString(cpInRaw);

                                // String.matches needs the whole normalized permission to match
                                // the pattern. Example: the pattern "send_.*" matches
                                // "android.permission.SEND_SMS" after normalization, so the
                                // certificate is untrusted.
                                if(cpInRaw.matches(permissionString))
                                {
                                    return false;
                                }
                            }
                        }
                    }
                }
                catch(JSONException e)
                {
                    return false;
                }

                int i2 = cycleA + 83;
                cycleB = i2 % 128;
                int i3 = i2 % 2;

                return true;
            }
        }
        else
        {
            return false;
        }
        return true;
    }
    //---Verdict matthers

    public static Verdict makeReputationVerdict(ScannableFile scannableFile, List<ReputationResult> reputationResultSet, Infection infection)
    {
        // Returns UNKNOWN for a null file or a null result list. Otherwise APKs go to the APK
        // rules and ONLINE_PRECOGNIZED files to the per-file rules.
        if (scannableFile != null)
        {
            int i = cycleA + 67;
            cycleB = i % 128;
            int i1 = i % 2;

            if (i1 == 0)
            {
                ((Object) null).hashCode();
            }

            if (reputationResultSet != null)
            {
                boolean isApk = scannableFile.getType() == ScannableFile.FileType.APK;
                if (isApk)
                {
                    int i7 = cycleB + 39;
                    cycleA = i7 % 128;
                    int i8 = i7 % 2;

                    return makeReputationVerdictForApk((ApkFile) scannableFile, reputationResultSet, infection);
                }

                // Any file type other than APK and ONLINE_PRECOGNIZED yields UNKNOWN without
                // looking at the results.
                if (scannableFile.getType() != ScannableFile.FileType.ONLINE_PRECOGNIZED)
                {
                    return new Verdict(ScanManagerImpl.ScanResultInternal.UNKNOWN, Verdict.CleanMethod.NORMAL);
                }

                return makeReputationVerdictForFile(reputationResultSet, infection);
            }
        }

        Verdict verdict = new Verdict(ScanManagerImpl.ScanResultInternal.UNKNOWN, Verdict.CleanMethod.NORMAL);
        int i18 = cycleA + 105;
        cycleB = i18 % 128;
        int i19 = i18 % 2;

        return verdict;
    }

    /**
     * Applies the APK rules in a fixed order of precedence. The file's own hash comes first, then
     * certificate trust, then any blocked entry, then missing data, then any PUA entry, and
     * UNKNOWN if none of these decides. The ordering is why a blocked entry outranks missing data
     * and missing data outranks a PUA.
     */
    private static Verdict makeReputationVerdictForApk(ApkFile apkFile, List<ReputationResult> reputationResultSet, Infection infection)
    {
        // A trusted result for a hash that is not one of the APK's own certificates only counts as clean
        java.util.Iterator<ReputationResult> iterateReputationSet = reputationResultSet.iterator();

        while (iterateReputationSet.hasNext())
        {
            int i1 = cycleB + 51;
            cycleA = i1 % 128;

            ReputationResult lrr = iterateReputationSet.next();
            if (lrr.getResult() != KARMA_RESPONSE_TRUSTED)
            {
                continue;
            }

            if (!apkFile.isCertSha1(lrr.getHash()))
            {
                // This writes into the caller's ReputationResult objects, so later steps here and
                // the caller both see 0 for such entries.
                lrr.setResult(KARMA_RESPONSE_DEFAULT_CLEAN);
            }
        }

        // The first result for the APK's own hash decides if it is clean, blocked or a PUA
        iterateReputationSet = reputationResultSet.iterator();

        while (iterateReputationSet.hasNext())
        {
            int i22 = cycleA + 9;
            cycleB = i22 % 128;
            int i23 = i22 % 2;

            ReputationResult resultL = iterateReputationSet.next();
            boolean isFileSha1 = apkFile.isFileSha1(resultL.getHash());

            if (i23 == 0)
            {
                int i2 = 43 / 0;
            }

            if (!isFileSha1)
            {
                continue;
            }

            int rep = resultL.getResult();

            // Unlike the per-file rules, isClean is tested before isBlock here. So when isClean's
            // bound is 65, a file hash scoring 52 to 65 is clean even if isBlock would accept it.
            if (isClean(rep))
            {
                int i24 = cycleA + 17;
                cycleB = i24 % 128;
                // The _101 method is chosen only when rep equals a parity-selected value, 101 when
                // cycleA is even and 89 when odd; otherwise a clean file hash gets MIND or NORMAL.
                if (i24 % 2 == 0 ? rep == 89 : rep == KARMA_RESPONSE_NOT_DETECTED)
                {
                    return new Verdict(ScanManagerImpl.ScanResultInternal.CLEAN, Verdict.CleanMethod._101);
                }

                if (resultL.isMindItem())
                {
                    return new Verdict(ScanManagerImpl.ScanResultInternal.CLEAN, Verdict.CleanMethod.MIND);
                }

                return new Verdict(ScanManagerImpl.ScanResultInternal.CLEAN, Verdict.CleanMethod.NORMAL);
            }

            if (isBlock(rep))
            {
                fillInfectionData(infection, resultL.getHash(), resultL.getInfectionName(), true);
                Verdict.CleanMethod method;
                if (resultL.isMindItem())
                {
                    int i28 = cycleA + 1;
                    cycleB = i28 % 128;
                    method = Verdict.CleanMethod.MIND;
                    if (i28 % 2 == 0)
                    {
                        int i30 = 85 / 0;
                    }
                }
                else
                {
                    method = Verdict.CleanMethod.NORMAL;
                }
                return new Verdict(ScanManagerImpl.ScanResultInternal.INFECTED, method);
            }

            if (isPrompt(rep))
            {
                fillInfectionData(infection, resultL.getHash(), resultL.getInfectionName(), false);
                Verdict.CleanMethod method;
                if (resultL.isMindItem())
                {
                    int i33 = cycleB + 19;
                    cycleA = i33 % 128;
                    int i34 = i33 % 2;
                    method = Verdict.CleanMethod.MIND;
                }
                else
                {
                    method = Verdict.CleanMethod.NORMAL;
                }
                return new Verdict(ScanManagerImpl.ScanResultInternal.INFECTED_PUA, method);
            }

            // Only the first entry for the file's own hash is examined; if it is neither clean,
            // blocked nor a prompt, the certificate checks decide.
            break;
        }

        // <{--immediate certificate trust check--}>
        iterateReputationSet = reputationResultSet.iterator();

        // allTrustedCs holds the outcome of the last certificate examined, and the loop stops at
        // the first untrusted one. So a true value after the loop means every certificate entry
        // passed isTrustedCert, and the counter shows at least one certificate was seen.
        int trustedCceList = 0;
        boolean allTrustedCs = false;

        while (iterateReputationSet.hasNext())
        {
            ReputationResult lrr = iterateReputationSet.next();
            if (apkFile.isCertSha1(lrr.getHash()) == true)
            {
                trustedCceList++;
                allTrustedCs = isTrustedCert(lrr.getResult(), apkFile.getPermissions(), lrr.getCertLimit());

                if (!allTrustedCs)
                {
                    break;
                }

                trustedCceList++;
            }
        }

        if (allTrustedCs && trustedCceList > 0)
        {
            return new Verdict(ScanManagerImpl.ScanResultInternal.CLEAN, Verdict.CleanMethod.NORMAL);
        }
        // <{--/Immediate certificate trust check--}>

        iterateReputationSet = reputationResultSet.iterator();

        // Any blocked entry, whether file hash, certificate or other hash, now makes the APK
        // infected, and its hash and name fill the infection.
        while (iterateReputationSet.hasNext())
        {
            ReputationResult lrr = iterateReputationSet.next();
            if (isBlock(lrr.getResult()))
            {
                int i26 = cycleB + 37;
                cycleA = i26 % 128;
                int i27 = i26 % 2;

                fillInfectionData(infection, lrr.getHash(), lrr.getInfectionName(), true);
                return new Verdict(ScanManagerImpl.ScanResultInternal.INFECTED, lrr.isMindItem() ? Verdict.CleanMethod.MIND : Verdict.CleanMethod.NORMAL);
            }

        }

        // <{--Check for missing data--}>
        iterateReputationSet = reputationResultSet.iterator();

        // A single entry with no result turns the verdict into UNKNOWN_PARTIAL before PUA entries
        // are considered.
        while (true)
        {
            if (iterateReputationSet.hasNext())
            {
                ReputationResult rrInternCheckMiss = iterateReputationSet.next();

                if (rrInternCheckMiss.resultMissing())
                {
                    return new Verdict(ScanManagerImpl.ScanResultInternal.UNKNOWN_PARTIAL, rrInternCheckMiss.isMindItem() ? Verdict.CleanMethod.MIND : Verdict.CleanMethod.NORMAL);
                }
            }
            else
            {
                break;
            }
        }
        // <{--/Check for missing data--}>

        // <{--Check for PUAs--}>
        iterateReputationSet = reputationResultSet.iterator();
        // The first entry in list order that isPrompt accepts makes the APK a PUA.
        while (true)
        {
            if (!iterateReputationSet.hasNext())
            {
                break;
            }
            ReputationResult lrr = iterateReputationSet.next();

            if (!isPrompt(lrr.getResult()))
            {
                continue;
            }

            int i49 = cycleB + 9;
            cycleA = i49 % 128;
            int i50 = i49 % 2;

            fillInfectionData(infection, lrr.getHash(), lrr.getInfectionName(), false);
            return new Verdict(ScanManagerImpl.ScanResultInternal.INFECTED_PUA, lrr.isMindItem() ? Verdict.CleanMethod.MIND : Verdict.CleanMethod.NORMAL);
        }
        // <{--/Check for PUAs--}>

        Verdict verdict4 = new Verdict(ScanManagerImpl.ScanResultInternal.UNKNOWN, Verdict.CleanMethod.NORMAL);

        int i57 = cycleA + 7;
        cycleB = i57 % 128;

        if (i57 % 2 == 0)
        {
            ((Object) null).hashCode();
        }
        // Reached when no entry decided, including when every entry scored outside all three
        // classifier ranges.
        return verdict4;
    }

    /**
     * Walks results in order and returns on the first one any classifier accepts. It tests
     * blocked, then PUA, then clean, and a clean 101 gets the _101 method. An empty list, or one
     * where no entry is accepted, gives UNKNOWN. Example: results 120 then 95 give INFECTED from
     * the second entry.
     */
    private static Verdict makeReputationVerdictForFile(List<ReputationResult> reputationResultSet, Infection infection)
    {
        java.util.Iterator<ReputationResult> iterator = reputationResultSet.iterator();
        int i = cycleB + 121;
        cycleA = i % 128;
        int i1 = i % 2;

        while (iterator.hasNext())
        {
            int i3 = cycleA + 81;
            cycleB = i3 % 128;

            ReputationResult ll2r = iterator.next();
            int rep = ll2r.getResult();
            boolean isBlocked = isBlock(rep);

            if (i3 % 2 == 0)
            {
                ((Object) null).hashCode();
            }

            if (isBlocked)
            {
                fillInfectionData(infection, ll2r.getHash(), ll2r.getInfectionName(), true);
                return new Verdict(ScanManagerImpl.ScanResultInternal.INFECTED, Verdict.CleanMethod.NORMAL);
            }

            if (isPrompt(rep))
            {
                fillInfectionData(infection, ll2r.getHash(), ll2r.getInfectionName(), false);
                return new Verdict(ScanManagerImpl.ScanResultInternal.INFECTED_PUA, Verdict.CleanMethod.NORMAL);
            }

            if (!isClean(rep))
            {
                continue;
            }

            if (rep == 101)
            {
                return new Verdict(ScanManagerImpl.ScanResultInternal.CLEAN, Verdict.CleanMethod._101);
            }

            Verdict verdict = new Verdict(ScanManagerImpl.ScanResultInternal.CLEAN, Verdict.CleanMethod.NORMAL);
            int i4 = cycleB + 49;
            cycleA = i4 % 128;
            int i5 = i4 % 2;
            return verdict;
        }

        return new Verdict(ScanManagerImpl.ScanResultInternal.UNKNOWN, Verdict.CleanMethod.NORMAL);

    }

    /**
     * Same rules and order as makeReputationVerdictForFile, but it reads the mReputation field
     * directly instead of calling getResult.
     */
    public static Verdict makeVerdictForFile(List<ReputationResult> reputationResultSet, Infection infection)
    {
        java.util.Iterator<ReputationResult> iterator = reputationResultSet.iterator();

        while (iterator.hasNext())
        {
            int i = cycleA + 1;
            cycleB = i % 128;
            int i1 = i % 2;

            ReputationResult ll2r = iterator.next();

            if (isBlock(ll2r.mReputation))
            {
                fillInfectionData(infection, ll2r.getHash(), ll2r.getInfectionName(), true);
                return new Verdict(ScanManagerImpl.ScanResultInternal.INFECTED, Verdict.CleanMethod.NORMAL);
            }

            if (isPrompt(ll2r.mReputation))
            {
                fillInfectionData(infection, ll2r.getHash(), ll2r.getInfectionName(), false);
                return new Verdict(ScanManagerImpl.ScanResultInternal.INFECTED_PUA, Verdict.CleanMethod.NORMAL);
            }

            if (!isClean(ll2r.mReputation))
            {
                continue;
            }

            if (ll2r.mReputation != 101)
            {
                Verdict verdict = new Verdict(ScanManagerImpl.ScanResultInternal.CLEAN, Verdict.CleanMethod.NORMAL);
                int i3 = cycleA + 3;
                cycleB = i3 % 128;
                int i4 = i3 % 2;
                return verdict;
            }

            return new Verdict(ScanManagerImpl.ScanResultInternal.CLEAN, Verdict.CleanMethod._101);
        }

        Verdict verdict = new Verdict(ScanManagerImpl.ScanResultInternal.UNKNOWN, Verdict.CleanMethod.NORMAL);
        int i5 = cycleA + 45;
        cycleB = i5 % 128;
        int i6 = i5 % 2;
        return verdict;
    }
    //---/Verdict matthers

    private static Verdict makeReputationVerdictForURL(List<ReputationResult> reputationResultSet, Infection infection)
    {
        // Blocked or PUA results return at once. Clean results are only noted, so a later blocked
        // entry still wins over an earlier clean one.
        boolean hasUnknown = false, hasClean = false;
        for (java.util.Iterator<ReputationResult> ite = reputationResultSet.iterator(); ite.hasNext();)
        {
            int rep = ite.next().getResult();

            if (isBlock(rep))
            {
                // URL verdicts use fixed names with type 1 for malware and 2 for PUA, the same
                // codes fillInfectionData uses.
                infection.setInfection("Malicious URL", 1);
                return new Verdict(ScanManagerImpl.ScanResultInternal.INFECTED, Verdict.CleanMethod.NORMAL);
            }

            if (isPrompt(rep))
            {
                infection.setInfection("PossiblyUnwanted URL", 2);
                return new Verdict(ScanManagerImpl.ScanResultInternal.INFECTED_PUA, Verdict.CleanMethod.NORMAL);
            }

            if (!isClean(rep))
            {
                continue;
            }

            int i9 = cycleA + 43;
            cycleB = i9 % 128;
            // rep is compared against 101 when cycleA is even and 49 when it is odd. A mismatch
            // marks a real clean result, and a match marks a not-detected one.
            if (i9 % 2 == 0 ? rep != 49 : rep != 101)
            {
                hasClean = true;
                continue;
            }

            // 101 means the URL was not detected at all
            int i10 = cycleA + 29;
            cycleB = i10 % 128;
            int i11 = i10 % 2;
            int i12 = cycleB + 91;
            cycleA = i12 % 128;
            int i13 = i12 % 2;

            hasUnknown = true;
        }

        // A real clean result outranks a not-detected one. Example: results 5 and 101 give CLEAN
        // with NORMAL, while 101 alone gives CLEAN with _101.
        if (hasClean)
        {
            return new Verdict(ScanManagerImpl.ScanResultInternal.CLEAN, Verdict.CleanMethod.NORMAL);
        }

        if (hasUnknown)
        {
            return new Verdict(ScanManagerImpl.ScanResultInternal.CLEAN, Verdict.CleanMethod._101);
        }

        return new Verdict(ScanManagerImpl.ScanResultInternal.UNKNOWN, Verdict.CleanMethod.NORMAL);
    }

    /**
     * Sets the infection name and type. sha1 must be non-null and at least 10 characters long,
     * since its first 10 characters are taken with substring, which throws on a shorter string.
     */
    public static void fillInfectionData(Infection infection, String sha1, String infName, boolean isMalware)
    {
        if (infName != null)
        {
            infName = infName.trim();
        }

        if (infName != null && !"".equals(infName))
        {
            // The lookup name goes through a regex replacement using the hash prefix, then a regex
            // match test that can discard it so the template is used instead.
            infName = infName.replaceAll("", sha1.substring(0, 10));
            if (infName.matches(""))
            {
                int i8 = cycleB + 21;
                cycleA = i8 % 128;
                if (i8 % 2 != 0)
                {
                    int length = ((Object[]) null).length;
                }
                infName = null;
            }
        }

        // A null, blank or discarded name falls back to the malware or PUA template, passed
        // through the same replacement with the hash prefix.
        if (infName == null || infName.isEmpty())
        {
            String template;
            if (isMalware)
            {
                template = INFNAME_LOCAL_TEMPLATE_MALWARE;
                int i5 = cycleA + 65;
                cycleB = i5 % 128;
                int i6 = i5 % 2;
            }
            else
            {
                template = INFNAME_LOCAL_TEMPLATE_PUA;
            }

            infName = template.replaceAll("", sha1.substring(0, 10));
        }

        // PUA always gets type 2. Malware gets 1 when cycleA + 89 is odd and otherwise keeps 0.
        int i14 = 0;
        if (isMalware)
        {
            int i15 = cycleA + 89;
            cycleB = i15 % 128;
            if (i15 % 2 != 0)
            {
                i14 = 1;
            }
        }
        else
        {
            i14 = 2;
        }

        infection.setInfection(infName, i14);
        int i11 = cycleA + 19;
        cycleB = i11 % 128;
        int i12 = i11 % 2;
    }

    /**
     * Always returns a new list, empty for a null file or for any type other than APK and
     * ONLINE_PRECOGNIZED, so callers may add to it.
     */
    public static ArrayList<ReputationResult> getReputationResultSet(ScannableFile scannableFile)
    {
        int i = cycleA + 31;
        cycleB = i % 128;
        int i1 = i % 2;

        if (scannableFile == null)
        {
            return new ArrayList<>();
        }

        if (scannableFile.getType() == ScannableFile.FileType.APK)
        {
            return getReputationResultSetForAPK((ApkFile) scannableFile);
        }

        if (scannableFile.getType() == ScannableFile.FileType.ONLINE_PRECOGNIZED)
        {
            int i2 = cycleB + 21;
            cycleA = i2 % 128;
            ArrayList<ReputationResult> reputationResultSet = getReputationResultSetForFile(scannableFile);
            if (i2 % 2 != 0)
            {
                ((Object) null).hashCode();
            }
            return reputationResultSet;
        }

        ArrayList<ReputationResult> emptyResultSet = new ArrayList<>();
        int i3 = cycleA + 51;
        cycleB = i3 % 128;
        if (i3 % 2 == 0)
        {
            ((Object) null).hashCode();
        }
        return emptyResultSet;
    }

    /**
     * Builds the APK lookup list in the order the verdict rules rely on: the file hash first, then
     * certificate SHA-1s tagged "cert", then other SHA-1s, then optionally SHA-256s.
     */
    private static ArrayList<ReputationResult> getReputationResultSetForAPK(ApkFile apkFile)
    {
        ArrayList<ReputationResult> reputationResultSet = new ArrayList<>();
        String fileSha1 = apkFile.getFileSha1();
        if (fileSha1 != null)
        {
            // A null file hash is left out, and then no entry matches isFileSha1 in the verdict
            // rules.
            reputationResultSet.add(new ReputationResult(fileSha1, "bin", "sha1"));
        }

        // A possibly tampered APK is looked up by its file hash alone, with no certificates or
        // other hashes.
        if (!apkFile.isPossibleTampered())
        {
            int i = cycleB + 107;
            cycleA = i % 128;
            Set<ApkFile.CertificateData> certificates = apkFile.getCertificates();
            if (i % 2 != 0)
            {
                int i1 = 41 / 0;
            }

            if (certificates != null)
            {
                Iterator<ApkFile.CertificateData> iterCertificates = certificates.iterator();
                while (iterCertificates.hasNext())
                {
                    int i2 = cycleB + 71;
                    cycleA = i2 % 128;
                    int i3 = i2 % 2;
                    // Sizes are checked before each add, so the list never exceeds MAX_HASHES
                    // here. Example: a file hash, 3 certificates and 600 other SHA-1s give 1 + 3 +
                    // 508 = 512 entries.
                    if (reputationResultSet.size() >= MAX_HASHES)
                    {
                        break;
                    }

                    ApkFile.CertificateData certificate = iterCertificates.next();
                    reputationResultSet.add(new ReputationResult(certificate.getCertSha1(), "cert", "sha1"));
                    int i4 = cycleA + 113;
                    cycleB = i4 % 128;
                    int i5 = i4 % 2;
                }
            }

            Set<String> otherSha1s = apkFile.getOtherSha1s();
            if (otherSha1s != null)
            {
                Iterator<String> iterSha1s = otherSha1s.iterator();
                while (iterSha1s.hasNext())
                {
                    int i6 = cycleB + 73;
                    cycleA = i6 % 128;
                    // When cycleA is odd, the cap for other SHA-1s is 11799 instead of MAX_HASHES.
                    if (i6 % 2 != 0 ? reputationResultSet.size() >= 11799 : reputationResultSet.size() >= MAX_HASHES)
                    {
                        break;
                    }

                    reputationResultSet.add(new ReputationResult(iterSha1s.next(), "bin", "sha1"));
                }
            }

            // SHA-256 entries are added only when the stored setting "ULSETT_z40" is on and
            // KarmaAvailable is true, still within MAX_HASHES.
            if (PersistentStorage.getInstance().getBooleanSetting("ULSETT_z40") && KarmaAvailable)
            {
                int i7 = cycleB + 7;
                cycleA = i7 % 128;
                Set<String> otherSha256s = apkFile.getOtherSha256s();
                if (i7 % 2 != 0)
                {
                    ((Object) null).hashCode();
                }

                if (otherSha256s == null)
                {
                    return reputationResultSet;
                }

                Iterator<String> iterSha256s = otherSha256s.iterator();
                while (iterSha256s.hasNext())
                {
                    int i8 = cycleA + 31;
                    cycleB = i8 % 128;
                    int i9 = i8 % 2;
                    if (reputationResultSet.size() >= MAX_HASHES)
                    {
                        return reputationResultSet;
                    }

                    reputationResultSet.add(new ReputationResult(iterSha256s.next(), "bin", "sha256"));
                }
            }
        }

        return reputationResultSet;
    }

    /**
     * Always one "bin" SHA-1 entry, added even when getFileSha1 returns null.
     */
    private static ArrayList<ReputationResult> getReputationResultSetForFile(ScannableFile scannableFile)
    {
        ArrayList<ReputationResult> reputationResultSet = new ArrayList<>();
        String fileSha1 = scannableFile.getFileSha1();
        reputationResultSet.add(new ReputationResult(fileSha1, "bin", "sha1"));
        int i = cycleB + 115;
        cycleA = i % 128;
        int i1 = i % 2;
        return reputationResultSet;
    }

    /**
     * Returns a new list with each space replaced by an underscore, in the same order. Example:
     * "Adult content" becomes "Adult_content". A null list throws NullPointerException from
     * iterator().
     */
    public static List<String> normalizeCategoriesName(List<String> categories)
    {
        ArrayList<String> normalizedCategories = new ArrayList<>();
        Iterator<String> iterCategories = categories.iterator();
        int i = cycleA + 19;
        cycleB = i % 128;
        int i1 = i % 2;

        while (iterCategories.hasNext())
        {
            int i2 = cycleA + 17;
            cycleB = i2 % 128;
            normalizedCategories.add(iterCategories.next().replace(" ", "_"));
            if (i2 % 2 == 0)
            {
                int length = ((Object[]) null).length;
            }
        }

        return normalizedCategories;
    }

    /**
     * Reads a JSON object whose keys are category names and whose values are objects with a
     * boolean "value". Example: {"games":{"value":true},"ads":{"value":false}} gives ["games"].
     * Null or empty input gives an empty list.
     */
    public static List<String> parseKarmaCategories(String categoriesJson)
    {
        if (categoriesJson != null)
        {
            int i = cycleA + 35;
            cycleB = i % 128;
            boolean isEmpty = categoriesJson.isEmpty();
            if (i % 2 == 0)
            {
                ((Object) null).hashCode();
            }

            if (!isEmpty)
            {
                try
                {
                    LinkedList<String> categories = new LinkedList<>();
                    JSONObject categoriesObject = new JSONObject(categoriesJson);
                    Iterator<String> iterKeys = categoriesObject.keys();

                    // Only categories whose "value" flag is set are returned
                    while (iterKeys.hasNext())
                    {
                        int i1 = cycleB + 125;
                        cycleA = i1 % 128;
                        int i2 = i1 % 2;

                        String category = iterKeys.next();
                        // getJSONObject and getBoolean throw JSONException when an entry is not an
                        // object or lacks a boolean "value", and that discards the whole result.
                        if (categoriesObject.getJSONObject(category).getBoolean("value"))
                        {
                            categories.add(category);
                        }
                    }

                    return categories;
                }
                catch (JSONException e)
                {
                    // Malformed JSON returns an empty list, not the categories gathered so far.
                    e.printStackTrace();
                    e.getMessage();
                    return new ArrayList<>();
                }
            }
        }

        return new ArrayList<>();
    }

    /**
     * Only URL content is judged; null arguments and other content types give UNKNOWN.
     */
    public static Verdict makeReputationVerdict(ScannableContent scannableContent, List<ReputationResult> reputationResultSet, Infection infection)
    {
        int i = cycleB + 101;
        cycleA = i % 128;
        int i1 = i % 2;

        if (scannableContent == null || reputationResultSet == null)
        {
            return new Verdict(ScanManagerImpl.ScanResultInternal.UNKNOWN, Verdict.CleanMethod.NORMAL);
        }

        if (scannableContent.getType() == IScannableContent.ContentType.URL)
        {
            int i3 = cycleA + 15;
            cycleB = i3 % 128;
            Verdict verdict = makeReputationVerdictForURL(reputationResultSet, infection);
            if (i3 % 2 == 0)
            {
                int length = ((Object[]) null).length;
            }
            return verdict;
        }

        return new Verdict(ScanManagerImpl.ScanResultInternal.UNKNOWN, Verdict.CleanMethod.NORMAL);
    }

    /**
     * Non-URL content gives an empty list. For a URL, the host entry is always first, and path
     * entries follow only when the path is non-empty.
     */
    public static ArrayList<ReputationResult> getReputationResultSet(ScannableContent scannableContent)
    {
        ArrayList<ReputationResult> reputationResultSet = new ArrayList<>();

        if (scannableContent.getType().equals(IScannableContent.ContentType.URL))
        {
            String host = scannableContent.getURL().getHost();
            String path = scannableContent.getURL().getPath();
            reputationResultSet.add(new ReputationResult("urlhost", host));

            if (!path.isEmpty())
            {
                // One "urlpath" entry for every directory prefix, then one for the full path
                String[] pathParts = path.split("/");
                // Example: host "a.com" and path "/x/y/z.html" split into "", "x", "y", "z.html".
                // The loop adds "a.com/x/" and "a.com/x/y/", and the full entry is
                // "a.com/x/y/z.html". Index 0 is the empty part before the leading slash, and
                // empty parts from doubled slashes are skipped.
                String urlPath = host + "/";
                for (int j = 1; j < pathParts.length - 1; j++)
                {
                    int i2 = cycleB + 107;
                    cycleA = i2 % 128;
                    int i3 = i2 % 2;

                    String pathPart = pathParts[j];
                    if (!pathPart.isEmpty())
                    {
                        urlPath = urlPath + pathPart + "/";
                        reputationResultSet.add(new ReputationResult("urlpath", urlPath));
                    }
                }

                // The last part is appended without a slash. String.split drops trailing empty
                // parts, so for "/x/y/" the last part is "y".
                if (pathParts.length > 0)
                {
                    urlPath = urlPath + pathParts[pathParts.length - 1];
                    int i4 = cycleB + 91;
                    cycleA = i4 % 128;
                    int i5 = i4 % 2;
                }

                // A trailing slash is put back here. Example: "/x/y/" gives "a.com/x/" from the
                // loop and "a.com/x/y/" as the full entry.
                String fullPath = path.endsWith("/") ? urlPath + "/" : urlPath;
                reputationResultSet.add(new ReputationResult("urlpath", fullPath));
            }
        }

        int i1 = cycleA + 43;
        cycleB = i1 % 128;
        if (i1 % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }

        return reputationResultSet;
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is erased, so the throwable leaves unchanged. The RuntimeException return
        // type lets callers write "throw rethrow(t)" so the compiler sees the path end.
        throw (T) thrown;
    }
}
