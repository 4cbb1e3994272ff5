/*
 * Turns a boolean result into a callback call. invoke unboxes its argument and hands it to
 * execute, which writes a log entry and then passes the flag to the stored ScanCallback. The log
 * tag is built at run time by decodeString, which reads characters from the static cipherChars
 * table and runs each one through helper methods. Those helpers are found by reflection and kept
 * in MethodCache under fixed integer keys. The static initializer must call initChars before any
 * decodeString call, because decodeString reads cipherChars and seed. The static counters are
 * bumped on every call, and their parity picks between branches.
 */
package app.core;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanExecutor extends BaseResultLoader {

    /**
     * Source table for decodeString, filled by initChars. Reads go from offset up to offset +
     * length - 1, so the table must be at least that long or indexing fails.
     */
    private static char[] cipherChars;
    /**
     * Passed unchanged to the helper that computes each decoded value, together with the key and
     * the character index.
     */
    private static long seed;
    public static final byte[] emptyBytes = {};
    public static final int blockSize;
    /**
     * counterA and counterB are updated in turn inside decodeString. Only their values modulo 128
     * and 2 are computed from them.
     */
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;
    private static final String methodName;
    public static final BooleanExecutor.Placeholder placeholder;

    /**
     * Receives every flag that reaches execute, after the log call.
     */
    private final ScanCallback callback;

    static {
        blockSize = 40;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        // Must come before decodeString below, which reads the table and seed this sets.
        initChars();
        char key = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 58056);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) returns 0.0, so the sign test gives 0 and length is 34.
        // The same holds for offset on the next lines, which gives 0.
        int length = 34 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        double offsetDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int offset = offsetDegrees > 0.0 ? 1 : offsetDegrees == 0.0 ? 0 : -1;
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        // Interned so every use shares one String instance.
        methodName = ((String) out[0]).intern();
        placeholder = new BooleanExecutor.Placeholder(null);
        int next = stateA + 109;
        stateB = next % 128;
        if ((next % 2 == 0 ? 48 : 80) == 48) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public Object invoke(Object param) {
        // Each call moves stateA to (stateB + 83) mod 128. The parity result is computed but not
        // used.
        int next = stateB + 83;
        stateA = next % 128;
        int parity = next % 2;
        boolean flag;
        try {
            // The cast throws ClassCastException for a non-Boolean argument and
            // NullPointerException for null, because of unboxing.
            flag = (Boolean) param;
        } catch (Exception e) {
            throw e;
        }
        Unit result;
        try {
            execute(flag);
            // Returns Unit so the class fits a function-style contract that must return a value.
            result = Unit.INSTANCE;
        } catch (Exception e) {
            throw e;
        }
        int after = stateB + 9;
        stateA = after % 128;
        int afterParity = after % 2;
        return result;
    }

    public BooleanExecutor(ScanCallback callback) {
        // Kotlin's check throws NullPointerException for a null callback, so the field is never
        // null.
        Intrinsics.checkNotNullParameter(callback, "");
        this.callback = callback;
    }

    /**
     * Logs the call and passes the flag on to the callback.
     */
    protected void execute(boolean z) {
        int next = stateB + 13;
        stateA = next % 128;
        Object decoded;
        // The parity of stateB + 13 picks which of the two key, length and offset recipes builds
        // the tag.
        if ((next % 2 != 0 ? 9 : 88) != 88) {
            long uptimeMillis = SystemClock.uptimeMillis();
            // Each sign comparison on a clock reading gives -1, 0 or 1, so key and length move by
            // at most one from their base values.
            char key = (char) (58057 - (uptimeMillis < 1L ? -1 : uptimeMillis == 1L ? 0 : 1));
            long threadTime = SystemClock.currentThreadTimeMillis();
            int length = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 58;
            int offset = 1 / MotionEvent.axisFromString("");
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            decoded = out[0];
        } else {
            long uptimeMillis = SystemClock.uptimeMillis();
            char key = (char) (58057 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            long threadTime = SystemClock.currentThreadTimeMillis();
            int length = 35 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            int offset = MotionEvent.axisFromString("") + 1;
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            decoded = out[0];
        }
        // The log call happens before the callback, so the entry is written even if onResult
        // throws.
        DiagnosticLogger.log(((String) decoded).intern(), "execute()");
        callback.onResult(z);
    }

    /* Decodes a string of the given length from cipherChars, starting at offset,
       using helper methods that are looked up by reflection and cached. */
    private static void decodeString(char key, int length, int offset, Object[] out) {
        // Also covers the table left empty by initChars, so no helper is looked up in that case.
        if (cipherChars == null || cipherChars.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            Counter counter = new Counter();
            // First phase fills values, one long per position. Second phase narrows them into
            // chars.
            long[] values = new long[length];
            counter.index = 0;
            int next = counterA + 75;
            counterB = next % 128;
            int parity = next % 2;
            while (true) {
                // Nothing in this loop increments counter.index directly. The helper stored under
                // key 384900017, called at the end of each pass with the counter, is what moves
                // the index on.
                if ((counter.index < length ? 1 : 0) != 1) {
                    char[] chars = new char[length];
                    counter.index = 0;
                    while ((counter.index < length ? 51 : 58) != 58) {
                        // Narrowing the long to char keeps only its low 16 bits.
                        chars[counter.index] = (char) (int) values[counter.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = counter;
                            args[0] = counter;
                            // The method is looked up only once. Later calls reuse the cached
                            // Method stored under the same key.
                            Object method = MethodCache.cache.get(384900017);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class helperClass = (Class) MethodCache.loadClass((elapsedRealtimeNanos < 0L ? -1
                                        : elapsedRealtimeNanos == 0L ? 0 : 1) + 4, TextUtils.getOffsetAfter("", 0) + 15,
                                        (char) View.combineMeasuredStates(0, 0));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeBytes(zero, minusOne, (byte) (minusOne + 1), name);
                                method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                MethodCache.cache.put(384900017, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps the helper's own exception. Throwing the cause
                            // rather than the wrapper lets the original exception reach the
                            // caller.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int step = counterB + 25;
                        counterA = step % 128;
                        int stepParity = step % 2;
                    }
                    // Built only after every position has been narrowed, when the second loop
                    // reaches length.
                    out[0] = new String(chars);
                    return;
                }
                // Saved before the helpers run, so the result lands at the position it was
                // computed for even after the counter moves.
                int position = counter.index;
                // Reads table index offset + counter.index, which is why offset + length must not
                // exceed the table size.
                char cipherChar = cipherChars[offset + counter.index];
                long mixed;
                try {
                    Object[] args = {(int) cipherChar};
                    Object method = MethodCache.cache.get(1157113468);
                    if (method == null) {
                        Class helperClass = (Class) MethodCache.loadClass(TextUtils.getOffsetAfter("", 0) + 5,
                                TextUtils.getOffsetBefore("", 0) + 10, (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        decodeBytes(zero, minusOne, (byte) -minusOne, name);
                        method = helperClass.getMethod((String) name[0], int.class);
                        MethodCache.cache.put(1157113468, method);
                    }
                    // The first helper maps the character code to a long, which becomes the first
                    // argument of the next helper.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = counter.index;
                long seedValue = BooleanExecutor.seed;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seedValue;
                    args[1] = index;
                    // Argument order is mixed value, index, seed, then key, matching the parameter
                    // types long, long, long, int in the lookup below.
                    args[0] = mixed;
                    Object method = MethodCache.cache.get(-825291424);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) MethodCache.loadClass(6
                                - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                TextUtils.getOffsetAfter("", 0),
                                (char) (628 - (ViewConfiguration.getJumpTapTimeout() >> 16))))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        MethodCache.cache.put(-825291424, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stored at the saved position before the counter is advanced below.
                values[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = MethodCache.cache.get(384900017);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class helperClass = (Class) MethodCache.loadClass(5
                                - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14,
                                (char) (android.os.Process.getGidForName("") + 1));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        decodeBytes(zero, minusOne, (byte) (minusOne + 1), name);
                        method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                        MethodCache.cache.put(384900017, method);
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
            // Lets checked exceptions thrown by the helpers leave this method without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    static void initChars() {
        // Sets the table to empty and sets seed, the two static inputs decodeString depends on.
        cipherChars = new char[]{};
        seed = 121395678451600136L;
    }

    /**
     * Builds a String of size * 2 + 1 chars. The first char comes from base, and each later char
     * is the previous one minus the next source byte. With size 0, as every caller passes, length
     * is 1, so the loop stores one byte and returns before reading source.
     */
    private static void decodeBytes(short size, byte start, short base, Object[] out) {
        byte[] source = emptyBytes;
        int value = 72 - base * 7;
        int position = start + 4;
        // For example, size 0 gives length 1 and last 0.
        int length = size * 2 + 1;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            int current;
            position = current = position;
            index = 0;
            value = last + -current;
        } else {
            index = 0;
        }
        while (true) {
            // Writes the current value first. The index check comes after, so the last slot is
            // filled before returning.
            result[index] = (byte) value;
            position++;
            int nextIndex = index + 1;
            if (index == last) {
                // This String constructor uses 0 as the high byte, so each byte becomes one char
                // from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            // Read only when another slot remains. position was already advanced past start + 4.
            byte delta = source[position];
            index = nextIndex;
            value += -delta;
        }
    }

    /**
     * The cast to T is erased, so the throwable is thrown unchanged while the compiler treats it
     * as unchecked. The return type lets callers write throw rethrow(...) to end a path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Has no state. Its only public constructor takes a marker argument that is ignored; the
     * static field holds the one instance made during class setup.
     */
    public static final class Placeholder {
        private Placeholder() {}

        public Placeholder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
