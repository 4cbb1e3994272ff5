/*
 * Handles each scan result that arrives through emit by logging it and routing it through
 * ResultKt.fold: a success goes to a new ScanResultHandler bound to the shared ScanCoordinator, a
 * failure goes to LogErrorLambda, and the no-argument slot gets EmptyAction. emit casts the
 * incoming object to Result and calls handleResult. handleResult builds its log tag with
 * decodeString. decodeString finds per-character helpers by reflection, caches them in
 * ReflectionCache.methods and asks decodeName for their method names. The static counters are
 * stepped modulo 128 on each call and are shared by every instance.
 */
package app.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScanObserver extends PauseableObserver {
    /**
     * decodeName reads its byte source from this array. It is declared empty, not null, so
     * decodeName always takes its non-null branch.
     */
    public static final byte[] readBytes = {};
    /**
     * Masked with 3 to give the first decodeName argument in both reflective state-step lookups.
     * 77 & 3 is 1, so the second argument is 0 and the index is -1.
     */
    public static final int nameSeed;
    /**
     * decodeString reads and writes this pair alternately. Each write is (other + constant) % 128,
     * so both stay within 0..127 while the values they read are non-negative.
     */
    private static int decodeParity;
    private static int decodeSeed;
    /**
     * This class only reads flowSeed and only writes flowParity. Every check derived from flowSeed
     * therefore sees its initial 0 plus a constant.
     */
    private static int flowSeed;
    private static int flowParity;
    /**
     * Passed as the second argument, beside each offset character, to the reflective character
     * mixer.
     */
    private static int decodeKey;
    /**
     * Handed to each new ScanResultHandler, which reaches the notification manager and intent
     * factory through it.
     */
    final ScanCoordinator scanCoordinator;

    static {
        nameSeed = 77;
        decodeParity = 0;
        decodeSeed = 1;
        flowSeed = 0;
        flowParity = 1;
        decodeKey = -782347668;
    }

    ScanObserver(ScanCoordinator scanCoordinator) {
        super();
        this.scanCoordinator = scanCoordinator;
    }

    @Override
    public void emit(Object o) {
        int next = flowSeed + 31;
        flowParity = next % 128;
        // The cast is unchecked at this point. An object that is not a Result makes emit throw
        // ClassCastException before any logging.
        handleResult((Result) o);
        // With flowSeed still 0, nextCheck is 81, which is odd, so emit returns on the next line.
        int nextCheck = flowSeed + 81;
        flowParity = nextCheck % 128;
        if (nextCheck % 2 != 0) {
            return;
        }
        // Control-flow counter; an even value divides by zero on purpose
        int divisionResult = 32 / 0;
    }

    public void handleResult(Result<ScanningState> result) {
        // Rejects a null result with an exception before any logging or dispatch happens.
        Intrinsics.checkNotNullParameter(result, "");
        int rotation = 10 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        float maxVolume = AudioTrack.getMaxVolume();
        int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 179;
        float minVolume = AudioTrack.getMinVolume();
        int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 32;
        Object[] objArr = new Object[1];
        // The input array is empty, so decodeString stores "" and returns at once. The tag is the
        // interned empty string, and the computed rotation, offset and length have no effect.
        decodeString(new char[0], rotation, offset, length, false, objArr);
        DiagnosticLogger.log(((String) objArr[0]).intern(), "Normal scan state onNext");
        // fold calls exactly one of the three functions depending on the Result, so the
        // coordinator only sees successful scanning states.
        ResultKt.fold(result, (Function1) new ScanResultHandler(this.scanCoordinator),
                (Function1) LogErrorLambda.INSTANCE, (Function0) EmptyAction.INSTANCE);
        int nextRound = flowSeed + 91;
        flowParity = nextRound % 128;
    }

    // Decodes an encoded string into out[0]; optionally rotated and reversed
    private static void decodeString(char[] input, int rotation, int offset, int length, boolean reverse,
            Object[] out) {
        if (input.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState state = new DecodeState();
            // The output is sized by the length argument, not by the input. Every index below
            // length reads input[index], so input must hold at least length characters.
            char[] output = new char[length];
            state.index = 0;
            while (true) {
                if (state.index >= length) {
                    // Rotates left by rotation places. For length 5, rotation 2 and "abcde",
                    // copy[2..4] moves to output[0..2] and copy[0..1] moves to output[3..4],
                    // giving "cdeab". A rotation larger than length would make arraycopy throw.
                    if (rotation > 0) {
                        int next = decodeParity + 55;
                        decodeSeed = next % 128;
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 0, length);
                        System.arraycopy(copy, 0, output, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, output, 0, length - state.shift);
                    }
                    // Reversal runs after rotation, so with both set, "abcde" and rotation 2 gives
                    // "baedc".
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            reversed[state.index] = output[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                // Helpers are cached under an integer key. Only the first call
                                // pays for class loading and getMethod, and later characters reuse
                                // the stored Method.
                                Object method = ReflectionCache.methods.get(-579393579);
                                if (method == null) {
                                    Class<?> cls = (Class<?>) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 5,
                                            14 - (byte) KeyEvent.getModifierMetaStateMask(),
                                            (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                                    byte first = (byte) (nameSeed & 3);
                                    byte second = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    decodeName(first, second, (byte) (second - 1), name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-579393579, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Method.invoke wraps a helper's exception in
                                // InvocationTargetException. Rethrowing the cause surfaces the
                                // helper's own exception instead of the wrapper.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        output = reversed;
                    }
                    String decoded = new String(output);
                    int next = decodeSeed + 9;
                    decodeParity = next % 128;
                    if (next % 2 != 0) {
                        int divisionResult = 95 / 0;
                    }
                    out[0] = decoded;
                    return;
                }
                int next = decodeParity + 113;
                decodeSeed = next % 128;
                // Keeps the raw input character in state, where the shared state helper can read
                // it, and stores offset plus that character as the first stage of output.
                state.value = input[state.index];
                output[state.index] = (char) (offset + state.value);
                int position = state.index;
                char current = output[position];
                int key = decodeKey;
                char mixed;
                try {
                    Object[] args = {(int) current, key};
                    Object method = ReflectionCache.methods.get(378838931);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                14 - TextUtils.indexOf("", '0'), (char) (-16777216 - Color.rgb(0, 0, 0)));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 1), name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(378838931, method);
                    }
                    // The mixer's return value is unboxed as Character. Any other return type
                    // would raise ClassCastException, which is rethrown unchanged.
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                output[position] = mixed;
                // No line here increments state.index, so both loops depend on this reflective
                // state step to advance the shared DecodeState.
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(-579393579);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 5, 15 - Color.blue(0),
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte first = (byte) (nameSeed & 3);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 1), name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-579393579, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // Lets checked throwables from reflection leave a method that declares none, with
            // their type unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from readBytes into out[0]
    private static void decodeName(short start, short lengthSeed, int index, Object[] out) {
        byte[] source = readBytes;
        // The result length is 1 - 2 * lengthSeed. A lengthSeed of 0 gives one byte, which is
        // written before source is ever read.
        int length = 1 - lengthSeed * 2;
        int value = start * 2 + 106;
        int position = index + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int i;
        if (source == null) {
            value += -position;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            // Each step stores the running value, then lowers it by the next source byte. Every
            // output byte depends on all earlier source bytes.
            result[i] = (byte) value;
            int nextIndex = i + 1;
            if (i == last) {
                // This String constructor uses 0 as the high byte, so each character equals its
                // byte masked to 0..255.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value += -source[position];
            i = nextIndex;
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast a no-op, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
