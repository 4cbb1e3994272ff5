/*
 * Holds a single shared instance of a one-argument Kotlin function. When called with a `Result` it
 * writes a diagnostic log entry whose message is the result's text after a fixed label. The log
 * tag is built at run time by `decodeString`. That method starts from the seeds and byte tables
 * set in `initStatics`, calls helper methods looked up by reflection and cached in
 * `ReflectionCache.methodCache`, and appends characters to a `StringBuilder`. `decodeTable`
 * produces the helper method names from `tableBytes`. Static counters are advanced modulo 128 on
 * each call and are shared by every caller.
 */
package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.Observer;

/**
 * Extending `Lambda` with arity 1 lets Kotlin code pass `INSTANCE` wherever a `(T) -> Unit`
 * function is expected; `invoke` is the entry point.
 */
final class ChromeLiteModeObserver extends Lambda implements Function1 {
    /**
     * Byte table whose entries `decodeTable` adds up as running sums to build helper method names.
     */
    public static final byte[] tableBytes = {};
    public static final ChromeLiteModeObserver INSTANCE;
    /**
     * `callCount` and `callIndex` are advanced only inside `decodeString`. They stay in 0..127
     * because every update takes `% 128` of a non-negative sum.
     */
    private static int callCount = 1;
    private static int callIndex = 0;
    public static final int tableSize = 145;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Source bytes for one of the two character-count and character paths in `decodeString`;
     * `initStatics` sets it to an empty, non-null array.
     */
    private static byte[] encodedBytes;
    private static int mask;
    private static int seedA;
    private static int seedB;
    private static short[] shortTable;

    static {
        // Runs before `INSTANCE` is created, so the seeds and `encodedBytes` are set before any
        // call can reach `decodeString`.
        initStatics();
        INSTANCE = new ChromeLiteModeObserver();
        stateB = (stateA + 73) % 128;
    }

    @Override
    public Object invoke(Object obj) {
        stateB = (stateA + 17) % 128;
        // The argument is cast without a check, so anything other than a `Result` throws
        // `ClassCastException` here.
        observe((Result) obj);
        // Kotlin functions returning `Unit` must hand back the `Unit` singleton rather than null.
        Unit unit = Unit.INSTANCE;
        int i = stateB + 103;
        stateA = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return unit;
    }

    ChromeLiteModeObserver() {
        super(1);
    }

