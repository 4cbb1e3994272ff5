/*
 * Answers two feature-flag questions from runtime integrity checks on the app's own install.
 * isEnabled runs three checks in a fixed order: call (a reflective verification), check2 (package
 * name) and check1 (installer). It is true only when all three pass. isActive reruns call and
 * returns the verified field that call leaves behind. Every string the checks use is built at
 * runtime by decodeString or decodeChars, which resolve their helper methods through
 * ReflectionCache and cache each Method under a fixed int key. Failures are reported through
 * DiagnosticLogger and an AnalyticsTracker fetched from Koin, and a package-name mismatch ends the
 * process after a delay.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;

/**
 * Instance state is only the context and the verified flag; the counters, keys and tables are
 * static and shared by every instance and thread.
 */
public class IntegrityChecker implements FlagProvider {
    
    /**
     * Passed to every check, so the checks see whatever Context the caller supplied at
     * construction.
     */
    private final Context appContext;
    /**
     * The four strings below are assigned once in the static initializer from decoder results and
     * interned.
     */
    private static final String stringA;
    private static final String stringB;
    private static final String stringC;
    /**
     * call resets this to false first and sets it true only on its confirmed-mismatch path, so
     * isActive reports the outcome of the most recent call run.
     */
    private boolean verified;
    private static final String stringD;
    /**
     * Every update to the four counters stores (other counter + constant) % 128, so each stays in
     * 0..127; A and B are advanced by the decoders, C and D by the instance methods.
     */
    private static int opCounterA;
    
    private static int opCounterB;
    /**
     * Source bytes that decodeLiteral reads while it builds each following output byte.
     */
    public static final byte[] emptyBytesA;
    
    /**
     * Source bytes that decodeAscii reads when it needs more than one output byte.
     */
    public static final byte[] emptyBytesD = {};
    public static final int offsetB;
    
    private static int opCounterC;
    
    private static int opCounterD;
    
    /**
     * decodeChars uses bitMask & 1 as a name key: 63 & 1 gives 1, so it passes 1, -1 and 0 to
     * decodeAscii.
     */
    public static final int bitMask;
    /**
     * The three keys are each XORed with the same fixed 64-bit mask at their point of use in
     * decodeString, then folded into every output char.
     */
    private static long xorLongKey;
    
    private static char xorCharKey;
    
    private static int xorIntKey;
    /**
     * Table that decodeChars slices; when it is non-null, every entry is first passed through a
     * reflective per-char transform.
     */
    private static char[] charTable;

    static {
        bitMask = 63;
        opCounterA = 0;
        opCounterB = 1;
        emptyBytesA = new byte[0];
        offsetB = 103;
        opCounterC = 0;
        opCounterD = 1;
        // Must come before the decode calls below, because decodeString reads the three XOR keys
        // and decodeChars reads charTable, which would otherwise still hold their default values.
        initKeys();
        byte[] mappingA = new byte[0];
        int[] emptyArray = new int[0];
        Object[] resultA = new Object[1];
        decodeChars(true, mappingA, emptyArray, resultA);
        stringA = ((String) resultA[0]).intern();
        char[] emptyCharsA = new char[0];
        // The base and key arguments for decodeString are computed from framework static getters
        // combined with shifts, so they are evaluated at class-load time.
        int shiftA = ViewConfiguration.getMinimumFlingVelocity() >> 16;
        char[] emptyCharsB = new char[0];
        char shiftB = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        char[] emptyCharsC = new char[0];
        Object[] resultB = new Object[1];
        decodeString(emptyCharsA, shiftA, emptyCharsB, shiftB, emptyCharsC, resultB);
        stringB = ((String) resultB[0]).intern();
        byte[] emptyBytesC = new byte[0];
        int[] emptyArrayC = new int[0];
        Object[] resultC = new Object[1];
        decodeChars(true, emptyBytesC, emptyArrayC, resultC);
        stringC = ((String) resultC[0]).intern();
        byte[] emptyBytesE = new byte[0];
        int[] emptyArrayE = new int[0];
        Object[] resultE = new Object[1];
        decodeChars(true, emptyBytesE, emptyArrayE, resultE);
        stringD = ((String) resultE[0]).intern();
        // Final counter step of class initialization; it leaves opCounterC in 0..127, as every
        // later update does.
        opCounterC = (opCounterD + 33) % 128;
    }
    
    public IntegrityChecker(Context context) {
        // Only stores the context; no check runs until isEnabled or isActive is called.
        appContext = context;
    }
    
