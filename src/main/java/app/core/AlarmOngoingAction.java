/*
 * Receives status values from a LiveData source and republishes each one, after logging it, as a
 * Result.Success on the owning subscriber's result LiveData. invoke is the Function1 entry point:
 * it casts its argument to Boolean, calls setAlarmOngoing and returns Unit. The log tag comes from
 * decodeString, which converts the key schedule through a cached reflective method, runs each pair
 * of table ints through sixteen Feistel rounds and keeps the first length characters. decodeName
 * builds method names for those reflective lookups, and sneakyThrow lets any failure leave without
 * a checked-exception declaration.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AlarmOngoingAction extends Lambda implements Function1 {
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    private static int decodeCount;
    private static int decodeSeed;
    private static int guardCount;
    private static int guardSeed;
    /**
     * Raw round keys; decodeString converts each entry through a reflective int-to-int call and
     * needs at least 18 converted keys, because it reads keys[16] and keys[17].
     */
    private static int[] keySchedule;
    /**
     * Subscriber whose result LiveData receives every value; set once in the constructor.
     */
    final AlarmOngoingSubscriber owner;

    static {
        NAME_SEED = 249;
        decodeCount = 0;
        decodeSeed = 1;
        guardCount = 0;
        guardSeed = 1;
        keySchedule = new int[]{};
    }

    @Override
    public Object invoke(Object obj) {
        // guardSeed is written only in the static block, so step is always 1 + 73 = 74, guardCount
        // becomes 74 and failing is false.
        int step = guardSeed + 73;
        guardCount = step % 128;
        boolean failing = step % 2 != 0;
        // The cast throws ClassCastException for a non-Boolean argument; null passes the cast and
        // is published as a Success holding null.
        setAlarmOngoing((Boolean) obj);
        Unit result = Unit.INSTANCE;
        // Guard branch: fails with an ArithmeticException on an odd step
        if (failing) {
            int crash = 1 / 0;
        }
        return result;
    }

    /**
     * Logs the new value under a decoded tag, then replaces the owner's result with a Success
     * wrapping it; LiveData.setValue must be called on the main thread.
     */
    public final void setAlarmOngoing(Boolean bool) {
        int tagLength = 26 - Drawable.resolveOpacity(0, 0);
        int[] encoded = {};
        Object[] result = new Object[1];
        decodeString(tagLength, encoded, result);
        DiagnosticLogger.log(((String) result[0]).intern(), "alarmOngoing: " + bool);
        // observe returns the owner's MediatorLiveData, so anything observing that result sees
        // each status change.
        AlarmOngoingSubscriber.observe(this.owner).setValue(new Result.Success(bool));
        int step = guardSeed + 111;
        guardCount = step % 128;
    }

    // Decodes a block-encoded string using the key schedule; helpers are looked up reflectively and cached
    private static void decodeString(int length, int[] encoded, Object[] result) {
        if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        // Any failure here, including one raised inside a reflective call, is rethrown through
        // sneakyThrow, so callers get the original exception unchecked.
        try {
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Each int carries two 16-bit chars, so the output needs twice as many chars as the
            // table has ints.
            char[] chars = new char[encoded.length * 2];
            int[] schedule = keySchedule;
            if (schedule != null) {
                // This first pass only fixes keyCount: the converted array has the same length as
                // the raw schedule.
                int step = decodeCount + 99;
                decodeSeed = step % 128;
                int count = schedule.length;
                int[] unpacked = new int[count];
                for (int i = 0; i < count; i++) {
                    int next = decodeSeed + 67;
                    decodeCount = next % 128;
                    int value = schedule[i];
                    int unpackedValue;
                    try {
                        Object[] args = {value};
                        // The method is resolved once under this id and then reused from
                        // ReflectionCache.methods on later calls.
                        Object method = ReflectionCache.methods.get(1187083214);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 6,
                                    ExpandableListView.getPackedPositionType(0L) + 15,
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            byte nameStart = (byte) 0;
                            byte nameCount = nameStart;
                            Object[] name = new Object[1];
                            decodeName(nameStart, nameCount, nameCount, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1187083214, method);
                        }
                        unpackedValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    unpacked[i] = unpackedValue;
                }
                schedule = unpacked;
            }
            int keyCount = schedule.length;
            int[] keys = new int[keyCount];
            // The second pass converts the same raw keys again, and these converted values are the
            // ones copied into keys.
            int[] copy = keySchedule;
            if (copy != null) {
                int count = copy.length;
                int[] unpacked = new int[count];
                for (int i = 0; i < count; i++) {
                    int next = decodeCount + 61;
                    decodeSeed = next % 128;
                    int value = copy[i];
                    int unpackedValue;
                    try {
                        Object[] args = {value};
                        Object method = ReflectionCache.methods.get(1187083214);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) ReflectionCache.loadClass(6
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    15 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (char) View.resolveSizeAndState(0, 0, 0));
                            byte nameStart = (byte) 0;
                            byte nameCount = nameStart;
                            Object[] name = new Object[1];
                            decodeName(nameStart, nameCount, nameCount, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1187083214, method);
                        }
                        unpackedValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    unpacked[i] = unpackedValue;
                }
                copy = unpacked;
            }
            System.arraycopy(copy, 0, keys, 0, keyCount);
            state.index = 0;
            // Each pass reads the ints at state.index and state.index + 1, so an odd-length table
            // runs past its end on the last pass. state.index changes only through the call that
            // receives state at the end of the pass, and that call must advance it for the loop to
            // end.
            while (state.index < encoded.length) {
                int step = decodeCount + 35;
                decodeSeed = step % 128;
                // Splits each int into its high and low 16 bits; for example 0x00410042 gives
                // block chars 0x0041 and 0x0042.
                block[0] = (char) (encoded[state.index] >> 16);
                block[1] = (char) encoded[state.index];
                block[2] = (char) (encoded[state.index + 1] >> 16);
                block[3] = (char) encoded[state.index + 1];
                // Reassembles the two 32-bit halves; chars are unsigned, so (0x0041 << 16) +
                // 0x0042 gives back 0x00410042.
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // reorderKeys runs on keys once before the rounds and once after them, for every
                // block.
                BlockCipherState.reorderKeys(keys);
                // Sixteen Feistel rounds
                for (int round = 0; round < 16; round++) {
                    // Each round XORs keys[round] into the left half and mixes the result; the
                    // reflective call combines that with state into the new right half, and then
                    // the halves swap.
                    state.left ^= keys[round];
                    int mixed = BlockCipherState.mix(state.left);
                    int swapped;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1133744704);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(4 - MotionEvent.axisFromString(""),
                                    5 - (ViewConfiguration.getTouchSlop() >> 8),
                                    (char) (ViewConfiguration.getTouchSlop() >> 8)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(1133744704, method);
                        }
                        swapped = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = swapped;
                }
                // Undoes the swap from the final round, then whitens the halves with keys[16] and
                // keys[17].
                int left = state.left;
                state.left = state.right;
                state.right = left;
                state.right ^= keys[16];
                state.left ^= keys[17];
                // Unsigned shifts split each half back into two chars.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                BlockCipherState.reorderKeys(keys);
                // Output goes at twice the table index; state.index 2 fills chars 4 to 7.
                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-2091407144);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 5,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 15, (char) Color.green(0));
                        // NAME_SEED & 7 is 249 & 7 = 1 and nameCount is 0, so decodeName builds a
                        // one-byte name.
                        byte nameStart = (byte) (NAME_SEED & 7);
                        byte nameCount = (byte) (nameStart - 1);
                        Object[] name = new Object[1];
                        decodeName(nameStart, nameCount, nameCount, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-2091407144, method);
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
            // Keeps only the first length chars; a length above twice the table size, or below
            // zero, makes the String constructor throw.
            result[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    AlarmOngoingAction(AlarmOngoingSubscriber alarmOngoingSubscriber) {
        // super(1) declares an arity of one, which matches Function1.
        super(1);
        this.owner = alarmOngoingSubscriber;
    }

    // Builds a method name from the running sum of the name bytes
    private static void decodeName(int start, byte count, byte offset, Object[] result) {
        byte[] source = NAME_BYTES;
        // The name is count * 3 + 1 bytes long and reads source from offset * 3 + 4. With start 0
        // and count 0, as decodeString passes, the size is 1, so the loop stores one byte and
        // returns without reading source.
        int value = start + 110;
        int size = count * 3 + 1;
        int index = offset * 3 + 4;
        byte[] bytes = new byte[size];
        int position;
        if (source == null) {
            value += index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            // Each byte is the running sum of start + 110 and the deltas read so far, truncated to
            // a byte.
            bytes[position] = (byte) value;
            if (next == size) {
                // This constructor turns each byte into one char whose high byte is zero.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            index++;
            value = delta + value;
            position = next;
        }
    }

    /**
     * The generic cast is erased at runtime, so any Throwable, checked or not, leaves without a
     * throws clause; the RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
