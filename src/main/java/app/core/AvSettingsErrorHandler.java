/*
 * One-argument callback that logs an exception raised while reading antivirus settings. invoke
 * casts its argument and calls reportFailure, which gets a log tag from decryptString and writes
 * an error line through DiagnosticLogger. decryptString maps encoded indices through a character
 * table to build a string, picking one of three input arrays by the flags that initDefaults sets.
 * The helpers it needs are found by reflection, named by decodeBytes and cached in
 * ReflectionCache.methodCache. Shared static counters advance on each call, each wrapped into
 * 0..127.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AvSettingsErrorHandler extends Lambda implements Function1 {
    public static final AvSettingsErrorHandler INSTANCE;
    /**
     * decodeEnabled and useKeyChars choose which input array decryptString reads; initDefaults
     * sets both true, so the byte array path is taken.
     */
    private static boolean decodeEnabled;
    /**
     * Character table indexed by the decoded values; decryptString maps each entry through a
     * reflected helper into a new array before use, leaving this field as it is.
     */
    private static char[] keyChars;
    /**
     * Passed through a reflected int-to-int helper, whose result is subtracted from every output
     * character.
     */
    private static int keyOffset;
    private static boolean useKeyChars;
    /**
     * Table read by decodeBytes, which subtracts each entry from a running byte value.
     */
    public static final byte[] encodedBytes = {};
    public static final int byteCount = 180;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int counterA = 0;
    private static int counterB = 1;

    static {
        initDefaults();
        INSTANCE = new AvSettingsErrorHandler();
        // With counterB starting at 1, i is 22, so counterA becomes 22; since 22 is even, the test
        // yields 64 and the branch is skipped.
        int i = counterB + 21;
        counterA = i % 128;
        if ((i % 2 != 0 ? 50 : 64) != 64) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final void reportFailure(Exception e) {
        Intrinsics.checkNotNullParameter(e, "");
        byte[] bArr = {};
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so offset works out to 127.
        // The int and char arrays are passed as null, which holds only while decodeEnabled keeps
        // decryptString on the byte path.
        int offset = -16777089 - Color.rgb(0, 0, 0);
        Object[] objArr = new Object[1];
        decryptString(bArr, offset, null, null, objArr);
        // The exception's toString is appended, so its class and message reach the log.
        DiagnosticLogger.logError(((String) objArr[0]).intern(), "Failed to get AV settings in cosmos: " + e);
        int i2 = counterA + 27;
        counterB = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public Object invoke(Object obj) {
        Unit unit;
        int i = counterA + 5;
        counterB = i % 128;
        // Both branches call reportFailure and return Unit.INSTANCE, and the parity of counterA +
        // 5 picks which one runs. On the first invoke after class setup, counterA is 22, giving
        // 27, which is odd, so the else branch runs.
        if ((i % 2 == 0 ? 'G' : 'A') == 'G') {
            reportFailure((Exception) obj);
            unit = Unit.INSTANCE;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                reportFailure((Exception) obj);
                unit = Unit.INSTANCE;
            } catch (Exception e) {
                throw e;
            }
        }
        int i2 = counterB + 53;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        return unit;
    }

    /**
     * Builds the output back to front: output position k reads the input entry at length - 1 - k,
     * so a three-entry input is read at 2, 1, 0. The byte path adds i to each entry before
     * indexing the table, while the int and char paths subtract it. Each looked-up table char then
     * has the helper-adjusted keyOffset taken off.
     */
    private static void decryptString(byte[] bArr, int i, int[] iArr, char[] cArr, Object[] objArr) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] cArr3 = keyChars;
            // When keyChars is null the remap is skipped and cArr3 stays null.
            if ((cArr3 != null ? 1 : 0) != 0) {
                int i2 = stateB + 87;
                stateA = i2 % 128;
                int i3 = i2 % 2;
                int length2 = cArr3.length;
                char[] cArr5 = new char[length2];
                for (int i4 = 0; (i4 < length2 ? 0 : 1) != 1; i4++) {
                    char c = cArr3[i4];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // Reflected helpers are cached by integer key. The first use resolves the
                        // class through ReflectionCache.resolveClass, takes the method name from
                        // decodeBytes and stores the Method; later uses skip the lookup.
                        Object method = ReflectionCache.methodCache.get(1158424272);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.resolveClass(4 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    TextUtils.indexOf("", "") + 10, (char) (android.os.Process.myTid() >> 22));
                            byte b = 0;
                            byte b1 = b;
                            Object[] nameHolder = new Object[1];
                            decodeBytes(b, b1, b1, nameHolder);
                            method = cls.getMethod((String) nameHolder[0], int.class);
                            ReflectionCache.methodCache.put(1158424272, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Rethrowing the cause hands callers the helper's own exception instead of
                        // the reflection wrapper.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cArr5[i4] = charValue;
                }
                cArr3 = cArr5;
            }
            int i5 = keyOffset;
            int intValue;
            try {
                Object[] args = {i5};
                Object method = ReflectionCache.methodCache.get(1072655983);
                if (method == null) {
                    method = ((Class) ReflectionCache.resolveClass(5 - View.MeasureSpec.getMode(0),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                            (char) (628 - View.resolveSizeAndState(0, 0, 0)))).getMethod("", int.class);
                    ReflectionCache.methodCache.put(1072655983, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if ((decodeEnabled ? 1 : 0) != 0) {
                cursor.length = bArr.length;
                char[] cArr4 = new char[cursor.length];
                cursor.index = 0;
                // This loop never moves cursor.index itself; it ends only once the reflected
                // helper, given the cursor as both arguments, has advanced index to length.
                while (cursor.index < cursor.length) {
                    cArr4[cursor.index] = (char) (cArr3[bArr[(cursor.length - 1) - cursor.index] + i] - intValue);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(716596504);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.resolveClass(4 - android.os.Process.getGidForName(""),
                                    10 - Color.green(0), (char) View.resolveSize(0, 0));
                            byte b = 0;
                            byte b1 = b;
                            Object[] nameHolder = new Object[1];
                            decodeBytes(b, b1, (byte) (b1 + 1), nameHolder);
                            method = cls.getMethod((String) nameHolder[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(716596504, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                objArr[0] = new String(cArr4);
                return;
            }
            // The test is true only when useKeyChars is false; the int array is read then, and
            // index is advanced in the loop itself.
            if ((useKeyChars ? 26 : 30) != 26) {
                cursor.length = iArr.length;
                char[] cArr4 = new char[cursor.length];
                cursor.index = 0;
                int i7 = stateA + 21;
                stateB = i7 % 128;
                int i8 = i7 % 2;
                while ((cursor.index < cursor.length ? 1 : 0) == 1) {
                    cArr4[cursor.index] = (char) (cArr3[iArr[(cursor.length - 1) - cursor.index] - i] - intValue);
                    cursor.index++;
                }
                objArr[0] = new String(cArr4);
                return;
            }
            int i6 = stateB + 69;
            stateA = i6 % 128;
            char[] cArr4;
            // Both parity branches do the same thing: they size the output from cArr.
            if (i6 % 2 != 0) {
                cursor.length = cArr.length;
                cArr4 = new char[cursor.length];
            } else {
                cursor.length = cArr.length;
                cArr4 = new char[cursor.length];
            }
            cursor.index = 0;
            // As on the byte path, advancing cursor.index is left to the reflected helper.
            while (cursor.index < cursor.length) {
                cArr4[cursor.index] = (char) (cArr3[cArr[(cursor.length - 1) - cursor.index] - i] - intValue);
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(716596504);
                    if (method == null) {
                        int i9 = Color.blue(0) + 5;
                        int i10 = 10 - ExpandableListView.getPackedPositionGroup(0L);
                        float pointLength = PointF.length(0.0f, 0.0f);
                        Class cls = (Class) ReflectionCache.resolveClass(i9, i10,
                                (char) (pointLength > 0.0f ? 1 : pointLength == 0.0f ? 0 : -1));
                        byte b = 0;
                        byte b1 = b;
                        Object[] nameHolder = new Object[1];
                        decodeBytes(b, b1, (byte) (b1 + 1), nameHolder);
                        method = cls.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(716596504, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            objArr[0] = new String(cArr4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    AvSettingsErrorHandler() {
        super(1);
    }

    static void initDefaults() {
        // Sets the path flags, the character table and the key offset; the static block runs this
        // before INSTANCE is created.
        decodeEnabled = true;
        useKeyChars = true;
        keyChars = new char[]{};
        keyOffset = -364829791;
    }

    /**
     * Builds a string of 1 - 2*i bytes, so i must be zero or less. The first byte is 109 + 3*b2,
     * and each later byte subtracts the next encodedBytes entry, starting at index 4 - 2*b, from
     * the previous one. String(byte[], int) with a high byte of 0 turns each byte into the char
     * with the same low eight bits.
     */
    private static void decodeBytes(byte b, int i, byte b2, Object[] objArr) {
        int i2 = 3 - (b * 2);
        int i3 = 109 + (b2 * 3);
        int i4 = 1 - (i * 2);
        byte[] bArr = encodedBytes;
        byte[] bArr2 = new byte[i4];
        int i5 = 0;
        if (bArr == null) {
            i3 = -i2 + i3;
        }
        while (true) {
            int i6 = i5 + 1;
            bArr2[i5] = (byte) i3;
            if (i6 == i4) {
                Object[] objArr2 = objArr;
                objArr2[0] = new String(bArr2, 0);
                return;
            }
            i2++;
            byte b3 = bArr[i2];
            i5 = i6;
            i3 = -b3 + i3;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
