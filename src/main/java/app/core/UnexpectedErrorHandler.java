/*
 * Handles an exception passed in as a Kotlin one-argument function: handle rejects null, builds a
 * string through decode, and passes it with a fixed message and the exception to
 * DiagnosticLogger.e. decode turns a source array of bytes, ints or chars into characters through
 * a table, using static methods found by reflection and cached in ReflectCache.methods under
 * integer keys. Static flags set by initStrings pick which source array is read. Several static
 * counters are advanced modulo 128 during these calls and are shared by all callers.
 */
package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UnexpectedErrorHandler extends Lambda implements Function1 {
    /**
     * Source array that decodeString walks, taking one delta per output byte after the first.
     */
    public static final byte[] encodedBytes = {};
    public static final int encodedLength = 188;
    /**
     * The counters are updated in pairs: a constant is added to one and the sum modulo 128 is
     * stored in the other, keeping each in 0 to 127.
     */
    private static int primaryCounter;
    /**
     * When true, decode reads the byte array; when false, decodeFromChars chooses between the char
     * and int arrays.
     */
    private static boolean decodeFromBytes;
    /**
     * Character table read by decode; when non-null each entry is first passed through a reflected
     * method, and the mapped copy is used.
     */
    private static char[] alphabet;
    private static boolean decodeFromChars;
    /**
     * Argument for the reflected method whose int result becomes the shift subtracted from every
     * output character.
     */
    private static int offsetSeed;
    private static int decodeCounter;
    private static int secondaryCounter;
    private static int decodeCounterNext;
    public static final UnexpectedErrorHandler INSTANCE;

    UnexpectedErrorHandler() {
        super(1);
    }

    static {
        // Counters and initStrings run before INSTANCE exists, so the flags and table are set
        // before any handle call can reach decode.
        decodeCounter = 0;
        decodeCounterNext = 1;
        primaryCounter = 0;
        secondaryCounter = 1;
        initStrings();
        INSTANCE = new UnexpectedErrorHandler();

        int next = primaryCounter + 121;
        secondaryCounter = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }

    }

    @Override
    public Object invoke(Object p1) {
        int next = primaryCounter + 71;
        secondaryCounter = next % 128;
        boolean trap = next % 2 == 0;
        // The cast throws ClassCastException when the argument is not an Exception.
        this.handle((Exception) p1);
        Unit unit = Unit.INSTANCE;
        if (trap) {
            int length = ((Object[]) null).length;
        }

        return unit;
    }

    public final void handle(Exception error) {
        int next = secondaryCounter + 19;
        primaryCounter = next % 128;
        // A null exception throws NullPointerException here, before decode or logging runs.
        Intrinsics.checkNotNullParameter(error, "");
        byte[] encoded = {};
        // This offset is added to each source byte in decode's byte branch before the table
        // lookup.
        int offset = KeyEvent.normalizeMetaState(0) + 127;
        // decode returns its result through this one-slot array rather than a return value.
        Object[] out = new Object[1];
        decode(encoded, offset, null, null, out);
        // intern hands back the JVM's canonical String for the decoded text, which becomes the
        // first logging argument.
        DiagnosticLogger.e(((String) out[0]).intern(), "Unexpected error for lastFullScanDate", error);
        next = primaryCounter + 81;
        secondaryCounter = next % 128;
    }

    // Decodes an obfuscated string into out[0]; helper methods are resolved reflectively and cached by id.
    private static void decode(byte[] bytes, int offset, int[] ints, char[] chars, Object[] out) {
        // The whole body is wrapped so any throwable, checked or not, leaves through sneakyThrow
        // without being declared.
        try {
            // The cursor holds the source length and current index; in the char and byte branches
            // the loop never increments index itself, so it ends only when the reflected
            // two-argument call advances cursor.index.
            DecodeCursor cursor = new DecodeCursor();
            char[] table = alphabet;
            // A null table skips the mapping step and is used as it is.
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                int i = 0;
                while (i < length) {
                    int next = decodeCounterNext + 55;
                    decodeCounter = next % 128;
                    char c = table[i];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // On first use the method is resolved from ReflectCache.loadClass and a
                        // name built by decodeString, then cached under this key so later calls
                        // skip the lookup.
                        Object method = ReflectCache.methods.get(1158424272);
                        if (method == null) {
                            int classArg1 = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            int classArg2 = 10 - Color.blue(0);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class<?> owner = (Class<?>) ReflectCache.loadClass(classArg1, classArg2,
                                    (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            decodeString(zero, same, (byte) same, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectCache.methods.put(1158424272, method);
                        }
                        // The reflected result is unboxed to char; a null return would throw here.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a callee's exception in InvocationTargetException, so
                        // its cause is rethrown to surface the original, otherwise the reflective
                        // failure itself.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = charValue;
                    i++;
                    next = decodeCounter + 17;
                    decodeCounterNext = next % 128;
                }
                // Only the local copy is replaced; the static alphabet keeps its unmapped entries.
                table = mapped;
            }
            int seed = offsetSeed;
            int shift;
            try {
                Object[] args = {seed};
                // The shift comes from another cached reflected method applied to offsetSeed,
                // resolved once and reused on every decode.
                Object method = ReflectCache.methods.get(1072655983);
                if (method == null) {
                    int classArg1 = TextUtils.indexOf("", "") + 5;
                    int classArg2 = TextUtils.indexOf("", "", 0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    method = ((Class<?>) ReflectCache.loadClass(classArg1, classArg2,
                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 627)))
                            .getMethod("", int.class);
                    ReflectCache.methods.put(1072655983, method);
                }
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Branch order: decodeFromBytes selects bytes, otherwise decodeFromChars selects
            // chars, otherwise ints.
            if (!decodeFromBytes) {
                if (decodeFromChars) {
                    int next = decodeCounterNext + 31;
                    decodeCounter = next % 128;
                    cursor.length = chars.length;
                    char[] result = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        next = decodeCounter + 81;
                        decodeCounterNext = next % 128;
                        // Input is read back to front and offset is subtracted before the lookup;
                        // with length 3, result index 0 reads chars[2].
                        result[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset]
                                - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectCache.methods.get(716596504);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class<?> owner = (Class<?>) ReflectCache.loadClass((packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1) + 5, 9 - ImageFormat.getBitsPerPixel(0),
                                        (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                Object[] name = new Object[1];
                                decodeString(zero, one, (byte) (one - 1), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectCache.methods.put(716596504, method);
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
                    out[0] = new String(result);
                    return;
                }
                // The int branch advances the index itself and makes no reflected call per
                // character.
                int nextIndex = 0;
                cursor.length = ints.length;
                char[] result = new char[cursor.length];
                while (true) {
                    cursor.index = nextIndex;
                    if (cursor.index >= cursor.length) {
                        break;
                    }
                    // Same reversed lookup as the char branch: table entry at ints[length-1-index]
                    // minus offset, then minus shift.
                    result[cursor.index] = (char) (table[ints[cursor.length - 1 - cursor.index] - offset] - shift);
                    nextIndex = cursor.index + 1;
                }
                out[0] = new String(result);
                return;
            }
            int length = bytes.length;
            cursor.length = length;
            char[] result = new char[cursor.length];
            cursor.index = 0;
            int next = decodeCounter + 107;
            decodeCounterNext = next % 128;
            while (cursor.index < cursor.length) {
                // Unlike the other branches, the byte branch adds offset to the source value
                // before indexing the table.
                result[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset] - shift);
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectCache.methods.get(716596504);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class<?> owner = (Class<?>) ReflectCache.loadClass(4
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                11 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) KeyEvent.normalizeMetaState(0));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decodeString(zero, one, (byte) (one - 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectCache.methods.put(716596504, method);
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
            String decoded = new String(result);
            next = decodeCounter + 43;
            decodeCounterNext = next % 128;
            out[0] = decoded;
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked throwable escape a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Both flags are set to true, so decode takes the byte branch; the table and seed used there
     * are also set here.
     */
    private static void initStrings() {
        decodeFromBytes = true;
        decodeFromChars = true;
        alphabet = new char[]{};
        offsetSeed = -364829792;
    }

    /**
     * Builds a string of 1 - 4*lengthArg bytes: the first byte is startArg*3 + 109, and each later
     * byte subtracts the next delta from encodedBytes, read from just after index 3 - 3*indexArg.
     */
    private static void decodeString(int lengthArg, short startArg, byte indexArg, Object[] out) {
        int sourceIndex = 3 - indexArg * 3;
        int value = startArg * 3 + 109;
        int size = 1 - lengthArg * 4;
        byte[] source = encodedBytes;
        byte[] result = new byte[size];
        int last = size - 1;
        int position;
        if (source == null) {
            value = -last + sourceIndex;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // sourceIndex is incremented before use, so the first delta read is one past the
            // starting index.
            sourceIndex++;
            result[position] = (byte) value;
            if (position == last) {
                // This String constructor makes each char from the given high byte, here 0, and
                // the array byte as the low byte.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[sourceIndex];
            position++;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
