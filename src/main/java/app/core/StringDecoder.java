/*
 * Reports network state for a scan screen. load passes its input to read, which logs a tag string
 * made by decode and then wraps two flags from scanStatusView, connected and not metered, in a
 * NetworkState. decode turns a char table into a string: it offsets each entry, passes it through
 * a per-character method looked up by reflection and cached in ReflectionCache.methodCache, then
 * rotates and may reverse the result. The static initializer calls setKey before its first decode,
 * because decode reads key. Static and instance code share the counters stateA to stateD, and each
 * update keeps a counter in 0..127.
 */
package app.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StringDecoder extends BaseResultLoader {
    /**
     * Passed as the second argument to the per-character method in decode; it holds its default of
     * 0 until setKey runs.
     */
    private static int key;
    /**
     * Source table for decodeName, where each byte after the starting value is subtracted from a
     * running total.
     */
    public static final byte[] encodedBytes7 = {};
    public static final int encodedLength = 60;
    /**
     * Shared counters: each update adds a constant to another counter and keeps the remainder mod
     * 128.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    private static final String decodedName;
    public static final Companion Companion;
    /**
     * Supplies both network flags; the constructor rejects null.
     */
    private final ScanStatusView scanStatusView;

    public static final class Companion {
        private Companion() {}

        /**
         * Public entry for the Kotlin default-argument path; the marker is ignored and the private
         * constructor is used.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        setKey();
        char[] encoded = {};
        // For any key-repeat timeout under 65536 ms the shifted term is 0, so shift is 6; likewise
        // offset becomes 128, and length is 22 because a fully transparent black argb is 0.
        int shift = 6 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int offset = 128 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int length = Color.argb(0, 0, 0, 0) + 22;
        Object[] result = new Object[1];
        decode(encoded, shift, offset, length, false, result);
        // The text is interned so that equal strings share a single instance.
        decodedName = ((String) result[0]).intern();
        Companion = new Companion(null);
        // At class load stateC is 0, so stateD becomes 41.
        int counter = stateC + 41;
        stateD = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public Object load(Object input) {
        int counter = stateD + 73;
        stateC = counter % 128;
        int parity = counter % 2;
        // The cast throws ClassCastException for any input that is not Unit.
        NetworkState networkState = read((Unit) input);
        counter = stateC + 49;
        stateD = counter % 128;
        if (counter % 2 == 0) {
            int crash = 80 / 0;
            return networkState;
        }
        return networkState;
    }

    public StringDecoder(ScanStatusView scanStatusView) {
        super();
        // Throws NullPointerException when scanStatusView is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scanStatusView, "");
        this.scanStatusView = scanStatusView;
    }

    protected NetworkState read(Unit input) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "");
        char[] encoded = {};
        int shift = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Uses the sign of the timeout: positive gives 128, zero gives 129 and negative gives 130.
        int offset = 129 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        // Scroll bar sizes under 256 px shift to 0, giving a length of 22.
        int length = 22 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] result = new Object[1];
        decode(encoded, shift, offset, length, false, result);
        DiagnosticLogger.read(((String) result[0]).intern(), "execute()");
        boolean primaryStatus = this.scanStatusView.isConnected();
        // Not being metered is stored as the second flag, so an unmetered connection yields true.
        boolean secondaryStatus = !this.scanStatusView.isActiveNetworkMetered();
        NetworkState networkState = new NetworkState(primaryStatus, secondaryStatus);
        int counter = stateD + 111;
        stateC = counter % 128;
        if (counter % 2 == 0) {
            return networkState;
        }
        Object nothing = null;
        nothing.hashCode();
        return networkState;
    }

    // Shifts, transforms (via reflectively resolved methods), rotates and optionally reverses the characters; the text goes to result[0].
    private static void decode(char[] encoded, int shift, int offset, int length, boolean reverse, Object[] result) {
        if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState4 decodeState = new DecodeState4();
            // The output length comes from length, not from encoded, so encoded needs at least
            // length entries whenever it is non-empty.
            char[] chars = new char[length];
            decodeState.index = 0;
            while (decodeState.index < length) {
                int counter = stateA + 17;
                stateB = counter % 128;
                int parity = counter % 2;
                decodeState.value = encoded[decodeState.index];
                // For example, with offset 128 and an entry of 5 the char starts as 133 before the
                // transform.
                chars[decodeState.index] = (char) (offset + decodeState.value);
                int position = decodeState.index;
                char current = chars[position];
                int currentKey = key;
                char decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = currentKey;
                    args[0] = (int) current;
                    // Each method is resolved once per id and then reused; the id -579393579 is
                    // shared by this loop and the reverse loop.
                    Object method = ReflectionCache.methodCache.get(378838931);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.read(5 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                15 - (KeyEvent.getMaxKeyCode() >> 16), (char) TextUtils.getOffsetBefore("", 0));
                        byte zero = (byte) 0;
                        byte sameZero = (byte) zero;
                        Object[] methodName = new Object[1];
                        decodeName(zero, sameZero, (byte) sameZero, methodName);
                        method = owner.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.methodCache.put(378838931, method);
                    }
                    // Called with the char code and key; the Character it returns replaces
                    // chars[position].
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    // When the exception wraps a cause, as an InvocationTargetException from
                    // invoke does, the cause is thrown instead, so callers see the underlying
                    // error.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                chars[position] = decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionCache.methodCache.get(-579393579);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class owner = (Class) ReflectionCache.read(5
                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                View.combineMeasuredStates(0, 0) + 15, (char) Gravity.getAbsoluteGravity(0, 0));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] methodName = new Object[1];
                        decodeName(zero, one, (byte) (one - 1), methodName);
                        method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-579393579, method);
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
            // Rotates left by shift, which must not exceed length. For example, length 5 and shift
            // 2 turn abcde into cdeab: copy[0..2) moves to the end and copy[2..5) moves to the
            // front.
            if (shift > 0) {
                int counter = stateA + 75;
                stateB = counter % 128;
                int parity = counter % 2;
                decodeState.offset = shift;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - decodeState.offset, decodeState.offset);
                System.arraycopy(copy, decodeState.offset, chars, 0, length - decodeState.offset);
                counter = stateB + 107;
                stateA = counter % 128;
                parity = counter % 2;
            }
            if (reverse) {
                int counter = stateB + 79;
                stateA = counter % 128;
                int parity = counter % 2;
                char[] reversed = new char[length];
                decodeState.index = 0;
                while (decodeState.index < length) {
                    // Fills reversed back to front; here too, index advances only through the
                    // reflective call below.
                    reversed[decodeState.index] = chars[length - decodeState.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState;
                        args[0] = decodeState;
                        Object method = ReflectionCache.methodCache.get(-579393579);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.read(5 - (android.os.Process.myTid() >> 22),
                                    TextUtils.indexOf("", '0', 0, 0) + 16,
                                    (char) (ViewConfiguration.getTapTimeout() >> 16));
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] methodName = new Object[1];
                            decodeName(zero, one, (byte) (one - 1), methodName);
                            method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-579393579, method);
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
                chars = reversed;
            }
            result[0] = new String(chars);
        } catch (Throwable undeclared) {
            // Rethrows the original throwable unchanged and unwrapped, so decode needs no throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a name from encodedBytes7, each byte subtracted from the running value.
    private static void decodeName(byte indexSeed, short valueSeed, short lengthSeed, Object[] result) {
        // With lengthSeed 0 the output is a single byte, so the loop stores the starting value and
        // returns without reading source; the calls above pass valueSeed 0 and 1, starting at 106
        // and 108.
        int length = lengthSeed * 4 + 1;
        int index = 4 - indexSeed * 3;
        byte[] source = encodedBytes7;
        int value = valueSeed * 2 + 106;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position = 0;
        if (source == null) {
            // A null table mirrors the starting value around last and skips one entry.
            value = -value + last;
            index++;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor sets each char to the byte's unsigned value with a high
                // byte of 0.
                result[0] = new String(bytes, 0);
                return;
            }
            byte next = source[index];
            position++;
            value = -next + value;
            index++;
        }
    }

    static void setKey() {
        // This must run before any decode that depends on key.
        key = -782347737;
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
