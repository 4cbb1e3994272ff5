/*
 * Handles a failed read of the background-restriction state; the view model's permission observer
 * passes INSTANCE to ResultKt.handle as the error branch. onError builds a message, decodes a log
 * tag from a mask and a layout array, and sends the message to DiagnosticLogger and ErrorReporter.
 * decode runs a slice of cipherChars through char mapping, mask-driven chaining, left rotation,
 * reversal and a downward shift. Its methods are found by reflection and cached in
 * ReflectionCache.methods.
 */
package app.core;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PermissionStateErrorHandler extends Lambda implements Function1 {
    /**
     * Source table for decode, assigned in initKeys. When it is non-null, every entry is mapped
     * through a reflected method before the slice is taken.
     */
    private static char[] cipherChars;
    /**
     * Deltas that decodeName sums to build a reflected method name.
     */
    public static final byte[] nameBytes = {};
    public static final int nameSeed;
    /**
     * Stepped modulo 128 in decode; in the mask pass, the parity of the new decodeStep picks
     * between two lookups of the same cached method.
     */
    private static int decodeStep;
    private static int decodeState;
    // Control-flow counters; some parities lead into deliberate faults.
    private static int flowCounter;
    private static int flowState;
    /**
     * Shared instance created in the static initializer and passed as the error branch to
     * ResultKt.handle.
     */
    public static final PermissionStateErrorHandler INSTANCE;

    static {
        nameSeed = 40;
        decodeStep = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        // Runs before INSTANCE is created and before any decode, which reads cipherChars.
        initKeys();
        INSTANCE = new PermissionStateErrorHandler();
        int next = flowCounter + 101;
        flowState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public Object invoke(Object error) {
        int next = flowCounter + 41;
        flowState = next % 128;
        onError((Exception) error);
        Unit unit = Unit.INSTANCE;
        next = flowCounter + 121;
        flowState = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return unit;
    }

    public final void onError(Exception error) {
        // Throws on a null error before the message is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "");
        String message = "Error getting background restriction state: " + error;
        // One flag per output char, 0 or 1, choosing which reflected method mixes that char. It
        // must be at least as long as the decoded slice, and passing null skips the mask stage
        // entirely.
        byte[] mask = {0, 1, 1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 1, 0,
                1, 0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0};
        // decode reads four entries from this array, in order: start, length, shift and rotation.
        int[] layout = {};
        Object[] result = new Object[1];
        decode(mask, true, layout, result);
        DiagnosticLogger.log(((String) result[0]).intern(), message, true);
        // The same message goes to the local log, with the flag true, and to ErrorReporter.
        ErrorReporter.report(message);
        int next = flowState + 23;
        flowCounter = next % 128;
    }

    // Decodes an obfuscated string into result[0].
    private static void decode(byte[] mask, boolean reverse, int[] layout, Object[] result) {
        // The stages run in a fixed order: mapping, slicing, masking, rotation, reversal, then
        // shift. Changing the order changes the resulting string.
        try {
            MaskCipherState state = new MaskCipherState();
            int start = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] source = cipherChars;
            // Each table char is replaced by the char that the reflected one-argument method
            // returns, and the mapped copy becomes the source for slicing.
            if (source != null) {
                int sourceLength = source.length;
                char[] mapped = new char[sourceLength];
                for (int index = 0; index < sourceLength; index++) {
                    char value = source[index];
                    char mappedValue;
                    try {
                        Object[] args = {(int) value};
                        Object method = ReflectionCache.methods.get(1158632809);
                        if (method == null) {
                            int classIndex = 5 - (ViewConfiguration.getTapTimeout() >> 16);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) ReflectionCache.loadClass(classIndex,
                                    11 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                    (char) (TextUtils.indexOf("", '0', 0) + 1));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            // Cached under a fixed key, so the class lookup and decodeName run
                            // only for the first char.
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1158632809, method);
                        }
                        mappedValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = mappedValue;
                }
                source = mapped;
            }
            char[] decoded = new char[length];
            // Copies source[start, start + length), so start + length must not exceed the table
            // size.
            System.arraycopy(source, start, decoded, 0, length);
            if (mask != null) {
                char[] unmasked = new char[length];
                state.index = 0;
                // previous starts at code 0 and then holds the last output char, so each char is
                // mixed with the one produced just before it.
                char previous = '\0';
                while (state.index < length) {
                    int next = decodeState + 57;
                    decodeStep = next % 128;
                    // A mask value of 1 uses the method cached as 929108897 and any other value
                    // the one cached as 1816612578; both take the char and previous.
                    if (mask[state.index] == 1) {
                        next = decodeState + 55;
                        decodeStep = next % 128;
                        if (next % 2 == 0) {
                            int position = state.index;
                            char value = decoded[state.index];
                            char mixed;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) value;
                                Object method = ReflectionCache.methods.get(929108897);
                                if (method == null) {
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = ((Class) ReflectionCache.loadClass(
                                            6 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                            (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 20,
                                            (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 45072)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methods.put(929108897, method);
                                }
                                // The reflected method returns a boxed Character, unboxed here.
                                mixed = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            unmasked[position] = mixed;
                        } else {
                            int position = state.index;
                            char value = decoded[state.index];
                            char mixed;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) value;
                                Object method = ReflectionCache.methods.get(929108897);
                                if (method == null) {
                                    int classIndex = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                                    long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionCache.loadClass(classIndex,
                                            (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 19,
                                            (char) (ImageFormat.getBitsPerPixel(0) + 45073)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methods.put(929108897, method);
                                }
                                mixed = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            unmasked[position] = mixed;
                            ((Object) null).hashCode();
                        }
                    } else {
                        int position = state.index;
                        char value = decoded[state.index];
                        char mixed;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) value;
                            Object method = ReflectionCache.methods.get(1816612578);
                            if (method == null) {
                                int classIndex = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                                float friction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass(classIndex,
                                        21 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1),
                                        (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 45072)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methods.put(1816612578, method);
                            }
                            mixed = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        unmasked[position] = mixed;
                    }
                    // Taken from the output, not the input, so the chain follows the values that
                    // were already mixed.
                    previous = unmasked[state.index];
                    // This call receives the state twice and is the only place the index moves;
                    // the loop has no increment of its own.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1538840031);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(4 - TextUtils.lastIndexOf("", '0'),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 15, (char) TextUtils.getOffsetBefore("", 0));
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(1538840031, method);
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
                decoded = unmasked;
            }
            // Rotates left: for "abcd" with rotation 1, split is 3, copy[0] lands at position 3
            // and copy[1..3] at positions 0..2, giving "bcda".
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
                int next = decodeStep + 123;
                decodeState = next % 128;
            }
            // Mirror copy: for "abc", index 0 takes decoded[2], giving "cba".
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1];
                    state.index++;
                }
                decoded = reversed;
            }
            // layout[2] is the same value as shift, so every char is lowered by shift; with shift
            // 3, 'd' (100) becomes 'a' (97).
            if (shift > 0) {
                state.index = 0;
                while (state.index < length) {
                    decoded[state.index] = (char) (decoded[state.index] - layout[2]);
                    state.index++;
                }
            }
            result[0] = new String(decoded);
        } catch (Throwable t) {
            // Passes on whatever was caught, checked or not, without wrapping it.
            throw rethrow(t);
        }
    }

    /**
     * Arity 1 matches Function1.
     */
    PermissionStateErrorHandler() {
        super(1);
    }

    /**
     * Called once from the static initializer, before INSTANCE is created.
     */
    static void initKeys() {
        cipherChars = new char[]{};
    }

    // Decodes a reflective member name from nameBytes into result[0].
    private static void decodeName(byte base, short size, short offset, Object[] result) {
        // Writes length = 1 - 3*size bytes, starting from base*2 + 116, and adds deltas read from
        // position offset*4 + 4 onward. For example, size -1 gives four bytes built from three
        // deltas.
        int position = offset * 4 + 4;
        int length = 1 - size * 3;
        byte[] source = nameBytes;
        int value = base * 2 + 116;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index = 0;
        if (source == null) {
            value += position;
            position++;
        }
        while (true) {
            bytes[index] = (byte) value;
            // Stopping at the last index before reading means the final byte needs no delta after
            // it.
            if (index == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += source[position];
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast to T lets checked exceptions escape undeclared; callers write throw
        // rethrow(t) so the compiler sees the method end.
        throw (T) thrown;
    }
}
