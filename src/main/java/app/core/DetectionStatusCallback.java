/*
 * Logs a failure to update detection status: the singleton lambda receives an Exception, and
 * reportFailure decodes a fixed int array into a log tag and passes the tag and message to
 * DiagnosticLogger. Decoding first derives key words from keyTable through a reflected static
 * method, then turns each pair of ints into four chars through sixteen keyed rounds, with
 * per-round and per-block steps done by reflected methods cached in ReflectionCache under fixed
 * integer keys. Static int counters are stepped modulo 128 on each call and steer branches by
 * their parity.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Callback for detection status. */
final class DetectionStatusCallback extends Lambda implements Function1 {
    /**
     * Single shared instance, created in the static initializer after keyTable has been assigned.
     */
    public static final DetectionStatusCallback INSTANCE;
    /**
     * Byte deltas that decodeMethodName adds, one per step, to build each character after the
     * first.
     */
    public static final byte[] bytesTable = {};
    /**
     * Source key words for decodeString; each entry is mapped through a reflected method before
     * use, and a null table skips that mapping.
     */
    private static int[] keyTable;
    /**
     * seedA and seedB are stepped modulo 128 inside decodeString, and the parity of seedB plus 57
     * picks which round branch runs.
     */
    private static int seedA;
    private static int seedB;
    /**
     * tempCounter and tickCounter are stepped modulo 128 in invoke, reportFailure and the static
     * initializer, each one feeding the next.
     */
    private static int tempCounter;
    private static int tickCounter;
    public static final int encodedLength;

    @Override
    public Object invoke(Object obj) {
        // On the first call tickCounter still holds 1, so tempCounter becomes 80.
        int nextTick = tickCounter + 79;
        tempCounter = nextTick % 128;
        if (nextTick % 2 == 0) {
        }
        // The argument must be an Exception; any other type fails this cast with
        // ClassCastException before anything is logged.
        reportFailure((Exception) obj);
        Unit result = Unit.INSTANCE;
        int legacyTick = tickCounter + 75;
        tempCounter = legacyTick % 128;
        boolean shouldThrow = legacyTick % 2 != 0;
        if (shouldThrow) {
            int i = 82 / 0;
        }
        return result;
    }

    public final void reportFailure(Exception exc) {
        // A null exception makes Intrinsics throw NullPointerException before any decoding.
        Intrinsics.checkNotNullParameter(exc, "");
        int length = 21 - TextUtils.indexOf("", '0', 0, 0);
        int[] encoded = {};
        Object[] decoded = new Object[1];
        // decodeString writes the decoded tag into decoded[0]; intern returns the pooled instance,
        // so repeated failures share one tag String.
        decodeString(length, encoded, decoded);
        // The message appends the exception's toString output through string concatenation.
        DiagnosticLogger.log(((String) decoded[0]).intern(), "Could not update detection status: " + exc);
        int nextTick = tempCounter + 87;
        tickCounter = nextTick % 128;
        if (nextTick % 2 != 0) {
            return;
        }
        int i = 96 / 0;
    }

