/*
 * A loader step whose run method takes a Unit, logs an entry through DiagnosticLogger and returns
 * the Boolean from DeviceUtils.isManufacturer. Text is rebuilt at runtime by decode from static
 * tables and keys that initKeys fills, so initKeys has to run before the first decode call, as the
 * static initializer arranges. Decode reaches three helper methods by reflection and caches each
 * Method in ReflectionCache.methods under a fixed int key, so the class and name lookups happen
 * only on a first miss. Every call also advances the shared static counters.
 */
package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes run for BaseResultLoader and keeps a single Holder in INSTANCE.
 */
public final class StringDecoder3 extends BaseResultLoader {

    /**
     * Character tables and keys that decode reads; initKeys assigns all of them except
     * encodedShorts, which decode reads only when encodedBytes is null.
     */
    private static short[] encodedShorts;
    private static byte[] encodedBytes;
    private static int keyOffset;
    private static int indexOffset;
    private static int lookupSeed;

    /**
     * Step table for decodeName, which subtracts its entries one after another to build a name.
     */
    public static final byte[] values = {};
    public static final int size = 117;

    /**
     * Counters updated as (other counter + constant) % 128, so they stay in 0..127 while the sums
     * are non-negative.
     */
    private static int decodeState = 0;
    private static int decodeSeed = 1;
    private static int callState = 0;
    private static int callSeed = 1;

    /**
     * Interned text that decode produced during class initialization.
     */
    private static final String decodedText;

    public static final Holder INSTANCE;

    static {
        // Must come first, because decode dereferences encodedBytes at once and would throw
        // NullPointerException if the tables were still unset.
        initKeys();

        // One-element array used as the output slot that decode writes its string into.
        Object[] objArr = new Object[1];
        decode(-1690302415 - (Process.getThreadPriority(0) + 20 >> 6),
                (byte) (Gravity.getAbsoluteGravity(0, 0) - 104),
                KeyEvent.keyCodeFromString("") - 14,
                (short) Drawable.resolveOpacity(0, 0),
                -147377285 - TextUtils.indexOf("", '0', 0),
                objArr);
        decodedText = ((String) objArr[0]).intern();
        // Built through the marker constructor with null, which only forwards to the private one.
        INSTANCE = new Holder(null);
        int i = callSeed + 117;
        callState = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Casts the argument to Unit, so a non-Unit argument fails with ClassCastException before
     * execute runs.
     */
    @Override
    public Object run(Object o) {
        int i = callState + 5;
        callSeed = i % 128;
        int i2 = i % 2;
        Boolean execute = execute((Unit) o);
        int i3 = callSeed + 107;
        callState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 61 / 0;
            return execute;
        }
        return execute;
    }

