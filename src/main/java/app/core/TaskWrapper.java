/*
 * Clears a scan-results store as a loader step: compute casts its input to Unit and hands it to
 * execute, which logs a label from decode through DiagnosticLogger and then clears the store it
 * was built with. decode builds a string from a char table in four steps: it adds an offset to
 * each char, maps it through a reflectively found method that also gets the static key, rotates
 * the result and can reverse it. Resolved methods are kept in ReflectionCache.methodCache, so each
 * is looked up by reflection only once. The static initializer must call initKey before decoding,
 * since every mapping call reads key. The counters counter, seqWrite, cursor and nextCursor are
 * static, so all instances share them, and each update keeps them in 0..127 by taking % 128.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps one instance field, the store; all other state is static.
 */
public final class TaskWrapper extends BaseResultLoader {
    /**
     * Passed as the second int to the char-mapping method in decode; only initKey assigns it.
     */
    private static int key;
    /**
     * Advanced only in decode's rotate and reverse branches, each time reduced % 128.
     */
    private static int cursor = 0;
    private static int nextCursor = 1;
    public static final int payloadSize = 230;
    public static final Sentinel sentinel;
    /**
     * Must be non-null, which the constructor checks; execute clears it on each call.
     */
    private final ScanResultsStore store;
    /**
     * Stepped in compute, execute and the static initializer, always reduced % 128.
     */
    private static int counter = 0;
    private static int seqWrite = 1;
    private static final String label;
    /**
     * Read by decodeName as data[start+5] through data[start+4+count*4]; with count 0 no byte is
     * read.
     */
    public static final byte[] payload = {};

    /**
     * Marker type with no state; the static initializer creates the single sentinel instance.
     */
    public static final class Sentinel {
        private Sentinel() {}

        /**
         * Takes a DefaultConstructorMarker only so outside code can reach the private constructor;
         * the static initializer passes null.
         */
        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }

    public TaskWrapper(ScanResultsStore repository) {
        super();
        // Fails with an exception on a null repository before the field is set.
        Intrinsics.checkNotNullParameter(repository, "");
        this.store = repository;
    }

    @Override
    public Object compute(Object input) {
        // Branches on the parity of counter + 107; for example, counter 0 gives 107, which is odd,
        // so the first branch runs execute and returns Unit.INSTANCE.
        int next = counter + 107;
        seqWrite = next % 128;
        if (next % 2 != 0) {
            // A non-Unit input fails here with ClassCastException.
            execute((Unit) input);
            return Unit.INSTANCE;
        }
        execute((Unit) input);
        Unit unit = Unit.INSTANCE;
        Object missing = null;
        try {
            missing.hashCode();
            return unit;
        } catch (Throwable e) {
            throw e;
        }
    }

