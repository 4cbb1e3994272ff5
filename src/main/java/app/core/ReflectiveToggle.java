/*
 * Toggles an enabled flag on a FinderStatusProvider and logs the call. perform receives the flag
 * as a boxed Boolean, execute logs it under a tag rebuilt at runtime and forwards it to
 * setEnabled, and perform then returns Unit. Strings are rebuilt by decodeString, which reads
 * charTable and the static source flags and calls helper methods looked up by reflection and
 * cached in ReflectionCache.methodCache. The names of those helper methods come from decodeKey,
 * which steps through keyBytes. Static initialisation has to set the counters and run initStatics
 * before the first decodeString call, because decodeString reads that state.
 */
package app.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReflectiveToggle extends BaseResultLoader {
    /**
     * Together with useByteSource, picks which index array decodeString reads; initStatics sets
     * both.
     */
    private static boolean useCharSource;
    private static boolean useByteSource;
    private static int charOffsetSeed;
    /**
     * Lookup table that decodeString indexes to produce characters; when it is non-null, each
     * entry is first mapped through a reflective helper.
     */
    private static char[] charTable;
    /**
     * Read by decodeKey as the sequence of step values added to the running byte.
     */
    public static final byte[] keyBytes = new byte[]{};
    /**
     * Used to derive the decodeKey arguments: 4 - 3 gives b = 1 and b2 = 0 for the first lookup,
     * and 4 - 4 gives 0 for the others.
     */
    public static final int keyLength3 = 4;
    /**
     * slotA and slotB are advanced on every decodeString step; each update is taken modulo 128, so
     * both stay within 0..127.
     */
    private static int slotB;
    private static int slotA;
    /**
     * stateA and stateB are advanced in the same way by the static block, perform and execute.
     */
    private static int stateB;
    private static int stateA;
    private static final String logTag;
    public static final Sentinel Companion;
    /**
     * Target of every execute call; the constructor guarantees it is non-null.
     */
    private final FinderStatusProvider finderStatus;

    static {
        // Set explicitly here because initStatics and the first decodeString call below read these
        // counters.
        slotB = 0;
        slotA = 1;
        stateB = 0;
        stateA = 1;
        // Must run before decodeString so that charTable, the source flags and charOffsetSeed are
        // in place.
        initStatics();
        byte[] bArr = new byte[]{};
        // Any tap timeout below 65536 shifts to 0, so the offset passed is 127.
        final int sdkInt = 127 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] objArr = new Object[1];
        decodeString(bArr, sdkInt, null, null, objArr);
        // Interned once and reused as the log tag for the class.
        logTag = ((String) objArr[0]).intern();
        Companion = new Sentinel(null);
        // Advances the shared counter. For example, with stateB = 0 this gives i1 = 79 and stateA
        // = 79.
        int i1 = stateB + 79;
        stateA = i1 % 128;
        if ((i1 % 2 == 0 ? 50 : 26) == 50) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public Object perform(Object T1) {
        // Counter update only; the Boolean cast below unboxes T1, so a null argument throws before
        // execute runs.
        int i = stateA + 31;
        stateB = i % 128;
        int z = i % 2 != 0 ? 0 : 1;
        execute((Boolean) T1);
        Unit res = Unit.INSTANCE;
        if (z != 1) {
            int i2 = 33 / 0;
        }
        return res;
    }

    /**
     * Kotlin's null check throws immediately if no provider is passed.
     */
    public ReflectiveToggle(FinderStatusProvider finderStatus) {
        super();
        Intrinsics.checkNotNullParameter(finderStatus, "");
        this.finderStatus = finderStatus;
    }

    /**
     * Logs the word Execute under a decoded tag, then sets the provider's enabled state to input.
     */
    protected void execute(boolean input) {
        stateA = (stateB + 13) % 128;
        byte[] bArr = new byte[]{};
        long threadTime = SystemClock.currentThreadTimeMillis();
        // Subtracts the sign of the thread time from 128: a positive time gives 127, zero gives
        // 128 and -1 gives 128.
        final int currentThreadTimeMillis = 128 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1));
        Object[] objArr2 = new Object[1];
        decodeString(bArr, currentThreadTimeMillis, null, null, objArr2);
        DiagnosticLogger.log(((String) objArr2[0]).intern(), "Execute");
        finderStatus.setEnabled(input);
        int i2 = stateA + 113;
        stateB = i2 % 128;
        if ((i2 % 2 != 0 ? (char) 25 : 'W') != 25) return;
        ((Object) null).hashCode();
    }

    /**
     * Decodes a string from one of the given index sources and stores it in objArr[0].
     */
    private static void decodeString(byte[] bArr, int i, int[] iArr, char[] cArr, Object[] objArr) {
        if ((bArr == null || bArr.length == 0) && (iArr == null || iArr.length == 0) && (cArr == null || cArr.length == 0)) { objArr[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState5 decodeState = new DecodeState5();
            // When a table is present, it is copied through the reflective char mapper, and the
            // mapped copy replaces the table for every lookup below.
            char[] cArr2 = charTable;
            if (cArr2 != null) {
                int i2 = slotB + 29;
                slotA = i2 % 128;
                int length;
                char[] cArr3;
                int i4;
                // The counter's parity picks the start index. When it starts at 1, element 0 of
                // the copy keeps its default char value.
                if ((i2 % 2 == 0 ? 52 : 16) != 52) {
                    length = cArr2.length;
                    cArr3 = new char[length];
                    i4 = 0;
                } else {
                    length = cArr2.length;
                    cArr3 = new char[length];
                    i4 = 1;
                }
                for (; i4 < length; i4++) {
                    int i5 = slotA + 117;
                    slotB = i5 % 128;
                    int i6 = i5 % 2;
                    char c = cArr2[i4];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // Looks up the cached Method by a fixed key; the reflective lookup and the
                        // name decoding happen only on a cache miss.
                        Object method = ReflectionCache.methodCache.get(1158424272);
                        if (method == null) {
                            Class clazz = (Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    10 - View.resolveSize(0, 0), (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            byte b = (byte) (keyLength3 - 3);
                            byte b2 = (byte) (b - 1);
                            Object[] nameHolder = new Object[1];
                            // With b = 1 and b2 = 0, decodeKey produces a one-byte name without
                            // reading keyBytes.
                            decodeKey(b, b2, (byte) b2, nameHolder);
                            method = clazz.getMethod((String) nameHolder[0], int.class);
                            ReflectionCache.methodCache.put(1158424272, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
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
            // charOffsetSeed is passed through a reflective int helper, and the result is
            // subtracted from every decoded char.
            int i7 = charOffsetSeed;
            int intValue;
            try {
                Object[] args = {i7};
                Object method = ReflectionCache.methodCache.get(1072655983);
                if (method == null) {
                    int classIndex = TextUtils.indexOf("", '0', 0, 0) + 6;
                    int offsetBefore = TextUtils.getOffsetBefore("", 0);
                    float minVolume = AudioTrack.getMinVolume();
                    method = ((Class) ReflectionCache.loadClass(classIndex, offsetBefore,
                            (char) (628 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))))
                            .getMethod("", int.class);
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

            // Source order: the byte array when useByteSource is set, otherwise the char array
            // when useCharSource is set, otherwise the int array.
            if (!useByteSource) {
                if (useCharSource) {
                    decodeState.length = cArr.length;
                    char[] cArr6 = new char[decodeState.length];
                    decodeState.index = 0;
                    int i11 = slotB + 125;
                    slotA = i11 % 128;
                    int i12 = i11 % 2;
                    while (decodeState.index < decodeState.length) {
                        // Reads the source backwards. With length 3, output slot 0 reads cArr[2];
                        // that value minus i indexes the table, and intValue is subtracted from
                        // the char found there.
                        cArr6[decodeState.index] = (char) (cArr2[cArr[decodeState.length - 1 - decodeState.index] - i] - intValue);
                        try {
                            Object[] args = new Object[2];
                            // The loop body never increments index itself, so the loop only ends
                            // if this reflective call advances decodeState.
                            args[1] = decodeState;
                            args[0] = decodeState;
                            Object method = ReflectionCache.methodCache.get(716596504);
                            if (method == null) {
                                Class clazz = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 5,
                                        Color.alpha(0) + 10, (char) (ExpandableListView.getPackedPositionChild(0L) + 1));
                                byte b = (byte) (keyLength3 - 4);
                                byte b2 = (byte) b;
                                Object[] nameHolder = new Object[1];
                                decodeKey(b, b2, (byte) b2, nameHolder);
                                method = clazz.getMethod((String) nameHolder[0], Object.class, Object.class);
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
                    objArr[0] = new String(cArr6);
                    return;
                }
                decodeState.length = iArr.length;
                char[] cArr8 = new char[decodeState.length];
                decodeState.index = 0;
                while (decodeState.index < decodeState.length) {
                    // Same reversed lookup as the char path, but the index advances locally
                    // without a reflective call.
                    cArr8[decodeState.index] = ((char) (cArr2[iArr[decodeState.length - 1 - decodeState.index] - i] - intValue));
                    decodeState.index++;
                }
                objArr[0] = new String(cArr8);
                return;
            }
            decodeState.length = bArr.length;
            char[] cArr7 = new char[decodeState.length];
            decodeState.index = 0;
            while (decodeState.index < decodeState.length) {
                int i13 = slotA + 29;
                slotB = i13 % 128;
                int i14 = i13 % 2;
                // Bytes are signed, so i is added rather than subtracted. For example, byte -127
                // with i = 127 indexes table slot 0.
                cArr7[decodeState.index] = ((char) (cArr2[bArr[(decodeState.length - 1) - decodeState.index] + i] - intValue));
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionCache.methodCache.get(716596504);
                    if (method == null) {
                        int classIndex = (android.os.Process.myTid() >> 22) + 5;
                        int nameIndex = 9 - MotionEvent.axisFromString("");
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class clazz = (Class) ReflectionCache.loadClass(classIndex, nameIndex,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                        byte b = (byte) (keyLength3 - 4);
                        byte b2 = (byte) b;
                        Object[] nameHolder = new Object[1];
                        decodeKey(b, b2, (byte) b2, nameHolder);
                        method = clazz.getMethod((String) nameHolder[0], Object.class, Object.class);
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
                int i15 = slotA + 107;
                slotB = i15 % 128;
                int i16 = i15 % 2;
            }
            objArr[0] = new String(cArr7);
        } catch (Throwable th) {
            // Passes any failure on unchanged, checked or not, without a declared throws clause.
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds a method name from keyBytes and stores it in objArr[0].
     */
    private static void decodeKey(byte b, short s, byte b2, Object[] objArr) {
        // Derives the start position, the output length and the first byte value. For example, (b
        // = 1, s = 0, b2 = 0) gives i = 4, length 1 and a start value of 109.
        int i = s * 4 + 4;
        int i1 = b2 * 2 + 1;
        int i2 = 112 - b * 3;
        byte[] bArr = keyBytes;
        byte[] bArr2 = new byte[i1];
        int i3 = i1 - 1;
        int i4;
        // Without a key table, the start value becomes the last output index plus the start
        // position.
        if (bArr == null) {
            int i5 = i;
            i4 = 0;
            i++;
            i2 = i3 + i5;
        } else {
            i4 = 0;
        }
        // Stores the running value, stops once i1 bytes are written, and otherwise adds the next
        // keyBytes entry. The hibyte-0 String constructor turns each byte into a char with a zero
        // high byte.
        while (true) {
            bArr2[i4] = (byte) i2;
            if (i4 == i3) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            byte b3 = bArr[i];
            i4++;
            i++;
            i2 += b3;
        }
    }

    /**
     * Resets the decoding state: both source flags set, an empty char table and a fixed seed.
     */
    static void initStatics() {
        useByteSource = true;
        useCharSource = true;
        charTable = new char[]{};
        charOffsetSeed = -364830053;
    }

    /**
     * The unchecked cast lets the caller throw any Throwable as if it were unchecked; the declared
     * return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Empty holder stored in Companion; the public constructor taking Kotlin's
     * DefaultConstructorMarker just delegates to the private one.
     */
    public static final class Sentinel {

        private Sentinel() {
        }

        public Sentinel(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
