/*
 * Serves as a one-argument Kotlin function that takes an Exception, logs it through
 * DiagnosticLogger with a message about DoormanHelper, and forwards its text to ErrorReporter. A
 * single shared instance is built in the static block only after initChars fills the four char
 * keys that decodeString reads, so those keys are set before any call can use them. decodeString
 * builds the log tag by processing the input two chars at a time over 16 rounds, handing each
 * half-round to a method found by reflection and cached in ReflectionCache. The counters flagA,
 * flagB, indexA and indexB are static and shared by every call.
 */
package app.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Kotlin's Lambda with arity 1 so it can stand wherever a Function1 taking the error is
 * expected; a shared instance is held in INSTANCE.
 */
final class ExceptionReporter extends Lambda implements Function1 {

    @Override
    public Object invoke(Object obj) {
        int step = flagB + 59;
        flagA = step % 128;
        int parity = step % 2;
        Unit result;
        try {
            report((Exception) obj);
            result = Unit.INSTANCE;
        } catch (Exception e) {
            throw e;
        }
        int nextStep = flagB + 13;
        flagA = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    /**
     * Gets the log tag from decodeString, interns it and logs the exception with it, then reports
     * the exception's toString text, which carries its class name and message, to ErrorReporter.
     */
    public final void report(Exception exception) {
        int length = TextUtils.indexOf("", "", 0) + 23;
        char[] encoded = {};
        // decodeString hands back its result in out[0] instead of a return value, so the array
        // needs at least one slot.
        Object[] out = new Object[1];
        decodeString(length, encoded, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "Received error from DoormanHelper", exception, true);
        ErrorReporter.report("Unhandled error: " + exception);
        int step = flagA + 83;
        flagB = step % 128;
        int parity = step % 2;
    }


    /**
     * Keys read by decodeString's rounds; they stay zero until initChars runs from the static
     * initializer.
     */
    private static char charKey1;
    private static char charKey2;
    private static char charKey3;
    private static char charKey4;
    static void initChars() {
        charKey1 = (char) 56469;
        charKey2 = (char) 28548;
        charKey3 = (char) 46000;
        charKey4 = (char) 14810;
    }
    /**
     * Byte source read by decodeMethodName; because it is non-null, the null branch there is not
     * taken.
     */
    public static final byte[] keyBytes = new byte[]{};
    public static final int keyOffset = 117;
    // Control-flow counters of the string obfuscation
    private static int indexA = 0, indexB = 1, flagA = 0, flagB = 1;
    /**
     * Assigned in the static block only after initChars, so the keys are in place before the
     * instance exists.
     */
    public static final ExceptionReporter INSTANCE;
    static {
        try {
            initChars();
            INSTANCE = new ExceptionReporter();
        } catch (Exception e) {
            throw e;
        }
        int step = flagB + 101;
        flagA = step % 128;
        int parity = step % 2;
    }

    // Decodes an obfuscated string of the given length into out[0]
    private static void decodeString(int length, char[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // state carries the read position; after each pair it is passed to a reflected method,
            // and no line in the loop body changes state.index, so that call is what moves the
            // loop forward.
            CharDecodeState state = new CharDecodeState();
            // The output matches the input length, but only the first length chars become the
            // string, so length above encoded.length makes the String constructor throw.
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            while (true) {
                // The loop ends once the position reaches the input end; each pass reads and
                // writes at state.index + 1, so that index must stay inside both arrays.
                if ((state.index < encoded.length ? 1 : 0) != 1) {
                    String result = new String(decoded, 0, length);
                    int step = indexB + 67;
                    indexA = step % 128;
                    int parity = step % 2;
                    out[0] = result;
                    return;
                }
                int step = indexA + 111;
                indexB = step % 128;
                int branch = step % 2 == 0 ? 63 : 66;
                // sum restarts at 58224 for every pair and drops by 40503 after each of the 16
                // rounds, going negative in int arithmetic: 17721 after round one, -22782 after
                // round two.
                int sum = 58224;
                if (branch != 63) {
                    pair[0] = encoded[state.index];
                    pair[1] = encoded[state.index + 1];
                } else {
                    pair[0] = encoded[state.index];
                    pair[1] = encoded[state.index >>> 0];
                }
                // Each round first updates pair[1] from pair[0], then pair[0] from the new
                // pair[1], so swapping these halves would give a different result.
                for (int round = 0; round < 16; round++) {
                    char second = pair[1];
                    // Because + binds tighter than ^, this is (pair[0] + sum) XOR ((pair[0] << 4)
                    // + a term derived from charKey2).
                    int mixed = pair[0] + sum
                            ^ (pair[0] << 4) + (char) (int) (charKey2 ^ 0xa7b86294de7d03cL);
                    int shifted = pair[0] >>> 5;
                    char key = charKey4;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        // The reflected method is looked up only on a cache miss and then stored
                        // under this key, so later rounds skip resolveClass and getMethod.
                        Object method = ReflectionCache.methodCache.get(-1409409980);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(TextUtils.indexOf("", "", 0) + 5,
                                    20 - (ViewConfiguration.getEdgeSlop() >> 16), (char) (45072 - Color.green(0))))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1409409980, method);
                        }
                        // The four ints are boxed for reflection and the result is unboxed from
                        // Character, so the target must return a char.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException;
                        // rethrowing the cause surfaces the original, while lookup failures with
                        // no cause are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = charValue;
                    char first = pair[0];
                    int mixedSecond = pair[1] + sum
                            ^ (pair[1] << 4) + (char) (int) (charKey3 ^ 0xa7b86294de7d03cL);
                    int shiftedSecond = pair[1] >>> 5;
                    char keySecond = charKey1;
                    char charValueSecond;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keySecond;
                        args[2] = shiftedSecond;
                        args[1] = mixedSecond;
                        args[0] = (int) first;
                        // Shares the cache key with the first half, so whichever lookup runs first
                        // fills the entry for both.
                        Object method = ReflectionCache.methodCache.get(-1409409980);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(4 - TextUtils.indexOf("", '0', 0, 0),
                                    20 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 45072)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1409409980, method);
                        }
                        charValueSecond = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = charValueSecond;
                    sum -= 40503;
                }
                // The pair is stored only after all 16 rounds, into the same positions it was read
                // from.
                decoded[state.index] = pair[0];
                decoded[state.index + 1] = pair[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This method takes state as both arguments, and its name comes from
                    // decodeMethodName rather than a literal.
                    Object method = ReflectionCache.methodCache.get(475523105);
                    if (method == null) {
                        int start = 4 - android.os.Process.getGidForName("");
                        int count = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 10;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class target = (Class) ReflectionCache.resolveClass(start, count,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        byte seed = (byte) 0;
                        byte seedCopy = (byte) seed;
                        Object[] name = new Object[1];
                        // Seed 0 and position -1 make decodeMethodName build a one-byte name that
                        // returns before reading keyBytes.
                        decodeMethodName(seed, seedCopy, (byte) (seedCopy - 1), name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(475523105, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int nextStep = indexB + 99;
                indexA = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through sneakyThrow, so decodeString need not
            // declare throws Throwable.
            throw sneakyThrow(thrown);
        }
    }


    ExceptionReporter() {
        super(1);
    }

    // Builds the name of a reflectively called method from keyBytes
    private static void decodeMethodName(byte base, short lengthSeed, int position, Object[] out) {
        byte[] source = keyBytes;
        int length = 1 - lengthSeed * 4;
        int index = position + 4;
        int value = 121 - base * 4;
        byte[] result = new byte[length];
        int written = -1;
        int last = length - 1;
        if (source == null) {
            value += index;
            written = -1;
        }
        // Each byte after the first adds the next source byte to the running value, with index
        // moved one ahead first; the check comes before the add, so the last byte never reads
        // source.
        while (true) {
            written++;
            result[written] = (byte) value;
            index++;
            if (written == last) {
                // The String(byte[], int) constructor uses 0 as every char's high byte, so each
                // char is the stored byte's low 8 bits.
                out[0] = new String(result, 0);
                return;
            }
            value += source[index];
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
