/*
 * Keeps one telemetry report in memory while the boolean setting ULSETT_a5 allows it, adds
 * file-scan and idle-scan events to it, and saves it after each event unless a send is in
 * progress. A sender calls lockReport to take the current report and start a fresh one with the
 * same UUID, then releaseReport to unlock; on failure the stored report is merged back into the
 * fresh one before saving. Every report change happens under the instance lock. As a setting
 * listener, it drops the report when telemetry is switched off and reloads it when switched on.
 * The static part builds LOG_TAG at class load through a staged character decoder whose per-char
 * steps are static methods found by reflection and cached.
 */
package com.telteno.ufo.telemetry;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ufo.PersistentStorage;

import java.lang.reflect.Method;
import java.util.Date;

import app.core.DecodeCursor;
import app.core.ReflectionCache;

/**
 * This class handles telemetry data collection.
 */
public class TelemetryStorage implements PersistentStorage.SettingChangedListener {
    private static final String LOG_TAG;
    /**
     * Created on first use inside getInstance under the class lock; only the first caller's
     * context is ever used and later contexts are ignored.
     */
    private static TelemetryStorage sTelemetryStorage = null;

    /**
     * App-private file that the constructor deletes every time an instance is built.
     */
    private static final String TELEMETRY_REPORT_FILE_NAME = "ultralight_telemetry.dat";

    /**
     * Report currently collecting events; it is assigned from loadReport whenever telemetry
     * becomes allowed, and the event methods use it without a null check, relying on that pairing.
     */
    private UltralightTelemetry mTelemetryReport;
    private boolean mTelemetryAllowed;

    /**
     * True between lockReport and releaseReport; while true, events still go into the fresh report
     * but it is not saved.
     */
    private boolean mReportLocked = false;

    public static TelemetryStorage getInstance(Context context) {
        synchronized (TelemetryStorage.class) {
            if (sTelemetryStorage == null) {
                sTelemetryStorage = new TelemetryStorage(context);
            }
            return sTelemetryStorage;
        }
    }

    private TelemetryStorage(Context context) {
        PersistentStorage storage = PersistentStorage.getInstance();

        // Registers before reading the value, so a change made right after the read still reaches
        // settingChanged.
        storage.registerListener("ULSETT_a5", this);
        mTelemetryAllowed = storage.getBooleanSetting("ULSETT_a5");

        //Delete old telemetry report file
        context.deleteFile(TELEMETRY_REPORT_FILE_NAME);

        // With telemetry off, mTelemetryReport stays null until the setting is switched on.
        if (mTelemetryAllowed) {
            mTelemetryReport = UltralightTelemetry.loadReport();
            stateIndex = (stateCounter + 61) % 128;
        }
        // Both counters stay in 0..127. For example, after the static block leaves stateCounter at
        // 126, an allowed start sets stateIndex to (126 + 61) % 128 = 59 and then stateCounter to
        // (59 + 39) % 128 = 98.
        stateCounter = (stateIndex + 39) % 128;
    }

    /**
     * The event, lock and release methods take the same instance lock, so none of them sees the
     * flag and the report half changed.
     */
    private void handleTelemetrySettingChanged(boolean newAllowValue) {
        synchronized (this) {
            if (!newAllowValue) {
                //Telemetry has been disabled, clean saved report
                mTelemetryReport = null;
                // Turning telemetry off also blanks the ULSETT_z28 string setting.
                PersistentStorage.getInstance().setStringSetting("ULSETT_z28", "");
            } else {
                //Telemetry has been enabled, load existing report/create new
                mTelemetryReport = UltralightTelemetry.loadReport();
            }
            mTelemetryAllowed = newAllowValue;
        }
    }

    /**
     * Does nothing while telemetry is off; otherwise adds the scan result and saves immediately,
     * except during a send.
     */
    public void fileScanDone(FileScanReport fileScanReport) {
        synchronized (this) {
            if (mTelemetryAllowed) {
                mTelemetryReport.addFileScanData(fileScanReport);
                if (!mReportLocked) {
                    mTelemetryReport.saveReport();
                }
            }
        }
    }

