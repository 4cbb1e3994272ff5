/*
 * Singleton failure handler that ScanHistoryViewModel2 passes to ResultKt.fold for scanner
 * results; logFailure writes an error line whose first argument comes from decodeString.
 * decodeString walks its input two chars at a time and runs sixteen rounds on each pair. In each
 * round, each half is replaced by a reflected helper's output computed from the other half, a
 * running sum and two of the four char keys. The keys are set by initKeys in the static
 * initializer before INSTANCE is created, so they are in place before any call can reach this
 * class.
 */
package app.core;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ScanJobFailureLogger extends Lambda implements Function1 {
    public static final ScanJobFailureLogger INSTANCE;

    public static final byte[] dataBytes = new byte[0];
    public static final int dataSeed = 72;

    /**
     * keyC and keyD feed the update of a pair's second char, and keyA and keyB feed the update of
     * its first char. All four are set only in initKeys.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    // Decodes an obfuscated string two chars at a time through reflectively resolved helpers.
    private static void decodeString(int length, char[] encodedChars, Object[] out) {
        if (encodedChars.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            CharDecodeState state = new CharDecodeState();
            char[] buf = new char[encodedChars.length];
            state.index = 0;
            char[] pair = new char[2];

            // Each step reads the chars at index and index + 1, so index + 1 must stay inside
            // encodedChars. The loop leaves advancing state.index to the reflected helper called
            // after the rounds.
            while (state.index < encodedChars.length) {
                pair[0] = encodedChars[state.index];
                pair[1] = encodedChars[state.index + 1];
                // sum starts at a fixed value and drops by a fixed step after every round, so each
                // of the 16 rounds mixes in a different sum.
                int sum = 58224;

                for (int round = 0; round < 16; round++) {
                    char second = pair[1];
                    // Because + binds tighter than ^, mixed is (pair[0] + sum) ^ ((pair[0] << 4) +
                    // k). Here k is keyC XORed with a long constant and cut to its low 16 bits by
                    // the char cast.
                    int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (keyC ^ 0xa7b86294de7d03cL);
                    int shifted = pair[0] >>> 5;
                    char roundKey = keyD;
                    char result;
                    try {
                        // Both halves of a round share this cache key, so the first half that
                        // misses loads the helper for both.
                        Object method = ReflectionCache.methodCache.get(-1409409980);
                        if (method == null) {
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            float complex = TypedValue.complexToFloat(0);
                            int classIndex = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 4;
                            int classLength = (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 20;
                            int classKey = (ViewConfiguration.getTouchSlop() >> 8) + 45072;
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass(classIndex, classLength, (char) classKey);
                            method = clazz.getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1409409980, method);
                        }
                        // The int arguments are boxed as Integer, and the result is cast to
                        // Character. A helper returning any other type fails here with
                        // ClassCastException.
                        result = (Character) ((Method) method).invoke(null, (int) second, mixed, shifted, (int) roundKey);
                    } catch (Throwable e) {
                        // Unwraps InvocationTargetException so the helper's own exception
                        // propagates; a Throwable without a cause is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw e;
                        }
                    }
                    // The new second char is used immediately to compute the first char's update
                    // in the same round, so swapping the order of the two halves changes the
                    // output.
                    pair[1] = result;
                    char first = pair[0];
                    int mixed2 = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (keyA ^ 0xa7b86294de7d03cL);
                    int shifted2 = pair[1] >>> 5;
                    char roundKey2 = keyB;
                    char result2;
                    try {
                        Object method = ReflectionCache.methodCache.get(-1409409980);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int classIndex = 5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                            int classLength = 20 - TextUtils.getCapsMode("", 0, 0);
                            int classKey = (ViewConfiguration.getFadingEdgeLength() >> 16) + 45072;
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass(classIndex, classLength, (char) classKey);
                            method = clazz.getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1409409980, method);
                        }
                        result2 = (Character) ((Method) method).invoke(null, (int) first, mixed2, shifted2, (int) roundKey2);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw e;
                        }
                    }
                    pair[0] = result2;
                    // int arithmetic wraps silently, so repeated subtraction never throws.
                    sum -= 40503;
                }

                // After the 16 rounds, the pair is written back at the same two positions it was
                // read from.
                buf[state.index] = pair[0];
                buf[state.index + 1] = pair[1];
                try {
                    // The advance helper has its own cache key, and its method name is built by
                    // decodeBytes on the first miss.
                    Object method = ReflectionCache.methodCache.get(475523105);
                    if (method == null) {
                        int classIndex = 4 - TextUtils.lastIndexOf("", '0', 0);
                        int classLength = 10 - View.resolveSize(0, 0);
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class<?> clazz = (Class<?>) ReflectionCache.loadClass(classIndex, classLength,
                                (char) (1 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1)));
                        byte index = 0;
                        byte b1 = index;
                        Object[] methodName = new Object[1];
                        decodeBytes(index, b1, b1, methodName);
                        method = clazz.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(475523105, method);
                    }
                    ((Method) method).invoke(null, state, state);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw e;
                    }
                }
            }

            // Only the first length chars of buf become the string. A length larger than the input
            // throws IndexOutOfBoundsException.
            out[0] = new String(buf, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    @Override
    public Object invoke(Object param) {
        logFailure((Exception) param);
        return Unit.INSTANCE;
    }

    /**
     * Logs at error level with a fixed "Could not update scan job" message. The exception is only
     * null-checked and is not part of the log line.
     */
    public final void logFailure(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "");
        int length = 26 - View.combineMeasuredStates(0, 0);
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decodeString(length, encoded, decoded);
        DiagnosticLogger.error(((String) decoded[0]).intern(), "Could not update scan job");
    }

    /**
     * The result has input * 3 + 1 bytes. The first byte is 121 + 2 * offset, and each later byte
     * subtracts the next dataBytes entry, reading from index length * 4 + 4 onward. Each byte
     * becomes a char with high byte 0.
     */
    private static void decodeBytes(short offset, int length, int input, Object[] params) {
        int size = input * 3 + 1;
        int value = offset * 2 + 121;
        int position = length * 4 + 4;
        byte[] bytes = dataBytes;
        byte[] newArray = new byte[size];
        int last = size - 1;
        int index = 0;

        if (bytes == null) {
            position++;
            value += -last;
        }

        while (true) {
            newArray[index] = (byte) value;
            int next = index + 1;

            if (index == last) {
                break;
            }

            byte current = bytes[position];
            position++;
            value += -current;
            index = next;
        }

        params[0] = new String(newArray, 0);
    }

    /**
     * The only place the four keys are assigned; it is called from the static initializer.
     */
    static void initKeys() {
        keyB = '\ufef1';
        keyC = '\u4f9a';
        keyA = '\udb7d';
        keyD = '\u8b1a';
    }

    static {
        // initKeys runs before INSTANCE is constructed, so the keys are set before the singleton
        // can be reached.
        initKeys();
        INSTANCE = new ScanJobFailureLogger();
    }

    ScanJobFailureLogger() {
        super(1);
    }

    /**
     * Erasure makes the cast to T a no-op, so any Throwable, checked ones included, is thrown
     * unchanged. The return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
