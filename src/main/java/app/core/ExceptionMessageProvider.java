/*
 * Acts as the shared error handler for traffic-log results: invoke casts its argument to
 * Exception, and logFailure writes a fixed message to DiagnosticLogger under a tag built by
 * $decryptString. The tag is built from the char grid alphabet and the width key gridWidthKey,
 * both set by initKeys during class initialization before INSTANCE exists. It also uses helper
 * methods found by reflection and cached in ReflectionCache.methodCache. Every caller shares the
 * static counters and seeds; each step moves one by a fixed amount modulo 128, and its parity
 * picks the branch, so which branch runs depends on earlier calls.
 */
package app.core;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ExceptionMessageProvider extends Lambda implements Function1 {
    /**
     * Passed through the reflective char helper to get the grid width used for all row and column
     * arithmetic.
     */
    private static char gridWidthKey;
    /**
     * Character grid in row-major order: cell (row, column) sits at row * width + column. Each
     * entry goes through the char helper before use.
     */
    private static char[] alphabet;
    public static final byte[] dataBytes = {};
    public static final int methodSeed = 195;
    /**
     * seedA and seedB steer branch choices in $decryptString, while counterA and counterB are
     * stepped by the static block, invoke and logFailure; all are shared by every call.
     */
    private static int seedA;
    private static int seedB;
    private static int counterB;
    private static int counterA;
    public static final ExceptionMessageProvider INSTANCE;

    static {
        seedA = 0;
        seedB = 1;
        counterB = 0;
        counterA = 1;
        // initKeys must run before INSTANCE is built and before any $decryptString call, because
        // the grid and width key are read there.
        initKeys();
        INSTANCE = new ExceptionMessageProvider();
        int step = counterA + 61;
        counterB = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Called by ResultKt.handle; the argument has to be an Exception or the cast throws
     * ClassCastException, and Unit is returned as a Kotlin Function1 expects.
     */
    @Override
    public Object invoke(Object o1) {
        // Each step adds a constant and keeps the result in 0..127: with counterB at 100, 100 + 51
        // = 151 and 151 % 128 = 23 becomes counterA.
        int step = counterB + 51;
        counterA = step % 128;
        boolean even = step % 2 == 0;
        logFailure((Exception) o1);
        Unit value = Unit.INSTANCE;
        if (even) {
            int length = ((Object[]) null).length;
        }
        int nextStep = counterB + 13;
        counterA = nextStep % 128;
        return value;
    }

    /**
     * The exception itself is not written out; only the fixed text goes to the log, under the tag
     * from $decryptString.
     */
    public final void logFailure(Exception exception) {
        int step = counterA + 11;
        counterB = step % 128;
        Object tag;
        // The parity of counterA + 11 picks the branch; both pass an empty input array and differ
        // only in the length and offset they compute.
        if (step % 2 == 0) {
            int length = 28 - View.MeasureSpec.getMode(0);
            byte offset = (byte) (83 - TextUtils.getOffsetBefore("", 0));
            char[] input = {};
            Object[] decrypted = new Object[1];
            $decryptString(length, offset, input, decrypted);
            tag = decrypted[0];
        } else {
            int length = 104 / View.MeasureSpec.getMode(0);
            byte offset = (byte) (TextUtils.getOffsetBefore("", 0) + 10);
            char[] input = {};
            Object[] decrypted = new Object[1];
            $decryptString(length, offset, input, decrypted);
            tag = decrypted[0];
        }
        DiagnosticLogger.logError(((String) tag).intern(), "Error getting tracking data");
    }

    // Decodes an obfuscated string, two characters at a time, using the alphabet grid.
    private static void $decryptString(int length, byte offset, char[] input, Object[] result) {
        if (input.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // DecodeState carries the pair index, the two characters and their rows and columns;
            // it is handed to the reflective helpers, which is how they share data with this loop.
            DecodeState state = new DecodeState();
            char[] table = alphabet;
            // A null grid is used as is; otherwise each cell is replaced by the char helper's
            // result in a new array, leaving alphabet itself unchanged.
            if (table != null) {
                int tableLength = table.length;
                char[] decoded = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    char encoded = table[index];
                    char value;
                    try {
                        Object[] args = {(int) encoded};
                        // The helper Method is stored in ReflectionCache.methodCache under a fixed
                        // key, so findClass and getMethod are skipped once an entry exists.
                        Object method = ReflectionCache.methodCache.get(1158275317);
                        if (method == null) {
                            int classArg = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class cls = (Class) ReflectionCache.findClass(classArg,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 10,
                                    (char) (MotionEvent.axisFromString("") + 1));
                            // 195 & 0xe is 2 and second is 0, so buildMethodName gets valueSeed 2
                            // and lengthSeed 0, which gives a one-byte name.
                            byte first = (byte) (methodSeed & 0xe);
                            byte second = (byte) (first - 2);
                            Object[] name = new Object[1];
                            buildMethodName(first, second, (byte) second, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1158275317, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = value;
                }
                table = decoded;
            }
            // The width comes from the same helper and cache key as the grid cells, applied here
            // to gridWidthKey.
            char widthKey = gridWidthKey;
            char width;
            try {
                Object[] args = {(int) widthKey};
                Object method = ReflectionCache.methodCache.get(1158275317);
                if (method == null) {
                    Class cls = (Class) ReflectionCache.findClass(TextUtils.lastIndexOf("", '0') + 6,
                            10 - (android.os.Process.myPid() >> 22),
                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                    byte first = (byte) (methodSeed & 0xe);
                    byte second = (byte) (first - 2);
                    Object[] name = new Object[1];
                    buildMethodName(first, second, (byte) second, name);
                    method = cls.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(1158275317, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Characters are handled in pairs; for an odd length the last one has no partner and
            // is only shifted back by offset, so length 5 gives pairLength 4 and output[4] =
            // input[4] - offset.
            char[] output = new char[length];
            int pairLength;
            if (length % 2 == 0) {
                pairLength = length;
            } else {
                pairLength = length - 1;
                output[pairLength] = (char) (input[pairLength] - offset);
            }
            if (pairLength > 1) {
                // The parity of seedB + 99 decides whether pairs start at index 0 or 1; the loop
                // then moves two characters at a time.
                int step = seedB + 99;
                seedA = step % 128;
                if (step % 2 != 0) {
                    state.index = 1;
                } else {
                    state.index = 0;
                }
                while (state.index < pairLength) {
                    state.first = input[state.index];
                    state.second = input[state.index + 1];
                    // A pair of equal characters skips the grid, and both are shifted back by
                    // offset in the else branch below.
                    if (state.first != state.second) {
                        int lookupColumn;
                        try {
                            // This helper receives the shared state and the width several times
                            // and returns a column, which is compared with state.secondColumn.
                            Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                                    (int) width, state, state, (int) width, state};
                            Object method = ReflectionCache.methodCache.get(-2061019554);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class cls = (Class) ReflectionCache.findClass(5
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        TextUtils.getTrimmedLength("") + 10,
                                        (char) ExpandableListView.getPackedPositionType(0L));
                                // Both seeds are 0 here, so the name is built from valueSeed 0 and
                                // lengthSeed 0 and is one byte long.
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] name = new Object[1];
                                buildMethodName(first, second, (byte) second, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-2061019554, method);
                            }
                            lookupColumn = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Same column: another reflective helper gives the first grid index, and
                        // the second is taken straight from the second row and column; with width
                        // 5, row 2 and column 3 give 2 * 5 + 3 = 13.
                        if (lookupColumn == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) width, (int) width, state, state, (int) width,
                                        (int) width, state, (int) width, state};
                                Object method = ReflectionCache.methodCache.get(1074488342);
                                if (method == null) {
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class cls = (Class) ReflectionCache.findClass(4 - Long.compare(packedPosition, 0L),
                                            ExpandableListView.getPackedPositionChild(0L) + 11,
                                            (char) View.MeasureSpec.getSize(0));
                                    // 195 & 5 is 1 and second is 0, so this name also has one
                                    // byte, built from valueSeed 1.
                                    byte first = (byte) (methodSeed & 5);
                                    byte second = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    buildMethodName(first, second, (byte) second, name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.methodCache.put(1074488342, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            output[state.index] = table[firstIndex];
                            output[state.index + 1] = table[secondIndex];
                            int nextStep = seedB + 49;
                            seedA = nextStep % 128;
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            output[state.index] = table[firstIndex];
                            output[state.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            output[state.index] = table[firstIndex];
                            output[state.index + 1] = table[secondIndex];
                            int nextStep = seedA + 37;
                            seedB = nextStep % 128;
                        }
                    } else {
                        output[state.index] = (char) (state.first - offset);
                        output[state.index + 1] = (char) (state.second - offset);
                    }
                    state.index += 2;
                }
            }
            // Every output character, the unpaired last one included, is XORed with the same fixed
            // mask as the final step; XORing twice with it restores the value.
            for (int index = 0; index < length; index++) {
                output[index] ^= 0x359a;
            }
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Arity 1 tells the Kotlin Lambda base class this function takes one argument.
     */
    ExceptionMessageProvider() {
        super(1);
    }

    /**
     * Sets the grid width key and the grid; the static initializer calls it before INSTANCE is
     * constructed.
     */
    static void initKeys() {
        gridWidthKey = '\u8378';
        alphabet = new char[]{};
    }

    // Builds a reflective method name from dataBytes.
    private static void buildMethodName(short valueSeed, byte indexSeed, int lengthSeed, Object[] out) {
        int value = valueSeed + 102;
        byte[] data = dataBytes;
        int nameLength = 1 - lengthSeed * 2;
        int index = 3 - indexSeed * 2;
        byte[] chars = new byte[nameLength];
        int position;
        if (data == null) {
            value = index + -nameLength;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            chars[position] = (byte) value;
            if (next == nameLength) {
                // String(bytes, 0) puts 0 in the high byte of each char, so each byte b becomes
                // the char b & 0xff.
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = data[index];
            position = next;
            value += -delta;
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable, checked or not, is thrown
     * unchanged; the RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