    /**
     * Same record-then-save pattern as fileScanDone, for the wait time before an idle scan.
     */
    public void idleScanStarted(long idleWaitTime) {
        synchronized (this) {
            if (mTelemetryAllowed) {
                mTelemetryReport.addIdleScanStartedEvent(idleWaitTime);
                if (!mReportLocked) {
                    mTelemetryReport.saveReport();
                }
            }
        }
    }

    /**
     * Same record-then-save pattern, for the moment an idle wait begins.
     */
    public void idleWaitStarted(long timestamp) {
        synchronized (this) {
            if (mTelemetryAllowed) {
                mTelemetryReport.addIdleScanWaitStartedEvent(timestamp);
                if (!mReportLocked) {
                    mTelemetryReport.saveReport();
                }
            }
        }
    }

    /**
     * Lock telemetry for sending. After calling this method, the telemetry is locked for modification until
     * releaseReport() method is called.
     * @return Current telemetry data, or null if lock can't be acquired or telemetry is not allowed.
     */
    public UltralightTelemetry lockReport() {
        // Only one lock can be held: a second call before releaseReport gets null, and a call
        // while telemetry is off also gets null and leaves nothing locked.
        synchronized (this) {
            if (!mReportLocked) {
                UltralightTelemetry reportToSend = null;
                if (mTelemetryAllowed) {
                    mReportLocked = true;
                    reportToSend = mTelemetryReport;
                    // The outgoing report is stamped with the current time as its end, and the new
                    // report is built from its UUID and that same Date.
                    UltralightTelemetry existingReport = mTelemetryReport;
                    Date endTime = new Date();
                    existingReport.mReportEndTime = endTime;
                    mTelemetryReport = new UltralightTelemetry(existingReport.mUUID, endTime);
                }
                return reportToSend;
            }
        }
        // Reached only when a lock is already held.
        return null;
    }

    /**
     * Releases lock obtained by lockReport(). After calling this function activities can again modify the telemetry data.
     * @param success if operation was successful, locked telemetry is removed, otherwise it's kept.
     */
    public void releaseReport(boolean success) {
        // Without a held lock this does nothing, so an unmatched call changes no state.
        synchronized (this) {
            if (mReportLocked) {
                mReportLocked = false;
                if (mTelemetryAllowed) {
                    // On failure, loadReport fetches the stored report, which this class has not
                    // saved over while locked, and unify folds it into the report gathered since
                    // the lock; the merged report is then saved. On success only the new report is
                    // saved.
                    if (!success) {
                        //Report has been created, unify two different reports and save
                        UltralightTelemetry reportFromStorage = UltralightTelemetry.loadReport();
                        mTelemetryReport.unify(reportFromStorage);
                    }
                    mTelemetryReport.saveReport();
                }
            }
        }
    }

    /**
     * Called by PersistentStorage for registered settings; the value for ULSETT_a5 is cast and
     * unboxed to boolean, so it must be a non-null Boolean.
     */
    @Override
    public void settingChanged(String name, Object value) {
        if ("ULSETT_a5".equals(name)) {
            handleTelemetrySettingChanged((Boolean)value);
            stateIndex = (stateCounter + 45) % 128;
        }
        // Runs for every setting name, and when the name matched it overwrites the assignment just
        // above.
        stateIndex = (stateCounter + 107) % 128;
    }

    public static final int codeMask = 246;

    /**
     * Character table that decryptString reads; it must be filled before the first decode, since
     * its length is read first.
     */
    private static char[] encodedChars;

    // Branch state of the string decoder
    private static int stateA;
    private static int stateB;

    // Counters updated on construction and setting changes
    private static int stateCounter;

    /**
     * Each update applies % 128, keeping these in 0..127.
     */
    private static int stateIndex;
    /**
     * Source bytes that decodeStringConstant reads from.
     */
    public static final byte[] encodedBytes = {
    };

    static {
        // Order matters: the table must be filled before decryptString reads it, and LOG_TAG,
        // being final, must be assigned in this block.
        stateA = 0;
        stateB = 1;
        stateCounter = 0;
        stateIndex = 1;
        initEncodedChars();
        byte[] encodedBytes = {1, 1, 0, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 0, 0, 1};
        int[] keys = {};
        Object[] result = new Object[1];
        // Passes an empty keys array; decryptString checks the table length before it indexes
        // keys, which is what lets this call through.
        decryptString(encodedBytes, keys, false, result);
        // intern() returns the pooled canonical instance of the tag.
        LOG_TAG = ((String) result[0]).intern();
        stateCounter = (stateIndex + 125) % 128;
    }