    protected void execute(Unit unit) {
        int next = counter + 49;
        seqWrite = next % 128;
        int parity = next % 2;
        Intrinsics.checkNotNullParameter(unit, "");
        char[] chars = {};
        // Each argument goes through a platform call: normalizeMetaState(0) is 0, so shift is 6; a
        // positive scroll friction makes offset 117; group of packed position 0 is 0, so length is
        // 20.
        int shift = 6 - KeyEvent.normalizeMetaState(0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int offset = (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)) + 116;
        int length = 20 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] out = new Object[1];
        decode(chars, shift, offset, length, false, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "execute()");
        this.store.clear();
        // Moves counter to (seqWrite + 31) % 128, so the next call starts from a different value.
        int after = seqWrite + 31;
        counter = after % 128;
        if (after % 2 != 0) {
            int unused = 6 / 0;
        }
    }

    // Maps each char through reflectively looked-up helpers, then rotates and optionally reverses the result.
    private static void decode(char[] source, int shift, int offset, int length, boolean reverse, Object[] out) {
        if (source.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState4 decodeState4 = new DecodeState4();
            // Sized by length rather than source.length, so source must hold at least length
            // chars.
            char[] result = new char[length];
            decodeState4.index = 0;
            while (true) {
                if (!(decodeState4.index < length)) {
                    break;
                }
                decodeState4.value = source[decodeState4.index];
                // The char cast wraps the sum modulo 65536.
                result[decodeState4.index] = (char) (offset + decodeState4.value);
                int position = decodeState4.index;
                char current = result[position];
                int currentKey = key;
                char mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = currentKey;
                    args[0] = (int) current;
                    // On a cache miss the class and name are resolved once, then stored under the
                    // same key for all later chars and calls.
                    Object method = ReflectionCache.methodCache.get(378838931);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class findRealClass = (Class) ReflectionCache.findClass((packedPosition < 0L ? -1
                                : (packedPosition == 0L ? 0 : 1)) + 6,
                                15 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte start = (byte) -1;
                        byte seed = (byte) -start;
                        Object[] nameOut = new Object[1];
                        decodeName(start, seed, (byte) (seed - 1), nameOut);
                        // The name comes from decodeName, and the method must be static and take
                        // two int parameters.
                        method = findRealClass.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionCache.methodCache.put(378838931, method);
                    }
                    // A static call, with the offset char code first and key second; the result is
                    // unboxed as a Character.
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result[position] = mapped;
                // Advances the decode state to the next position.
                try {
                    Object[] args = new Object[2];
                    // The loop's end depends on this call moving index forward, since nothing else
                    // in the loop changes it.
                    args[1] = decodeState4;
                    args[0] = decodeState4;
                    Object method = ReflectionCache.methodCache.get(-579393579);
                    if (method == null) {
                        Class findRealClass2 = (Class) ReflectionCache.findClass(5 - TextUtils.indexOf("", "", 0),
                                15 - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte start = (byte) -1;
                        byte seed = (byte) (start + 1);
                        Object[] nameOut = new Object[1];
                        decodeName(start, seed, (byte) seed, nameOut);
                        method = findRealClass2.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-579393579, method);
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
            // Rotates left by shift: with "abcdef" and shift 2, the tail copy writes "ab" at index
            // 4 and the head copy writes "cdef" at index 0, which gives "cdefab".
            if (shift > 0) {
                int next = cursor + 21;
                nextCursor = next % 128;
                int parity = next % 2;
                decodeState4.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                // Needs shift <= length, or arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(copy, 0, result, length - decodeState4.shift, decodeState4.shift);
                System.arraycopy(copy, decodeState4.shift, result, 0, length - decodeState4.shift);
                int after = nextCursor + 73;
                cursor = after % 128;
                int afterParity = after % 2;
            }
            if (reverse) {
                int next = cursor + 93;
                nextCursor = next % 128;
                char[] reversed;
                if (next % 2 == 0) {
                    reversed = new char[length];
                    decodeState4.index = 1;
                } else {
                    reversed = new char[length];
                    decodeState4.index = 0;
                }
                while (true) {
                    if (!(decodeState4.index < length)) {
                        result = reversed;
                        break;
                    }
                    int step = cursor + 63;
                    nextCursor = step % 128;
                    int stepParity = step % 2;
                    // Takes chars from the mirror position; with length 4, index 0 reads result[3]
                    // and index 3 reads result[0].
                    reversed[decodeState4.index] = result[length - decodeState4.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState4;
                        args[0] = decodeState4;
                        // Uses the same cache key as the advance step above, so whichever path
                        // resolves it first fills the cache for both.
                        Object method = ReflectionCache.methodCache.get(-579393579);
                        if (method == null) {
                            int classStart = View.getDefaultSize(0, 0) + 5;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class findRealClass = (Class) ReflectionCache.findClass(classStart,
                                    (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) + 14,
                                    (char) View.combineMeasuredStates(0, 0));
                            byte start = (byte) -1;
                            byte seed = (byte) (start + 1);
                            Object[] nameOut = new Object[1];
                            decodeName(start, seed, (byte) seed, nameOut);
                            method = findRealClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-579393579, method);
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
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Any failure, including the unwrapped reflective ones, leaves decode unchecked
            // through rethrow.
            throw rethrow(thrown);
        }
    }

    // Builds a short string from running sums over the payload bytes.
    private static void decodeName(byte start, short seed, int count, Object[] out) {
        // Output is count*4 + 1 bytes; for example, count 1 gives five bytes and reads four
        // payload bytes.
        int size = count * 4 + 1;
        int position = start + 4;
        byte[] data = payload;
        // The first output byte is 108 - 2*seed, truncated to a byte; the null-data branch below
        // also adds position.
        int accumulator = 108 - seed * 2;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        if (data == null) {
            index = 0;
            accumulator = position + accumulator;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            // Each output byte is the running sum so far; the next payload byte is added only
            // after the end check.
            result[index] = (byte) accumulator;
            if (index == last) {
                // This String constructor sets each char to the byte's unsigned value with a high
                // byte of 0.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            accumulator = data[position] + accumulator;
        }
    }

    static {
        // Must come before decode, because the mapping call reads key.
        initKey();
        char[] chars = {};
        // argb(0,0,0,0) is 0, so shift is 6; positive uptime nanos make offset 117; length is 20
        // while the scroll bar size is below 256.
        int shift = 6 - Color.argb(0, 0, 0, 0);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int offset = (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)) + 116;
        int length = 20 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] out = new Object[1];
        decode(chars, shift, offset, length, false, out);
        label = ((String) out[0]).intern();
        sentinel = new Sentinel(null);
        int next = counter + 109;
        seqWrite = next % 128;
        int parity = next % 2;
    }

    /**
     * Sets key, the fixed value that every mapping call in decode receives.
     */
    static void initKey() {
        key = -782347732;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave without a throws clause; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
