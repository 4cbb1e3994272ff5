package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A shared one-argument callback that logs an Exception's message with a "Provisioning error: "
 * prefix, under a tag that unscramble builds on each call. unscramble runs each input char through
 * a static method found by reflection, mixes the result with seedKey, and calls a second reflected
 * method between chars; both Methods are cached in ReflectionCache.methodCache under fixed keys.
 * decodeString builds method names from bytesTable. seedKey is set once in the static initializer,
 * before any call can reach unscramble.
 */
final class ProvisioningErrorHandler extends Lambda implements Function1 {
    private static long seedKey;
    public static final byte[] bytesTable = {};
    public static final int encodedLength = 15;
    private static int seedA = 0;
    private static int seedB = 1;
    private static int counter = 0;
    private static int state = 1;
    public static final ProvisioningErrorHandler INSTANCE = new ProvisioningErrorHandler();

    @Override
    public Object invoke(Object obj) {
        try {
            int i = counter + 23;
            state = i % 128;
            int i2 = i % 2;
            logProvisioningError((Exception) obj);
            Unit unit = Unit.INSTANCE;
            int i3 = counter + 67;
            state = i3 % 128;
            int i4 = i3 % 2;
            return unit;
        } catch (Exception e) {
            throw e;
        }
    }

    ProvisioningErrorHandler() {
        super(1);
    }

    public final void logProvisioningError(Exception e) {
        Intrinsics.checkNotNullParameter(e, "");
        // The shift keeps only bits 16 and up of the key-repeat delay, so for any delay under
        // 65536 the offset passed on is exactly 60601.
        int keyRepeatDelay = 60601 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        char[] cArr = new char[0];
        Object[] objArr = new Object[1];
        // unscramble returns void and puts its result in objArr[0], which is read on the next
        // line.
        unscramble(keyRepeatDelay, cArr, objArr);
        // intern returns the pooled copy of the built tag, so repeated calls yield the same String
        // instance.
        String tag = ((String) objArr[0]).intern();
        StringBuilder sb = new StringBuilder();
        sb.append("Provisioning error: ");
        // StringBuilder appends the text "null" when the exception has no message, so the message
        // is never null.
        sb.append(e.getMessage());
        String message = sb.toString();
        TaggedLogger.log(tag, message);
        int i = counter + 37;
        state = i % 128;
        if ((i % 2 == 0 ? 19 : 44) != 19) {
            return;
        }
        int i2 = 19 / 0;
    }