    /* Decodes the given blocks into a string of resultLength chars, stored in out[0]. */
    private static void decodeString(int resultLength, int[] data, Object[] out) {
        // All work sits in one try, so any Throwable, including checked ones surfaced from
        // reflected calls, leaves through sneakyThrow unchanged.
        try {
            CipherState cipherState = new CipherState();
            char[] crArr = new char[4];
            // Each int yields two 16-bit chars, so a data array of 12 ints gives 24 chars before
            // the result is cut to resultLength.
            char[] chars = new char[data.length * 2];
            int[] iArr = keyTable;
            // First pass: each keyTable word goes through a static int-to-int method found by
            // reflection; the Method is resolved once and reused from ReflectionCache under key
            // 1187083214.
            if (iArr != null) {
                int length = iArr.length;
                int[] iArr2 = new int[length];
                int i = 0;
                while (i < length) {
                    int value;
                    try {
                        Object[] objArr = {Integer.valueOf(iArr[i])};
                        Object obj2 = ReflectionCache.cache.get(1187083214);
                        if (obj2 == null) {
                            // On a cache miss, the class is resolved from three values computed
                            // from platform constants and the method name comes from
                            // decodeMethodName; later calls skip this lookup.
                            Class lookup = (Class) ReflectionCache.lookup((KeyEvent.getMaxKeyCode() >> 16) + 5,
                                    Drawable.resolveOpacity(0, 0) + 15, (char) Drawable.resolveOpacity(0, 0));
                            byte b = (byte) 0;
                            byte b2 = (byte) (b - 1);
                            Object[] objArr2 = new Object[1];
                            decodeMethodName(b, b2, (byte) -b2, objArr2);
                            obj2 = lookup.getMethod((String) objArr2[0], Integer.TYPE);
                            ReflectionCache.cache.put(1187083214, obj2);
                        }
                        value = ((Integer) ((Method) obj2).invoke(null, objArr)).intValue();
                    } catch (Throwable th) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing its cause lets callers see the
                        // original exception, and a throwable with no cause is rethrown as is.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    iArr2[i] = value;
                    i++;
                    seedB = (seedA + 45) % 128;
                }
                iArr = iArr2;
            }
            // Second pass repeats the mapping on keyTable to fill the round-key array iArr3, whose
            // length comes from the first pass.
            int length2 = iArr.length;
            int[] iArr3 = new int[length2];
            int[] iArr4 = keyTable;
            if (iArr4 != null) {
                seedA = (seedB + 55) % 128;
                int length3 = iArr4.length;
                int[] iArr5 = new int[length3];
                for (int i2 = 0; i2 < length3; i2++) {
                    int value;
                    try {
                        Object[] objArr = {Integer.valueOf(iArr4[i2])};
                        Object obj3 = ReflectionCache.cache.get(1187083214);
                        if (obj3 == null) {
                            int scrollBarFadeDuration = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class lookup = (Class) ReflectionCache.lookup(scrollBarFadeDuration,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 14,
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                            byte b = (byte) 0;
                            byte b2 = (byte) (b - 1);
                            Object[] objArr2 = new Object[1];
                            decodeMethodName(b, b2, (byte) -b2, objArr2);
                            obj3 = lookup.getMethod((String) objArr2[0], Integer.TYPE);
                            ReflectionCache.cache.put(1187083214, obj3);
                        }
                        value = ((Integer) ((Method) obj3).invoke(null, objArr)).intValue();
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    iArr5[i2] = value;
                }
                iArr4 = iArr5;
            }
            // The rounds read iArr3 at indexes 0 through 17, so the mapped key needs at least 18
            // entries.
            System.arraycopy(iArr4, 0, iArr3, 0, length2);
            cipherState.index = 0;
            // Each block reads data[index] and data[index + 1], so data needs an even length;
            // nothing in this loop changes cipherState.index except possibly the reflected call
            // that receives cipherState at the end of the block.
            while (cipherState.index < data.length) {
                // Chars are unsigned, so splitting each int into high and low chars and rejoining
                // them rebuilds the same 32-bit value as the left and right halves.
                crArr[0] = (char) (data[cipherState.index] >> 16);
                crArr[1] = (char) data[cipherState.index];
                crArr[2] = (char) (data[cipherState.index + 1] >> 16);
                crArr[3] = (char) data[cipherState.index + 1];
                cipherState.left = (crArr[0] << 16) + crArr[1];
                cipherState.right = (crArr[2] << 16) + crArr[3];
                CipherState.expandKey(iArr3);
                int round = 0;
                // In each round the left half is mixed with one round key and passed through
                // transform, a reflected method computes the new right half from it, and the
                // halves swap.
                while (round < 16) {
                    int step = seedB + 57;
                    seedA = step % 128;
                    if (step % 2 == 0) {
                        cipherState.left = cipherState.left ^ iArr3[round];
                        int transformed = CipherState.transform(cipherState.left);
                        int value;
                        try {
                            Object[] objArr3 = {cipherState, Integer.valueOf(transformed), cipherState, cipherState};
                            // The four-argument round method is cached under key 1133744704 and
                            // shared by both branches.
                            Object obj4 = ReflectionCache.cache.get(1133744704);
                            if (obj4 == null) {
                                int touchSlop = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                                int fadingEdgeLength = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                float minVolume = AudioTrack.getMinVolume();
                                obj4 = ((Class) ReflectionCache.lookup(touchSlop, fadingEdgeLength,
                                        (char) (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1)))
                                        .getMethod("", Object.class, Integer.TYPE, Object.class, Object.class);
                                ReflectionCache.cache.put(1133744704, obj4);
                            }
                            value = ((Integer) ((Method) obj4).invoke(null, objArr3)).intValue();
                        } catch (Throwable th2) {
                            Throwable cause2 = th2.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw th2;
                        }
                        cipherState.left = cipherState.right;
                        cipherState.right = value;
                        round++;
                    } else {
                        cipherState.left = cipherState.left | iArr3[round];
                        int transformed = CipherState.transform(cipherState.left);
                        int value;
                        try {
                            Object[] objArr4 = {cipherState, Integer.valueOf(transformed), cipherState, cipherState};
                            Object obj5 = ReflectionCache.cache.get(1133744704);
                            if (obj5 == null) {
                                int resolveOpacity = Drawable.resolveOpacity(0, 0) + 5;
                                int scrollBarSize = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                                float maxVolume = AudioTrack.getMaxVolume();
                                obj5 = ((Class) ReflectionCache.lookup(resolveOpacity, scrollBarSize,
                                        (char) ((maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) - 1)))
                                        .getMethod("", Object.class, Integer.TYPE, Object.class, Object.class);
                                ReflectionCache.cache.put(1133744704, obj5);
                            }
                            value = ((Integer) ((Method) obj5).invoke(null, objArr4)).intValue();
                        } catch (Throwable th3) {
                            Throwable cause3 = th3.getCause();
                            if (cause3 != null) {
                                throw cause3;
                            }
                            throw th3;
                        }
                        cipherState.left = cipherState.right;
                        cipherState.right = value;
                        round += 17;
                    }
                }
                // The swap from the last round is undone first, then round keys 16 and 17 are
                // XORed into right and left.
                int swap = cipherState.left;
                cipherState.left = cipherState.right;
                cipherState.right = swap;
                cipherState.right = cipherState.right ^ iArr3[16];
                cipherState.left = cipherState.left ^ iArr3[17];
                // The unsigned shift keeps the high char intact; the output order is left-high,
                // left-low, right-high, right-low.
                crArr[0] = (char) (cipherState.left >>> 16);
                crArr[1] = (char) cipherState.left;
                crArr[2] = (char) (cipherState.right >>> 16);
                crArr[3] = (char) cipherState.right;
                CipherState.expandKey(iArr3);
                // The block read from data[index] fills chars[2*index] through chars[2*index + 3];
                // with index 2 that is chars 4 to 7.
                chars[cipherState.index * 2] = crArr[0];
                chars[(cipherState.index * 2) + 1] = crArr[1];
                chars[(cipherState.index * 2) + 2] = crArr[2];
                chars[(cipherState.index * 2) + 3] = crArr[3];
                try {
                    // A two-argument reflected method, cached under key -2091407144, receives the
                    // state after the block's chars are stored.
                    Object[] objArr5 = {cipherState, cipherState};
                    Object obj6 = ReflectionCache.cache.get(-2091407144);
                    if (obj6 == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class lookup = (Class) ReflectionCache.lookup(
                                6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                15 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        byte b = (byte) 0;
                        byte b2 = (byte) (b - 1);
                        Object[] objArr6 = new Object[1];
                        decodeMethodName(b, b2, (byte) (b2 + 1), objArr6);
                        obj6 = lookup.getMethod((String) objArr6[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-2091407144, obj6);
                    }
                    ((Method) obj6).invoke(null, objArr5);
                } catch (Throwable th4) {
                    Throwable cause4 = th4.getCause();
                    if (cause4 != null) {
                        throw cause4;
                    }
                    throw th4;
                }
                seedA = (seedB + 121) % 128;
            }
            // Only the first resultLength chars are kept; a value above chars.length makes the
            // String constructor throw StringIndexOutOfBoundsException.
            out[0] = new String(chars, 0, resultLength);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds a string of 1 - 2*seed bytes: the first byte is 111 - shift (plus offset + 4 when
     * bytesTable is null), and each later byte adds the next bytesTable delta, read from index
     * offset + 5 onward. Every caller here passes seed 0, so the loop stores one byte and returns
     * before reading the table. Through the String(byte[], int) constructor, each byte becomes one
     * char with a zero high byte.
     */
    private static void decodeMethodName(int seed, short offset, byte shift, Object[] out) {
        int length = 1 - seed * 2;
        int position = offset + 4;
        int value = 111 - shift;
        byte[] table = bytesTable;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            index = 0;
            value = position + value;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            index = next;
            value = delta + value;
        }
    }

    /**
     * The cast to the type parameter is unchecked and erased at runtime, so the original
     * Throwable, checked or not, propagates without being wrapped or declared; the
     * RuntimeException return type only lets callers write throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Arity 1 passed to Lambda matches the one-argument Function1 contract.
     */
    DetectionStatusCallback() {
        super(1);
    }

    static {
        // Counters get fixed starting values, and keyTable is assigned before INSTANCE exists, so
        // any decode reached through the instance sees the table.
        encodedLength = 8;
        seedA = 0;
        seedB = 1;
        tempCounter = 0;
        tickCounter = 1;
        initKeyTable();
        INSTANCE = new DetectionStatusCallback();
        int step = tickCounter + 15;
        tempCounter = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Assigns keyTable a fresh array, which decodeString reads twice on every call.
     */
    static void initKeyTable() {
        keyTable = new int[]{};
    }
}
