/*
 * Reports a failure while reading the use-location permission state: invoke casts its argument to
 * Exception, and reportError logs it through DiagnosticLogger with a first argument that
 * decodeString builds at run time. decodeString gets a length from a static method it resolves by
 * reflection, then fills a StringBuilder one character at a time from the static tables, each
 * character being the previous one plus a keyed table entry. Reflective methods are looked up once
 * and kept in ReflectionCache.methodCache under fixed integer keys, with their names built by
 * decodeConstant. The static counters are stepped modulo 128 as calls run; the only read of them
 * that affects a result is a parity test choosing between two length formulas.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin function object of arity 1; callers share the single INSTANCE.
 */
final class UseLocationPermissionErrorHandler extends Lambda implements Function1 {
    /**
     * Source table for decodeConstant; every shown caller asks for a one-byte result, which is
     * written before any entry is read.
     */
    public static final byte[] constantBytes;
    public static final int seed;
    /**
     * Read by decodeString only when data is null, indexed from start plus the masked keyB.
     */
    private static short[] shortTable;
    /**
     * After each update counters 1 to 4 hold values in 0..127, since every write is a non-negative
     * sum taken modulo 128.
     */
    private static int counter1;
    private static int counter2;
    private static int counter3;
    private static int counter4;
    /**
     * Masked into int offsets by XOR with a long constant; set by initTables together with keyB
     * and mask.
     */
    private static int key;
    private static int keyB;
    /**
     * Byte table used in preference to shortTable whenever it is non-null.
     */
    private static byte[] data;
    private static int mask;

    public static final UseLocationPermissionErrorHandler INSTANCE;

    static {
        constantBytes = new byte[0];
        seed = 156;
        counter1 = 0;
        counter2 = 1;
        counter3 = 0;
        counter4 = 1;
        // The tables are filled during class initialization, so any call through INSTANCE sees
        // data, key, keyB and mask already set.
        initTables();
        INSTANCE = new UseLocationPermissionErrorHandler();
        counter3 = (counter4 + 93) % 128;
    }

    @Override
    public Object invoke(Object arg) {
        counter4 = (counter3 + 49) % 128;
        // The cast throws ClassCastException for a non-Exception argument, and a null is rejected
        // by the null check in reportError.
        reportError((Exception) arg);
        Unit result = Unit.INSTANCE;
        counter4 = (counter3 + 1) % 128;
        return result;
    }