    @Override
    public boolean isEnabled() {
        // The parity of this sum only chooses between two branches. Both branches run call, check2
        // and check1 before any result is examined, so their logging, events and check2's process
        // kill happen even when an earlier check has already failed.
        int counter = opCounterD + 119;
        opCounterC = counter % 128;
        boolean result = true;
        // The labeled block lets a failed signature check skip the package and installer tests and
        // fall straight to the final counter update with result false.
        checks: {
            boolean packageOk;
            boolean installerOk;
            if (counter % 2 != 0) {
                boolean signatureOk = call(appContext);
                packageOk = check2(appContext);
                installerOk = check1(appContext);
                int trap = 64 / 0;
                // Inside each branch only the call result is inspected; the other two booleans are
                // judged after the branch.
                if (!signatureOk) {
                    result = false;
                    break checks;
                }
            } else {
                boolean signatureOk = call(appContext);
                packageOk = check2(appContext);
                installerOk = check1(appContext);
                if (!signatureOk) {
                    result = false;
                    break checks;
                }
            }
            // The result stays true only when all three checks passed. For example, signature
            // true, package true and installer false gives false through the installerOk test.
            if (packageOk) {
                int next = opCounterD + 5;
                opCounterC = next % 128;
                if (next % 2 != 0) {
                    int trap = ((Object[]) null).length;
                }
                if (!installerOk) {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        // Runs on every exit path, including the labeled break, before the result is returned.
        opCounterC = (opCounterD + 113) % 128;
        return result;
    }
    
    @Override
    public boolean isActive() {
        // Logs a tag and message pair, reruns call and returns the flag that call leaves in the
        // verified field.
        opCounterC = (opCounterD + 17) % 128;
        char[] emptyCharsA = new char[0];
        int shiftA = KeyEvent.normalizeMetaState(0);
        char[] emptyCharsB = new char[0];
        char keyA = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        char[] emptyCharsC = new char[0];
        Object[] resultA = new Object[1];
        decodeString(emptyCharsA, shiftA, emptyCharsB, keyA, emptyCharsC, resultA);
        String tag = ((String) resultA[0]).intern();
        char[] emptyCharsD = new char[0];
        int shiftB = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1510900493;
        char[] emptyCharsE = new char[0];
        char keyB = (char) Color.blue(0);
        char[] emptyCharsF = new char[0];
        Object[] resultB = new Object[1];
        decodeString(emptyCharsD, shiftB, emptyCharsE, keyB, emptyCharsF, resultB);
        DiagnosticLogger.log(tag, ((String) resultB[0]).intern());
        // The boolean returned by call is ignored; what matters is its side effect on verified.
        // Any exception call raises propagates unchecked out of isActive.
        call(appContext);
        boolean isVerified = verified;
        opCounterC = (opCounterD + 81) % 128;
        return isVerified;
    }
    
    /**
     * Logs an entry message and clears verified. Only when isDebugMode is true does it invoke a
     * reflectively loaded static (Context, String, int) method, passing 5873456 and comparing the
     * returned int with that same value. A mismatch is looked up once more, and only a second
     * mismatch sets verified and tracks an analytics event. Every normal return is true; failures
     * surface only as side effects or a thrown exception.
     */
    private boolean call(Context context) {
        try {
            char[] emptyCharsA = new char[0];
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // Sign idiom mapping a float to -1, 0 or 1; the same pattern recurs for other floats
            // and longs in this class.
            int shiftA = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
            char[] emptyCharsB = new char[0];
            char keyA = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            char[] emptyCharsC = new char[0];
            Object[] resultA = new Object[1];
            decodeString(emptyCharsA, shiftA, emptyCharsB, keyA, emptyCharsC, resultA);
            String tag = ((String) resultA[0]).intern();
            // In decodeChars each mapping byte picks, per position, which of two reflective
            // transforms handles that char: 1 picks one helper and any other value picks the
            // other.
            byte[] mappingA = {1, 1, 1, 0, 0, 0, 0, 1, 0, 1, 1, 1, 0, 0, 1, 1, 1, 1};
            int[] paramsA = new int[0];
            Object[] resultB = new Object[1];
            decodeChars(false, mappingA, paramsA, resultB);
            DiagnosticLogger.log(tag, ((String) resultB[0]).intern());

            // Cleared before any check so a true left by an earlier run can't survive into this
            // one.
            verified = false;
            if (!isDebugMode()) {
                byte[] mappingB = new byte[0];
                int[] paramsB = new int[0];
                Object[] resultC = new Object[1];
                decodeChars(false, mappingB, paramsB, resultC);
                DiagnosticLogger.log(tag, ((String) resultC[0]).intern());
            } else {
                opCounterC = (opCounterD + 71) % 128;
                byte[] mappingB = new byte[0];
                int[] paramsB = new int[0];
                Object[] resultC = new Object[1];
                decodeChars(true, mappingB, paramsB, resultC);
                String checkArgument = ((String) resultC[0]).intern();
                int checkValue;
                // Lookup pattern used throughout: try ReflectionCache.methodCache under a fixed
                // int key; on a miss, load the class with three computed arguments, resolve the
                // method name via decodeLiteral and cache the Method, so later calls skip the
                // class load and name lookup.
                try {
                    Object[] args = {context, checkArgument, 5873456};
                    Object method = ReflectionCache.methodCache.get(-1988863348);
                    if (method == null) {
                        Class loaded = (Class) ReflectionCache.loadClass(5 - View.combineMeasuredStates(0, 0),
                                10 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) TextUtils.indexOf("", ""));
                        byte nameKey = (byte) 0;
                        byte nameLength = nameKey;
                        Object[] nameResult = new Object[1];
                        decodeLiteral(nameKey, nameLength, nameLength, nameResult);
                        method = loaded.getMethod((String) nameResult[0], Context.class, String.class, int.class);
                        ReflectionCache.methodCache.put(-1988863348, method);
                    }
                    // The null receiver means the target must be static; the result is unboxed
                    // from Integer, so a null return would throw NullPointerException.
                    checkValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // An equal value counts as a pass and only logs; unequal values go through the
                // second lookup before anything is reported.
                if (5873456 != checkValue) {
                    int counter = opCounterD + 99;
                    opCounterC = counter % 128;
                    // A second lookup confirms the mismatch before reporting it
                    recheck: {
                        // Counter parity picks one of two recheck variants. They differ in how the
                        // class-loading arguments are computed and how the comparison is written,
                        // and both leave the block without reporting when the value matches.
                        if (counter % 2 == 0) {
                            byte[] mappingC = new byte[0];
                            int[] paramsC = new int[0];
                            Object[] resultD = new Object[1];
                            decodeChars(true, mappingC, paramsC, resultD);
                            String recheckArgument = ((String) resultD[0]).intern();
                            boolean mismatch;
                            try {
                                Object[] args = {context, recheckArgument, 5873456};
                                Object method = ReflectionCache.methodCache.get(-1988863348);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class loaded = (Class) ReflectionCache.loadClass(
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5,
                                            10 - (KeyEvent.getMaxKeyCode() >> 16),
                                            (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                                    byte nameKey = (byte) 0;
                                    byte nameLength = nameKey;
                                    Object[] nameResult = new Object[1];
                                    decodeLiteral(nameKey, nameLength, nameLength, nameResult);
                                    method = loaded.getMethod((String) nameResult[0], Context.class, String.class, int.class);
                                    ReflectionCache.methodCache.put(-1988863348, method);
                                }
                                // True when the second invocation also returns something other
                                // than 5873456.
                                mismatch = 5873456 != ((Integer) ((Method) method).invoke(null, args)).intValue();
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (!mismatch) {
                                break recheck;
                            }
                        } else {
                            byte[] mappingC = new byte[0];
                            int[] paramsC = new int[0];
                            Object[] resultD = new Object[1];
                            decodeChars(true, mappingC, paramsC, resultD);
                            String recheckArgument = ((String) resultD[0]).intern();
                            int recheckValue;
                            try {
                                Object[] args = {context, recheckArgument, 5873456};
                                Object method = ReflectionCache.methodCache.get(-1988863348);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class loaded = (Class) ReflectionCache.loadClass(
                                            (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 5,
                                            10 - Gravity.getAbsoluteGravity(0, 0), (char) Drawable.resolveOpacity(0, 0));
                                    byte nameKey = (byte) 0;
                                    byte nameLength = nameKey;
                                    Object[] nameResult = new Object[1];
                                    decodeLiteral(nameKey, nameLength, nameLength, nameResult);
                                    method = loaded.getMethod((String) nameResult[0], Context.class, String.class, int.class);
                                    ReflectionCache.methodCache.put(-1988863348, method);
                                }
                                recheckValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (5873456 == recheckValue) {
                                break recheck;
                            }
                        }

                        // Reached only when both invocations disagreed with the expected value.
                        byte[] mappingD = new byte[0];
                        int[] paramsD = new int[0];
                        Object[] resultE = new Object[1];
                        decodeChars(false, mappingD, paramsD, resultE);
                        DiagnosticLogger.log(tag, ((String) resultE[0]).intern());
                        // The only place verified becomes true, which is what isActive then
                        // returns.
                        verified = true;
                        // The tracker is fetched from Koin on each report rather than held in a
                        // field, so no tracker is needed unless a report is made.
                        AnalyticsTracker tracker = (AnalyticsTracker) KoinJavaComponent.get(AnalyticsTracker.class);
                        // createParams receives the decoded strings in array order, and the
                        // resulting JSON object becomes the event payload.
                        Object[] payloadArgs = new Object[2];
                        char[] emptyCharsD = new char[0];
                        int shiftB = MotionEvent.axisFromString("") + 1;
                        char[] emptyCharsE = new char[0];
                        char keyB = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 57751);
                        char[] emptyCharsF = new char[0];
                        Object[] resultF = new Object[1];
                        decodeString(emptyCharsD, shiftB, emptyCharsE, keyB, emptyCharsF, resultF);
                        payloadArgs[0] = ((String) resultF[0]).intern();
                        byte[] mappingE = new byte[0];
                        int[] paramsE = new int[0];
                        Object[] resultG = new Object[1];
                        decodeChars(true, mappingE, paramsE, resultG);
                        payloadArgs[1] = ((String) resultG[0]).intern();
                        JSONObject payload = tracker.createParams(payloadArgs);
                        char[] emptyCharsG = new char[0];
                        int shiftC = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1421247162;
                        char[] emptyCharsH = new char[0];
                        char keyC = (char) (AndroidCharacter.getMirror('0') - 48);
                        char[] emptyCharsI = new char[0];
                        Object[] resultH = new Object[1];
                        decodeString(emptyCharsG, shiftC, emptyCharsH, keyC, emptyCharsI, resultH);
                        tracker.trackEvent(((String) resultH[0]).intern(), payload, null, true);
                        // Each trackEvent in this class is followed directly by flush, with the
                        // same trailing null and true arguments.
                        tracker.flush();
                        return true;
                    }
                    // The recheck matched, so this path logs and returns true without setting
                    // verified or tracking anything.
                    byte[] mappingF = new byte[0];
                    int[] paramsF = new int[0];
                    Object[] resultI = new Object[1];
                    decodeChars(true, mappingF, paramsF, resultI);
                    DiagnosticLogger.log(tag, ((String) resultI[0]).intern());
                    // Counter step taken only on the rechecked-and-matched path.
                    opCounterC = (opCounterD + 103) % 128;
                } else {
                    // The first invocation matched, so this path logs with the non-sequential
                    // decode variant and returns true.
                    byte[] mappingF = new byte[0];
                    int[] paramsF = new int[0];
                    Object[] resultI = new Object[1];
                    decodeChars(false, mappingF, paramsF, resultI);
                    DiagnosticLogger.log(tag, ((String) resultI[0]).intern());
                }
            }
            return true;
        } catch (Throwable thrown) {
            // Any checked exception from reflection or the target method leaves undeclared; the
            // throw keyword tells the compiler this path never returns normally.
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Compares the running package name with a decoded expected name. On a mismatch it logs,
     * tracks an event whose fourth parameter is the actual package name, flushes, and then calls
     * killProcess. The false result is reached only if killProcess returns; a match just advances
     * a counter.
     */
    private boolean check2(Context context) {
        opCounterD = (opCounterC + 89) % 128;
        String packageName = context.getPackageName();
        byte[] mappingA = new byte[0];
        int[] paramsA = new int[0];
        boolean result = true;
        Object[] resultA = new Object[1];
        decodeChars(true, mappingA, paramsA, resultA);
        // Plain equals against the interned decoded string; a mismatch in case or any char counts
        // as failure.
        if (!packageName.equals(((String) resultA[0]).intern())) {
            char[] emptyCharsA = new char[0];
            long cpuTime = android.os.Process.getElapsedCpuTime();
            // Sign of the process CPU time minus one, so -2, -1 or 0; it is used as the decode
            // base.
            int shiftA = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1;
            char[] emptyCharsB = new char[0];
            char keyA = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            char[] emptyCharsC = new char[0];
            Object[] resultB = new Object[1];
            decodeString(emptyCharsA, shiftA, emptyCharsB, keyA, emptyCharsC, resultB);
            String tag = ((String) resultB[0]).intern();
            byte[] mappingB = new byte[0];
            int[] paramsB = new int[0];
            Object[] resultC = new Object[1];
            decodeChars(true, mappingB, paramsB, resultC);
            DiagnosticLogger.log(tag, ((String) resultC[0]).intern());

            AnalyticsTracker tracker = (AnalyticsTracker) KoinJavaComponent.get(AnalyticsTracker.class);
            Object[] payloadArgs = new Object[4];
            char[] emptyCharsD = new char[0];
            int shiftB = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1535485308;
            char[] emptyCharsE = new char[0];
            char keyB = (char) (TextUtils.getTrimmedLength("") + 6646);
            char[] emptyCharsF = new char[0];
            Object[] resultD = new Object[1];
            decodeString(emptyCharsD, shiftB, emptyCharsE, keyB, emptyCharsF, resultD);
            payloadArgs[0] = ((String) resultD[0]).intern();
            byte[] mappingC = new byte[0];
            int[] paramsC = new int[0];
            Object[] resultE = new Object[1];
            decodeChars(true, mappingC, paramsC, resultE);
            payloadArgs[1] = ((String) resultE[0]).intern();
            char[] emptyCharsG = new char[0];
            int shiftC = ViewConfiguration.getScrollBarFadeDuration() >> 16;
            char[] emptyCharsH = new char[0];
            float maxVolume = AudioTrack.getMaxVolume();
            // 53481 minus the sign of the maximum track volume gives the decode key.
            char keyC = (char) (53481 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            char[] emptyCharsI = new char[0];
            Object[] resultF = new Object[1];
            decodeString(emptyCharsG, shiftC, emptyCharsH, keyC, emptyCharsI, resultF);
            payloadArgs[2] = ((String) resultF[0]).intern();
            // The undecoded actual package name goes last, so the report carries the value that
            // failed the comparison.
            payloadArgs[3] = packageName;
            JSONObject payload = tracker.createParams(payloadArgs);
            char[] emptyCharsJ = new char[0];
            int shiftD = ViewConfiguration.getScrollBarFadeDuration() >> 16;
            char[] emptyCharsK = new char[0];
            char keyD = (char) Color.argb(0, 0, 0, 0);
            char[] emptyCharsL = new char[0];
            Object[] resultG = new Object[1];
            decodeString(emptyCharsJ, shiftD, emptyCharsK, keyD, emptyCharsL, resultG);
            tracker.trackEvent(((String) resultG[0]).intern(), payload, null, true);
            tracker.flush();
            
            // killProcess sleeps for 20 seconds before killing, so whichever thread called
            // isEnabled is blocked for that whole delay.
            killProcess();
            
            result = false;
        } else {
            opCounterD = (opCounterC + 99) % 128;
        }
        return result;
    }
    
    /**
     * Asks PackageManager which installer installed a decoded package name. When isDebugMode is
     * true it also runs the same reflective value check as call; on a mismatch it accepts a
     * non-null installer starting with a decoded prefix, and otherwise logs and tracks an event.
     * Every normal return is true, so its effect on isEnabled comes only from exceptions.
     */
    private boolean check1(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            byte[] mappingA = new byte[0];
            int[] paramsA = new int[0];
            Object[] resultA = new Object[1];
            decodeChars(true, mappingA, paramsA, resultA);
            // getInstallerPackageName returns null when no installer is recorded and throws
            // IllegalArgumentException when the named package is not installed; that exception
            // leaves through sneakyThrow.
            String installerPackageName = packageManager.getInstallerPackageName(((String) resultA[0]).intern());
            
            if (isDebugMode()) {
                opCounterD = (opCounterC + 105) % 128;
                byte[] mappingB = new byte[0];
                int[] paramsB = new int[0];
                Object[] resultB = new Object[1];
                decodeChars(true, mappingB, paramsB, resultB);
                String checkArgument = ((String) resultB[0]).intern();
                int checkValue;
                try {
                    Object[] args = {context, checkArgument, 5873456};
                    Object method = ReflectionCache.methodCache.get(-1988863348);
                    if (method == null) {
                        Class loaded = (Class) ReflectionCache.loadClass((android.os.Process.myPid() >> 22) + 5,
                                Color.argb(0, 0, 0, 0) + 10, (char) Color.blue(0));
                        byte nameKey = (byte) 0;
                        byte nameLength = nameKey;
                        Object[] nameResult = new Object[1];
                        decodeLiteral(nameKey, nameLength, nameLength, nameResult);
                        method = loaded.getMethod((String) nameResult[0], Context.class, String.class, int.class);
                        ReflectionCache.methodCache.put(-1988863348, method);
                    }
                    checkValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if (5873456 != checkValue) {
                    // A null installer skips the prefix test and goes straight to reporting.
                    if (installerPackageName != null) {
                        opCounterC = (opCounterD + 113) % 128;
                        byte[] mappingC = new byte[0];
                        int[] paramsC = new int[0];
                        Object[] resultC = new Object[1];
                        decodeChars(true, mappingC, paramsC, resultC);
                        // A prefix match accepts the installer at once. For example, an installer
                        // name that begins with the decoded prefix returns true without logging or
                        // tracking.
                        if (installerPackageName.startsWith(((String) resultC[0]).intern())) {
                            return true;
                        }
                    }

                    char[] emptyCharsA = new char[0];
                    int shiftA = TextUtils.indexOf("", '0', 0) + 1;
                    char[] emptyCharsB = new char[0];
                    char keyA = (char) (android.os.Process.myTid() >> 22);
                    char[] emptyCharsC = new char[0];
                    Object[] resultD = new Object[1];
                    decodeString(emptyCharsA, shiftA, emptyCharsB, keyA, emptyCharsC, resultD);
                    String tag = ((String) resultD[0]).intern();
                    byte[] mappingD = new byte[0];
                    int[] paramsD = new int[0];
                    Object[] resultE = new Object[1];
                    decodeChars(true, mappingD, paramsD, resultE);
                    DiagnosticLogger.log(tag, ((String) resultE[0]).intern());

                    AnalyticsTracker tracker = (AnalyticsTracker) KoinJavaComponent.get(AnalyticsTracker.class);
                    Object[] payloadArgs = new Object[4];
                    char[] emptyCharsD = new char[0];
                    int shiftB = TextUtils.lastIndexOf("", '0') + 1;
                    char[] emptyCharsE = new char[0];
                    char keyB = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 57750);
                    char[] emptyCharsF = new char[0];
                    Object[] resultF = new Object[1];
                    decodeString(emptyCharsD, shiftB, emptyCharsE, keyB, emptyCharsF, resultF);
                    payloadArgs[0] = ((String) resultF[0]).intern();
                    byte[] mappingE = new byte[0];
                    int[] paramsE = new int[0];
                    Object[] resultG = new Object[1];
                    decodeChars(true, mappingE, paramsE, resultG);
                    payloadArgs[1] = ((String) resultG[0]).intern();
                    byte[] mappingF = new byte[0];
                    int[] paramsF = new int[0];
                    Object[] resultH = new Object[1];
                    decodeChars(false, mappingF, paramsF, resultH);
                    payloadArgs[2] = ((String) resultH[0]).intern();
                    // The installer name may be null here, so createParams can receive a null
                    // fourth entry.
                    payloadArgs[3] = installerPackageName;
                    JSONObject payload = tracker.createParams(payloadArgs);
                    // The per-position selector bytes for decodeChars; the array must be at least
                    // as long as the decoded slice.
                    byte[] mappingG = {0, 1, 0, 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0,
                            1, 1, 1, 1, 1, 0, 0};
                    int[] paramsG = new int[0];
                    Object[] resultI = new Object[1];
                    decodeChars(false, mappingG, paramsG, resultI);
                    tracker.trackEvent(((String) resultI[0]).intern(), payload, null, true);
                    
                    tracker.flush();
                    
                    // Counter step taken only after the unrecognized-installer report has been
                    // flushed.
                    opCounterC = (opCounterD + 97) % 128;
                }
            }
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Ends the app's own process after a 20-second pause. An interrupted sleep skips the rest of
     * the delay and kills at once.
     */
    private void killProcess() {
        opCounterD = (opCounterC + 75) % 128;
        
        try {
            // Blocks the calling thread; nothing else in this class runs on it until the kill.
            Thread.sleep(20000L);
        } catch (InterruptedException e) {
            e.printStackTrace();
            
            // An interrupt ends the pause early, so termination happens immediately instead of
            // after the full delay.
            android.os.Process.killProcess(android.os.Process.myPid());
            
            System.exit(0);
            
            return;
        }
        
        opCounterC = (opCounterD + 35) % 128;
        
        // The process kills its own pid, and System.exit(0) follows as a second termination call.
        android.os.Process.killProcess(android.os.Process.myPid());
        
        System.exit(0);
    }
    
    // Decodes an obfuscated string into result[0]; the mixing steps are resolved reflectively
    private static void decodeString(char[] charStateTable, int base, char[] encodedValues, char key,
            char[] cipherTextBuffer, Object[] result) {
        if (encodedValues.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState6 state = new DecodeState6();
            // Works on copies so the caller's encodedValues and cipherTextBuffer arrays are never
            // modified.
            char[] stateChars = new char[encodedValues.length];
            char[] modifiedChars = new char[cipherTextBuffer.length];
            System.arraycopy(encodedValues, 0, stateChars, 0, encodedValues.length);
            System.arraycopy(cipherTextBuffer, 0, modifiedChars, 0, cipherTextBuffer.length);
            // The first state char is XORed with the key and the third buffer char is raised by
            // base. cipherTextBuffer must therefore hold at least three chars, or
            // ArrayIndexOutOfBoundsException leaves through sneakyThrow.
            stateChars[0] = (char) (stateChars[0] ^ key);
            modifiedChars[2] = (char) (modifiedChars[2] + base);
            // The output has exactly one char per entry of charStateTable, written in position
            // order.
            int length = charStateTable.length;
            char[] resultBuffer = new char[length];
            state.position = 0;
            while (state.position < length) {
                // Each pass resolves two indices from the state through cached reflective helpers,
                // runs a mixing helper, writes one output char and advances position.
                opCounterA = (opCounterB + 17) % 128;
                int firstIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methodCache.get(1349032033);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        int classArgA = 4 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                        int classArgB = 20 - TextUtils.indexOf("", "", 0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.loadClass(classArgA, classArgB,
                                (char) (45073 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(1349032033, method);
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methodCache.get(1983084772);
                    if (method == null) {
                        float complexFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass((complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1) + 5,
                                TextUtils.indexOf("", '0', 0, 0) + 21, (char) (45072 - View.getDefaultSize(0, 0))))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(1983084772, method);
                    }
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Reads stateChars[position % 4], cycling through the first four entries; for
                // example, position 6 reads index 2. encodedValues needs four entries once
                // position reaches 3.
                int mixedState = stateChars[state.position % 4] * 32718;
                char modifiedChar = modifiedChars[firstIndex];
                try {
                    // This helper takes the state and two ints and returns nothing; state.value,
                    // read two steps later, is the state field consumed afterwards.
                    Object[] args = {state, mixedState, (int) modifiedChar};
                    Object method = ReflectionCache.methodCache.get(1959202370);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(5 - TextUtils.getTrimmedLength(""), 20 - View.resolveSize(0, 0),
                                (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 45072)))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1959202370, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int mixedSecond = stateChars[secondIndex] * 32718;
                char modifiedSecond = modifiedChars[firstIndex];
                char mixedChar;
                try {
                    Object[] args = {mixedSecond, (int) modifiedSecond};
                    Object method = ReflectionCache.methodCache.get(-1868781490);
                    if (method == null) {
                        int classArgA = ImageFormat.getBitsPerPixel(0) + 6;
                        int classArgB = View.resolveSize(0, 0);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.loadClass(classArgA, classArgB,
                                (char) (629 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1))))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-1868781490, method);
                    }
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both write-backs land at secondIndex, so later iterations that hit that index
                // read the mixed values rather than the originals.
                modifiedChars[secondIndex] = mixedChar;
                stateChars[secondIndex] = state.value;
                int currentStateIndex = state.position;
                final char currentChar = charStateTable[state.position];
                // The output char is the updated state char XOR the input char XOR the three
                // masked keys; the cast to char keeps only the low 16 bits of the long result.
                resultBuffer[currentStateIndex] = (char) (int) (stateChars[secondIndex] ^ currentChar
                        ^ (xorLongKey ^ 0xa8afa2e2acbda61L)
                        ^ (int) (xorIntKey ^ 0xa8afa2e2acbda61L)
                        ^ (char) (int) (xorCharKey ^ 0xa8afa2e2acbda61L));
                // Position is read by the helpers and the output write, so it advances only after
                // all of them.
                state.position++;
                opCounterB = (opCounterA + 91) % 128;
            }
            result[0] = new String(resultBuffer);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    // Decodes a slice of the character table into result[0]
    private static void decodeChars(boolean sequential, byte[] mapping, int[] params, Object[] result) {
        if (params.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeCursor cursor = new DecodeCursor();
            // params holds, in order: start offset into the table, slice length, subtraction
            // amount and rotation amount. A non-empty params must have all four entries.
            int baseOffset = params[0];
            int dataLen = params[1];
            int opMode = params[2];
            int delta = params[3];
            
            // When charTable is non-null, every entry goes through a cached reflective int-to-char
            // helper into a fresh array, so charTable itself is left unchanged.
            char[] table = charTable;
            if (table != null) {
                int counter = opCounterB + 85;
                opCounterA = counter % 128;
                int len;
                char[] tmp;
                if (counter % 2 != 0) {
                    len = table.length;
                    tmp = new char[len];
                } else {
                    len = table.length;
                    tmp = new char[len];
                }
                for (int i = 0; i < len; i++) {
                    opCounterA = (opCounterB + 49) % 128;
                    char encoded = table[i];
                    char decoded;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.methodCache.get(1158632809);
                        if (method == null) {
                            int classArgA = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class loaded = (Class) ReflectionCache.loadClass(classArgA,
                                    11 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)));
                            byte nameKey = (byte) 0;
                            byte nameLength = (byte) (nameKey - 1);
                            Object[] nameResult = new Object[1];
                            decodeAscii(nameKey, nameLength, (byte) (nameLength + 1), nameResult);
                            method = loaded.getMethod((String) nameResult[0], int.class);
                            ReflectionCache.methodCache.put(1158632809, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    tmp[i] = decoded;
                }

                table = tmp;
            }

            char[] extractedData = new char[dataLen];
            // The slice must fit: baseOffset + dataLen beyond the table length throws
            // IndexOutOfBoundsException, which leaves through sneakyThrow.
            System.arraycopy(table, baseOffset, extractedData, 0, dataLen);
            
            // Each position is transformed by one of two helpers, chosen by its mapping byte, and
            // each helper gets the current char and the previous output char. Every output
            // therefore depends on the one before it, with '\0' before the first.
            if (mapping != null) {
                opCounterB = (opCounterA + 1) % 128;
                char[] mappingBuffer = new char[dataLen];
                cursor.index = 0;
                char previous = '\0';

                while (cursor.index < dataLen) {
                    if (mapping[cursor.index] == 1) {
                        int position = cursor.index;
                        char current = extractedData[cursor.index];
                        char mapped;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = ReflectionCache.methodCache.get(929108897);
                            if (method == null) {
                                float complexFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionCache.loadClass((complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1) + 5,
                                        TextUtils.getOffsetAfter("", 0) + 20,
                                        (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 45072)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(929108897, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mappingBuffer[position] = mapped;
                    } else {
                        int position = cursor.index;
                        char current = extractedData[cursor.index];
                        char mapped;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = ReflectionCache.methodCache.get(1816612578);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(4 - MotionEvent.axisFromString(""),
                                        View.combineMeasuredStates(0, 0) + 20,
                                        (char) (TextUtils.lastIndexOf("", '0') + 45073)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(1816612578, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mappingBuffer[position] = mapped;
                    }
                    // The chain uses the transformed char, not the input char, as the previous
                    // value for the next position.
                    previous = mappingBuffer[cursor.index];
                    // Advances the cursor
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methodCache.get(1538840031);
                        if (method == null) {
                            int classArgA = 4 - TextUtils.lastIndexOf("", '0');
                            int classArgB = 15 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            float minVolume = AudioTrack.getMinVolume();
                            Class loaded = (Class) ReflectionCache.loadClass(classArgA, classArgB,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            // Name key 1 and length -1 lead to a third argument of 0 for
                            // decodeAscii.
                            byte nameKey = (byte) (bitMask & 1);
                            byte nameLength = (byte) -nameKey;
                            Object[] nameResult = new Object[1];
                            decodeAscii(nameKey, nameLength, (byte) (nameLength + 1), nameResult);
                            method = loaded.getMethod((String) nameResult[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(1538840031, method);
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
                
                opCounterB = (opCounterA + 91) % 128;
                // From here on, the transformed chars replace the raw slice.
                extractedData = mappingBuffer;
            }
            
            // Rotation applies only for a positive delta; zero or negative leaves the order as it
            // is.
            int offset = delta > 0 ? 0 : 1;
            if (offset != 1) {
                char[] rearranged = new char[dataLen];
                System.arraycopy(extractedData, 0, rearranged, 0, dataLen);
                // Rotates left by delta. For dataLen 5 and delta 2, partLen is 3, the first two
                // chars move to positions 3 and 4, and the rest move to 0..2, so "abcde" becomes
                // "cdeab". delta must not exceed dataLen.
                int partLen = dataLen - delta;
                System.arraycopy(rearranged, 0, extractedData, partLen, delta);
                System.arraycopy(rearranged, delta, extractedData, 0, partLen);
            }
            
            // Reversal comes after rotation, so "cdeab" becomes "baedc"; the order of the steps
            // matters for the result.
            if (sequential) {
                char[] reversed = new char[dataLen];
                cursor.index = 0;
                while (cursor.index < dataLen) {
                    reversed[cursor.index] = extractedData[dataLen - cursor.index - 1];
                    cursor.index++;
                }
                extractedData = reversed;
            }

            if (opMode > 0) {
                cursor.index = 0;
                while (cursor.index < dataLen) {
                    // Subtracts params[2], the same value tested as opMode, from each char; for
                    // example, 'd' (100) with opMode 3 becomes 'a' (97).
                    extractedData[cursor.index] = (char) (extractedData[cursor.index] - params[2]);
                    cursor.index++;
                }
            }
            
            result[0] = new String(extractedData);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    private boolean isDebugMode() {
        // Only the second store to opCounterC is kept. The method returns false, and that result
        // decides which branch call and check1 take.
        opCounterC = (opCounterD + 79) % 128;
        opCounterC = (opCounterD + 7) % 128;
        return false;
    }
    
    /**
     * Builds a byte string. The first byte is 83 + key * 4, and each following byte is the
     * previous one minus sourceData[srcIndex] and minus 9. The length is 30 + length * 2, so key 0
     * and length 0 give 30 bytes starting at 83.
     */
    private static void decodeLiteral(short key, short length, byte seed, Object[] result) {
        byte[] sourceData = emptyBytesA;
        // srcIndex is incremented before each read, so with seed 0 the first byte read is
        // sourceData[4].
        int srcIndex = 3 - seed * 3;
        int byteCount = 30 + length * 2;
        int byteVal = 83 + key * 4;
        byte[] output = new byte[byteCount];

        int outIndex = 0;
        if (sourceData != null) {
            outIndex = 0;
        } else {
            byteVal = byteVal + -byteCount - 9;
            outIndex = 0;
        }

        while (true) {
            srcIndex++;
            int nextIndex = outIndex + 1;
            output[outIndex] = (byte) byteVal;

            if (nextIndex == byteCount) {
                // The String(byte[], int hibyte) constructor makes each char the byte's value with
                // a zero high byte, so no charset is involved.
                result[0] = new String(output, 0);
                return;
            }

            byteVal = byteVal + -sourceData[srcIndex] - 9;
            outIndex = nextIndex;
        }
    }
    
    private static void decodeAscii(int baseOffset, int key, byte length, Object[] result) {
        // The output length is 1 - length * 4. A length of 0 gives a single byte, and the loop
        // stops before it ever reads sourceData.
        int stringLength = 1 - length * 4;
        byte[] sourceData = emptyBytesD;

        // The first output byte is 116 + baseOffset * 2. Each later byte adds
        // sourceData[keyAdjustment], with keyAdjustment starting at key + 4 and incremented before
        // each read.
        int srcIndex = 116 + baseOffset * 2;
        int keyAdjustment = key + 4;
        byte[] output = new byte[stringLength];

        int outIndex = 0;
        if (sourceData == null) {
            srcIndex += keyAdjustment;
            outIndex = 0;
        } else {
            outIndex = 0;
        }

        while (true) {
            keyAdjustment++;
            output[outIndex] = (byte) srcIndex;
            outIndex++;

            if (outIndex == stringLength) {
                result[0] = new String(output, 0);
                return;
            }

            byte nextKeyAdjustment = sourceData[keyAdjustment];
            srcIndex = nextKeyAdjustment + srcIndex;
        }
    }
    
    /**
     * Must run before any decoding. After it, charTable is non-null, so decodeChars always takes
     * its per-char transform branch over the table's entries.
     */
    static void initKeys() {
        xorLongKey = 8448168869506655650L;
        xorCharKey = '\uda61';
        xorIntKey = 718002785;
        charTable = new char[0];
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown unchanged,
        // checked or not. The RuntimeException return type lets callers write "throw
        // sneakyThrow(x)" to end the path for the compiler.
        throw (T) thrown;
    }

}
