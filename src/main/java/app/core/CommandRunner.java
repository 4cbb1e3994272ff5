/*
 * Loads the last recorded permission state as the result of a loader whose input is a Kotlin Unit.
 * The static initializer sets the counters, calls initFlags to fill the decoding flags, table and
 * key, decodes logTag and creates PLACEHOLDER. load casts its argument to Unit and hands it to
 * createState, which decodes a tag, logs an execute() message through DiagnosticLogger and returns
 * what the injected PermissionStateStore reports as its last state. decode resolves helper methods
 * by reflection and caches them in ReflectionCache.methodCache under integer keys, and
 * decodeMethodName builds those helpers' names from encodedData. The static counters stateA,
 * stateB, opIndex and opCounter are shared by every instance and rewritten without
 * synchronization.
 */
package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommandRunner extends BaseResultLoader {
    /**
     * When true, decode builds its result from the byte array and returns before either of the
     * other paths is tried.
     */
    private static boolean decodeEnabled;
    /**
     * Checked only when decodeEnabled is false; when true, decode uses the char array, and when
     * false it falls through to the int array.
     */
    private static boolean finalPassEnabled;
    /**
     * Passed through a reflected method to give the value that decode subtracts from every table
     * entry it reads.
     */
    private static int keyValue;
    /**
     * Lookup table for decode; each entry is mapped through a reflected method into a fresh copy
     * before use, so this array is not changed by decoding.
     */
    private static char[] charTable;
    /**
     * Per-byte increments read by decodeMethodName after its first output byte.
     */
    public static final byte[] encodedData = {};
    public static final int blockSize;
    private static int opIndex;
    private static int opCounter;
    private static int stateA;
    private static int stateB;
    private static final String logTag;
    public static final Placeholder PLACEHOLDER;
    /**
     * Source of the state returned by createState; the constructor rejects null.
     */
    private final PermissionStateStore permissionStore;

    static {
        // The counters and initFlags must run before decode, because decode reads charTable,
        // keyValue and the two flags.
        blockSize = 7;
        opIndex = 0;
        opCounter = 1;
        stateA = 0;
        stateB = 1;
        initFlags();
        byte[] bArr = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The sign of the scroll friction (-1, 0 or 1) plus 126 gives decode's offset; a positive
        // friction yields 127.
        int i = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126;
        Object[] objArr = new Object[1];
        decode(bArr, i, null, null, objArr);
        // Interned so that equal tag strings share one instance.
        logTag = ((String) objArr[0]).intern();
        PLACEHOLDER = new Placeholder(null);
        int i2 = stateA + 71;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Sets every value decode reads; calling it again restores this configuration after any change
     * to the flags, table or key.
     */
    static void initFlags() {
        decodeEnabled = true;
        finalPassEnabled = true;
        charTable = new char[]{};
        keyValue = -364830062;
    }

    public CommandRunner(PermissionStateStore permissionStateStore) {
        // Throws NullPointerException for a null store, so permissionStore is never null
        // afterwards.
        Intrinsics.checkNotNullParameter(permissionStateStore, "");
        this.permissionStore = permissionStateStore;
    }

    @Override
    public final Object load(Object obj) {
        int i = stateA + 65;
        stateB = i % 128;
        int i2 = i % 2;
        PermissionState createState = createState((Unit) obj);
        int i3 = stateA + 63;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 18 / 0;
            return createState;
        }
        return createState;
    }

    /**
     * The two branches differ only in the base added to the CPU-time sign (126 or 117), chosen by
     * the parity of stateB + 83; for example stateB = 1 gives 84, which is even, so the 126 branch
     * runs.
     */
    protected final PermissionState createState(Unit unit) {
        int i = stateB + 83;
        stateA = i % 128;
        Object obj;
        if (i % 2 == 0) {
            Intrinsics.checkNotNullParameter(unit, "");
            byte[] bArr = {};
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int i2 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 126;
            Object[] objArr = new Object[1];
            decode(bArr, i2, null, null, objArr);
            obj = objArr[0];
        } else {
            Intrinsics.checkNotNullParameter(unit, "");
            byte[] bArr = {};
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int i2 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 117;
            Object[] objArr = new Object[1];
            decode(bArr, i2, null, null, objArr);
            obj = objArr[0];
        }
        // The decoded tag is interned before logging, as logTag is in the static initializer.
        DiagnosticLogger.log(((String) obj).intern(), "execute()");
        // The store's last state is returned as given, with no conversion.
        PermissionState createState = this.permissionStore.getLastState();
        int i3 = stateB + 65;
        stateA = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            return createState;
        }
        return createState;
    }

    // Decodes an obfuscated string and stores it in objArr[0].
    private static void decode(byte[] bArr, int i, int[] iArr, char[] cArr, Object[] objArr) {
        if ((bArr == null || bArr.length == 0) && (iArr == null || iArr.length == 0) && (cArr == null || cArr.length == 0)) { objArr[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState5 decodeState5 = new DecodeState5();
            char[] cArr2 = charTable;
            if (cArr2 != null) {
                // Only runs when charTable is non-null; otherwise the raw table reference is used
                // for lookups.
                int i2 = opCounter + 29;
                opIndex = i2 % 128;
                int i3 = i2 % 2;
                int length = cArr2.length;
                char[] cArr3 = new char[length];
                for (int i4 = 0; i4 < length; i4++) {
                    int i5 = opCounter + 1;
                    opIndex = i5 % 128;
                    int i6 = i5 % 2;
                    char c = cArr2[i4];
                    char charValue;
                    try {
                        Object[] objArr2 = {(int) c};
                        // The reflected converter is looked up once, stored under its integer key
                        // and reused by later calls, so the class lookup and name building happen
                        // only on a cache miss.
                        Object obj = ReflectionCache.methodCache.get(1158424272);
                        if (obj == null) {
                            Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5, View.resolveSize(0, 0) + 10, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            byte b = (byte) 0;
                            byte b2 = b;
                            Object[] objArr3 = new Object[1];
                            decodeMethodName(b, b2, b2, objArr3);
                            obj = cls.getMethod((String) objArr3[0], int.class);
                            ReflectionCache.methodCache.put(1158424272, obj);
                        }
                        charValue = (Character) ((Method) obj).invoke(null, objArr2);
                    } catch (Throwable th) {
                        // Reflection wraps exceptions from the invoked method; the cause is
                        // rethrown so callers see the original exception, and the wrapper itself
                        // is rethrown only when it has no cause.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cArr3[i4] = charValue;
                }
                cArr2 = cArr3;
            }
            // intValue, the transformed key, is computed once per call and subtracted from every
            // decoded character.
            int key = keyValue;
            int intValue;
            try {
                Object[] objArr2 = {key};
                Object obj = ReflectionCache.methodCache.get(1072655983);
                if (obj == null) {
                    obj = ((Class) ReflectionCache.loadClass(5 - View.resolveSize(0, 0), TextUtils.lastIndexOf("", '0', 0) + 1, (char) (628 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))).getMethod("", int.class);
                    ReflectionCache.methodCache.put(1072655983, obj);
                }
                intValue = (Integer) ((Method) obj).invoke(null, objArr2);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (decodeEnabled) {
                // Output length equals the byte array length, and index starts at 0.
                decodeState5.length = bArr.length;
                char[] cArr4 = new char[decodeState5.length];
                decodeState5.index = 0;
                while (decodeState5.index < decodeState5.length) {
                    int i7 = opIndex + 77;
                    opCounter = i7 % 128;
                    if (i7 % 2 == 0) {
                        cArr4[decodeState5.index] = (char) (cArr2[bArr[decodeState5.length + 0 >>> decodeState5.index] * i] / intValue);
                        try {
                            Object[] objArr4 = {decodeState5, decodeState5};
                            Object obj3 = ReflectionCache.methodCache.get(716596504);
                            if (obj3 == null) {
                                int i8 = View.MeasureSpec.getSize(0) + 5;
                                float minVolume = AudioTrack.getMinVolume();
                                Class cls3 = (Class) ReflectionCache.loadClass(i8, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10, (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                                byte b5 = (byte) 0;
                                byte b6 = (byte) (b5 + 1);
                                Object[] objArr5 = new Object[1];
                                decodeMethodName(b5, b6, (byte) (b6 - 1), objArr5);
                                obj3 = cls3.getMethod((String) objArr5[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(716596504, obj3);
                            }
                            ((Method) obj3).invoke(null, objArr4);
                        } catch (Throwable th2) {
                            Throwable cause2 = th2.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw th2;
                        }
                        // index is never incremented in this loop; it advances only through the
                        // reflected call that receives decodeState5.
                        continue;
                    }
                    // Characters are written in reverse: position index takes bArr[length - 1 -
                    // index], so with length 3, index 0 reads bArr[2]; the byte plus i selects a
                    // table entry, and intValue is subtracted from it.
                    cArr4[decodeState5.index] = (char) (cArr2[bArr[decodeState5.length - 1 - decodeState5.index] + i] - intValue);
                    try {
                        Object[] objArr4 = {decodeState5, decodeState5};
                        Object obj4 = ReflectionCache.methodCache.get(716596504);
                        if (obj4 == null) {
                            Class cls4 = (Class) ReflectionCache.loadClass(4 - ImageFormat.getBitsPerPixel(0), TextUtils.getOffsetBefore("", 0) + 10, (char) TextUtils.getOffsetBefore("", 0));
                            byte b8 = (byte) 0;
                            byte b9 = (byte) (b8 + 1);
                            Object[] objArr5 = new Object[1];
                            decodeMethodName(b8, b9, (byte) (b9 - 1), objArr5);
                            obj4 = cls4.getMethod((String) objArr5[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(716596504, obj4);
                        }
                        ((Method) obj4).invoke(null, objArr4);
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw th3;
                    }
                }
                objArr[0] = new String(cArr4);
                return;
            }
            // The char-array path uses the same reversed lookup, subtracting i from each char
            // instead of adding it.
            if (finalPassEnabled) {
                int i9 = opCounter + 19;
                opIndex = i9 % 128;
                char[] cArr4;
                if (i9 % 2 != 0) {
                    decodeState5.length = cArr.length;
                    cArr4 = new char[decodeState5.length];
                    decodeState5.index = 1;
                } else {
                    decodeState5.length = cArr.length;
                    cArr4 = new char[decodeState5.length];
                    decodeState5.index = 0;
                }
                while (decodeState5.index < decodeState5.length) {
                    // As in the byte path, the loop moves forward only through the reflected call
                    // on decodeState5.
                    cArr4[decodeState5.index] = (char) (cArr2[cArr[decodeState5.length - 1 - decodeState5.index] - i] - intValue);
                    try {
                        Object[] objArr6 = {decodeState5, decodeState5};
                        Object obj5 = ReflectionCache.methodCache.get(716596504);
                        if (obj5 == null) {
                            Class cls5 = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5, 10 - Color.argb(0, 0, 0, 0), (char) (MotionEvent.axisFromString("") + 1));
                            byte b11 = (byte) 0;
                            byte b12 = (byte) (b11 + 1);
                            Object[] objArr7 = new Object[1];
                            decodeMethodName(b11, b12, (byte) (b12 - 1), objArr7);
                            obj5 = cls5.getMethod((String) objArr7[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(716596504, obj5);
                        }
                        ((Method) obj5).invoke(null, objArr6);
                    } catch (Throwable th4) {
                        Throwable cause4 = th4.getCause();
                        if (cause4 != null) {
                            throw cause4;
                        }
                        throw th4;
                    }
                }
                objArr[0] = new String(cArr4);
                return;
            }
            // The int-array path is the only one that increments index itself rather than through
            // a reflected call.
            decodeState5.length = iArr.length;
            char[] cArr4 = new char[decodeState5.length];
            decodeState5.index = 0;
            while (decodeState5.index < decodeState5.length) {
                int i11 = opIndex + 13;
                opCounter = i11 % 128;
                int i12 = i11 % 2;
                cArr4[decodeState5.index] = (char) (cArr2[iArr[decodeState5.length - 1 - decodeState5.index] - i] - intValue);
                decodeState5.index++;
            }
            objArr[0] = new String(cArr4);
        } catch (Throwable th5) {
            throw sneakyThrow(th5);
        }
    }

    // Builds a reflective method name from encodedData and stores it in objArr[0].
    private static void decodeMethodName(int i, int i2, int i3, Object[] objArr) {
        // Output length is 1 - 3 * i, the first byte is 3 * i2 + 109, and each later byte adds
        // encodedData[4 * i3 + 4 + k] to the previous one; every call here passes i = 0, giving
        // length 1, so the loop returns after one write without reading encodedData.
        int i4 = i3 * 4 + 4;
        byte[] bArr = encodedData;
        int i5 = 1 - i * 3;
        int i6 = i2 * 3 + 109;
        byte[] bArr2 = new byte[i5];
        int i7 = 0;
        if (bArr == null) {
            i6 += i4++;
        }
        while (true) {
            int i8 = i7 + 1;
            bArr2[i7] = (byte) i6;
            if (i8 == i5) {
                // The hibyte constructor sets each char to (0 << 8) | (byte & 0xff), one char per
                // byte with no charset decoding.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            byte b = bArr[i4];
            i4++;
            i6 = b + i6;
            i7 = i8;
        }
    }

    /**
     * The cast to T is erased, so a checked Throwable is thrown undeclared; the RuntimeException
     * return type only lets callers write throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Has no state; PLACEHOLDER holds the one instance created in the static initializer, built
     * through the public constructor, which ignores its marker and delegates to the private one.
     */
    public static final class Placeholder {
        private Placeholder() {
        }

        public Placeholder(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
