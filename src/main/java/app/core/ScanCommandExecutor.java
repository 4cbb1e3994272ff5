/*
 * Handles a remote scan command given as a pair of an identifier and a remote action: it schedules
 * a timeout for the action's command, schedules a scan for the time that remains, and stores a
 * malware-scan message. execute unwraps the untyped input and hands it to handle, which logs first
 * and then runs the scheduler, scan service and store in that order. The static counters are
 * shared by every instance and advanced modulo 128 on each call. decryptString builds its text one
 * character at a time through methods found by reflection and kept in KeySet.methodCache, and
 * valueOf builds those method names from EMPTY_BYTES.
 */
package app.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ScanCommandExecutor extends BaseResultLoader {
    private final RemoteActionStore remoteActionStore;
    private final ScanService scanService;
    private final TimeoutScheduler timeoutScheduler;
    /**
     * stateA and stateB are static, so every executor advances the same pair; each update keeps
     * the stored value in 0..127 through % 128.
     */
    private static int stateA = 0;
    public static final int NAME_SEED = 67;
    private static int stateB = 1;
    private static int rotationA = 0;
    private static int seed = -782347710;
    private static int rotationB = 1;
    /**
     * Source table for valueOf. It has zero length, so valueOf can only succeed when it returns
     * before its first read from it.
     */
    public static final byte[] EMPTY_BYTES = {};

    /**
     * Entry point from BaseResultLoader; the input must be a Pair, because the cast throws
     * ClassCastException on anything else, and the result is always Unit.INSTANCE.
     */
    @Override
    public Object execute(Object input) {
        int i = stateA + 59;
        stateB = i % 128;
        int i1 = i % 2;
        handle((Pair) input);
        Unit result = Unit.INSTANCE;
        int i2 = stateB + 25;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 55 / 0;
        }
        return result;
    }

    /**
     * Each dependency is checked before it is stored, so a null argument fails here instead of
     * later inside handle.
     */
    public ScanCommandExecutor(TimeoutScheduler timeoutScheduler, ScanService scanService, RemoteActionStore remoteActionStore) {
        Intrinsics.checkNotNullParameter(timeoutScheduler, "");
        Intrinsics.checkNotNullParameter(scanService, "");
        Intrinsics.checkNotNullParameter(remoteActionStore, "");
        this.timeoutScheduler = timeoutScheduler;
        this.scanService = scanService;
        this.remoteActionStore = remoteActionStore;
    }

    /**
     * The pair's first element is the identifier passed to the scheduler, the scan service and the
     * stored message; the second supplies the trigger time and the commandId.
     */
    protected void handle(Pair<String, ? extends CosmosMergedValues.Android.RemoteAction> pair) {
        Intrinsics.checkNotNullParameter(pair, "");
        char[] chArr = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // rotation is 3 plus the sign of the global action key timeout: 4 for a positive timeout,
        // 3 for zero.
        int rotation = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3;
        // MeasureSpec.getMode(0) yields 0, so charOffset is 226.
        int charOffset = View.MeasureSpec.getMode(0) + 226;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 34;
        Object[] objArr = new Object[1];
        // chArr is empty, so decryptString takes its early-return branch and does not use
        // rotation, charOffset or length.
        decryptString(chArr, rotation, charOffset, length, true, objArr);
        DiagnosticLogger.log(((String) objArr[0]).intern(), "execute");
        String first = pair.getFirst();
        long j = ((CosmosMergedValues.Android.RemoteAction) pair.getSecond()).trigger;
        // The timeout must be scheduled before the next line, because getRemainingTime is asked
        // about the same trigger j to work out the scan delay.
        this.timeoutScheduler.schedule(first, ((CosmosMergedValues.Android.RemoteAction) pair.getSecond()).commandId, j);
        this.scanService.scheduleRemoteActionScan(first, this.timeoutScheduler.getRemainingTime(j));
        Message2 message2 = new Message2(first, EventType.MALWARE_SCAN, null, j, null, false, 52, null);
        // The record is stored only after both scheduling calls return, so an exception from
        // either one means nothing is stored.
        this.remoteActionStore.store(message2);
        int i = stateB + 37;
        stateA = i % 128;
        if (i % 2 != 0) {
            int i4 = 27 / 0;
        }
    }

    // Decodes an obfuscated string into objArr[0]; the per-char steps are loaded reflectively.
    private static void decryptString(char[] cArr, int rotation, int charOffset, int length, boolean reverse, Object[] objArr) {
        // For non-empty input, each character is offset by charOffset, transformed by two
        // reflective calls, rotated left by rotation and optionally reversed.
        if (cArr.length == 0) { objArr[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState4 decodeState4 = new DecodeState4();
            char[] cArr8 = new char[length];
            decodeState4.index = 0;
            while (decodeState4.index < length) {
                int i2 = rotationB + 19;
                rotationA = i2 % 128;
                int i3 = i2 % 2;
                decodeState4.value = cArr[decodeState4.index];
                // Character arithmetic wraps at 16 bits when cast back to char.
                cArr8[decodeState4.index] = (char) (charOffset + decodeState4.value);
                int i4 = decodeState4.index;
                char c = cArr8[i4];
                int i6 = seed;
                char charValue;
                try {
                    Object[] objArr2 = new Object[2];
                    objArr2[1] = i6;
                    objArr2[0] = (int) c;
                    // The first lookup resolves the class with KeySet.findClass and the method
                    // name with valueOf, then caches the method under this key; later iterations
                    // skip the reflection.
                    Object method = KeySet.methodCache.get(378838931);
                    if (method == null) {
                        Class cls = (Class) KeySet.findClass(4 - MotionEvent.axisFromString(""),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 15,
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] objArr3 = new Object[1];
                        valueOf(b, b1, (byte) b1, objArr3);
                        method = cls.getMethod((String) objArr3[0], int.class, int.class);
                        KeySet.methodCache.put(378838931, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, objArr2);
                } catch (Throwable th) {
                    // Method.invoke wraps errors from the target in an exception whose cause is
                    // the real error, so the cause is rethrown when one is present.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                cArr8[i4] = charValue;
                try {
                    Object[] objArr4 = new Object[2];
                    objArr4[1] = decodeState4;
                    objArr4[0] = decodeState4;
                    Object method2 = KeySet.methodCache.get(-579393579);
                    if (method2 == null) {
                        int i7 = Color.rgb(0, 0, 0) + 16777221;
                        int i8 = 14 - android.os.Process.getGidForName("");
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class cls2 = (Class) KeySet.findClass(i7, i8,
                                (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
                        byte b = (byte) (NAME_SEED & 5);
                        byte b1 = (byte) (b - 1);
                        Object[] objArr5 = new Object[1];
                        valueOf(b, b1, (byte) b1, objArr5);
                        method2 = cls2.getMethod((String) objArr5[0], Object.class, Object.class);
                        KeySet.methodCache.put(-579393579, method2);
                    }
                    ((Method) method2).invoke(null, objArr4);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int i7 = rotationA + 77;
                rotationB = i7 % 128;
                int i8 = i7 % 2;
            }
            // Left rotation by offset: for length 5 and rotation 2, "abcde" becomes "cdeab". The
            // offset must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                decodeState4.offset = rotation;
                char[] cArr9 = new char[length];
                System.arraycopy(cArr8, 0, cArr9, 0, length);
                System.arraycopy(cArr9, 0, cArr8, length - decodeState4.offset, decodeState4.offset);
                System.arraycopy(cArr9, decodeState4.offset, cArr8, 0, length - decodeState4.offset);
            }
            // Fills the new array from the end of cArr8, so for length 3, "abc" becomes "cba".
            if (reverse) {
                char[] cArr10 = new char[length];
                decodeState4.index = 0;
                while (decodeState4.index < length) {
                    cArr10[decodeState4.index] = cArr8[length - decodeState4.index - 1];
                    try {
                        Object[] objArr6 = new Object[2];
                        objArr6[1] = decodeState4;
                        objArr6[0] = decodeState4;
                        Object method3 = KeySet.methodCache.get(-579393579);
                        if (method3 == null) {
                            int i4 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
                            int i5 = 15 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class cls3 = (Class) KeySet.findClass(i4, i5,
                                    (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                            byte b = (byte) (NAME_SEED & 5);
                            byte b1 = (byte) (b - 1);
                            Object[] objArr7 = new Object[1];
                            valueOf(b, b1, (byte) b1, objArr7);
                            method3 = cls3.getMethod((String) objArr7[0], Object.class, Object.class);
                            KeySet.methodCache.put(-579393579, method3);
                        }
                        ((Method) method3).invoke(null, objArr6);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                cArr8 = cArr10;
            }
            objArr[0] = new String(cArr8);
        } catch (Throwable th) {
            // Rethrows any failure unchanged, including checked ones, without declaring them.
            throw sneakyThrow(th);
        }
    }

    // Builds a method name from EMPTY_BYTES into objArr[0].
    private static void valueOf(int i, byte b, byte b1, Object[] objArr) {
        byte[] bArr = EMPTY_BYTES;
        // The name has b1 * 2 + 1 bytes. Every call in this class passes b1 = 0, giving a one-byte
        // name, so the loop returns at pos == last before it reads bArr.
        int length = b1 * 2 + 1;
        int value = i * 2 + 106;
        int index = b * 3 + 4;
        byte[] bArr2 = new byte[length];
        int last = length - 1;
        int pos;
        if (bArr == null) {
            int step = index;
            pos = 0;
            index++;
            value += -step;
        } else {
            pos = 0;
        }
        while (true) {
            bArr2[pos] = (byte) value;
            if (pos == last) {
                // This String constructor uses 0 as the high byte of every char, so each byte
                // becomes one char.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            pos++;
            byte next = bArr[index];
            index++;
            value += -next;
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable is rethrown as it is; the
     * RuntimeException return type lets callers write throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