    protected Boolean execute(Unit params) {
        int i = callSeed + 63;
        callState = i % 128;
        int i2 = i % 2;
        // Throws for a null params, before any decoding or logging happens.
        Intrinsics.checkNotNullParameter(params, "");

        Object[] objArr = new Object[1];
        decode(-1690302415 - KeyEvent.normalizeMetaState(0),
                (byte) (-104 - Drawable.resolveOpacity(0, 0)),
                Color.rgb(0, 0, 0) + 16777202,
                (short) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                TextUtils.indexOf("", "", 0, 0) - 147377284,
                objArr);
        // Logs the decoded text together with the method label.
        DiagnosticLogger.log(((String) objArr[0]).intern(), "execute()");
        // The manufacturer check's answer is returned unchanged; the counter updates after it do
        // not touch it.
        Boolean result = DeviceUtils.isManufacturer("");
        int i3 = callState + 51;
        callSeed = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    /**
     * Decodes an obfuscated string and stores it in objArr[0].
     */
    private static void decode(int i, byte b, int i2, short s, int i3, Object[] objArr) {
        // The early return leaves an empty result and skips every reflective lookup.
        if (encodedBytes.length == 0) { objArr[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecoderState state = new DecoderState();
            StringBuilder sb = new StringBuilder();
            int offset = keyOffset;
            int length;
            try {
                // Asks a reflective helper for the output length, given i2 and keyOffset; the
                // Method is cached so the class load and name build run only once.
                Object[] objArr2 = {i2, offset};
                Object obj = ReflectionCache.methods.get(-1474075412);
                if (obj == null) {
                    int i4 = 5 - TextUtils.indexOf("", "", 0, 0);
                    float minVolume = AudioTrack.getMinVolume();
                    Class cls = (Class) ReflectionCache.loadClass(i4,
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10,
                            (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                    byte b1 = (byte) 0;
                    byte b2 = (byte) (b1 + 1);
                    Object[] objArr3 = new Object[1];
                    decodeName(b1, b2, (byte) (b2 - 1), objArr3);
                    obj = cls.getMethod((String) objArr3[0], int.class, int.class);
                    ReflectionCache.methods.put(-1474075412, obj);
                }
                length = (Integer) ((Method) obj).invoke(null, objArr2);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A length of -1 means the length is read from the tables instead; z also shifts the
            // start index by one.
            boolean z = length == -1;
            if (z) {
                // Builds a new array by passing each byte through a reflective helper;
                // encodedBytes itself is not modified.
                byte[] bArr = encodedBytes;
                if (bArr != null) {
                    int i5 = decodeSeed + 37;
                    decodeState = i5 % 128;
                    int i6 = i5 % 2;
                    int len = bArr.length;
                    byte[] bArr2 = new byte[len];
                    for (int i7 = 0; i7 < len; i7++) {
                        byte b1 = bArr[i7];
                        byte value;
                        try {
                            Object[] objArr3 = {(int) b1};
                            Object obj2 = ReflectionCache.methods.get(1214431352);
                            if (obj2 == null) {
                                obj2 = ((Class) ReflectionCache.loadClass(Color.green(0) + 5,
                                        5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        (char) Color.alpha(0))).getMethod("", int.class);
                                ReflectionCache.methods.put(1214431352, obj2);
                            }
                            value = (Byte) ((Method) obj2).invoke(null, objArr3);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        bArr2[i7] = value;
                    }
                    bArr = bArr2;
                }
                // bArr is null here only when encodedBytes is null, so the length comes from
                // encodedShorts instead.
                if (bArr == null) {
                    length = (short) ((short) (int) (encodedShorts[i
                            + (int) (indexOffset ^ 0xac79fe27adf355c0L)] ^ 0xac79fe27adf355c0L)
                            + (int) (keyOffset ^ 0xac79fe27adf355c0L));
                } else {
                    byte[] bArr3 = encodedBytes;
                    int offset2 = indexOffset;
                    int index;
                    try {
                        Object[] objArr3 = {i, offset2};
                        Object obj2 = ReflectionCache.methods.get(-1474075412);
                        if (obj2 == null) {
                            Class cls = (Class) ReflectionCache.loadClass(4 - ImageFormat.getBitsPerPixel(0),
                                    View.resolveSize(0, 0) + 10,
                                    (char) View.MeasureSpec.getMode(0));
                            byte b1 = (byte) 0;
                            byte b2 = (byte) (b1 + 1);
                            Object[] objArr4 = new Object[1];
                            decodeName(b1, b2, (byte) (b2 - 1), objArr4);
                            obj2 = cls.getMethod((String) objArr4[0], int.class, int.class);
                            ReflectionCache.methods.put(-1474075412, obj2);
                        }
                        index = (Integer) ((Method) obj2).invoke(null, objArr3);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Casting to byte keeps only the low 8 bits of the XOR, so only the constant's
                    // low byte 0xc0 matters: a table byte 0x05 becomes 0xc5, i.e. -59, before
                    // keyOffset is added.
                    length = (byte) ((byte) (int) (bArr3[index] ^ 0xac79fe27adf355c0L)
                            + (int) (keyOffset ^ 0xac79fe27adf355c0L));
                }
            }
            // A length of zero or less skips the loop, so the result is an empty string.
            if (length > 0) {
                int i5 = decodeSeed + 1;
                decodeState = i5 % 128;
                // The parity of the advanced counter picks which formula sets the start index.
                int i6;
                if (i5 % 2 != 0) {
                    i6 = (i + length << 3) / (int) (indexOffset + -6018499980628372032L);
                } else {
                    i6 = i + length - 2 + (int) (indexOffset ^ 0xac79fe27adf355c0L);
                }
                state.index = i6 + (z ? 1 : 0);
                int seed = lookupSeed;
                Object obj3;
                try {
                    // The third helper receives the state, i3, lookupSeed and the builder, and
                    // returns the StringBuilder that the first character is appended to.
                    Object[] objArr5 = {state, i3, seed, sb};
                    Object obj4 = ReflectionCache.methods.get(-523812021);
                    if (obj4 == null) {
                        Class cls = (Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 5,
                                15 - KeyEvent.normalizeMetaState(0),
                                (char) Color.blue(0));
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        Object[] objArr6 = new Object[1];
                        decodeName(b1, b2, (byte) b2, objArr6);
                        obj4 = cls.getMethod((String) objArr6[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(-523812021, obj4);
                    }
                    obj3 = ((Method) obj4).invoke(null, objArr5);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) obj3).append(state.current);
                // Each later character is an offset from the one before it, so previous has to
                // track the last character appended.
                state.previous = state.current;
                byte[] bArr = encodedBytes;
                if (bArr != null) {
                    int len = bArr.length;
                    byte[] bArr2 = new byte[len];
                    for (int i8 = 0; i8 < len; i8++) {
                        bArr2[i8] = (byte) (int) (bArr[i8] ^ 0xac79fe27adf355c0L);
                    }
                    bArr = bArr2;
                }
                // Selects which table the loop reads: bytes when present, shorts otherwise.
                boolean hasBytes = bArr != null;
                // The first character is already appended, so counting starts at 1 and the loop
                // adds length - 1 more.
                state.count = 1;
                while (state.count < length) {
                    if (hasBytes) {
                        // The index is post-decremented, so the table is read backward from the
                        // start index.
                        byte b1 = (byte) (int) (encodedBytes[state.index--] ^ 0xac79fe27adf355c0L);
                        // A running sum, e.g. previous 'A' (65) with (b1 + s) = 3 and b = 0 gives
                        // 68; one wrong byte shifts every later character.
                        state.current = (char) (state.previous + ((byte) (b1 + s) ^ b));
                    } else {
                        short s1 = (short) (int) (encodedShorts[state.index--] ^ 0xac79fe27adf355c0L);
                        state.current = (char) (state.previous + ((short) (s1 + s) ^ b));
                    }
                    sb.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            // Publishes the result through the caller's one-element array instead of a return
            // value.
            objArr[0] = sb.toString();
        } catch (Throwable th) {
            // Rethrows without wrapping, so checked exceptions from the reflective helpers reach
            // the caller unchanged.
            throw rethrow(th);
        }
    }

    /**
     * Builds a method name from the values table and stores it in objArr[0].
     */
    private static void decodeName(int i, short s, int i1, Object[] objArr) {
        // The output length is i1 * 4 + 1, so the calls here, which pass i1 = 0, build one-byte
        // names.
        int i2 = i1 * 4 + 1;
        byte[] bArr = values;
        int i3 = s * 2 + 66;
        int i4 = 4 - i * 4;
        byte[] bArr2 = new byte[i2];
        int i5 = i2 - 1;
        int i6 = 0;
        // With no table, the start value is mirrored and the read position moves one step ahead.
        if (bArr == null) {
            i3 = -i3 + i5;
            i4++;
        }
        while (true) {
            // Each byte stores the running value; the next value subtracts the next table entry
            // from it.
            bArr2[i6] = (byte) i3;
            if (i6 == i5) {
                // The high-byte String constructor with 0 maps each byte b to the char b & 0xff.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i6++;
            i3 = -bArr[i4] + i3;
            i4++;
        }
    }

    /**
     * Sets the tables and keys that decode reads; the static initializer calls it before its first
     * decode.
     */
    static void initKeys() {
        encodedBytes = new byte[]{};
        keyOffset = -1376561715;
        indexOffset = -917724657;
        lookupSeed = -1522820851;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The public constructor ignores its DefaultConstructorMarker and only delegates to the
     * private one.
     */
    public static final class Holder {
        private Holder() {
        }

        public Holder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
