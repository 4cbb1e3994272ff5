/*
 * Logs exceptions raised while reading metered-scan settings from cosmos, exposed as a singleton
 * one-argument function. invoke casts its argument to Exception and passes it to logFailure, which
 * builds a log tag with decryptString and writes it, with a message, through Logger2.
 * decryptString builds a string from a char table: each char is offset, replaced through a method
 * looked up by reflection and cached in Reflection2.methodCache, then the text may be rotated and
 * reversed. decodeString builds the names used for those lookups from encodedBytes. The static
 * counters are shared across calls and change as a side effect of every invoke, logFailure and
 * decryptString.
 */
package app.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ScanErrorLogger extends Lambda implements Function1 {
    /**
     * Passed as the second int argument to the reflected per-character method. It is set by
     * initSeed before INSTANCE is created.
     */
    private static int seed;
    /**
     * Byte table that decodeString reads, as running deltas, to build method names for the
     * reflection lookups.
     */
    public static final byte[] encodedBytes = {};
    public static final int keyLength = 16;
    private static int readIndex = 0;
    private static int writeIndex = 1;
    private static int flagA = 0;
    private static int flagB = 1;
    public static final ScanErrorLogger INSTANCE;

    static {
        // initSeed runs first, so seed holds its value before any instance exists that could reach
        // decryptString.
        initSeed();
        INSTANCE = new ScanErrorLogger();
        int i = flagA + 31;
        flagB = i % 128;
        int parity = i % 2;
    }

    @Override
    public Object invoke(Object o1) {
        int i = ScanErrorLogger.flagB + 75;
        flagA = i % 128;
        int branch = i % 2 != 0 ? 83 : 28;
        // A non-Exception argument fails here with a ClassCastException before anything is logged.
        logFailure((Exception) o1);
        Unit unit = Unit.INSTANCE;
        if (branch == 83) {
            try {
                int nullLength = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return unit;
    }

    public final void logFailure(Exception e) {
        // A null exception is rejected before any work is done. The message appends the
        // exception's toString.
        Intrinsics.checkNotNullParameter(e, "");
        char[] sourceChars = {};
        // flags, keyOffset and length come from framework calls on empty input plus constants.
        // decryptString uses them as the rotation amount, the per-char offset and the output
        // length.
        int flags = TextUtils.indexOf("", "", 0, 0) + 24;
        int keyOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 120;
        int length = 26 - TextUtils.getOffsetAfter("", 0);
        Object[] result = new Object[1];
        decryptString(sourceChars, flags, keyOffset, length, true, result);
        // The decoded tag is interned before use, so repeated failures log under one shared String
        // instance.
        Logger2.log(((String) result[0]).intern(),
                "Failed to get metered scan settings in cosmos: " + e);
        int i = flagB + 97;
        flagA = i % 128;
        int parity = i % 2;
    }

    // Decodes an obfuscated string; per-character work is done through reflectively resolved helpers.
    private static void decryptString(char[] sourceChars, int flags, int keyOffset, int length, boolean reverse, Object[] results) {
        if (sourceChars.length == 0) { results[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // DecodeState holds the loop index, the current source char and the shift. Nothing in
            // this method increments state.index, so the loop ends only if the reflected step call
            // advances it.
            DecodeState state = new DecodeState();
            // The output is sized by length, not by sourceChars. sourceChars must hold at least
            // length entries, or the read below throws ArrayIndexOutOfBoundsException.
            char[] chars = new char[length];
            state.index = 0;
            while (true) {
                int index;
                Exception e;
                try {
                    index = state.index;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                if (index < length) {
                    state.current = sourceChars[state.index];
                    // Each char is first offset by keyOffset, then replaced with the reflected
                    // method's result for that char and seed. For example, a source char of 5 with
                    // keyOffset 120 becomes 125 before the call.
                    chars[state.index] = (char) (keyOffset + state.current);
                    int position = state.index;
                    char c = chars[position];
                    int seed = ScanErrorLogger.seed;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seed;
                        args[0] = (int) c;
                        // The method is resolved once per cache key and then reused. Its class
                        // comes from Reflection2.loadClass and its single-character name from
                        // decodeString.
                        Object method = Reflection2.methodCache.get(378838931);
                        if (method == null) {
                            Class cls = (Class) Reflection2.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 6,
                                    15 - KeyEvent.normalizeMetaState(0), (char) (-16777216 - Color.rgb(0, 0, 0)));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeString(b, b1, (byte) b1, name);
                            method = cls.getMethod((String) name[0], int.class, int.class);
                            Reflection2.methodCache.put(378838931, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    chars[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = Reflection2.methodCache.get(-579393579);
                        if (method == null) {
                            Class cls = (Class) Reflection2.loadClass(TextUtils.getTrimmedLength("") + 5,
                                    TextUtils.getCapsMode("", 0, 0) + 15,
                                    (char) (ViewConfiguration.getTouchSlop() >> 8));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            decodeString(b, b1, (byte) (b1 - 1), name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            Reflection2.methodCache.put(-579393579, method);
                        }
                        ((Method) method).invoke(null, args);
                        // The step call returns normally, so control jumps back to re-read
                        // state.index, which that call is expected to have moved forward.
                        continue;
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                }
                // A positive flags value rotates the buffer left by that many chars. With length 5
                // and shift 2, abcde becomes cdeab. A shift larger than length would make
                // arraycopy throw.
                if (flags > 0) {
                    state.shift = flags;
                    char[] buffer = new char[length];
                    System.arraycopy(chars, 0, buffer, 0, length);
                    System.arraycopy(buffer, 0, chars, length - state.shift, state.shift);
                    System.arraycopy(buffer, state.shift, chars, 0, length - state.shift);
                }
                // state.index is reset and reused as the reversal cursor. As in the first loop,
                // only the reflected step call advances it.
                if (reverse) {
                    char[] reversed = new char[length];
                    state.index = 0;
                    while (state.index < length) {
                        try {
                            int counter = readIndex + 81;
                            writeIndex = counter % 128;
                            int parity = counter % 2;
                        } catch (Exception e1) {
                            e = e1;
                            throw e;
                        }
                        // Reads from the opposite end: with length 3, abc becomes cba.
                        reversed[state.index] = chars[length - state.index - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = Reflection2.methodCache.get(-579393579);
                            if (method == null) {
                                Class cls = (Class) Reflection2.loadClass(TextUtils.indexOf("", '0', 0, 0) + 6, 15 - Color.alpha(0),
                                        (char) (ViewConfiguration.getScrollBarSize() >> 8));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                Object[] name = new Object[1];
                                decodeString(b, b1, (byte) (b1 - 1), name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                Reflection2.methodCache.put(-579393579, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                    }
                    chars = reversed;
                }
                String str = new String(chars);
                int counter;
                try {
                    counter = writeIndex;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                int next = counter + 77;
                int nextIndex = next % 128;
                try {
                    readIndex = nextIndex;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
                if ((next % 2 != 0 ? 2 : 72) != 2) {
                    results[0] = str;
                    return;
                }
                try {
                    int nullLength = ((Object[]) null).length;
                    results[0] = str;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through rethrow unwrapped, so callers see
            // the original type.
            throw rethrow(thrown);
        }
    }

    ScanErrorLogger() {
        // Arity 1 matches Function1. Only the static INSTANCE is created here.
        super(1);
    }

    static void initSeed() {
        seed = -782347732;
    }

    /**
     * Builds a string of s*4+1 bytes. The first byte is b*2+106, and each later byte adds the next
     * encodedBytes entry to the running value, starting at index 4-j*4. With s equal to 0, as in
     * every shown call, the result has one byte and the table is never read. new String(bytes, 0)
     * maps each byte to one char.
     */
    private static void decodeString(int j, byte b, short s, Object[] result) {
        int index = 4 - j * 4;
        int value = b * 2 + 106;
        byte[] source = encodedBytes;
        int size = s * 4 + 1;
        byte[] bytes = new byte[size];
        int position = -1;
        int last = size - 1;
        if (source == null) {
            // With a null table, the start value is raised by last and the read index moves one
            // place ahead.
            value += last;
            index++;
            position = -1;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            // The loop stops once size bytes are written, so the table is read size-1 times.
            if (position == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            value = source[index] + value;
            index++;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause. The
     * RuntimeException return type only lets callers write throw rethrow(x); this method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
