/*
 * Builds decodedText once, while the class initializes. initKeys fills the key fields, five seeds
 * are formed from constants combined with results of platform calls, and decodeString writes its
 * output into a one-slot array that the static block interns. decodeString reaches its helper
 * methods only by reflection: it looks each one up by an integer id in
 * ReflectionLoader.methodCache, and on a miss it loads and caches the method. It then appends
 * characters one by one to a StringBuilder. All of this state is static and is written during
 * class initialization, so later code only reads decodedText.
 */
package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class StringDecryptor3 {
    public static final int KEY_SEED = 107;

    /**
     * These counters are stepped modulo 128 while decoding runs. counterB's value decides whether
     * the byte-table copy starts at index 0 or 1.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateIndex = 0;
    private static int nextIndex = 1;

    /**
     * When cipherBytes is not null, it is read instead of shortTable both for the length and for
     * the characters.
     */
    private static byte[] cipherBytes;
    private static int keyValue;
    private static int offsetKey;
    private static int offsetSeed;
    private static short[] shortTable;
    private static final String decodedText;

    public static final byte[] KEY_BYTES = {};

    static {
        // initKeys has to run first, because decodeString reads cipherBytes and the key fields
        // that it sets.
        initKeys();

        // local vars
        int seed = 312921608 - Color.blue(0);
        float volume = android.media.AudioTrack.getMinVolume();
        byte keyByte = (byte)((int)(71 + (volume > 0.0f ? 1 : (volume == 0.0f ? 0 : -1))));
        int offset = -111 - (android.os.Process.myTid() >> 22);
        short shift = (short) android.text.TextUtils.getTrimmedLength("");
        int base = 642473250 - android.text.TextUtils.indexOf("", (char)48);

        // call obfuscated decoder
        Object[] result = new Object[1];
        // result is an out-parameter. decodeString always fills slot 0 or throws, so the cast that
        // follows sees a String.
        decodeString(seed, keyByte, offset, shift, base, result);

        // store decoded string
        decodedText = ((String)result[0]).intern();

        // markers
        int next = nextIndex + 39;
        // Taking modulo 128 keeps the value in 0..127 for a non-negative nextIndex. With nextIndex
        // at 1, next is 40 and stateIndex becomes 40.
        stateIndex = next % 128;
        int parity = next % 2; // unused
    }

    // ======================================================
    // Decoder
    // ======================================================
    private static void decodeString(int seedA, byte seedB, int seedC, short seedD, int seedE, Object[] out) {
        // The early exit needs both tables to be absent or empty; one non-empty table is enough to
        // go on to the reflective lookups.
        if ((cipherBytes == null || cipherBytes.length == 0) && (shortTable == null || shortTable.length == 0)) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState st = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int key = keyValue;
            int size;
            int found;
            try {
                // Reflective (int, int) -> int lookup, cached by id
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = seedC;
                Object lookup = ReflectionLoader.methodCache.get(-1474075412);
                if (lookup == null) {
                    Class<?> type = (Class<?>) ReflectionLoader.loadClass(5 - Color.blue(0),
                            10 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            (char) (-1 - ImageFormat.getBitsPerPixel(0)));
                    byte first = (byte) 0;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    _buildBytes(first, second, (byte) (second - 1), name);
                    lookup = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionLoader.methodCache.put(-1474075412, lookup);
                }
                size = (Integer) ((Method) lookup).invoke(null, args);
                // found is only a flag. Any lookup result other than -1 keeps that result as the
                // length; -1 sends the code on to read the length from a table.
                found = size == -1 ? 0 : 77;
            } catch (Throwable e) {
                // Method.invoke wraps the target's own exception in InvocationTargetException.
                // Rethrowing the cause passes on the real failure.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // When the lookup reports -1, the size is read from the token buffer instead
            int recompute;
            if (found != 0) {
                recompute = 0;
            } else {
                recompute = 1;
            }
            if (recompute != 0) {
                int step = counterA + 25;
                counterB = step % 128;
                int parity = step % 2; // unused

                // Each byte goes through a cached one-int reflective method. With the initial
                // counters, step is 25, counterB becomes 25 and step2 is 72, which is even, so the
                // copy starts at index 0. An odd step2 would leave copy[0] at zero.
                byte[] data = cipherBytes;
                if (data != null) {
                    int step2 = counterB + 47;
                    counterA = step2 % 128;
                    int length;
                    byte[] copy;
                    int i;
                    if (step2 % 2 != 0) {
                        length = data.length;
                        copy = new byte[length];
                        i = 1;
                    } else {
                        length = data.length;
                        copy = new byte[length];
                        i = 0;
                    }
                    for (; i < length; i++) {
                        byte value = data[i];
                        byte decoded;
                        try {
                            Object[] args = {(int) value};
                            Object lookup = ReflectionLoader.methodCache.get(1214431352);
                            if (lookup == null) {
                                lookup = ((Class<?>) ReflectionLoader.loadClass(5 - Color.red(0),
                                        (android.os.Process.myTid() >> 22) + 5,
                                        (char) (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("", int.class);
                                ReflectionLoader.methodCache.put(1214431352, lookup);
                            }
                            decoded = (Byte) ((Method) lookup).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        copy[i] = decoded;
                    }
                    data = copy;
                }

                // The transformed copy only decides which branch runs. The length itself is read
                // from the untouched cipherBytes, at the position returned by the (int, int)
                // method called with seedA and offsetKey.
                if (data != null) {
                    // byte-token stream
                    byte[] raw = cipherBytes;
                    int offset = offsetKey;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offset;
                        args[0] = seedA;
                        Object lookup = ReflectionLoader.methodCache.get(-1474075412);
                        if (lookup == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class<?> type = (Class<?>) ReflectionLoader.loadClass(5 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1),
                                    10 - (android.os.Process.myTid() >> 22), (char) TextUtils.getTrimmedLength(""));
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            _buildBytes(first, second, (byte) (second - 1), name);
                            lookup = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionLoader.methodCache.put(-1474075412, lookup);
                        }
                        position = (Integer) ((Method) lookup).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The sum is narrowed to a byte, so the length falls in -128..127.
                    size = (byte) ((byte) (int) (raw[position] ^ 0xAC79FE27ADF355C0L)
                            + (int) (keyValue ^ 0xAC79FE27ADF355C0L));
                } else {
                    // short-token stream
                    size = (short) ((short) (int) (shortTable[seedA + (int) (offsetKey ^ 0xAC79FE27ADF355C0L)]
                            ^ 0xAC79FE27ADF355C0L) + (int) (keyValue ^ 0xAC79FE27ADF355C0L));
                }
            }

            // A length of zero or less skips decoding, so the output is an empty string.
            if (size > 0) {
                // initialize decode state
                st.sizeRemaining = seedA + size - 2 + (int) (offsetKey ^ 0xAC79FE27ADF355C0L)
                        + ((recompute != 0 ? 0 : 1) != 1 ? 1 : 0);

                // reflective (Object, int, int, Object) -> StringBuilder step
                int opKey = offsetSeed;
                Object op;
                // The four-argument step receives the state, seedE, offsetSeed and the builder,
                // and returns a builder. The step's returned builder then gets the character that
                // st.currChar holds after the call.
                try {
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = opKey;
                    args[1] = seedE;
                    args[0] = st;
                    Object lookup = ReflectionLoader.methodCache.get(-523812021);
                    // On a cache miss, the class is loaded and the method name is built by
                    // _buildBytes, then the Method is cached under its id. Later calls with the
                    // same id skip the lookup.
                    if (lookup == null) {
                        Class<?> type = (Class<?>) ReflectionLoader.loadClass(
                                5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 15,
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        _buildBytes(first, second, (byte) second, name);
                        lookup = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionLoader.methodCache.put(-523812021, lookup);
                    }
                    op = ((Method) lookup).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                ((StringBuilder) op).append(st.currChar);
                st.prevChar = st.currChar;

                // clone & xor key bytes
                byte[] d = cipherBytes;
                // XOR-ing into a fresh array leaves cipherBytes unchanged. The copy d only sets
                // byteMode; the loop reads cipherBytes directly.
                if (d != null) {
                    int length = d.length;
                    byte[] dx = new byte[length];
                    for (int i = 0; i < length; i++) {
                        int step = counterB + 41;
                        counterA = step % 128;
                        int parity = step % 2; // unused
                        dx[i] = (byte) (int) (d[i] ^ 0xAC79FE27ADF355C0L);
                    }
                    d = dx;
                }

                int byteMode = d != null ? 1 : 0;
                // The index starts at 1 because the first character is already appended. For a
                // size of 5, the loop runs for indices 1 to 4, so the string has five characters
                // in all.
                st.index = 1;

                while (st.index < size) {
                    if (byteMode == 0) {
                        // Tokens are read backwards from st.sizeRemaining, which drops by one
                        // after each read. sizeRemaining must be at least size - 2 for every read
                        // to stay inside the table.
                        short t = (short) (int) (shortTable[st.sizeRemaining--] ^ 0xAC79FE27ADF355C0L);
                        // Each character is the previous one plus ((token + seedD) ^ seedB), and
                        // the char cast keeps only the low 16 bits. For example, previous 65,
                        // token 3, seedD 0 and seedB 1 give 3 ^ 1 = 2, so the new character is 67.
                        st.currChar = (char) (st.prevChar + ((short) (t + seedD) ^ seedB));
                    } else {
                        byte t = (byte) (int) (cipherBytes[st.sizeRemaining--] ^ 0xAC79FE27ADF355C0L);
                        st.currChar = (char) (st.prevChar + ((byte) (t + seedD) ^ seedB));
                    }
                    sb.append(st.currChar);
                    st.prevChar = st.currChar;
                    st.index++;
                }
            }

            out[0] = sb.toString();

        } catch (Throwable ex) {
            // Any failure from reflection or indexing is passed on as the same throwable, so the
            // class fails to initialize.
            throw _rethrow(ex);
        }
    }

    // Builds a method name from KEY_BYTES into out[0]
    private static void _buildBytes(byte n, byte m, short p, Object[] out) {
        // The name is n * 4 + 1 bytes long. With n at 0, as in every call shown, it is one byte,
        // and the loop returns before it indexes src.
        int acc = m * 2 + 66;
        int mod = 3 - p * 3;
        int length = n * 4 + 1;
        byte[] src = KEY_BYTES;
        byte[] bytes = new byte[length];
        int i = -1;
        int end = length - 1;

        if (src == null) {
            acc += mod;
            i = -1;
        }

        while (true) {
            i++;
            bytes[i] = (byte) acc;
            mod++;
            if (i == end) {
                // This String constructor fills each character's high byte from the second
                // argument, here 0, so each character equals its byte taken as 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            acc = src[mod] + acc;
        }
    }

    // ======================================================
    // Init keys
    // ======================================================
    static void initKeys() {
        // The first lookup gets keyValue as it is; in the table branches, keyValue and offsetKey
        // are XOR-ed with the long constant before use; offsetSeed goes unchanged to the
        // four-argument step.
        cipherBytes = new byte[]{};
        keyValue = -1376561746;
        offsetKey = 1084908600;
        offsetSeed = 1950873310;
    }

    // ======================================================
    // helpers
    // ======================================================
    private static <T extends Throwable> RuntimeException _rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable, checked or not, leave a method that declares
        // only T, so callers see the original exception. The RuntimeException return type lets
        // call sites write throw.
        throw (T) thrown;
    }
}