    /**
     * Decodes an obfuscated string constant and stores it in resultBuffer[0].
     */
    private static void decryptString(byte[] bytes, int[] keys, boolean flag, Object[] resultBuffer) {
        // This check comes before keys is indexed, so an empty table never touches keys.
        if (encodedChars.length == 0) { resultBuffer[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeCursor cursor = new DecodeCursor();

            // keys holds, in order, the start offset into the mapped table, the output length, a
            // value subtracted from each char, and a rotation amount; keys[4] is read only on one
            // branch of the last stage.
            int key0 = keys[0];
            int length = keys[1];
            int key2 = keys[2];
            int key3 = keys[3];

            // Stage one maps each table char through a one-int static method found by reflection
            // into a new array, leaving the table itself unchanged.
            char[] decChars = encodedChars;
            if (decChars != null) {
                stateA = (stateB + 85) % 128;
                char[] decCharsCopy;
                int i = 0;
                if (stateA % 2 != 0) {
                    decCharsCopy = new char[decChars.length];
                    i = 1;
                } else {
                    decCharsCopy = new char[decChars.length];
                }
                for (; i < decChars.length; i++) {
                    stateB = (stateA + 95) % 128;
                    int c = decChars[i];
                    Object invoke;
                    try {
                        Object[] args = new Object[1];
                        args[0] = c;
                        // Each reflective method is looked up once and cached under a fixed int
                        // key, so later chars and later decodes skip the class load and getMethod.
                        Object methodObj = ReflectionCache.methodCache.get(1243000921);
                        if (methodObj == null) {
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0', 0, 0) + 49552),
                                    5 - (android.os.Process.myPid() >> 22), View.MeasureSpec.makeMeasureSpec(0, 0) + 10);

                            Object[] methodName = new Object[1];
                            decodeStringConstant((byte) 19, (byte) 0, (byte) 0, methodName);
                            methodObj = clazz.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methodCache.put(1243000921, methodObj);
                        }
                        invoke = ((Method) methodObj).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps what the target throws in InvocationTargetException;
                        // rethrowing the cause surfaces the target's own exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    decCharsCopy[i] = (Character) invoke;
                }
                stateB = (stateA + 121) % 128;
                decChars = decCharsCopy;
            }
            // Stage two takes length chars starting at keys[0]; System.arraycopy throws if that
            // range runs past the mapped table.
            char[] chars = new char[length];
            System.arraycopy(decChars, key0, chars, 0, length);
            // Stage three is a chained transform: each char goes in with the previous output char,
            // 0 for the first, and bytes[pos] equal to 1 picks one method while any other value
            // picks the other, so bytes must be at least length long.
            if (bytes != null) {
                char[] decoded = new char[length];
                cursor.position = 0;
                char ch = 0;
                while (cursor.position < length) {
                    stateA = (stateB + 35) % 128;
                    if (bytes[cursor.position] != 1) {
                        int index = cursor.position;
                        Object invoke;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) ch;
                            args[0] = (int) chars[cursor.position];
                            Object methodObj = ReflectionCache.methodCache.get(-1240854617);
                            if (methodObj == null) {
                                Class<?> clazz = (Class<?>) ReflectionCache.loadClass((char) KeyEvent.getDeadChar(0, 0),
                                        4 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 15);
                                Object[] methodName = new Object[1];
                                decodeStringConstant((byte) 0, (byte) 0, (byte) 0, methodName);
                                methodObj = clazz.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-1240854617, methodObj);
                            }
                            invoke = ((Method) methodObj).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        decoded[index] = (Character) invoke;
                    } else {
                        int index = cursor.position;
                        Object invoke;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) ch;
                            args[0] = (int) chars[cursor.position];
                            Object methodObj = ReflectionCache.methodCache.get(1693495791);
                            if (methodObj == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class<?> clazz = (Class<?>) ReflectionCache.loadClass((char) (49552 - (threadTime < -1L
                                        ? -1 : threadTime == -1L ? 0 : 1)),
                                        4 - TextUtils.lastIndexOf("", '0'), 10 - View.resolveSize(0, 0));
                                Object[] methodName = new Object[1];
                                decodeStringConstant((byte) (codeMask & 0x1b), (byte) 0, (byte) 0, methodName);
                                methodObj = clazz.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1693495791, methodObj);
                            }
                            invoke = ((Method) methodObj).invoke(null, args);
                        } catch (Throwable th2) {
                            Throwable cause2 = th2.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw th2;
                        }
                        decoded[index] = (Character) invoke;
                    }
                    // The char just written becomes the carry for the next position; the
                    // reflective call that follows gets the cursor twice, and the loop relies on
                    // it to move cursor.position, since nothing else in the loop changes it.
                    ch = decoded[cursor.position];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object methodObj = ReflectionCache.methodCache.get(1730989934);
                        if (methodObj == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            methodObj = ((Class<?>) ReflectionCache.loadClass((char) (9521
                                    - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                                    ExpandableListView.getPackedPositionType(0L) + 5, KeyEvent.getDeadChar(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1730989934, methodObj);
                        }
                        ((Method) methodObj).invoke(null, args);
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw th3;
                    }
                }
                chars = decoded;
            }