    public final void observe(Result<Boolean> result) {
        // `normalizeMetaState(0)` is 0, so `i` is 2085094486; `getJumpTapTimeout() >> 16` is 0 for
        // any timeout under 65536, which makes `b` -39.
        int i = 2085094486 - KeyEvent.normalizeMetaState(0);
        byte b = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) - 39);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is never negative, so the three-way sign is 0 or 1 and `i2` is -95 or
        // -96.
        int i2 = -95 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // With a positive scroll friction the sign term is 1, so `s` becomes 0.
        short s = (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
        // `resolveOpacity(0, 0)` returns 0 because both inputs are equal, so `i3` is -615015000.
        int i3 = -615015000 - Drawable.resolveOpacity(0, 0);
        Object[] objArr = new Object[1];
        decodeString(i, b, i2, s, i3, objArr);
        // The decoded tag is interned; the message concatenates the label with
        // `result.toString()`.
        DiagnosticLogger.log(((String) objArr[0]).intern(), "observeChromeLiteModeInstructionsUseCase: " + result);
        int i4 = stateA + 59;
        stateB = i4 % 128;
        if (i4 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Called once from the static block. Because `encodedBytes` becomes an empty array rather than
     * null, the byte-table branches in `decodeString` are the ones chosen.
     */
    static void initStatics() {
        encodedBytes = new byte[]{};
        seedB = -1376561761;
        seedA = 776253034;
        mask = -1990510744;
    }

    /**
     * The unchecked cast to `T` lets any `Throwable`, checked ones included, propagate unchanged.
     * The declared return type allows callers to write `throw sneakyThrow(th)` so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    // Decodes an obfuscated string into objArr[0]; helper methods are resolved by reflection and cached.
    private static void decodeString(int i, byte b, int i2, short s, int i3, Object[] objArr) {
        try {
            // `DecodeState3` carries `index`, `step`, `output` and `prev` across the reflected
            // helper call and the character loop.
            DecodeState3 decodeState3 = new DecodeState3();
            StringBuilder sb = new StringBuilder();
            int i4 = seedB;
            int intValue;
            try {
                // The first reflected call takes `(i2, seedB)` and returns `intValue`, which is
                // either the number of characters to produce or -1.
                Object[] objArr2 = new Object[2];
                objArr2[1] = i4;
                objArr2[0] = i2;
                // Methods are cached under fixed integer keys: the first use resolves the class
                // through `loadClass` and the method through `getMethod`, and later uses skip
                // both.
                Object obj = ReflectionCache.methodCache.get(-1474075412);
                if (obj == null) {
                    Class cls = (Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 6,
                            TextUtils.indexOf("", '0', 0, 0) + 11,
                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                    byte b1 = (byte) 0;
                    byte b2 = (byte) (b1 + 1);
                    Object[] objArr3 = new Object[1];
                    // With `s1` = 0, `decodeTable` makes a name of length 0*3+1 = 1. It stores one
                    // byte and returns before reading `tableBytes`.
                    decodeTable(b1, b2, (byte) (b2 - 1), objArr3);
                    obj = cls.getMethod((String) objArr3[0], int.class, int.class);
                    ReflectionCache.methodCache.put(-1474075412, obj);
                }
                intValue = (Integer) ((Method) obj).invoke(null, objArr2);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            int i5;
            // A result of -1 sets `i5` to 1, which means the count is recomputed from the tables
            // below and adds 1 to the start index later.
            if (intValue == -1) {
                int i6 = callIndex + 67;
                callCount = i6 % 128;
                int i7 = i6 % 2;
                i5 = 1;
            } else {
                i5 = 0;
            }
            if (i5 != 0) {
                int i6 = callCount + 23;
                callIndex = i6 % 128;
                byte[] bArr;
                decode: {
                    if (i6 % 2 != 0) {
                        bArr = encodedBytes;
                        int i7 = 61 / 0;
                        if (bArr == null) {
                            break decode;
                        }
                    } else {
                        bArr = encodedBytes;
                        if (bArr == null) {
                            break decode;
                        }
                    }
                    // Each byte is mapped through a reflected single-int helper into a new array.
                    // With an empty `encodedBytes` the loop runs zero times and `bArr` becomes an
                    // empty, non-null array.
                    int length = bArr.length;
                    byte[] bArr2 = new byte[length];
                    for (int i7 = 0; i7 < length; i7++) {
                        int i8 = callIndex + 73;
                        callCount = i8 % 128;
                        int i9 = i8 % 2;
                        byte b1 = bArr[i7];
                        byte byteValue;
                        try {
                            Object[] objArr2 = {(int) b1};
                            Object obj = ReflectionCache.methodCache.get(1214431352);
                            if (obj == null) {
                                obj = ((Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                                        5 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        (char) (ImageFormat.getBitsPerPixel(0) + 1))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(1214431352, obj);
                            }
                            byteValue = (Byte) ((Method) obj).invoke(null, objArr2);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        bArr2[i7] = byteValue;
                    }
                    bArr = bArr2;
                }
                // A non-null byte array takes the count from `encodedBytes` at an index returned
                // by the reflected helper; otherwise it comes from `shortTable`.
                if (bArr != null) {
                    int i7 = callCount + 47;
                    callIndex = i7 % 128;
                    int i8;
                    // The parity of the freshly updated `callIndex` picks which of the two
                    // expressions combines the table byte with `seedB`.
                    if (i7 % 2 != 0) {
                        byte[] bArr3 = encodedBytes;
                        int i9 = seedA;
                        int intValue2;
                        try {
                            Object[] objArr2 = new Object[2];
                            objArr2[1] = i9;
                            objArr2[0] = i;
                            Object obj = ReflectionCache.methodCache.get(-1474075412);
                            if (obj == null) {
                                int i10 = TextUtils.indexOf("", '0') + 6;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class cls = (Class) ReflectionCache.loadClass(i10,
                                        10 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                                byte b1 = (byte) 0;
                                byte b2 = (byte) (b1 + 1);
                                Object[] objArr3 = new Object[1];
                                decodeTable(b1, b2, (byte) (b2 - 1), objArr3);
                                obj = cls.getMethod((String) objArr3[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-1474075412, obj);
                            }
                            intValue2 = (Integer) ((Method) obj).invoke(null, objArr2);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        i8 = (byte) (int) (bArr3[intValue2] + -6018499980628372032L)
                                >>> (int) (seedB + -6018499980628372032L);
                    } else {
                        byte[] bArr3 = encodedBytes;
                        int i9 = seedA;
                        int intValue2;
                        try {
                            Object[] objArr2 = new Object[2];
                            objArr2[1] = i9;
                            objArr2[0] = i;
                            Object obj = ReflectionCache.methodCache.get(-1474075412);
                            if (obj == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class cls = (Class) ReflectionCache.loadClass((complexToFraction > 0.0F ? 1
                                        : complexToFraction == 0.0F ? 0 : -1) + 5, -16777206 - Color.rgb(0, 0, 0),
                                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()));
                                byte b1 = (byte) 0;
                                byte b2 = (byte) (b1 + 1);
                                Object[] objArr3 = new Object[1];
                                decodeTable(b1, b2, (byte) (b2 - 1), objArr3);
                                obj = cls.getMethod((String) objArr3[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-1474075412, obj);
                            }
                            intValue2 = (Integer) ((Method) obj).invoke(null, objArr2);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        i8 = (byte) (int) (bArr3[intValue2] ^ 0xac79fe27adf355c0L)
                                + (int) (seedB ^ 0xac79fe27adf355c0L);
                    }
                    // Narrowing to `byte` keeps the recomputed count within -128..127.
                    intValue = (byte) i8;
                } else {
                    intValue = (short) ((short) (int) (shortTable[i
                            + (int) (seedA ^ 0xac79fe27adf355c0L)] ^ 0xac79fe27adf355c0L)
                            + (int) (seedB ^ 0xac79fe27adf355c0L));
                }
            }
            // Only a positive count produces characters; for zero or a negative count the builder
            // stays empty.
            if (intValue > 0) {
                // The trailing term adds 1 only when `i5` is nonzero. In that case the inner
                // ternary yields 90, which differs from 52; with `i5` = 0 it yields 52 and adds 0.
                decodeState3.index = i + intValue - 2 + (int) (seedA ^ 0xac79fe27adf355c0L)
                        + ((i5 != 0 ? 90 : 52) != 52 ? 1 : 0);
                int i6 = mask;
                Object obj;
                try {
                    // The four-argument helper receives the state, `i3`, `mask` and the builder,
                    // and returns the builder. The first character appended is whatever that
                    // helper left in `decodeState3.output`.
                    Object[] objArr2 = new Object[4];
                    objArr2[3] = sb;
                    objArr2[2] = i6;
                    objArr2[1] = i3;
                    objArr2[0] = decodeState3;
                    Object obj2 = ReflectionCache.methodCache.get(-523812021);
                    if (obj2 == null) {
                        Class cls = (Class) ReflectionCache.loadClass(5 - View.getDefaultSize(0, 0),
                                (ViewConfiguration.getTapTimeout() >> 16) + 15,
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        Object[] objArr3 = new Object[1];
                        // Here `b2` equals `b1` (0), so the name again has length 1.
                        decodeTable(b1, b2, (byte) b2, objArr3);
                        obj2 = cls.getMethod((String) objArr3[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(-523812021, obj2);
                    }
                    obj = ((Method) obj2).invoke(null, objArr2);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                ((StringBuilder) obj).append(decodeState3.output);
                // Every later character is `prev` plus a delta, so `prev` must hold the last
                // appended character before the loop starts.
                decodeState3.prev = decodeState3.output;
                byte[] bArr = encodedBytes;
                if (bArr != null) {
                    int length = bArr.length;
                    byte[] bArr2 = new byte[length];
                    for (int i7 = 0; i7 < length; i7++) {
                        // Each byte is XORed with the long constant and narrowed to `byte`, so
                        // only its lowest eight bits affect the result.
                        bArr2[i7] = (byte) (int) (bArr[i7] ^ 0xac79fe27adf355c0L);
                    }
                    bArr = bArr2;
                }
                boolean useBytes = bArr != null;
                decodeState3.step = 1;
                // `step` starts at 1 because the helper already supplied the first character,
                // giving `intValue` characters in total. `index--` walks the table backwards.
                while (decodeState3.step < intValue) {
                    int i7 = callCount + 87;
                    callIndex = i7 % 128;
                    if (i7 % 2 != 0) {
                        int i8 = 26 / 0;
                    }
                    if (useBytes) {
                        byte b1 = (byte) (int) (encodedBytes[decodeState3.index--] ^ 0xac79fe27adf355c0L);
                        // Example with the values traced above: if `s` is 0, `b` is -39, `prev` is
                        // 100 and the table byte is 0, the result is 100 + (0 ^ -39) = 61.
                        decodeState3.output = (char) (decodeState3.prev + ((byte) (b1 + s) ^ b));
                    } else {
                        short s1 = (short) (int) (shortTable[decodeState3.index--] ^ 0xac79fe27adf355c0L);
                        decodeState3.output = (char) (decodeState3.prev + ((short) (s1 + s) ^ b));
                    }
                    sb.append(decodeState3.output);
                    decodeState3.prev = decodeState3.output;
                    decodeState3.step++;
                }
            }
            // Stored even when nothing was appended, so callers always find a `String` in
            // `objArr[0]`.
            objArr[0] = sb.toString();
        } catch (Throwable th) {
            // Any failure, including reflection errors, leaves as an unchecked throw.
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds a string of length `s1*3+1`. It starts reading `tableBytes` at `s*2+4` with a first
     * value of `b*2+66`, and adds each table byte to the running value. `new String(bytes, 0)`
     * sets each high byte to 0, so every char is the byte's unsigned value.
     */
    private static void decodeTable(short s, byte b, short s1, Object[] objArr) {
        int i = s1 * 3 + 1;
        int i2 = s * 2 + 4;
        int i3 = b * 2 + 66;
        byte[] bArr = tableBytes;
        byte[] bArr2 = new byte[i];
        int i4 = 0;
        if (bArr == null) {
            i2++;
            i3 += i;
        }
        while (true) {
            int i5 = i4 + 1;
            bArr2[i4] = (byte) i3;
            // The write comes before the length check, so at least one byte is stored and the
            // table is read only for lengths above 1.
            if (i5 == i) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i3 += bArr[i2];
            i2++;
            i4 = i5;
        }
    }
}
