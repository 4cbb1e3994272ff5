/*
 * Handles a failed subscription-status lookup as a shared one-argument lambda. invoke casts the
 * argument to Exception, and reportFailure logs it as an error under a tag built by decode. decode
 * reads start, length, shift and rotation from params and first maps each char of decodedChars
 * through a cached reflective helper. It then slices out length chars and applies, in this order,
 * a chain of per-char helpers driven by flags, a rotation, an optional reversal and a subtraction.
 * Helpers are cached in ReflectionCache by integer id, and decodeString builds their names.
 */
package app.core;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FailureLogger extends Lambda implements Function1 {
    public static final FailureLogger INSTANCE;
    private static int offsetA;
    private static int offsetB;
    private static int seedA;
    /**
     * Source chars for decode; the static block sets it through initDecodedChars before INSTANCE
     * is created.
     */
    private static char[] decodedChars;
    private static int seedB;
    public static final byte[] bytesTable = {};
    /**
     * Its value of 0 feeds the arguments of decodeString whenever a helper name is built.
     */
    public static final int encodedLength = 0;

    @Override
    public Object invoke(Object obj) {
        // On a first call offsetA is 0, so counter is 63, offsetB becomes 63 and z is false. z is
        // taken before reportFailure runs, so that call's own counter update does not affect it.
        int counter = offsetA + 63;
        offsetB = counter % 128;
        boolean z = counter % 2 == 0;
        reportFailure((Exception) obj);
        Unit unit = Unit.INSTANCE;
        if (z) {
            int i = 37 / 0;
        }
        return unit;
    }

    public final void reportFailure(Exception e) {
        // Rejects a null exception before any decoding or logging.
        Intrinsics.checkNotNullParameter(e, "");
        byte[] flags = {};
        int[] params = {};
        Object[] objArr = new Object[1];
        // Passing false skips decode's reversal step; flags and params drive every other step.
        decode(flags, false, params, objArr);
        DiagnosticLogger.error(((String) objArr[0]).intern(), "Failed to get subscription status: " + e, true);
        // When called from invoke, offsetB holds the value invoke set, so on a first call this
        // gives 130 % 128 = 2 for offsetA.
        int counter = offsetB + 67;
        offsetA = counter % 128;
    }

    // Rebuilds an obfuscated string from decodedChars and stores it in out[0].
    private static void decode(byte[] flags, boolean reverse, int[] params, Object[] out) {
        // params is read as start, length, shift and rotation at indices 0 to 3.
        try {
            CharCursor cursor = new CharCursor();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = decodedChars;
            // When decodedChars is set, each char first passes through the helper cached under
            // 1158632809, and mapped then replaces source for the slicing below.
            if (source != null) {
                int sourceLength = source.length;
                char[] mapped = new char[sourceLength];
                int counter = seedB + 49;
                seedA = counter % 128;
                int i = 0;
                while (i < sourceLength) {
                    int step = seedB + 67;
                    seedA = step % 128;
                    // Both parity branches call the same cached helper with the char widened to
                    // int and unbox a Character result; they differ in the arguments used to load
                    // the class on a cache miss.
                    if (step % 2 == 0) {
                        char current = source[i];
                        char value;
                        try {
                            Object[] args = {(int) current};
                            Object method = ReflectionCache.methods.get(1158632809);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(5 - ExpandableListView.getPackedPositionGroup(0L),
                                        9 - TextUtils.indexOf("", '0', 0),
                                        (char) (TextUtils.lastIndexOf("", '0', 0) + 1));
                                // encodedLength is 0, so the name is built with seed 1 and size 0,
                                // which makes it one byte long.
                                byte first = (byte) (encodedLength + 1);
                                byte second = (byte) encodedLength;
                                Object[] name = new Object[1];
                                decodeString(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(1158632809, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[i] = value;
                        i++;
                    } else {
                        char current = source[i];
                        char value;
                        try {
                            Object[] args = {(int) current};
                            Object method = ReflectionCache.methods.get(1158632809);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class type = (Class) ReflectionCache.loadClass(6
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 11,
                                        (char) View.resolveSizeAndState(0, 0, 0));
                                byte first = (byte) (encodedLength + 1);
                                byte second = (byte) encodedLength;
                                Object[] name = new Object[1];
                                decodeString(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(1158632809, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[i] = value;
                        i >>>= 1;
                    }
                }
                source = mapped;
            }
            // Copies length chars starting at start; start + length must not exceed source.length,
            // or arraycopy throws IndexOutOfBoundsException.
            char[] chars = new char[length];
            System.arraycopy(source, start, chars, 0, length);
            // When flags is present, each output char comes from the current char and previous,
            // the output char written just before it, starting from char 0. A flag of 1 selects
            // the helper cached under 929108897, and any other value selects the one under
            // 1816612578; flags must cover every position below length.
            if (flags != null) {
                char[] result = new char[length];
                cursor.position = 0;
                int counter = seedB + 29;
                seedA = counter % 128;
                char previous = '\0';
                while (true) {
                    if (cursor.position >= length) {
                        // Once position reaches length, the chained result replaces chars for the
                        // remaining steps.
                        chars = result;
                        break;
                    }
                    // Both parity branches of the flag-1 case call the helper cached under
                    // 929108897 with current and previous and store its result at index.
                    if (flags[cursor.position] == 1) {
                        int step = seedB + 31;
                        seedA = step % 128;
                        if (step % 2 != 0) {
                            int index = cursor.position;
                            char current = chars[cursor.position];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(929108897);
                                if (method == null) {
                                    int classId = View.resolveSizeAndState(0, 0, 0) + 5;
                                    int nameId = TextUtils.lastIndexOf("", '0', 0) + 21;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) ReflectionCache.loadClass(classId, nameId,
                                            (char) (45073
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methods.put(929108897, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            result[index] = value;
                            ((Object) null).hashCode();
                        } else {
                            int index = cursor.position;
                            char current = chars[cursor.position];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(929108897);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(5 - KeyEvent.getDeadChar(0, 0),
                                            Gravity.getAbsoluteGravity(0, 0) + 20,
                                            (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 45072)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methods.put(929108897, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            result[index] = value;
                        }
                    } else {
                        int index = cursor.position;
                        char current = chars[cursor.position];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(1816612578);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1
                                        : zoomControlsTimeout == 0L ? 0 : 1) + 4,
                                        20 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        (char) (45072 - (ViewConfiguration.getDoubleTapTimeout() >> 16))))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methods.put(1816612578, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        result[index] = value;
                    }
                    // previous is read back from result after the write, so the next position
                    // chains on the transformed char, not the raw one. For example, if result[0]
                    // is x, position 1 is computed from chars[1] and x.
                    previous = result[cursor.position];
                    // Advances the cursor to the next character.
                    try {
                        // The loop ends only when the helper cached under 1538840031 moves
                        // cursor.position to length or beyond; the body has no increment of its
                        // own.
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(1538840031);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 5,
                                    TextUtils.lastIndexOf("", '0') + 16,
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                            // encodedLength is 0, so this name uses seed 0, size 0 and start 0 and
                            // is one byte long.
                            byte first = (byte) encodedLength;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeString(first, second, (byte) second, name);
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
            }
            // Rotation moves the first rotation chars to the end. In the branch using split =
            // length - rotation, length 5 and rotation 2 turn abcde into cdeab: copy[0..2) goes to
            // chars[3..5) and copy[2..5) goes to chars[0..3). rotation must not exceed length, or
            // arraycopy throws.
            if (rotation > 0) {
                int step = seedB + 55;
                seedA = step % 128;
                if (step % 2 != 0) {
                    // A copy is taken first because chars is both the source and the target of the
                    // two arraycopy calls.
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length >>> rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
            }
            // Reversal runs after rotation: abc rotated by 1 becomes bca and then acb, while
            // reversing first would give bac, so the two steps must stay in this order.
            if (reverse) {
                int step = seedA + 93;
                seedB = step % 128;
                char[] reversed = new char[length];
                for (cursor.position = 0; cursor.position < length; cursor.position++) {
                    reversed[cursor.position] = chars[length - cursor.position - 1];
                }
                chars = reversed;
            }
            // Each char is lowered by params[2], which is shift, and the char cast wraps below 0.
            // For example, d with shift 3 becomes a, and char value 1 with shift 2 becomes 65535.
            if (shift > 0) {
                for (cursor.position = 0; cursor.position < length; cursor.position++) {
                    chars[cursor.position] = (char) (chars[cursor.position] - params[2]);
                }
            }
            out[0] = new String(chars);
        } catch (Throwable t) {
            // Any Throwable from the steps above, including unwrapped helper causes, is passed on
            // unchanged.
            throw rethrow(t);
        }
    }

    /**
     * super(1) declares arity one to the Lambda base, matching Function1.invoke.
     */
    FailureLogger() {
        super(1);
    }

    static void initDecodedChars() {
        // Called from the static block before INSTANCE is created, so decode never sees the field
        // unset through an instance.
        decodedChars = new char[]{};
    }

    // Builds a reflective member name from bytesTable into out[0].
    private static void decodeString(short seed, int size, byte start, Object[] out) {
        // Starts from 118 - seed * 2 and subtracts each table entry, where the other classes'
        // variants add. index is incremented before the length check, so the first entry read
        // would be table[4 - start * 3]. Output length is size * 4 + 1, and every caller passes
        // size 0, so one byte is built.
        byte[] table = bytesTable;
        int value = 118 - seed * 2;
        int index = 3 - start * 3;
        int length = size * 4 + 1;
        byte[] bytes = new byte[length];
        int position = 0;
        if (table == null) {
            value = -length + index;
        }
        while (true) {
            index++;
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                // High byte 0 maps each byte to a char in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            position = next;
            value = -delta + value;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any Throwable, checked ones included, leave decode without
        // wrapping.
        throw (T) thrown;
    }

    static {
        seedA = 0;
        seedB = 1;
        offsetA = 0;
        offsetB = 1;
        initDecodedChars();
        INSTANCE = new FailureLogger();
        // offsetA is 0 here, so counter is 7, which is odd; offsetB becomes 7 and the branch body
        // is not entered.
        int counter = offsetA + 7;
        offsetB = counter % 128;
        if (counter % 2 == 0) {
            int i = 53 / 0;
        }
    }
}
