/*
 * A one-argument Kotlin lambda that takes an Exception and logs it as an error, with a message
 * saying the tracking protection mode could not be read. The log tag is built at call time by
 * decryptChars. It maps charTable through a reflectively loaded method, slices it, then applies a
 * mask-driven per-character step, a rotation, an optional reversal and a shift. Reflected methods
 * are cached in ReflectionCache.methodCache by integer key. Their names come from decodeString.
 * Static counters are stepped modulo 128 throughout and their parity picks between branches.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TrackingErrorCallback extends Lambda implements Function1 {
    /**
     * Source of byte deltas for decodeString; with the sizes used here it is never indexed.
     */
    public static final byte[] emptyBytes = {};
    /**
     * Set once in the static initializer and not read by the code in this class.
     */
    public static final int seed;
    /**
     * Shared instance, created only after initCharArray so charTable is set before any call can
     * decode.
     */
    public static final TrackingErrorCallback INSTANCE;
    /**
     * Character table that decryptChars maps in full before taking the slice it decodes.
     */
    private static char[] charTable;
    /**
     * These four counters stay in 0..127 because each update is (value + constant) % 128; only
     * their parity is tested.
     */
    private static int rotateIndexA;
    private static int rotateIndexB;
    private static int counterA;
    private static int counterB;


    static {
        seed = 222;
        rotateIndexA = 0;
        rotateIndexB = 1;
        counterA = 0;
        counterB = 1;
        // Must run before INSTANCE is built, since decryptChars reads charTable on every call.
        initCharArray();
        INSTANCE = new TrackingErrorCallback();
        // With counterA at 0 this gives i = 101, so counterB becomes 101 and the parity test below
        // sees an odd value.
        int i = counterA + 101;
        counterB = i % 128;
        if (i % 2 == 0) {
            int i2 = 99 / 0;
        }
    }

    TrackingErrorCallback() {
        // Arity 1 matches the single Exception argument passed to invoke.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Both branches call onModeFailed and return Unit; the parity of counterB + 117 decides
        // which one runs.
        int i = counterB + 117;
        counterA = i % 128;
        if (i % 2 != 0) {
            onModeFailed((Exception) obj);
            Unit unit2 = Unit.INSTANCE;
            int length = ((Object[]) null).length;
            return unit2;
        }
        // The argument is cast to Exception, so any other type fails here with ClassCastException.
        onModeFailed((Exception) obj);
        return Unit.INSTANCE;
    }

    public final void onModeFailed(Exception exception) {
        // A null exception is rejected with a NullPointerException from Kotlin's parameter check
        // before anything is logged.
        Intrinsics.checkNotNullParameter(exception, "");
        // The tag comes from decryptChars with a 24-entry mask and no reversal; intern makes equal
        // tags share one String instance.
        DiagnosticLogger.error(decryptChars(new byte[]{0, 0, 1, 1, 1, 0, 0, 0, 0, 1, 0, 1, 1, 1, 0, 1, 1, 0, 0, 0, 0, 1, 1, 1}, false, new int[]{}).intern(), "Failed to get tracking protection mode: " + exception);
        // Steps counterB after logging; the remainder is not used.
        int i = counterA + 67;
        counterB = i % 128;
        int i2 = i % 2;
    }


    // params holds offset, length, shift and rotation of the slice of charTable to decode.
    private static String decryptChars(byte[] mask, boolean reverse, int[] params) {
        // Any Throwable, including checked ones from reflective calls, leaves through
        // rethrowUnchecked unchanged, so no throws clause is needed.
        try {
            // The holder carries the loop position. The masked loop never increments it directly:
            // the reflective call at the end of each pass receives it as both arguments and must
            // move it forward.
            IndexHolder indexHolder = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            // When charTable is null the mapping pass is skipped and the slice is taken from the
            // unmapped reference.
            if (table != null) {
                int tableLength = table.length;
                char[] decoded = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    // The rotate counters are static, so every decode call and every character
                    // advances the same shared state.
                    int i2 = rotateIndexA + 15;
                    rotateIndexB = i2 % 128;
                    int i3 = i2 % 2;
                    char c = table[i];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // Looked up by a fixed key. On a miss the class is loaded through
                        // ReflectionCache.loadClass with arguments computed from platform calls on
                        // constant inputs. For example, PointF.length(0, 0) is 0, so the first
                        // argument is 5. The method is then cached, so later characters skip the
                        // reflective lookup.
                        Object method = ReflectionCache.methodCache.get(1158632809);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class loadedClass = (Class) ReflectionCache.loadClass((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 5,
                                    10 - TextUtils.indexOf("", "", 0), (char) (TextUtils.indexOf("", '0', 0) + 1));
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            decodeString(b, b1, (byte) (b1 + 1), name);
                            method = loadedClass.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1158632809, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[i] = charValue;
                }
                table = decoded;
            }
            // Copies table[offset .. offset + length); System.arraycopy throws if that range falls
            // outside the table.
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            // A null mask skips the per-character step, leaving the slice as copied.
            if (mask != null) {
                char[] masked = new char[length];
                indexHolder.index = 0;
                // Starts at '\0' and then holds the last output character, so each output depends
                // on the one before it.
                char previous = '\0';
                while (indexHolder.index < length) {
                    int i4 = rotateIndexB + 93;
                    rotateIndexA = i4 % 128;
                    // The method used depends on both the mask entry and counter parity. With
                    // rotateIndexB at 1, i4 is 94 (even), so an entry equal to 1 selects this
                    // branch; on odd passes an entry of 0 does.
                    if (i4 % 2 == 0 ? mask[indexHolder.index] == 1 : mask[indexHolder.index] == 0) {
                        int current = indexHolder.index;
                        char c1 = chars[indexHolder.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) c1;
                            Object method = ReflectionCache.methodCache.get(929108897);
                            if (method == null) {
                                int i6 = 5 - Color.green(0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass(i6,
                                        19 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 45072)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(929108897, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        masked[current] = charValue;
                    } else {
                        int current = indexHolder.index;
                        char c1 = chars[indexHolder.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) c1;
                            Object method = ReflectionCache.methodCache.get(1816612578);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 5,
                                        TextUtils.getTrimmedLength("") + 20,
                                        (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 45072)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(1816612578, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        masked[current] = charValue;
                    }
                    // Must be read before the index moves, since the next character is chained to
                    // this output.
                    previous = masked[indexHolder.index];
                    // The loop ends only through this call changing indexHolder.index; skipping it
                    // would leave the while loop on the same position.
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexHolder;
                        args[0] = indexHolder;
                        Object method = ReflectionCache.methodCache.get(1538840031);
                        if (method == null) {
                            Class loadedClass = (Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 5,
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15,
                                    (char) View.resolveSizeAndState(0, 0, 0));
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            decodeString(b, b1, (byte) b1, name);
                            method = loadedClass.getMethod((String) name[0], Object.class, Object.class);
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
                chars = masked;
            }
            // Rotates left by rotation. For length 5 and rotation 2, split is 3: copy[0..1] lands
            // at 3..4 and copy[2..4] at 0..2, so "abcde" becomes "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reverses after rotation; doing the two in the other order gives a different string.
            if (reverse) {
                char[] reversed = new char[length];
                indexHolder.index = 0;
                int i7 = rotateIndexB + 119;
                rotateIndexA = i7 % 128;
                int i8 = i7 % 2;
                while (indexHolder.index < length) {
                    reversed[indexHolder.index] = chars[length - indexHolder.index - 1];
                    indexHolder.index++;
                }
                chars = reversed;
            }
            // Subtracts params[2] from every character, e.g. a shift of 3 turns 'd' into 'a'; a
            // shift of zero or less leaves the characters unchanged.
            if (shift > 0) {
                int j = 0;
                while (true) {
                    indexHolder.index = j;
                    if (indexHolder.index >= length) {
                        break;
                    }
                    chars[indexHolder.index] = (char) (chars[indexHolder.index] - params[2]);
                    j = indexHolder.index + 1;
                }
            }
            return new String(chars);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    static void initCharArray() {
        // decryptChars reads this table on every call, so its contents determine every decoded
        // tag.
        charTable = new char[]{};
    }

    /**
     * The cast to T is erased at run time, so checked exceptions pass through undeclared; callers
     * write throw rethrowUnchecked(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }


    // Builds a method name from emptyBytes; the result goes to objArr[0].
    private static void decodeString(int i, int i1, byte b, Object[] objArr) {
        // The call in decryptChars passes (-1, 0, 1), giving pos 3, size 1 and a starting value of
        // 116.
        int pos = i + 4;
        int size = i1 * 2 + 1;
        int value = 118 - b * 2;
        byte[] bytes = emptyBytes;
        byte[] bArr = new byte[size];
        int i5;
        // Taken only when emptyBytes is null, which its final initializer rules out.
        if (bytes == null) {
            i5 = 0;
            value = pos + value;
        } else {
            i5 = 0;
        }
        // Writes the current value, then stops once size bytes are written; otherwise it adds the
        // delta at bytes[pos]. With size 1 it returns before reading any delta.
        while (true) {
            pos++;
            int next = i5 + 1;
            bArr[i5] = (byte) value;
            if (next == size) {
                // The hibyte constructor gives each char a high byte of 0 and the byte's unsigned
                // value as its low byte.
                objArr[0] = new String(bArr, 0);
                return;
            }
            byte b1 = bytes[pos];
            i5 = next;
            value = b1 + value;
        }
    }


}
