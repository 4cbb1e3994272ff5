/*
 * Receives connection-state results and pushes each one into the results LiveData of the
 * DataSubscriber that created it, so anything observing that LiveData sees every new state. The
 * untyped onNext casts its argument to Result and hands it to the typed onNext, which rejects null
 * and calls setValue through DataSubscriber's accessor. onError builds a log tag with
 * decodeString, logs the error through DiagnosticLogger and then calls DebugChecks.fail.
 * decodeString and decodeName rebuild strings from static tables using static methods looked up by
 * reflection and memoized in ReflectionCache.methodCache. The static counters are shared by every
 * instance and updated on each call.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.core.Result;
import app.core.DebugChecks;
import kotlin.jvm.internal.Intrinsics;

public final class DataObserver extends BaseObserver {
    /**
     * Step table read by decodeName: after the first character, each byte is added to the running
     * value to produce the next one.
     */
    public static final byte[] NAME_BYTES = {};
    /**
     * Only the low two bits are used, at the name lookup in decodeString: 125 & 3 = 1, so that
     * lookup passes first = 1 and second = 0.
     */
    public static final int NAME_SEED;
    /**
     * Each counter update takes another counter plus a constant, modulo 128, so these values stay
     * in 0..127.
     */
    private static int decodeCounter;
    private static int decodeCounterAlt;
    private static int flowCounter;
    private static int flowCounterAlt;
    /**
     * Source characters for decodeString; every entry is passed through a reflective char-to-char
     * method before any slice is taken.
     */
    private static char[] charTable;
    /**
     * The owner whose results LiveData receives every onNext value; it is set once, in the
     * constructor.
     */
    final DataSubscriber subscriber;

    static {
        NAME_SEED = 125;
        decodeCounter = 0;
        decodeCounterAlt = 1;
        flowCounter = 0;
        flowCounterAlt = 1;
        charTable = new char[]{};
    }

    /**
     * Called from DataSubscriber's constructor with `this`, so the observer exists before execute
     * hands it out.
     */
    DataObserver(DataSubscriber subscriber) {
        super();
        this.subscriber = subscriber;
    }

    @Override
    public void onNext(Object value) {
        // Worked value: with flowCounterAlt at its initial 1, step is 82 and flowCounter becomes
        // 82 % 128 = 82.
        int step = flowCounterAlt + 81;
        flowCounter = step % 128;
        int parity = step % 2;
        // A value that is not a Result fails the cast with ClassCastException before the typed
        // overload runs.
        onNext((Result) value);
        int next = flowCounterAlt + 115;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * checkNotNull throws NullPointerException on a null result. LiveData.setValue is the
     * main-thread setter and throws IllegalStateException when called from any other thread.
     */
    public void onNext(Result<? extends VpnConnectionState> result) {
        try {
            int step = flowCounterAlt + 49;
            flowCounter = step % 128;
            int parity = step % 2;
            Intrinsics.checkNotNull(result, "");
            // access$getResults returns the subscriber's getResult() MediatorLiveData, which is
            // the only way this class reaches it.
            DataSubscriber.access$getResults(subscriber).setValue(result);
            int next = flowCounter + 71;
            flowCounterAlt = next % 128;
            int nextParity = next % 2;
        } catch (Throwable e) {
            // Any Throwable, checked or not, leaves unchanged through the generic rethrow helper.
            throw rethrow(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        int step = flowCounter + 21;
        flowCounterAlt = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNull(e, "");
        // One flag per output character; in decodeString a flag of 1 picks one reflective combine
        // method and any other value picks the other.
        byte[] flags = {1, 1, 1, 0, 1, 0, 1, 1, 0, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0};
        int[] params = {};
        Object[] out = new Object[1];
        // decodeString reports its result through out[0], the single-slot holder array.
        decodeString(flags, false, params, out);
        // intern returns the canonical String instance for the tag. The final true argument is
        // passed straight through to DiagnosticLogger.
        DiagnosticLogger.error(((String) out[0]).intern(), "ConnectionStatus error:", e, true);
        // Logging comes first, so the error is recorded before DebugChecks.fail runs, whatever
        // fail then does.
        DebugChecks.fail("Should not be used");
        int next = flowCounterAlt + 85;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            return;
        }
        int unused = 46 / 0;
    }

    /** Decodes an obfuscated string from the char table into out[0]. */
    private static void decodeString(byte[] flags, boolean reverse, int[] params, Object[] out) {
        // params layout: [0] start offset into the table, [1] output length, [2] amount subtracted
        // from every character, [3] left-rotation count.
        try {
            IndexHolder holder = new IndexHolder();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            // When charTable is set, the whole table is remapped one character at a time, and the
            // later slice is taken from the remapped copy rather than the static array.
            if (table != null) {
                int step = decodeCounterAlt + 57;
                decodeCounter = step % 128;
                int parity = step % 2;
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                int next = decodeCounter + 21;
                decodeCounterAlt = next % 128;
                int nextParity = next % 2;
                int k = 0;
                while (k < tableLength) {
                    char value = table[k];
                    char mappedValue;
                    try {
                        Object[] args = {(int) value};
                        // Each reflective method is resolved once per key and stored in
                        // ReflectionCache.methodCache, so later calls skip loadClass and
                        // getMethod.
                        Object method = ReflectionCache.methodCache.get(1158632809);
                        if (method == null) {
                            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                            // The loadClass arguments are computed from framework calls made with
                            // fixed inputs.
                            Class<?> type = (Class<?>) ReflectionCache.loadClass((groupPosition < 0L ? -1
                                    : groupPosition == 0L ? 0 : 1) + 5, 10 - Color.green(0),
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, zero, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1158632809, method);
                        }
                        // invoke receives a null target, so the looked-up method must be static;
                        // its boxed Character result is unboxed into mappedValue.
                        mappedValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the target's exception in InvocationTargetException;
                        // rethrowing getCause() hands the caller the method's own exception, and
                        // the wrapper itself only when there is no cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[k] = mappedValue;
                    k++;
                    int loopStep = decodeCounter + 89;
                    decodeCounterAlt = loopStep % 128;
                    int loopParity = loopStep % 2;
                }
                table = mapped;
            }
            char[] chars = new char[length];
            // Copies the range [start, start + length); System.arraycopy throws
            // IndexOutOfBoundsException if that range runs past the table.
            System.arraycopy(table, start, chars, 0, length);
            // Each character is combined with the previously decoded one, so a wrong value at one
            // position also changes every later position.
            if (flags != null) {
                char[] decoded = new char[length];
                holder.index = 0;
                char previous = '\0';
                while (holder.index < length) {
                    // A flag of 1 uses the method cached under 929108897, and any other flag value
                    // uses the one cached under 1816612578.
                    if (flags[holder.index] != 1) {
                        int position = holder.index;
                        char current = chars[holder.index];
                        char result;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(1816612578);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass(5 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        TextUtils.indexOf("", '0', 0) + 21, (char) (Color.red(0) + 45072)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(1816612578, method);
                            }
                            result = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = result;
                    } else {
                        int position = holder.index;
                        char current = chars[holder.index];
                        char result;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(929108897);
                            if (method == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = ((Class<?>) ReflectionCache.loadClass(6
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                        View.MeasureSpec.getMode(0) + 20,
                                        (char) (View.combineMeasuredStates(0, 0) + 45072)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(929108897, method);
                            }
                            result = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = result;
                    }
                    // previous is taken from the decoded output, not the input, which is what
                    // links each step to the one before it.
                    previous = decoded[holder.index];
                    // Advances holder.index through a reflective call.
                    try {
                        // The loop never increments holder.index itself; it ends only because this
                        // call changes it. That is why the index lives in the shared IndexHolder
                        // object and not in a local variable.
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Object method = ReflectionCache.methodCache.get(1538840031);
                        if (method == null) {
                            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(5
                                    - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1),
                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 14,
                                    (char) Color.argb(0, 0, 0, 0));
                            // first = NAME_SEED & 3 and second = first - 1 become the seed, offset
                            // and size arguments of decodeName.
                            byte first = (byte) (NAME_SEED & 3);
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, second, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(1538840031, method);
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
                chars = decoded;
            }
            // Rotates left by rotation. For length 5 and rotation 2, "abcde" becomes "cdeab".
            // rotation must not exceed length, or split turns negative and arraycopy throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // reverse is always false in this class, so this branch is skipped for the onError
            // tag.
            if (reverse) {
                char[] reversed = new char[length];
                holder.index = 0;
                int step = decodeCounter + 93;
                decodeCounterAlt = step % 128;
                int parity = step % 2;
                while (holder.index < length) {
                    reversed[holder.index] = chars[length - holder.index - 1];
                    holder.index++;
                }
                chars = reversed;
            }
            // Subtracts params[2] from each character, not the shift local, though the two hold
            // the same value: with 3, code 100 becomes 97.
            if (shift > 0) {
                holder.index = 0;
                while (holder.index < length) {
                    chars[holder.index] = (char) (chars[holder.index] - params[2]);
                    holder.index++;
                }
            }
            // Order of steps: remap the table, slice, chain-decode, rotate, reverse, shift.
            out[0] = new String(chars);
        } catch (Throwable e) {
            // Any failure, including exceptions raised by the reflective targets, escapes
            // unwrapped through rethrow.
            throw rethrow(e);
        }
    }

    /** Builds a reflective method name from NAME_BYTES into out[0]. */
    private static void decodeName(int seed, short offset, byte size, Object[] out) {
        // The first character is seed * 2 + 116, and each later one adds source[position],
        // starting from position 4 - offset * 2. Worked case: size 0 gives length 1, so a single
        // byte is written and source is never read.
        int position = 4 - offset * 2;
        byte[] source = NAME_BYTES;
        int value = seed * 2 + 116;
        int length = size * 3 + 1;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        // With no step table, value is replaced by position + last and position moves forward by
        // one before the loop.
        if (source == null) {
            value = position + last;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int hibyte) constructor puts hibyte in each character's high
                // byte, so with 0 every byte becomes a character in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            byte step = source[position];
            index++;
            value += step;
            position++;
        }
    }

    /**
     * Completion leaves the results LiveData at its last value; nothing here clears it.
     */
    @Override
    public void onComplete() {
        int step = flowCounter + 19;
        flowCounterAlt = step % 128;
        if (step % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * The cast to T is erased, so checked exceptions pass without a throws clause. The
     * RuntimeException return type lets callers write `throw rethrow(e)` to satisfy flow analysis,
     * although the method itself always throws.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
