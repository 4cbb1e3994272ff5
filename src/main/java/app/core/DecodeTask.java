/*
 * Exposes a protection status as a Boolean result through the loader's compute entry point,
 * logging each call under a tag built at run time. compute casts its input to Unit and hands it to
 * execute, which logs and returns the wrapped status's isActive value. Tags and reflected method
 * names come from decodeString and decodeMethodName, which read static tables and a key that the
 * static initializer sets first. Resolved Method objects are cached in ReflectionCache, so each is
 * looked up only once per process.
 */
package app.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DecodeTask extends BaseResultLoader {
    /**
     * Set by initSeedKey during static initialization and passed as the second int argument to the
     * reflected char transform.
     */
    private static int seedKey;
    public static final byte[] methodNameBytes = {};
    public static final int methodNameSeed;
    private static int decodeCheck;
    private static int decodeStep;
    private static final String decodedTag;
    public static final NoInstance Companion = new NoInstance(null);
    private static int callParity = 0;
    private static int callSeed = 1;
    /**
     * Supplied at construction and never reassigned; execute's result comes only from it.
     */
    private final ProtectionStatus status;

    public DecodeTask(ProtectionStatus status) {
        super();
        // Kotlin's null check throws before the field is stored, so status is never null
        // afterwards.
        Intrinsics.checkNotNullParameter(status, "");
        this.status = status;
    }

    static {
        methodNameSeed = 29;
        int zero = 0;
        decodeCheck = 0;
        decodeStep = 1;
        // Must run before decodeString so the transform receives the assigned key rather than the
        // default 0.
        initSeedKey();
        char[] other = {};
        int start = (ViewConfiguration.getEdgeSlop() >> 16) + 17;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The signum of CPU time is subtracted, so a positive time gives 173, the same shift
        // execute uses.
        int shift = 174 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        int length = 33 - TextUtils.indexOf("", "", 0, 0);
        Object[] obj = new Object[1];
        // The table passed here is empty, so decodeString returns at its first check and the
        // start, shift and length values are not used.
        decodeString(other, start, shift, length, true, obj);
        decodedTag = ((String) obj[0]).intern();
        int next = callSeed + 75;
        callParity = next % 128;
        if ((next % 2 == 0 ? 1 : zero) == 0) {
            int unused = ((Object[]) null).length;
        }
    }

    @Override
    public Object compute(Object obj) {
        int next = callParity + 35;
        callSeed = next % 128;
        int parity = next % 2;
        // The cast throws ClassCastException if the loader passes anything other than a Unit.
        Boolean result = execute((Unit) obj);
        int next2 = callParity + 69;
        callSeed = next2 % 128;
        if ((next2 % 2 == 0 ? 1 : 0) != 0) {
            int unused = 63 / 0;
            return result;
        }
        return result;
    }

    protected Boolean execute(Unit unit) {
        int next = callParity + 37;
        callSeed = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter(unit, "");
        char[] other = {};
        int start = TextUtils.indexOf("", "") + 17;
        int shift = View.combineMeasuredStates(0, 0) + 173;
        int length = 33 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] obj = new Object[1];
        decodeString(other, start, shift, length, true, obj);
        // The decoded tag is interned and logged together with the call name before the status is
        // read.
        DiagnosticLogger.log(((String) obj[0]).intern(), "execute()");
        // The whole result; the counter updates around it do not change it.
        Boolean result = status.isActive();
        int next2 = callParity + 101;
        callSeed = next2 % 128;
        int parity2 = next2 % 2;
        return result;
    }

    /**
     * Shifts each char, transforms it through a reflectively resolved method, then optionally
     * rotates and reverses the result.
     */
    private static void decodeString(char[] data, int rotation, int shift, int length, boolean reverse, Object[] output) {
        // An empty table ends the call here, before any reflection or key use.
        if (data.length == 0) { output[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState3 state = new DecodeState3();
            char[] decoded = new char[length];
            state.index = 0;
            // Nothing in this loop body changes state.index itself, so the loop ends only if the
            // reflected advance call updates it.
            while (state.index < length) {
                int step = decodeStep + 19;
                decodeCheck = step % 128;
                int parity = step % 2;
                state.currentChar = data[state.index];
                // Each input char is first offset by shift; char arithmetic wraps modulo 65536.
                decoded[state.index] = (char) (shift + state.currentChar);
                int position = state.index;
                char current = decoded[position];
                int key = seedKey;
                char transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // The Method is resolved once under a fixed key and reused; later calls skip
                    // loadClass and getMethod.
                    Object method = ReflectionCache.methodCache.get(378838931);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(5 - View.resolveSize(0, 0),
                                15 - View.combineMeasuredStates(0, 0), (char) View.getDefaultSize(0, 0));
                        byte zero = (byte) 0;
                        byte count = zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, count, count, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(378838931, method);
                    }
                    transformed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Method.invoke wraps the target's exception in InvocationTargetException, so
                    // the underlying cause is rethrown instead.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                decoded[position] = transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object advanceMethod = ReflectionCache.methodCache.get(-579393579);
                    if (advanceMethod == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L) + 6,
                                15 - Color.red(0), (char) (android.os.Process.myPid() >> 22));
                        byte zero = (byte) 0;
                        byte count = zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, count, (byte) (count + 1), name);
                        advanceMethod = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-579393579, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int step2 = decodeStep + 111;
                decodeCheck = step2 % 128;
                int parity2 = step2 % 2;
            }
            // Rotates left by rotation. For example, length 5, rotation 2 and "abcde": copy[0..1]
            // goes to positions 3 and 4, copy[2..4] to positions 0 to 2, giving "cdeab". A
            // rotation larger than length makes arraycopy throw.
            if ((rotation > 0 ? 0 : 1) == 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
            }
            if ((reverse ? 39 : 49) == 39) {
                int step = decodeStep + 119;
                decodeCheck = step % 128;
                int parity = step % 2;
                char[] reversed;
                // decodeStep stays 1 in the code shown, so step is 120, parity is 0 and reversal
                // starts at index 0.
                if (parity != 0) {
                    reversed = new char[length];
                    state.index = 1;
                } else {
                    reversed = new char[length];
                    state.index = 0;
                }
                while (state.index < length) {
                    // Mirrors decoded into reversed; index i takes the char from position length -
                    // i - 1.
                    reversed[state.index] = decoded[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object advanceMethod = ReflectionCache.methodCache.get(-579393579);
                        if (advanceMethod == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5,
                                    Color.alpha(0) + 15, (char) ExpandableListView.getPackedPositionType(0L));
                            byte zero = (byte) 0;
                            byte count = zero;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, count, (byte) (count + 1), name);
                            advanceMethod = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-579393579, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    int step2 = decodeStep + 47;
                    decodeCheck = step2 % 128;
                    int parity2 = step2 % 2;
                }
                decoded = reversed;
            }
            output[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Checked throwables leave through sneakyThrow, so this method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    static void initSeedKey() {
        // Called from the static initializer; until then seedKey holds 0.
        seedKey = -782347659;
    }

    /** Builds a method name from the running sum of the bytes in {@link #methodNameBytes}. */
    private static void decodeMethodName(short offset, short count, int seed, Object[] output) {
        // The first byte written is seed * 2 + 106, and each later byte subtracts the next table
        // byte from the running value.
        int value = seed * 2 + 106;
        int position = 3 - offset * 2;
        byte[] source = methodNameBytes;
        // size is count * 2 + 1; with count 0, one byte is written and the loop returns before it
        // reads from source.
        int size = count * 2 + 1;
        byte[] result = new byte[size];
        int written;
        if (source == null) {
            written = 0;
            value = -position + value;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            int nextWritten = written + 1;
            result[written] = (byte) value;
            if (nextWritten == size) {
                // This String constructor takes each byte as the low 8 bits of a char, with the
                // high bits set from 0.
                output[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            written = nextWritten;
            value = -delta + value;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure turns this cast into a no-op, so any Throwable, checked ones included, is
        // thrown unchanged; the method never returns normally.
        throw (T) thrown;
    }

    public static final class NoInstance {
        private NoInstance() {}

        /**
         * The marker parameter only selects this constructor, which delegates to the private one.
         */
        public NoInstance(DefaultConstructorMarker marker) {
            this();
        }
    }
}
