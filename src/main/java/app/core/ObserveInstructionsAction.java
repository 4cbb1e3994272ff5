/*
 * Singleton one-argument Kotlin function that logs a Result<Boolean> through DiagnosticLogger,
 * under a tag rebuilt at run time from a char table. decryptString runs each char pair through
 * sixteen rounds of add, shift and XOR mixing, keyed by the chars initSalts sets, and calls helper
 * methods found by reflection and cached in ReflectionCache.methods under integer keys.
 * decodeBytes builds a method name from encodedBytes by running sums. Static counters, kept below
 * 128, advance on most steps and choose branches by parity, so behaviour depends on call order.
 */
package app.core;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ObserveInstructionsAction extends Lambda implements Function1 {
    private static char firstRoundSalt;
    private static char firstRoundKey;
    private static char secondRoundKey;
    private static char secondRoundSalt;
    /**
     * decodeBytes reads this as running increments, and index 3 also supplies its seeds.
     */
    public static final byte[] encodedBytes = {};
    public static final int byteSalt;
    /**
     * Each counter pair stays in 0..127 through the modulo in every update; one member is read and
     * the other written, and the direction alternates between methods.
     */
    private static int cipherCounter;
    private static int cipherCounterNext;
    private static int callCounter;
    private static int callCounterNext;
    public static final ObserveInstructionsAction INSTANCE;

    static {
        byteSalt = 178;
        cipherCounter = 0;
        cipherCounterNext = 1;
        callCounter = 0;
        callCounterNext = 1;
        // initSalts must run before any decoding, because the mixing steps read the four chars it
        // sets.
        initSalts();
        INSTANCE = new ObserveInstructionsAction();
        // With callCounter still 0, next is 35 and callCounterNext becomes 35.
        int next = callCounter + 35;
        callCounterNext = next % 128;
        // Deliberately fails when the counter comes out even
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public Object invoke(Object obj) {
        // Parity is taken before observeInstructions runs, since that call rewrites callCounter.
        int next = callCounter + 21;
        callCounterNext = next % 128;
        boolean even = next % 2 == 0;
        // A ClassCastException propagates if obj is not a Result.
        observeInstructions((Result) obj);
        Unit unit = Unit.INSTANCE;
        if (even) {
            int length = ((Object[]) null).length;
        }
        return unit;
    }

    public final void observeInstructions(Result<Boolean> result) {
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // Signum of the zoom controls timeout plus 21 gives the tag length: 22 for a positive
        // timeout, 21 for zero, 20 for a negative one.
        int stringLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 21;
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decryptString(stringLength, encoded, decoded);
        // intern returns the pooled instance of the decoded tag; the message appends the Result's
        // toString.
        DiagnosticLogger.log(((String) decoded[0]).intern(), "observeChromeLiteModeInstructionsUseCase: " + result);
        // Advances from callCounterNext into callCounter, the opposite direction from invoke.
        int next = callCounterNext + 7;
        callCounter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes the char pairs of encoded; the resulting string is stored in out[0]
    private static void decryptString(int length, char[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // state.index is the loop position, and the loop never increments it itself; progress
            // comes from the reflective call that receives state after each pair.
            CharDecodeState state = new CharDecodeState();
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            while (state.index < encoded.length) {
                int next = cipherCounter + 67;
                cipherCounterNext = next % 128;
                int round;
                // Counter parity picks the loading: even copies one char into both halves and
                // starts at round 1, odd loads index and index+1 and starts at round 0; starting
                // from cipherCounter 0, next is 67, which is odd.
                if (next % 2 == 0) {
                    pair[1] = encoded[state.index];
                    pair[0] = encoded[state.index];
                    round = 1;
                } else {
                    pair[0] = encoded[state.index];
                    pair[1] = encoded[state.index + 1];
                    round = 0;
                }
                // sum starts at 58224 and drops by 40503 per round, reading 17721 after one round
                // and -22782 after two; int arithmetic lets it go negative.
                int sum = 58224;
                int nextRound = cipherCounterNext + 21;
                cipherCounter = nextRound % 128;
                while (true) {
                    // After round 15 the halves are written back at index and index+1, and the
                    // cached method gets state as both arguments before the round loop exits.
                    if (round >= 16) {
                        decoded[state.index] = pair[0];
                        decoded[state.index + 1] = pair[1];
                        try {
                            Object[] args = {state, state};
                            // Lookups are memoized by integer key, so only a cache miss loads the
                            // class and resolves the method.
                            Object method = ReflectionCache.methods.get(475523105);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(5 - TextUtils.indexOf("", ""),
                                        10 - Gravity.getAbsoluteGravity(0, 0),
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                                byte first = encodedBytes[3];
                                byte second = encodedBytes[3];
                                Object[] name = new Object[1];
                                // The name comes from encodedBytes[3], used as length seed and
                                // value seed, with an offset one below that seed.
                                decodeBytes(first, (byte) (first - 1), second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(475523105, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e) {
                            // Method.invoke wraps a target's failure in InvocationTargetException,
                            // so the cause is rethrown when present and any other throwable as it
                            // is.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    int nextStep = cipherCounterNext + 33;
                    cipherCounter = nextStep % 128;
                    char right = pair[1];
                    // First half-round: the left char plus sum is XORed with the left char shifted
                    // left by 4 plus a key from firstRoundKey, and the helper, given the right
                    // char, that value, the left char shifted right by 5 and firstRoundSalt,
                    // returns the new right half.
                    int mixed = (pair[0] + sum)
                            ^ ((pair[0] << 4) + (char) (int) (firstRoundKey ^ 0xa7b86294de7d03cL));
                    int shifted = pair[0] >>> 5;
                    char salt = firstRoundSalt;
                    char value;
                    try {
                        Object[] args = {(int) right, mixed, shifted, (int) salt};
                        // Both half-rounds share this key, so whichever runs first resolves the
                        // helper for both.
                        Object method = ReflectionCache.methods.get(-1409409980);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') - 43,
                                    (ViewConfiguration.getTapTimeout() >> 16) + 20,
                                    (char) (AndroidCharacter.getMirror('0') + 45024)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-1409409980, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = value;
                    // Second half-round mirrors the first with the halves swapped, using
                    // secondRoundKey and secondRoundSalt, and its result replaces the left half.
                    char left = pair[0];
                    int mixedSecond = (pair[1] + sum)
                            ^ ((pair[1] << 4) + (char) (int) (secondRoundKey ^ 0xa7b86294de7d03cL));
                    int shiftedSecond = pair[1] >>> 5;
                    char saltSecond = secondRoundSalt;
                    char valueSecond;
                    try {
                        Object[] args = {(int) left, mixedSecond, shiftedSecond, (int) saltSecond};
                        Object method = ReflectionCache.methods.get(-1409409980);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 5,
                                    19 - MotionEvent.axisFromString(""),
                                    (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 45072)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-1409409980, method);
                        }
                        valueSecond = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = valueSecond;
                    round++;
                    sum -= 40503;
                }
            }
            // Only the first length chars are kept; a length above the table size makes the String
            // constructor throw StringIndexOutOfBoundsException.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // Any failure during decoding, checked or not, leaves through sneakyThrow unchanged.
            throw sneakyThrow(thrown);
        }
    }

    ObserveInstructionsAction() {
        super(1);
    }

    /**
     * Sets the two key chars and two salt chars read by the mixing steps in decryptString.
     */
    static void initSalts() {
        secondRoundSalt = '\uf484';
        firstRoundKey = '\ue601';
        secondRoundKey = '\u0bf3';
        firstRoundSalt = '\ubffa';
    }

    private static void decodeBytes(byte lengthSeed, short offset, int valueSeed, Object[] out) {
        // The first output byte is 121 minus four times valueSeed, and the output has 1 -
        // 2*lengthSeed bytes, so a lengthSeed of -1 gives three bytes.
        int value = 121 - valueSeed * 4;
        int length = 1 - lengthSeed * 2;
        // Reading starts just past offset + 4, because position moves up one before each increment
        // is read.
        int position = offset + 4;
        byte[] source = encodedBytes;
        byte[] result = new byte[length];
        int index = -1;
        int last = length - 1;
        if (source == null) {
            value = position + value;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            position++;
            if (index == last) {
                // With high byte 0 this constructor maps each byte to a char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            // Each later byte is the previous value plus the next source byte, truncated to a byte
            // when stored.
            value += source[position];
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable get past the compiler; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