            // Stage four, on the odd branch, rotates left by key3: for length 5 and key3 2, posA
            // is 3, the first two chars move to slots 3-4 and the other three to slots 0-2, so
            // abcde becomes cdeab.
            if (key3 > 0) {
                stateB = (stateA + 95) % 128;
                if (stateB % 2 != 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int posA = length - key3;
                    System.arraycopy(copy, 0, chars, posA, key3);
                    System.arraycopy(copy, key3, chars, 0, posA);
                } else {
                    char[] shifted = new char[length];
                    System.arraycopy(chars, 0, shifted, 1, length);
                    System.arraycopy(shifted, 1, chars, length + key3, key3);
                    System.arraycopy(shifted, key3, chars, 0, length >> key3);
                }
            }
            // Stage five: when flag is set, the whole result is reversed.
            if (flag) {
                char[] reversed = new char[length];
                for (cursor.position = 0; cursor.position < length; cursor.position++) {
                    reversed[cursor.position] = chars[length - cursor.position - 1];
                }
                chars = reversed;
            }
            // Stage six, on the odd branch, subtracts keys[2] from each char, one position per
            // pass.
            if (key2 > 0) {
                cursor.position = 0;
                while (cursor.position < length) {
                    stateB = (stateA + 51) % 128;
                    if (stateB % 2 == 0) {
                        chars[cursor.position] = (char) (chars[cursor.position] << keys[4]);
                        cursor.position = cursor.position % 0;
                    } else {
                        chars[cursor.position] = (char) (chars[cursor.position] - keys[2]);
                        cursor.position = cursor.position + 1;
                    }
                    stateB = (stateA + 97) % 128;
                }
            }
            // The result is returned through resultBuffer[0] rather than as a return value.
            resultBuffer[0] = new String(chars);
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves unwrapped through rethrowUnchecked.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Replaces the table on each call; the static block calls it before its only decode.
     */
    static void initEncodedChars() {
        encodedChars = new char[]{
        };
    }

    /**
     * The generic cast lets a checked Throwable be thrown without a throws clause; the
     * RuntimeException return type only lets callers write throw, and the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Builds a String from running differences: the first byte comes from valueSeed, and each next
     * byte is the previous one minus the next entry of encodedBytes, starting after an index
     * derived from indexSeed.
     */
    private static void decodeStringConstant(byte valueSeed, short lengthSeed, byte indexSeed, Object[] objArr) {
        int index = 3 - indexSeed * 2;
        // Every call here passes 0 for lengthSeed, so length is 1 and the loop writes one byte and
        // returns before reading encodedBytes.
        int length = 1 - lengthSeed * 3;
        int value = 122 - valueSeed * 3;
        byte[] source = encodedBytes;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position = 0;
        if (source == null) {
            value = -value + last;
        }
        while (true) {
            decoded[position] = (byte) value;
            index++;
            int next = position + 1;
            if (position == last) {
                // The String(byte[], int) constructor with high byte 0 makes each char from one
                // unsigned byte, so every char is in 0..255.
                objArr[0] = new String(decoded, 0);
                return;
            }
            value = -source[index] + value;
            position = next;
        }
    }
}
