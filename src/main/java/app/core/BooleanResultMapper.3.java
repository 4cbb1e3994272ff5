/*
 * Turns a Result that carries a Boolean into a plain Boolean, logging along the way. invoke casts
 * its argument to Result and passes it to map. map returns the success value, or false for a
 * failure or any other result type. Log tags are made at call time by decodeString, which runs
 * each character through static methods found by reflection and cached in
 * ReflectionCache.methodCache, and which calls decodeChunk to build a method name. The static
 * counters indexLow, indexHigh, sequenceLow and sequenceHigh are shared mutable state, stepped on
 * each call and stored modulo 128.
 */
package app.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BooleanResultMapper extends Lambda implements Function1 {
    /**
     * Shared singleton, so callers can pass this one function object instead of creating a new
     * lambda each time.
     */
    public static final BooleanResultMapper INSTANCE = new BooleanResultMapper();

    /**
     * A Success yields its carried value after it is logged. A Failure logs an error with the
     * result's text and leaves the answer false. Any other subtype is passed to
     * PreconditionsKt.reportError and also yields false.
     */
    public final Boolean map(Result<Boolean> result) {
        boolean value = false;
        if (result instanceof Result.Success) {
            Result.Success success = (Result.Success) result;
            Object[] tag = new Object[1];
            // Color.blue(0) is 0, so the seed is 5737. The decoded tag comes back in tag[0] and is
            // interned before it is used as the log tag.
            decodeString(5737 - Color.blue(0), new char[]{}, tag);
            DiagnosticLogger.log(((String) tag[0]).intern(), "Av Turned on livedata is now " + ((Boolean) success.getValue()).booleanValue());
            value = (Boolean) success.getValue();
        } else if (result instanceof Result.Failure) {
            Object[] tag = new Object[1];
            // The shift drops the key-repeat delay to 0 for any delay under 65536 ms, so this seed
            // matches the success branch's 5737.
            decodeString((ViewConfiguration.getKeyRepeatDelay() >> 16) + 5737, new char[]{}, tag);
            DiagnosticLogger.logError(((String) tag[0]).intern(), "antiVirusActive " + result, true);
        } else {
            PreconditionsKt.reportError("Unknown Result type " + result);
            int i = indexLow + 33;
            indexHigh = i % 128;
            int i1 = i % 2;
        }
        // value is still false here unless the Success branch assigned it.
        Boolean mapped = value;
        // Counter step: with indexHigh at 1, i is 114 and indexLow becomes 114.
        int i = indexHigh + 113;
        indexLow = i % 128;
        int i1 = i % 2;
        return mapped;
    }

    /**
     * Arity 1 tells Lambda that this function takes one argument.
     */
    BooleanResultMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Obfuscation counter checks
        int i = indexLow + 73;
        indexHigh = i % 128;
        int i1 = i % 2 == 0 ? 2 : 52;
        // The argument is cast to Result before map is called, so any other type fails with a
        // ClassCastException.
        Boolean map = map((Result) obj);
        if (i1 != 52) {
            int length = ((Object[]) null).length;
        }
        int i3 = indexHigh + 55;
        indexLow = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 51 / 0;
        }
        return map;
    }

    static void initKey() {
        // key is mixed into every decoded value in decodeString, so it must be set before the
        // first decode; the static initializer ensures this.
        key = -8087547043547497209L;
    }

    static {
        // The fields are assigned before initKey and the first counter step run. That step is 0 +
        // 15, which leaves indexHigh at 15.
        encodedBytes = new byte[0];
        dataSize = 217;
        sequenceLow = 0;
        sequenceHigh = 1;
        indexLow = 0;
        indexHigh = 1;
        initKey();
        int i = BooleanResultMapper.indexLow + 15;
        indexHigh = i % 128;
        int i1 = i % 2;
    }

    // Decodes an obfuscated string; reflected helpers transform each character and advance the index.
    private static void decodeString(int seed, char[] encoded, Object[] result) {
        // Works in two passes. The first pass feeds each char into a reflected static (int,
        // Object, Object) method that returns a Long, mixes that result with key and stores it in
        // decoded. The second pass narrows each long to a char. The finished string is placed in
        // result[0]. Any throwable leaves through sneakyRethrow unchecked.
        try {
            DecodeState decodeState = new DecodeState();
            decodeState.seed = seed;
            int length = encoded.length;
            long[] decoded = new long[length];
            decodeState.index = 0;
            // Nothing in this method increments decodeState.index; only the reflected call that
            // receives decodeState can move the loop forward.
            while (decodeState.index < encoded.length) {
                int i1 = sequenceLow + 1;
                sequenceHigh = i1 % 128;
                // The parity of sequenceLow + 1 picks the mixing step: odd XORs the reflected
                // value with a key-derived mask, even multiplies it by one.
                if (i1 % 2 != 0) {
                    int position = decodeState.index;
                    char c = encoded[decodeState.index];
                    long value;
                    try {
                        Object[] args = {(int) c, decodeState, decodeState};
                        // Each method is looked up once by its integer id and then reused from the
                        // cache. On a miss, the class comes from ReflectionCache.loadClass and the
                        // method name from decodeChunk(0, 0, 0).
                        Object method = ReflectionCache.methodCache.get(-1875933850);
                        if (method == null) {
                            Class transformClass = (Class) ReflectionCache.loadClass(4 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    9 - android.os.Process.getGidForName(""), (char) KeyEvent.normalizeMetaState(0));
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] name = new Object[1];
                            decodeChunk(b, b1, b1, name);
                            method = transformClass.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1875933850, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        // Method.invoke wraps failures from the target in an
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original error; a throwable with no cause is rethrown as is.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // XOR branch: the stored value is the reflected result XORed with key ^ the
                    // constant mask.
                    decoded[position] = value ^ (key ^ 0xb445032df2e4e33dL);
                    try {
                        Object[] args = {decodeState, decodeState};
                        Object method = ReflectionCache.methodCache.get(-537693987);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 5,
                                    ExpandableListView.getPackedPositionGroup(0L),
                                    (char) (View.combineMeasuredStates(0, 0) + 628)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-537693987, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                } else {
                    int position = decodeState.index;
                    char c = encoded[decodeState.index];
                    long value;
                    try {
                        Object[] args = {(int) c, decodeState, decodeState};
                        Object method = ReflectionCache.methodCache.get(-1875933850);
                        if (method == null) {
                            int i3 = 5 - ExpandableListView.getPackedPositionGroup(0L);
                            int i4 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class transformClass = (Class) ReflectionCache.loadClass(i3, i4,
                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1));
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] name = new Object[1];
                            decodeChunk(b, b1, b1, name);
                            method = transformClass.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1875933850, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // Multiply branch: the stored value is the reflected result times key & the
                    // constant mask.
                    decoded[position] = value * (key & 0xb445032df2e4e33dL);
                    try {
                        Object[] args = {decodeState, decodeState};
                        Object method = ReflectionCache.methodCache.get(-537693987);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5,
                                    android.os.Process.getThreadPriority(0) + 20 >> 6,
                                    (char) (View.MeasureSpec.getMode(0) + 628)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-537693987, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
            }
            // The index is reset to 0 so the second pass walks the same positions, and the
            // reflected call again advances it.
            char[] chars = new char[length];
            decodeState.index = 0;
            while (decodeState.index < encoded.length) {
                int i2 = sequenceHigh + 71;
                sequenceLow = i2 % 128;
                int i3 = i2 % 2;
                // Narrowing keeps only the low 16 bits; for example, 0x10041 becomes the char
                // 0x0041.
                chars[decodeState.index] = (char) (int) decoded[decodeState.index];
                try {
                    Object[] args = {decodeState, decodeState};
                    Object method = ReflectionCache.methodCache.get(-537693987);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(4 - TextUtils.indexOf("", '0'), View.combineMeasuredStates(0, 0),
                                (char) (Color.rgb(0, 0, 0) + 16777844)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-537693987, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // sneakyRethrow never returns, so the throw here only satisfies the compiler. Checked
            // throwables escape without being declared.
            throw sneakyRethrow(thrown);
        }
    }

    // Builds a short string from encodedBytes, starting at the given offsets.
    private static void decodeChunk(int base, short offset, int count, Object[] result) {
        // The output length is 1 - 2 * count, so the count of 0 that decodeString passes gives a
        // single byte. The loop then returns as soon as position reaches last, before encodedBytes
        // is read.
        int source = 3 - offset * 4;
        int size = 1 - count * 2;
        byte[] bytes = BooleanResultMapper.encodedBytes;
        int value = base * 3 + 119;
        byte[] out = new byte[size];
        int position = -1;
        int last = size - 1;
        // A null table replaces the starting value with source - last instead of base * 3 + 119.
        if (bytes == null) {
            value = source + -last;
            position = -1;
        }
        while (true) {
            position++;
            source++;
            out[position] = (byte) value;
            if (position == last) {
                result[0] = new String(out, 0);
                return;
            }
            // Each following byte is the previous value minus the next table byte, a running
            // difference.
            value += -bytes[source];
        }
    }

    /**
     * Set only by initKey; decodeString reads it in both mixing branches.
     */
    private static long key;
    public static final int dataSize;
    /**
     * decodeChunk reads this table when count asks for more than one byte.
     */
    public static final byte[] encodedBytes;
    /**
     * These counters change on every map, invoke and decode call; each is written modulo 128.
     */
    private static int indexLow;
    private static int indexHigh;
    private static int sequenceLow;
    private static int sequenceHigh;

    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
