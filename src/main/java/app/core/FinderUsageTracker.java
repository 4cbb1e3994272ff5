/*
 * Takes a Boolean, writes its negation into a BooleanRef owned by the creator, and logs a
 * diagnostic line recording the value. The log tag comes from decode, which works through the char
 * input two chars at a time and runs sixteen rounds on each pair. Each half-round goes to a static
 * method resolved by reflection through DebugImageContent and kept in its methodCache under a
 * fixed integer key, so later rounds skip the lookup. decodeName builds the name of the per-pair
 * method from KEY_BYTES. The static step counters change on every call, but none of them reaches
 * the decoded text, the log line or the return value.
 */
package app.core;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Kotlin Lambda of arity one; each instance carries the BooleanRef given to its constructor.
 */
final class FinderUsageTracker extends Lambda implements Function1 {
    /**
     * decode reads index 2 of this array, and decodeName reads it starting at index start + 5.
     */
    public static final byte[] KEY_BYTES = {};
    public static final int KEY_SIZE;
    /**
     * Step counters, each advanced modulo 128 as the methods run.
     */
    private static int decodeStep;
    private static int decodeTurn;
    private static int flowCounter;
    private static int flowToggle;
    /**
     * Round keys for decode: firstShiftKey and firstRoundKey feed the update of pair[1], and the
     * second pair of keys feeds the update of pair[0].
     */
    private static char secondRoundKey;
    private static char firstShiftKey;
    private static char secondShiftKey;
    private static char firstRoundKey;
    /**
     * Shared with the code that built this lambda, which sees the value written by
     * logFirstTimeUsage.
     */
    final Ref.BooleanRef flag;

    static {
        KEY_SIZE = 197;
        decodeStep = 0;
        decodeTurn = 1;
        flowCounter = 0;
        flowToggle = 1;
        secondRoundKey = '\u2920';
        firstShiftKey = '\udffa';
        secondShiftKey = '\uf964';
        firstRoundKey = '\u1cb5';
    }