    public final void reportError(Exception error) {
        counter3 = (counter4 + 59) % 128;
        // Rejects null with the Kotlin null-check exception before any decoding work is done.
        Intrinsics.checkNotNullParameter(error, "");
        // Each decodeString argument is a fixed constant adjusted by a platform reading taken at
        // call time; a right shift by 16 or 22 reduces any reading below 2^16 or 2^22 to zero,
        // leaving just the constant.
        int start = -1765317128 - (ViewConfiguration.getEdgeSlop() >> 16);
        byte xorKey = (byte) (-9 - (android.os.Process.myTid() >> 22));
        int lengthSeed = TextUtils.indexOf("", "", 0) - 8;
        short addKey = (short) (78 - (android.os.Process.myPid() >> 22));
        int extra = 1468844752 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] out = new Object[1];
        decodeString(start, xorKey, lengthSeed, addKey, extra, out);
        // The decoded text is interned and passed as the first log argument, followed by the fixed
        // message.
        DiagnosticLogger.log(((String) out[0]).intern(), "Error getting use location permission state");
        counter4 = (counter3 + 121) % 128;
    }

    // Decodes an obfuscated string from the static tables into out[0].
    private static void decodeString(int start, byte xorKey, int lengthSeed, short addKey, int extra, Object[] out) {
        try {
            // state carries the read index, the loop position and the current and previous
            // characters between this method and the reflective character step.
            DecodeState3 state = new DecodeState3();
            StringBuilder sb = new StringBuilder();
            int keyValue = key;
            int length;
            int mode;
            try {
                Object[] args = new Object[2];
                args[1] = keyValue;
                args[0] = lengthSeed;
                // Resolved once under this key and reused afterwards; the class comes from
                // ReflectionCache.loadClass and the method name from decodeConstant.
                Object method = ReflectionCache.methodCache.get(-1474075412);
                if (method == null) {
                    Class cls = (Class) ReflectionCache.loadClass(5 - Color.green(0),
                            10 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) Color.red(0));
                    byte one = (byte) 1;
                    byte zero = (byte) (one - 1);
                    Object[] name = new Object[1];
                    decodeConstant(one, zero, (byte) zero, name);
                    method = cls.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(-1474075412, method);
                }
                // The static (int, int) method maps lengthSeed and key to a length; -1 selects the
                // table-derived length below, and any other value is used directly.
                length = (Integer) ((Method) method).invoke(null, args);
                mode = length == -1 ? 58 : 59;
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            int fromData;
            if (mode != 59) {
                fromData = 1;
            } else {
                fromData = 0;
            }
            if (fromData != 0) {
                // The first pass maps each data byte through a second cached single-int method
                // into a new array, leaving data itself unchanged.
                byte[] bytes = data;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    int step = counter2 + 19;
                    counter1 = step % 128;
                    for (int i = 0; i < count; i++) {
                        byte value = bytes[i];
                        byte converted;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methodCache.get(1214431352);
                            if (method == null) {
                                int first = KeyEvent.getDeadChar(0, 0) + 5;
                                long nanos = SystemClock.elapsedRealtimeNanos();
                                long millis = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.loadClass(first,
                                        6 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1),
                                        (char) (1 - (millis < 0L ? -1 : millis == 0L ? 0 : 1))))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(1214431352, method);
                            }
                            converted = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        decoded[i] = converted;
                    }
                    bytes = decoded;
                }
                if (bytes != null) {
                    int step = counter2 + 15;
                    counter1 = step % 128;
                    int value;
                    // The parity of counter2 + 15 picks one of two formulas; both get an index
                    // from the same cached method called with start and keyB, then combine that
                    // table entry with key.
                    if (step % 2 != 0) {
                        byte[] table = data;
                        int offsetKey = keyB;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = start;
                            Object method = ReflectionCache.methodCache.get(-1474075412);
                            if (method == null) {
                                int first = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                                int second = 10 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class cls = (Class) ReflectionCache.loadClass(first, second,
                                        (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                                byte one = (byte) 1;
                                byte zero = (byte) (one - 1);
                                Object[] name = new Object[1];
                                decodeConstant(one, zero, (byte) zero, name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-1474075412, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // This branch takes the entry's remainder by a long constant, narrows it
                        // to a byte, then divides by the masked key.
                        value = (byte) (int) (table[index] % -6018499980628372032L)
                                / (int) (key ^ 0xac79fe27adf355c0L);
                    } else {
                        byte[] table = data;
                        int offsetKey = keyB;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = start;
                            Object method = ReflectionCache.methodCache.get(-1474075412);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass(5 - (android.os.Process.myTid() >> 22),
                                        10 - (android.os.Process.myTid() >> 22),
                                        (char) (AndroidCharacter.getMirror('0') - 48));
                                byte one = (byte) 1;
                                byte zero = (byte) (one - 1);
                                Object[] name = new Object[1];
                                decodeConstant(one, zero, (byte) zero, name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-1474075412, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // Casting (key ^ 0xac79fe27adf355c0L) to int keeps the low 32 bits, so the
                        // key term equals key ^ 0xadf355c0 as an int.
                        value = (byte) (int) (table[index] ^ 0xac79fe27adf355c0L)
                                + (int) (key ^ 0xac79fe27adf355c0L);
                    }
                    // Both formulas are narrowed to a byte, so a length from this path lies in
                    // -128..127.
                    length = (byte) value;
                } else {
                    // Without data the length comes from shortTable at start plus the masked keyB,
                    // masked to its low 16 bits and offset by the masked key.
                    length = (short) ((short) (int) (shortTable[start
                            + (int) (keyB ^ 0xac79fe27adf355c0L)] ^ 0xac79fe27adf355c0L)
                            + (int) (key ^ 0xac79fe27adf355c0L));
                }
            }
            // A zero or negative length skips decoding, and out[0] gets an empty string.
            if (length > 0) {
                // The read index starts at the far end of the run and moves downward; the
                // table-derived path starts one place further.
                state.index = start + length - 2 + (int) (keyB ^ 0xac79fe27adf355c0L)
                        + (fromData != 0 ? 1 : 0);
                int maskValue = mask;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = maskValue;
                    args[1] = extra;
                    args[0] = state;
                    // The four-argument method receives state, extra, mask and the builder; the
                    // code then appends state.currentChar to the builder it returns, so that
                    // character comes first and is the base for the deltas that follow.
                    Object method = ReflectionCache.methodCache.get(-523812021);
                    if (method == null) {
                        int first = 4 - TextUtils.indexOf("", '0');
                        int second = (ViewConfiguration.getJumpTapTimeout() >> 16) + 15;
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        Class cls = (Class) ReflectionCache.loadClass(first, second,
                                (char) (1 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeConstant(zero, zeroCopy, (byte) zeroCopy, name);
                        method = cls.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(-523812021, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                ((StringBuilder) appended).append(state.currentChar);
                state.previousChar = state.currentChar;
                byte[] bytes = data;
                if (bytes != null) {
                    int step = counter2 + 83;
                    counter1 = step % 128;
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    for (int i = 0; i < count; i++) {
                        int inner = counter1 + 29;
                        counter2 = inner % 128;
                        // Narrowing the XOR to a byte keeps the low 8 bits, equal to the byte XOR
                        // 0xc0.
                        decoded[i] = (byte) (int) (bytes[i] ^ 0xac79fe27adf355c0L);
                    }
                    bytes = decoded;
                }
                int useBytes;
                // useBytes records whether data is available and so chooses between the byte and
                // short tables in the loop.
                if (bytes == null) {
                    useBytes = 0;
                } else {
                    int step = counter1 + 97;
                    counter2 = step % 128;
                    useBytes = 1;
                }
                // Starts at 1 because the reflective step already produced the first character, so
                // the loop adds length - 1 more.
                state.position = 1;
                while (state.position < length) {
                    int step = counter2 + 33;
                    counter1 = step % 128;
                    if (useBytes == 0) {
                        // Entries are read from state.index downward, decrementing after each
                        // read.
                        short value = (short) (int) (shortTable[state.index--] ^ 0xac79fe27adf355c0L);
                        // Each character is the previous one plus (entry + addKey) XOR xorKey; for
                        // example, a previousChar of 97 and a delta of 1 give 98, and the char
                        // cast wraps the sum modulo 65536.
                        state.currentChar = (char) (state.previousChar + ((short) (value + addKey) ^ xorKey));
                    } else {
                        byte value = (byte) (int) (data[state.index--] ^ 0xac79fe27adf355c0L);
                        state.currentChar = (char) (state.previousChar + ((byte) (value + addKey) ^ xorKey));
                    }
                    sb.append(state.currentChar);
                    state.previousChar = state.currentChar;
                    state.position++;
                }
            }
            out[0] = sb.toString();
        } catch (Throwable t) {
            // Any failure, checked or not, leaves unwrapped as an unchecked throw.
            throw sneakyThrow(t);
        }
    }

    UseLocationPermissionErrorHandler() {
        // Arity 1 matches the single argument that invoke takes.
        super(1);
    }

    /**
     * Sets the byte table and the three keys; the static initializer calls it before INSTANCE is
     * created.
     */
    static void initTables() {
        data = new byte[0];
        key = -1376561697;
        keyB = -993275960;
        mask = 92299446;
    }

    // Builds a short string from constantBytes into out[0].
    private static void decodeConstant(int startValue, byte lengthKey, short offsetKey, Object[] out) {
        // The output length is 1 - 2 * lengthKey and the first byte is 2 * startValue + 66; each
        // later byte adds the next table entry, starting at index 4 - 2 * offsetKey.
        int value = startValue * 2 + 66;
        int outLength = 1 - lengthKey * 2;
        byte[] table = constantBytes;
        int idx = 4 - offsetKey * 2;
        byte[] result = new byte[outLength];
        int last = outLength - 1;
        int i;
        // With a null table, the start value is shifted by the index and the index is advanced
        // before anything is written.
        if (table == null) {
            value += idx;
            idx++;
            i = 0;
        } else {
            i = 0;
        }

        // The first byte is stored before any table read, so a one-byte result never touches the
        // table; every shown caller passes lengthKey 0 and so gets one byte.
        while (true) {
            result[i] = (byte) value;
            int next = i + 1;
            if (i == last) {
                // With a high byte of 0, this String constructor makes each char the unsigned
                // value of its byte.
                out[0] = new String(result, 0);
                return;
            }
            value += table[idx];
            idx++;
            i = next;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // Erasure makes the cast unchecked, so t is thrown as it is; the RuntimeException return
        // type only lets callers write throw sneakyThrow(t).
        throw (T) t;
    }
}