    /**
     * Turns cArr into a String in two passes. The first stores one transformed long per char. The
     * second narrows each long to a char.
     */
    private static void unscramble(int i, char[] cArr, Object[] objArr) {
        try {
            // decodeState is the cursor shared with the reflected methods: offset holds i, and
            // index is the position in cArr that both loops test.
            DecodeState decodeState = new DecodeState();
            decodeState.offset = i;
            int length = cArr.length;
            long[] jArr = new long[length];
            decodeState.index = 0;
            int i2 = seedA + 99;
            seedB = i2 % 128;
            int i3 = i2 % 2;
            // Nothing in this method increments decodeState.index; the loop advances only through
            // the second reflected call made after each char.
            while (decodeState.index < cArr.length) {
                int i4 = seedA + 69;
                seedB = i4 % 128;
                // seedA is only read in this file, so from its initial 0 the sum is 69, which is
                // odd, and the XOR path runs.
                if (i4 % 2 != 0) {
                    int i5 = decodeState.index;
                    char c = cArr[decodeState.index];
                    long longValue;
                    try {
                        Object[] objArr2 = new Object[3];
                        objArr2[2] = decodeState;
                        objArr2[1] = decodeState;
                        objArr2[0] = (int) c;
                        // The cached Method is reused after the first lookup; both paths use the
                        // same cache keys, so whichever path loads a method first fills the entry
                        // for the other.
                        Object method = ReflectionCache.methodCache.get(-1875933850);
                        if (method == null) {
                            // These platform calls supply the three arguments
                            // ReflectionCache.loadClass uses to pick the class; the method name
                            // comes from decodeString.
                            int touchSlop = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class cls = (Class) ReflectionCache.loadClass(touchSlop,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 10,
                                    (char) Color.argb(0, 0, 0, 0));
                            byte b = (byte) 0;
                            byte b2 = b;
                            Object[] objArr3 = new Object[1];
                            decodeString(b, b2, b2, objArr3);
                            // The reflected method takes (int, Object, Object); it receives the
                            // char as an int and decodeState in both object slots.
                            method = cls.getMethod((String) objArr3[0], int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1875933850, method);
                        }
                        // The null receiver means a static method; the boxed Long result is
                        // unboxed into longValue.
                        longValue = (Long) ((Method) method).invoke(null, objArr2);
                    } catch (Throwable th) {
                        // Method.invoke wraps a failure in InvocationTargetException; throwing its
                        // cause surfaces the real exception, with the wrapper itself thrown only
                        // when there is no cause.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The stored value is the reflected result XORed with a mask built from
                    // seedKey and a fixed constant.
                    jArr[i5] = longValue ^ (seedKey ^ 0xb445032df2e4e33dL);
                    try {
                        Object[] objArr4 = new Object[2];
                        objArr4[1] = decodeState;
                        objArr4[0] = decodeState;
                        Object method2 = ReflectionCache.methodCache.get(-537693987);
                        if (method2 == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method2 = ((Class) ReflectionCache.loadClass((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 5,
                                    1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 627)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-537693987, method2);
                        }
                        ((Method) method2).invoke(null, objArr4);
                        // continue skips the path below, so each turn of the loop handles exactly
                        // one char.
                        continue;
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                int i6 = decodeState.index;
                char c2 = cArr[decodeState.index];
                long longValue2;
                try {
                    Object[] objArr5 = new Object[3];
                    objArr5[2] = decodeState;
                    objArr5[1] = decodeState;
                    objArr5[0] = (int) c2;
                    Object method3 = ReflectionCache.methodCache.get(-1875933850);
                    if (method3 == null) {
                        Class cls2 = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 6,
                                10 - KeyEvent.getDeadChar(0, 0), (char) (-1 - ImageFormat.getBitsPerPixel(0)));
                        byte b3 = (byte) 0;
                        byte b4 = b3;
                        Object[] objArr6 = new Object[1];
                        decodeString(b3, b4, b4, objArr6);
                        method3 = cls2.getMethod((String) objArr6[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1875933850, method3);
                    }
                    longValue2 = (Long) ((Method) method3).invoke(null, objArr5);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // On this path the value is reduced by a remainder built from seedKey instead of
                // XOR; Java's % keeps the sign of the left operand.
                jArr[i6] = longValue2 % (seedKey % -5456951877605989571L);
                try {
                    Object[] objArr7 = new Object[2];
                    objArr7[1] = decodeState;
                    objArr7[0] = decodeState;
                    Object method4 = ReflectionCache.methodCache.get(-537693987);
                    if (method4 == null) {
                        method4 = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 6,
                                ViewConfiguration.getScrollDefaultDelay() >> 16,
                                (char) (TextUtils.indexOf("", "", 0, 0) + 628)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-537693987, method4);
                    }
                    ((Method) method4).invoke(null, objArr7);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            char[] cArr2 = new char[length];
            decodeState.index = 0;
            // Second pass: each long keeps only its low 16 bits when cast to char; the reflected
            // call again advances index.
            while (decodeState.index < cArr.length) {
                cArr2[decodeState.index] = (char) (int) jArr[decodeState.index];
                try {
                    Object[] objArr8 = new Object[2];
                    objArr8[1] = decodeState;
                    objArr8[0] = decodeState;
                    Object method5 = ReflectionCache.methodCache.get(-537693987);
                    if (method5 == null) {
                        method5 = ((Class) ReflectionCache.loadClass(5 - Color.blue(0), View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) (628 - TextUtils.getOffsetBefore("", 0))))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-537693987, method5);
                    }
                    ((Method) method5).invoke(null, objArr8);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The finished chars become the result the caller reads from objArr[0].
            objArr[0] = new String(cArr2);
        } catch (Throwable th) {
            // rethrow lets checked throwables from reflection leave this method, which declares
            // none, without being wrapped.
            throw rethrow(th);
        }
    }

    /**
     * Builds a string whose length is 1 - 2*i. The first byte is 119 - 4*i2, and each later byte
     * is the previous one minus the next bytesTable entry, read from index 3*b + 4 onward.
     */
    private static void decodeString(int i, int i2, byte b, Object[] objArr) {
        int i3 = 119 - (i2 * 4);
        int i4 = 1 - (i * 2);
        byte[] bArr = bytesTable;
        int i5 = (b * 3) + 4;
        byte[] bArr2 = new byte[i4];
        int i6 = i4 - 1;
        int i7;
        if (bArr == null) {
            int i8 = i5;
            i7 = 0;
            i5++;
            i3 = i6 - i8;
        } else {
            i7 = 0;
        }
        while (true) {
            bArr2[i7] = (byte) i3;
            // The end check comes before the table read, so the last byte is written without
            // reading bytesTable; with i = 0 the length is 1 and no entry is read.
            if (i7 == i6) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to the char
                // with that unsigned value.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i7++;
            byte b2 = bArr[i5];
            i5++;
            i3 += -b2;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }

    static {
        int i = counter + 115;
        state = i % 128;
        int i2 = i % 2;
        // initKey runs after INSTANCE is built; the constructor does not read seedKey, and class
        // setup finishes before any outside call can reach unscramble.
        initKey();
    }

    static void initKey() {
        // This is the only write to seedKey; unscramble reads it once for each char.
        seedKey = -3645893519140674406L;
    }
}