    @Override
    public Object invoke(Object p1) {
        int step = flowCounter + 3;
        flowToggle = step % 128;
        int parity = step % 2;
        // p1 is cast to Boolean and unboxed, so a null p1 throws NullPointerException and a
        // non-Boolean p1 throws ClassCastException.
        logFirstTimeUsage((Boolean) p1);
        // Function1 must return an object, so the Unit singleton is returned.
        Unit result = Unit.INSTANCE;
        int nextStep = flowCounter + 123;
        flowToggle = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    public final void logFirstTimeUsage(boolean z) {
        // The stored value is the inverse of the argument: z = true leaves flag.element false.
        flag.element = !z;
        // getPackedPositionGroup(0L) gives 0, so length is 23. decode cuts its output to this many
        // chars.
        int length = ExpandableListView.getPackedPositionGroup(0L) + 23;
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(length, encoded, result);
        // The decoded tag is interned before use, and the message appends the raw Boolean.
        DiagnosticLogger.logMessage(((String) result[0]).intern(), "Finder first time usage: " + z);
        int step = flowToggle + 37;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    // Decodes an obfuscated string pair by pair into out[0], with 16 rounds per pair.
    private static void decode(int length, char[] input, Object[] out) {
        if (input.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            CharDecodeState state = new CharDecodeState();
            char[] output = new char[input.length];
            state.index = 0;
            char[] pair = new char[2];
            while (true) {
                // The ternary is only a test of state.index < input.length. Once the index reaches
                // the end, the first length chars become the result, so length must not exceed
                // input.length.
                if ((state.index < input.length ? 0 : 1) != 0) {
                    out[0] = new String(output, 0, length);
                    return;
                }
                int step = decodeStep + 93;
                decodeTurn = step % 128;
                int parity = step % 2;
                // Each step reads index and index + 1, so the input must have an even length or
                // this read goes out of bounds.
                pair[0] = input[state.index];
                pair[1] = input[state.index + 1];
                // sum starts at 58224 and drops by 40503 after every round. After 16 rounds it is
                // 58224 - 648048 = -589824, held as an int.
                int sum = 58224;
                // The 53/49 ternary is just round < 16, so each pair gets exactly sixteen rounds.
                for (int round = 0; (round < 16 ? 53 : 49) != 49; round++) {
                    int roundStep = decodeStep + 93;
                    decodeTurn = roundStep % 128;
                    int roundParity = roundStep % 2;
                    char high = pair[1];
                    // + binds tighter than ^, so this is (pair[0] + sum) ^ ((pair[0] << 4) + k).
                    // Here k is the low 16 bits of firstShiftKey XOR the long constant.
                    int mixed = pair[0] + sum
                            ^ (pair[0] << 4) + (char) (int) (firstShiftKey ^ 0xa7b86294de7d03cL);
                    // pair[0] is a char and therefore never negative, so >>> 5 gives the same
                    // result as >> 5.
                    int shifted = pair[0] >>> 5;
                    char roundKey = firstRoundKey;
                    char highValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) high;
                        // Looked up by a fixed key. On the first miss the method is resolved with
                        // four int parameters and stored, so later rounds and pairs reuse it.
                        Object method = DebugImageContent.methodCache.get(-1409409980);
                        if (method == null) {
                            int first = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) DebugImageContent.resolveClass(first, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 19,
                                    (char) (45072 - (ViewConfiguration.getTouchSlop() >> 8))))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            DebugImageContent.methodCache.put(-1409409980, method);
                        }
                        // The receiver is null, so the resolved method must be static. Its boxed
                        // Character result becomes the new pair[1].
                        highValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the target's exception, so the cause is rethrown when
                        // present to surface the real failure.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // pair[1] must be updated before the second half-round, because that half
                    // mixes from the new pair[1].
                    pair[1] = highValue;
                    char low = pair[0];
                    int mixedHigh = pair[1] + sum
                            ^ (pair[1] << 4) + (char) (int) (secondShiftKey ^ 0xa7b86294de7d03cL);
                    int shiftedHigh = pair[1] >>> 5;
                    char secondKey = secondRoundKey;
                    char lowValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondKey;
                        args[2] = shiftedHigh;
                        args[1] = mixedHigh;
                        args[0] = (int) low;
                        Object method = DebugImageContent.methodCache.get(-1409409980);
                        if (method == null) {
                            // This half builds the resolveClass arguments from other platform
                            // calls but stores under the same key, so whichever half misses first
                            // fills the cache for both.
                            int first = 5 - TextUtils.getOffsetBefore("", 0);
                            int second = 19 - ExpandableListView.getPackedPositionChild(0L);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) DebugImageContent.resolveClass(first, second,
                                    (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 45072)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            DebugImageContent.methodCache.put(-1409409980, method);
                        }
                        lowValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = lowValue;
                    // sum is stepped once per round, after both halves have used it.
                    sum -= 40503;
                }
                // The finished pair goes back to the same two positions it was read from.
                output[state.index] = pair[0];
                output[state.index + 1] = pair[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // The per-pair method takes state in both parameters; state is handed out
                    // nowhere else in this loop, and the loop never increments state.index itself.
                    Object method = DebugImageContent.methodCache.get(475523105);
                    if (method == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class owner = (Class) DebugImageContent.resolveClass(5
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                View.MeasureSpec.getMode(0) + 10, (char) View.MeasureSpec.getSize(0));
                        // The seed for decodeName is the negated third byte of KEY_BYTES, and the
                        // length argument is that value plus one.
                        byte first = (byte) -KEY_BYTES[2];
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        // The name is built only when the cache misses; later pairs reuse the
                        // stored Method.
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        DebugImageContent.methodCache.put(475523105, method);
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
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables from reflection leave without a throws clause on
            // decode.
            throw rethrow(undeclared);
        }
    }

    FinderUsageTracker(Ref.BooleanRef flagHolder) {
        // The 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
        this.flag = flagHolder;
    }

    // Builds a method name from KEY_BYTES into out[0].
    private static void decodeName(short start, int length, byte seed, Object[] out) {
        // index is increased before each read, so the first byte read is source[start + 5].
        int index = start + 4;
        byte[] source = KEY_BYTES;
        // size is 1 - 3 * length, so length must be zero or negative. For example, length -2 gives
        // 7 output bytes.
        int size = 1 - length * 3;
        // The starting byte is seed * 2 + 121; for example, seed -2 gives 117.
        int value = seed * 2 + 121;
        byte[] result = new byte[size];
        int last = size - 1;
        int position;
        // Only a null source adds last to the starting value; both branches start writing at
        // position 0.
        if (source == null) {
            position = 0;
            value = last + value;
        } else {
            position = 0;
        }
        while (true) {
            // Each output byte is the running sum of the source bytes read so far, cut to a byte.
            result[position] = (byte) value;
            if (position == last) {
                // String(byte[], int) takes each char as hibyte 0 above the unsigned byte, so
                // every char falls in 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            position++;
            value = source[index] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the type variable lets any throwable pass as unchecked. The method
        // never returns normally; its RuntimeException return type only lets callers write throw
        // rethrow(x).
        throw (T) thrown;
    }
}
