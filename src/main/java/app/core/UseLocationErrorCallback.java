/*
 * A single shared one-argument callback that logs an Exception from a use-location-enabled-state
 * lookup to DiagnosticLogger under a tag built by decode. decode makes two passes over its table:
 * the first turns each char into a long through a reflectively found method and masks it with the
 * key, and the second narrows each long back to a char. Both passes advance through a second
 * reflective method, and decodeName builds the name of the first one from encodedNameBytes. The
 * static initializer sets the counters and the key before INSTANCE is created.
 */
package app.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UseLocationErrorCallback extends Lambda implements Function1 {
    /**
     * Set by initKey; decode XORs it with a constant to mask every value from the first pass.
     */
    private static long cipherKey;
    /**
     * Source for decodeName's bytes after the first; it is read only when more than one byte is
     * produced.
     */
    public static final byte[] encodedNameBytes = {};
    public static final int encodedNameSeed;
    // Counters for the opaque branch predicates.
    private static int decodeRound;
    private static int decodeState;
    private static int invokeState;
    private static int invokeCounter;
    public static final UseLocationErrorCallback INSTANCE;

    static {
        encodedNameSeed = 55;
        decodeRound = 0;
        decodeState = 1;
        invokeState = 0;
        // invokeCounter is assigned only here, so every later counter sum starts from 1.
        invokeCounter = 1;
        initKey();
        INSTANCE = new UseLocationErrorCallback();
        // With invokeCounter at 1, i is 118, which is even, so the test yields 93 and the
        // following block is skipped.
        int i = invokeCounter + 117;
        invokeState = i % 128;
        if ((i % 2 != 0 ? 74 : 93) != 93) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    UseLocationErrorCallback() {
        super(1);
    }

    public final void logError(Exception exc) {
        // Rejects a null exception with Kotlin's standard null-parameter exception before the tag
        // is decoded.
        Intrinsics.checkNotNullParameter(exc, "");
        // For any edge slop below 65536 the shift gives 0, leaving key at 38959.
        int key = 38959 - (ViewConfiguration.getEdgeSlop() >> 16);
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(key, encoded, result);
        // The message appends the exception's toString to the fixed text, and the interned tag is
        // the canonical copy of the decoded string.
        DiagnosticLogger.log(((String) result[0]).intern(),
                "Error getting finder use location enabled state: " + exc);
        // With invokeCounter at 1, i is 4, which is even, so the test yields 38 and the method
        // falls through to its end.
        int i = invokeCounter + 3;
        invokeState = i % 128;
        if ((i % 2 == 0 ? 38 : 26) != 38) {
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        // With invokeCounter at 1, i is 120, which is even, so the test yields 43 and control
        // takes the else branch.
        int i = invokeCounter + 119;
        invokeState = i % 128;
        Unit unit;
        if ((i % 2 != 0 ? 7 : 43) != 43) {
            logError((Exception) obj);
            unit = Unit.INSTANCE;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            // The path taken: log the exception, which must be an Exception or the cast throws
            // ClassCastException, then return Unit.
            logError((Exception) obj);
            unit = Unit.INSTANCE;
        }
        int i1 = invokeCounter + 55;
        invokeState = i1 % 128;
        int i2 = i1 % 2;
        return unit;
    }

    // Decodes the log tag; every cipher step runs through a cached, reflectively resolved method.
    private static void decode(int key, char[] encoded, Object[] result) {
        if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecoderState state = new DecoderState();
            // The key is stored on the DecoderState that both reflective methods receive.
            state.key = key;
            int length = encoded.length;
            // Holds one masked long per input char until the second pass narrows them.
            long[] decoded = new long[length];
            state.index = 0;
            // 63 against 58: the loop runs while index is inside the table.
            while ((state.index < encoded.length ? 63 : 58) != 58) {
                int round = decodeRound + 87;
                decodeState = round % 128;
                int parity = round % 2;
                // Captured before the calls so the result lands at the index just read, even after
                // state.index moves.
                int position = state.index;
                char current = encoded[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    // The char is boxed as an Integer to match the int parameter of the looked-up
                    // method.
                    args[0] = (int) current;
                    Object method = ReflectionCache.methodCache.get(-1875933850);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.loadClass(5 - TextUtils.getOffsetAfter("", 0),
                                10 - View.getDefaultSize(0, 0), (char) Color.green(0));
                        // nameOffset is -1 and nameShift is 0, so decodeName gets offset -1, shift
                        // 0 and count 0; count 0 makes it build a one-byte name without reading
                        // encodedNameBytes.
                        byte nameOffset = (byte) -1;
                        byte nameShift = (byte) (nameOffset + 1);
                        Object[] name = new Object[1];
                        decodeName(nameOffset, nameShift, (byte) nameShift, name);
                        method = target.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1875933850, method);
                    }
                    // Once cached, the Method is reused; the call returns a Long that is unboxed
                    // into value.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a callee's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the callee's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each returned long is XORed with cipherKey masked by a fixed constant.
                decoded[position] = value ^ (cipherKey ^ 0xb445032df2e4e33dL);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This method receives state twice; both loops depend on it to move
                    // state.index, since nothing else in either loop changes it.
                    Object method = ReflectionCache.methodCache.get(-537693987);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                (char) (TextUtils.lastIndexOf("", '0') + 629)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-537693987, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int next = decodeState + 73;
                decodeRound = next % 128;
                int nextParity = next % 2;
            }
            char[] chars = new char[length];
            // Reset so the second pass walks the table from its start; the first pass left index
            // at the end.
            state.index = 0;
            while (state.index < encoded.length) {
                // The casts keep the low 16 bits of each masked long as one char.
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Same cache key as in the first pass, so both loops share one Method for the
                    // advancing step.
                    Object method = ReflectionCache.methodCache.get(-537693987);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(View.resolveSize(0, 0) + 5,
                                (byte) KeyEvent.getModifierMetaStateMask() + 1,
                                (char) (628 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-537693987, method);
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
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // Passes on any Throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    private static void decodeName(int offset, short shift, short count, Object[] result) {
        // The first byte is 119 minus twice shift; each later byte adds the next source byte to
        // the running value.
        int value = 119 - shift * 2;
        byte[] source = encodedNameBytes;
        // Output length is 1 minus four times count, so count 0 gives one byte; a positive count
        // gives a negative size and NegativeArraySizeException.
        int size = 1 - count * 4;
        // sourceIndex is incremented before each read, so the first byte read from source is at
        // offset plus 5.
        int sourceIndex = offset + 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        // With a null source the start value is raised by last; for a one-byte name last is 0, so
        // the value is unchanged.
        if (source == null) {
            value += last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            sourceIndex++;
            int next = index + 1;
            // The exit check comes before the next read, so n output bytes consume only n minus 1
            // source bytes.
            if (index == last) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to the char
                // of the same unsigned value.
                result[0] = new String(bytes, 0);
                return;
            }
            value += source[sourceIndex];
            index = next;
        }
    }

    /**
     * The static initializer calls this before INSTANCE is created, so decode always sees the key
     * set.
     */
    static void initKey() {
        cipherKey = 9037333751486785253L;
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
