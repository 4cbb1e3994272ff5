/*
 * Turns a failure into a null mapped value after logging it. invoke casts its argument to
 * Exception and calls mapError. mapError decodes a tag with decodeString, logs an error, reports
 * through ErrorReporter and returns null. decodeString maps each encoded character to a long
 * through a cached reflective helper and masks it with seed; a second pass narrows each long to a
 * char. initTable must set seed before any decoding.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A stateless singleton passed as the third fold argument for the label source in
 * ReflectiveDecoder.validate; its argument must be an Exception.
 */
final class ErrorMessageMapper extends Lambda implements Function1 {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final int KEY_LENGTH = 195;
    public static final ErrorMessageMapper INSTANCE;
    /**
     * Combined as seed ^ constant into one mask that every decoded value is XOR-ed with.
     */
    private static long seed;
    private static int sequenceA;
    private static int sequenceB = 1;
    private static int stateA;
    private static int stateB = 1;

    static {
        // Runs first so that seed is set before INSTANCE exists or any decode runs.
        initTable();
        INSTANCE = new ErrorMessageMapper();
        int counter = stateA + 7;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            int unused = 54 / 0;
        }
    }

    ErrorMessageMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        int counter = stateB + 101;
        stateA = counter % 128;
        int even = counter % 2 != 0 ? 0 : 1;
        // mapError is called once whatever the parity, and its result is what invoke returns.
        String result = mapError((Exception) obj);
        if (even != 1) {
            Object nothing = null;
            nothing.hashCode();
        }
        return result;
    }

    public final String mapError(Exception exc) {
        int counter = stateB + 67;
        stateA = counter % 128;
        int parity = counter % 2;
        // Throws before anything is logged if exc is null.
        Intrinsics.checkNotNullParameter(exc, "");
        int scrollDefaultDelay = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 51563;
        char[] encoded = new char[0];
        Object[] result = new Object[1];
        decodeString(scrollDefaultDelay, encoded, result);
        // The decoded tag is interned and logged with a fixed message, then the failure is
        // reported; the method returns null on this path.
        DiagnosticLogger.error(((String) result[0]).intern(), "Error getting tenant id");
        ErrorReporter.report("Unhandled onError");
        int next = stateB + 17;
        stateA = next % 128;
        int nextParity = next % 2;
        return null;
    }

    // Decodes an obfuscated string through reflectively loaded helpers.
    private static void decodeString(int key, char[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState decodeState = new DecodeState();
            // The key is stored in the state rather than passed separately, so the helpers read it
            // from the object they receive.
            decodeState.key = key;
            int length = encoded.length;
            long[] values = new long[length];
            decodeState.index = 0;
            int counter = sequenceA + 121;
            sequenceB = counter % 128;
            int parity = counter % 2;
            // This method never changes decodeState.index inside the loop, so the loop moves
            // forward only through the second helper updating the shared state.
            while (decodeState.index < encoded.length) {
                int position = decodeState.index;
                char current = encoded[decodeState.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = decodeState;
                    args[1] = decodeState;
                    args[0] = (int) current;
                    // Looked up once and cached under this integer key; later characters reuse the
                    // stored Method.
                    Object method = ReflectionCache.methods.get(-1875933850);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0) + 5,
                                (ViewConfiguration.getEdgeSlop() >> 16) + 10, (char) TextUtils.getTrimmedLength(""));
                        Object[] nameHolder = new Object[1];
                        fillBytes((short) 0, (int) (byte) 0, (byte) 0, nameHolder);
                        method = cls.getMethod((String) nameHolder[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-1875933850, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps target exceptions, so the original cause is rethrown
                    // when present.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The same mask applies at every position, so XOR-ing a stored value with it again
                // gives back the helper's output.
                values[position] = value ^ (seed ^ 0xb445032df2e4e33dL);
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionCache.methods.get(-537693987);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(5 - Drawable.resolveOpacity(0, 0),
                                ViewConfiguration.getEdgeSlop() >> 16,
                                (char) ((ViewConfiguration.getTouchSlop() >> 8) + 628)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-537693987, method);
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
            char[] decoded = new char[length];
            decodeState.index = 0;
            while (decodeState.index < encoded.length) {
                int step = sequenceA + 31;
                sequenceB = step % 128;
                int stepParity = step % 2;
                // Narrowing keeps the low 16 bits; for example, 0x10041 becomes the char 0x0041.
                decoded[decodeState.index] = (char) (int) values[decodeState.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionCache.methods.get(-537693987);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4,
                                Color.blue(0), (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 628)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-537693987, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int next = sequenceB + 15;
                sequenceA = next % 128;
                int nextParity = next % 2;
            }
            String str = new String(decoded);
            int finish = sequenceB + 33;
            sequenceA = finish % 128;
            if (finish % 2 != 0) {
                Object obj = null;
                obj.hashCode();
                out[0] = str;
                return;
            }
            out[0] = str;
        } catch (Throwable thrown) {
            // Checked throwables pass out unchanged, without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from EMPTY_BYTES.
    private static void fillBytes(short start, int shift, byte count, Object[] out) {
        int sourceIndex = 4 - shift * 2;
        byte[] source = EMPTY_BYTES;
        int size = count * 3 + 1;
        int current = 119 - start * 4;
        byte[] bytes = new byte[size];
        int position;
        if (source == null) {
            sourceIndex++;
            current += size;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) current;
            if (next == size) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[sourceIndex];
            sourceIndex++;
            current += delta;
            position = next;
        }
    }

    /**
     * Called only from the static initializer, before any decoding.
     */
    static void initTable() {
        seed = -5405008735336097724L;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
