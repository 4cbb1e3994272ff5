/*
 * Implements a one-argument Kotlin function whose invoke casts its argument to Exception and hands
 * it to logError. logError passes the exception to fpb.RemoteActionCompatParcelizer, gets a tag
 * string from decodeString, and writes a DiagnosticLogger entry of "observePrivacyStatusUseCase
 * error" plus the exception. decodeString assembles that string one character at a time from the
 * static tables and keys that initTables sets. It fetches its helper methods by reflection through
 * ReflectionCache, storing each Method under a fixed int key. The static counters are shared by
 * every method, each update is taken modulo 128, and the parity of the intermediate sum picks
 * between branches.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.core.fpb;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class StringDecoder extends Lambda implements Function1 {
    /**
     * Character table that decodeString reads instead of encodedBytes whenever encodedBytes is
     * null.
     */
    private static short[] encodedChars;
    /**
     * Key added to every table-derived length and passed as the second argument to the length
     * helper; set only in initTables.
     */
    private static int keyA;
    /**
     * Key passed as the third argument to the four-argument helper that produces the first
     * character.
     */
    private static int keyC;
    /**
     * Key that offsets table indexes and is passed to the index helper together with offset.
     */
    private static int keyB;
    private static byte[] encodedBytes;
    /**
     * Step table read by decodeBytes; each entry it reads is added to the running byte value.
     */
    public static final byte[] ENCODED_BYTES = {};
    public static final int ENCODED_BYTES_BASE;
    /**
     * decodeCounter and decodeAccumulator are written alternately inside decodeString, each time
     * as (other + constant) % 128, so both stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeAccumulator;
    /**
     * invokeCounter and invokeAccumulator play the same role for invoke, logError and the static
     * initializer.
     */
    private static int invokeCounter;
    private static int invokeAccumulator;
    public static final StringDecoder INSTANCE;

    static {
        ENCODED_BYTES_BASE = 96;
        decodeCounter = 0;
        decodeAccumulator = 1;
        invokeCounter = 0;
        invokeAccumulator = 1;
        // Tables and keys have to be in place before INSTANCE exists, so no call through INSTANCE
        // can reach decodeString with unset keys.
        initTables();
        INSTANCE = new StringDecoder();
        // With the starting value 1, the step is 1 + 33 = 34, so invokeCounter becomes 34.
        int step = invokeAccumulator + 33;
        invokeCounter = step % 128;
        int parity = step % 2;
    }

    @Override
    public Object invoke(Object obj) {
        // With invokeAccumulator at its starting value 1 the step is 56, which is even, so the
        // first branch runs. logError can rewrite invokeAccumulator, so later calls may take the
        // other branch.
        int step = invokeAccumulator + 55;
        invokeCounter = step % 128;
        Object result;
        if (step % 2 == 0) {
            // The cast fails with ClassCastException if obj is not an Exception. The function
            // returns Unit.INSTANCE as a Unit-returning Kotlin lambda must.
            logError((Exception) obj);
            result = Unit.INSTANCE;
        } else {
            logError((Exception) obj);
            result = Unit.INSTANCE;
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * The exception goes to fpb before any string work, so that call still happens if decoding
     * later throws.
     */
    public final void logError(Exception exception) {
        fpb.RemoteActionCompatParcelizer(exception, "");
        // The five decode arguments come from framework calls given zero or empty inputs plus
        // fixed offsets. offset picks the start position, the two keys and addKey shape each
        // character, and seed goes to the first-character helper.
        int offset = View.resolveSizeAndState(0, 0, 0) - 58577542;
        byte xorKey = (byte) (android.os.Process.getGidForName("") - 45);
        int lengthKey = -52 - Gravity.getAbsoluteGravity(0, 0);
        short addKey = (short) Color.alpha(0);
        int seed = TextUtils.lastIndexOf("", '0', 0) - 1537079602;
        // decodeString returns through this one-element holder rather than a return value.
        Object[] stringHolder = new Object[1];
        decodeString(offset, xorKey, lengthKey, addKey, seed, stringHolder);
        // intern() returns the canonical pooled instance of the decoded tag before it is logged.
        // The message concatenation calls the exception's toString.
        DiagnosticLogger.log(((String) stringHolder[0]).intern(), "observePrivacyStatusUseCase error " + exception, true);
        // Updates invokeAccumulator from invokeCounter; an odd step returns here.
        int step = invokeCounter + 43;
        invokeAccumulator = step % 128;
        if (step % 2 != 0) {
            return;
        }
        ((Object) null).hashCode();
    }

    // Decodes an obfuscated string into result[0].
    private static void decodeString(int offset, byte xorKey, int lengthKey, short addKey, int seed, Object[] result) {
        // Everything sits inside one try so that any Throwable, checked or not, leaves through
        // rethrow without a throws clause.
        try {
            // DecoderState carries index, position, current and previous between this loop and the
            // reflective helper, which receives it as its first argument.
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int tableKey = keyA;
            int length;
            int hasLength;
            // Asks a reflective helper for the length, passing lengthKey and keyA. A result of -1
            // means no length is available and it must come from the tables.
            try {
                Object[] args = new Object[2];
                args[1] = tableKey;
                args[0] = lengthKey;
                // The Method is cached under a fixed key, so the class load and the name lookup
                // run only on a cache miss.
                Object method = ReflectionCache.methodCache.get(-1474075412);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass((android.os.Process.myTid() >> 22) + 5,
                            Gravity.getAbsoluteGravity(0, 0) + 10, (char) TextUtils.indexOf("", ""));
                    byte nameDelta = (byte) 1;
                    byte nameCount = (byte) (nameDelta - 1);
                    Object[] name = new Object[1];
                    // The helper's method name comes from decodeBytes through a one-element
                    // holder, like result here.
                    decodeBytes(nameDelta, nameCount, (byte) nameCount, name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(-1474075412, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
                hasLength = length == -1 ? 0 : 1;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // lengthMissing is the inverse of hasLength; it also feeds the start-index adjustment
            // further down.
            int lengthMissing;
            if (hasLength != 1) {
                lengthMissing = 1;
            } else {
                lengthMissing = 0;
            }
            if (lengthMissing != 0) {
                // When the length is missing, a fresh copy of encodedBytes is run byte by byte
                // through a one-int reflective helper. The static array itself is never
                // overwritten here.
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    int index = 0;
                    while (index < count) {
                        // Starting from decodeAccumulator 1, the step is 102, which is even, so
                        // the branch below it is taken and index advances by one.
                        int step = decodeAccumulator + 101;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                            byte value;
                            try {
                                Object[] args = {(int) bytes[index]};
                                Object method = ReflectionCache.methodCache.get(1214431352);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(5 - TextUtils.getOffsetAfter("", 0),
                                            TextUtils.indexOf("", "", 0) + 5,
                                            (char) (-1 - TextUtils.lastIndexOf("", '0')))).getMethod("", int.class);
                                    ReflectionCache.methodCache.put(1214431352, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[index] = value;
                            index >>>= 1;
                            continue;
                        }
                        byte value;
                        try {
                            Object[] args = {(int) bytes[index]};
                            Object method = ReflectionCache.methodCache.get(1214431352);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Color.green(0) + 5, 5 - TextUtils.getCapsMode("", 0, 0),
                                        (char) (android.os.Process.myTid() >> 22))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(1214431352, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = value;
                        index++;
                    }
                    bytes = decoded;
                }
                // Without a byte table, the length is read from encodedChars at offset plus a keyB
                // term, and keyA is added.
                if (bytes == null) {
                    length = (short) ((short) (int) (encodedChars[offset
                            + (int) (keyB ^ 0xac79fe27adf355c0L)] ^ 0xac79fe27adf355c0L)
                            + (int) (keyA ^ 0xac79fe27adf355c0L));
                } else {
                    // With a byte table, a helper maps offset and keyB to a position in
                    // encodedBytes, and the byte found there, adjusted by keyA, becomes the
                    // length.
                    int step = decodeAccumulator + 125;
                    decodeCounter = step % 128;
                    int decodedLength;
                    if (step % 2 == 0) {
                        byte[] source = encodedBytes;
                        int indexKey = keyB;
                        int sourceIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKey;
                            args[0] = offset;
                            Object method = ReflectionCache.methodCache.get(-1474075412);
                            if (method == null) {
                                int classKey = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) ReflectionCache.loadClass(classKey,
                                        11 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        (char) View.resolveSize(0, 0));
                                byte nameDelta = (byte) 1;
                                byte nameCount = (byte) (nameDelta - 1);
                                Object[] name = new Object[1];
                                decodeBytes(nameDelta, nameCount, (byte) nameCount, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-1474075412, method);
                            }
                            sourceIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedLength = (byte) (int) (source[sourceIndex] ^ 0xac79fe27adf355c0L)
                                + (int) (keyA ^ 0xac79fe27adf355c0L);
                    } else {
                        byte[] source = encodedBytes;
                        int indexKey = keyB;
                        int sourceIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKey;
                            args[0] = offset;
                            Object method = ReflectionCache.methodCache.get(-1474075412);
                            if (method == null) {
                                int classKey = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class type = (Class) ReflectionCache.loadClass(classKey,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 9,
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                byte nameDelta = (byte) 1;
                                byte nameCount = (byte) (nameDelta - 1);
                                Object[] name = new Object[1];
                                decodeBytes(nameDelta, nameCount, (byte) nameCount, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-1474075412, method);
                            }
                            sourceIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedLength = (byte) (int) (source[sourceIndex] + -6018499980628372032L)
                                / (int) (keyA % -6018499980628372032L);
                    }
                    // Narrowing to byte limits a table-derived length to -128..127.
                    length = (byte) decodedLength;
                    int nextStep = decodeCounter + 85;
                    decodeAccumulator = nextStep % 128;
                    int parity = nextStep % 2;
                }
            }
            // A length of zero or less skips all building, so result[0] becomes the empty string.
            if (length > 0) {
                int step = decodeAccumulator + 35;
                decodeCounter = step % 128;
                int startIndex;
                int adjustment;
                if (step % 2 == 0) {
                    // The start position derives from offset, length and keyB. adjustment adds 1
                    // exactly when the length came from the tables rather than the helper.
                    startIndex = offset + length - 2 + (int) (keyB ^ 0xac79fe27adf355c0L);
                    if (lengthMissing == 0) {
                        adjustment = 0;
                    } else {
                        adjustment = 1;
                    }
                } else {
                    int shifted = (offset >> length) - 2;
                    long factor = keyB / -6018499980628372032L;
                    startIndex = shifted * (int) factor;
                    if (lengthMissing == 0) {
                        adjustment = 0;
                    } else {
                        adjustment = 1;
                    }
                }
                // The index must be set before the helper call, because the helper receives state
                // and reads from it.
                state.index = startIndex + adjustment;
                int charKey = keyC;
                Object target;
                try {
                    // The helper receives state, seed, keyC and builder, and its return is cast to
                    // StringBuilder. state.current is appended right after the call, so the first
                    // character is whatever the helper leaves in state.
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = charKey;
                    args[1] = seed;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-523812021);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(5 - View.getDefaultSize(0, 0),
                                (ViewConfiguration.getTouchSlop() >> 8) + 15, (char) View.combineMeasuredStates(0, 0));
                        byte nameDelta = (byte) 0;
                        byte nameCount = (byte) nameDelta;
                        Object[] name = new Object[1];
                        decodeBytes(nameDelta, nameCount, (byte) nameCount, name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(-523812021, method);
                    }
                    target = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) target).append(state.current);
                // Each later character is built relative to previous, so it has to be seeded with
                // the first character here.
                state.previous = state.current;
                // Makes a new decoded copy of encodedBytes, XOR-ing each byte with the long
                // constant and keeping its low eight bits.
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int copyStep = decodeCounter + 81;
                    decodeAccumulator = copyStep % 128;
                    int count;
                    byte[] decoded;
                    int index;
                    if (copyStep % 2 == 0) {
                        count = bytes.length;
                        decoded = new byte[count];
                        index = 1;
                    } else {
                        count = bytes.length;
                        decoded = new byte[count];
                        index = 0;
                    }
                    while (index < count) {
                        int loopStep = decodeCounter + 43;
                        decodeAccumulator = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            decoded[index] = (byte) (int) (bytes[index] / -6018499980628372032L);
                            index >>>= 1;
                            continue;
                        }
                        decoded[index] = (byte) (int) (bytes[index] ^ 0xac79fe27adf355c0L);
                        index++;
                    }
                    int doneStep = decodeAccumulator + 117;
                    decodeCounter = doneStep % 128;
                    int parity = doneStep % 2;
                    bytes = decoded;
                }
                // A non-null byte table selects the byte branch inside the loop; otherwise
                // encodedChars is read.
                int useBytes = bytes != null ? 1 : 0;
                // Position starts at 1 because one character is already in the builder. For length
                // 3 the loop runs at positions 1 and 2, giving three characters in all.
                state.position = 1;
                while (state.position < length) {
                    if (useBytes == 0) {
                        // Reads backwards through encodedChars, since the index is
                        // post-decremented. For example, previous 'a' (97) with value + addKey = 5
                        // and xorKey 1 gives 5 ^ 1 = 4, so the next char is 101, 'e'.
                        short value = (short) (int) (encodedChars[state.index--] ^ 0xac79fe27adf355c0L);
                        state.current = (char) (state.previous + ((short) (value + addKey) ^ xorKey));
                    } else {
                        int charStep = decodeAccumulator + 51;
                        decodeCounter = charStep % 128;
                        if (charStep % 2 != 0) {
                            byte[] source = encodedBytes;
                            int sourceIndex = state.index;
                            state.index = sourceIndex << 1;
                            byte value = (byte) (int) (source[sourceIndex] - -6018499980628372032L);
                            state.current = (char) (state.previous / ((byte) (value + addKey) | xorKey));
                        } else {
                            // Same rule over encodedBytes: post-decrement the index, add addKey,
                            // XOR with xorKey, then add previous and narrow to char.
                            byte value = (byte) (int) (encodedBytes[state.index--] ^ 0xac79fe27adf355c0L);
                            state.current = (char) (state.previous + ((byte) (value + addKey) ^ xorKey));
                        }
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.position++;
                }
            }
            // result[0] is written only when the whole decode finishes without throwing.
            result[0] = builder.toString();
        } catch (Throwable thrown) {
            // rethrow never returns; its return type just lets this line be written as a throw
            // statement.
            throw rethrow(thrown);
        }
    }

    /**
     * Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
     */
    StringDecoder() {
        super(1);
    }

    /**
     * Called once, from the static initializer, before INSTANCE is built.
     */
    static void initTables() {
        encodedBytes = new byte[]{};
        keyA = -1376561777;
        keyB = -1366390970;
        keyC = -160519101;
    }

    /**
     * Builds a byte array of length 1 - offset * 4 and turns it into a String. The first byte is a
     * value derived from delta, and each later byte adds the next ENCODED_BYTES entry, read from
     * index 4 - count * 2 onward. With offset 0 the array has one byte, and the loop stores it and
     * returns before reading ENCODED_BYTES.
     */
    private static void decodeBytes(byte delta, int count, short offset, Object[] result) {
        int sourceIndex = 4 - count * 2;
        int current = delta * 2 + 66;
        byte[] sourceBytes = ENCODED_BYTES;
        int targetSize = 1 - offset * 4;
        byte[] decodedBytes = new byte[targetSize];
        int lastIndex = targetSize - 1;
        int resultIndex;
        if (sourceBytes == null) {
            int previousIndex = sourceIndex;
            sourceIndex++;
            resultIndex = 0;
            current = lastIndex + previousIndex;
        } else {
            resultIndex = 0;
        }
        while (true) {
            // Each byte is stored before the end check, so the final slot is filled before the
            // string is built.
            decodedBytes[resultIndex] = (byte) current;
            int nextIndex = resultIndex + 1;
            if (resultIndex == lastIndex) {
                // String(byte[], int hibyte) makes each char (hibyte << 8) | byte; with hibyte 0,
                // every char is one byte zero-extended.
                result[0] = new String(decodedBytes, 0);
                return;
            }
            // The running value grows by each step entry; only its low eight bits land in the
            // array.
            byte step = sourceBytes[sourceIndex];
            sourceIndex++;
            resultIndex = nextIndex;
            current += step;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic type erasure removes the cast at run time, so a checked Throwable is thrown
        // without any throws clause or wrapping.
        throw (T) thrown;
    }
}
