/*
 * A shared one-argument error callback. invoke casts its argument to Exception and calls logError.
 * logError decodes a tag string, logs the message to DiagnosticLogger under that tag, and also
 * writes it through Logs.log. decode first turns the keyChars table and keyChar into a character
 * table and a grid size using a reflectively loaded converter. It then processes the input two
 * characters at a time in a grid-based pair substitution kept in a DigraphState, and finally XORs
 * every output character with a fixed constant. decodeString builds the method names used for
 * those reflective lookups.
 */
package app.core;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.core.fpb;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ExceptionReporter extends Lambda implements Function1 {
    public static final ExceptionReporter INSTANCE;
    /**
     * Set to 47 in the static initializer and not referenced within this class.
     */
    public static final int keyLength;
    private static int decodeIndex;
    private static int decodeStep = 1;
    private static char keyChar;
    private static char[] keyChars;
    /**
     * Counters that invoke and logError advance modulo 128, keeping each in 0..127; their parity
     * selects branches.
     */
    private static int stateCounter;
    private static int stateCounter2 = 1;
    /**
     * Byte source that decodeString walks to build reflective method names.
     */
    public static final byte[] keyBytes = {};

    /**
     * Provides the encoded grid size and the table that decode converts before use.
     */
    static void initKeys() {
        keyChar = (char) 33656;
        keyChars = new char[]{};
    }

    ExceptionReporter() {
        super(1);
    }

    static {
        // Counters are reset here, and initKeys runs before INSTANCE is created, so any later call
        // sees initialized keys.
        keyLength = 47;
        decodeIndex = 0;
        decodeStep = 1;
        stateCounter = 0;
        stateCounter2 = 1;
        initKeys();
        INSTANCE = new ExceptionReporter();
        int i = stateCounter2 + 7;
        stateCounter = i % 128;
        int parity = i % 2;
    }

    @Override
    public Object invoke(Object obj) {
        int i;
        // With stateCounter2 at its initial 1, i is 64, which is even, so the first branch logs
        // and returns Unit.
        i = stateCounter2 + 63;
        stateCounter = i % 128;
        Object unit;
        if ((i % 2 != 0 ? '0' : '1') == '1') {
            try {
                logError((Exception) obj);
                unit = Unit.INSTANCE;
            } finally {
            }
        } else {
            logError((Exception) obj);
            unit = Unit.INSTANCE;
            try {
                Object nullRef = null;
                nullRef.hashCode();
            } finally {
            }
        }
        return unit;
    }

    public final void logError(Exception exception) {
        byte shift;
        char[] input;
        // The exception is checked through fpb before use.
        fpb.RemoteActionCompatParcelizer(exception, "");
        long uptime = SystemClock.uptimeMillis();
        // The sign of the uptime is added to 31, so length is 32 whenever uptimeMillis is
        // positive; decode sizes its output by this value.
        int length = (uptime > 0L ? 1 : (uptime == 0L ? 0 : -1)) + 31;
        // shift is the amount that decode subtracts from characters it does not substitute: the
        // lone last character, and pairs of equal characters.
        shift = (byte) (0xFF & (ViewConfiguration.getScrollBarSize() >> 8) + 62);
        input = new char[]{};
        Object[] output = new Object[1];
        decode(length, shift, input, output);
        // The same message goes to both loggers; only the DiagnosticLogger call gets the decoded,
        // interned tag.
        DiagnosticLogger.log(((String) output[0]).intern(), "Error getting notification permission state: " + exception);
        Logs.log("Error getting notification permission state: " + exception);
        // Advances stateCounter2 from stateCounter for the next call.
        int step = stateCounter + 73;
        stateCounter2 = step % 128;
        int parity = step % 2;
        if ((parity == 0 ? '/' : '(') != '(') {
            Object obj = null;
            obj.hashCode();
        }
    }

    // Decodes an obfuscated string (digraph substitution over a key table) into output[0].
    private static void decode(int length, byte shift, char[] input, Object[] output) {
        try {
            // state carries the cursor and the row and column values that the reflective helpers
            // set for each pair.
            DigraphState state = new DigraphState();
            char[] table = keyChars;
            // When a table exists, each of its characters is converted through the cached
            // reflective method, and the result replaces the table for the lookups below.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int i = 0; (i < tableLength ? 60 : 27) != 27; i++) {
                    int step = decodeStep + 33;
                    decodeIndex = step % 128;
                    int parity = step % 2;
                    char encoded = table[i];
                    char decodedChar;
                    try {
                        Object[] args = {(int) encoded};
                        // The same cache key, 1158275317, serves both the table conversion and the
                        // grid-size conversion below, so whichever runs first looks up the method
                        // and the other reuses it.
                        Object method = ReflectionCache.methodCache.get(1158275317);
                        if (method == null) {
                            int classIndex = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class holder = (Class) ReflectionCache.loadClass(classIndex,
                                    11 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1),
                                    (char) ExpandableListView.getPackedPositionGroup(0L));
                            byte seed = (byte) -1;
                            byte offset = (byte) (seed + 3);
                            Object[] name = new Object[1];
                            // decodeString produces the method name; the arguments seed, seed + 3
                            // and (seed + 3) - 2 fix its length and starting byte.
                            decodeString(seed, offset, (byte) (offset - 2), name);
                            method = holder.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1158275317, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // The cause of an invocation failure is rethrown when present, so the real
                        // error surfaces.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    decodedTable[i] = decodedChar;
                }
                table = decodedTable;
            }

            // The grid size is keyChar after the same conversion; positions in the table are then
            // computed as row * gridSize + column.
            char encodedSize = keyChar;
            char gridSize;
            try {
                Object[] args = {(int) encodedSize};
                Object method = ReflectionCache.methodCache.get(1158275317);
                if (method == null) {
                    Class holder = (Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            10 - KeyEvent.normalizeMetaState(0),
                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                    byte seed = (byte) -1;
                    byte offset = (byte) (seed + 3);
                    Object[] name = new Object[1];
                    decodeString(seed, offset, (byte) (offset - 2), name);
                    method = holder.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(1158275317, method);
                }
                gridSize = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            char[] result = new char[length];
            int limit;
            // An odd trailing character is decoded on its own.
            if ((length % 2 != 0 ? 75 : 87) != 87) {
                int step = decodeIndex + 107;
                decodeStep = step % 128;
                int parity = step % 2;
                limit = length - 1;
                result[limit] = (char) (input[limit] - shift);
            } else {
                limit = length;
            }
            // The pair loop runs only when at least one full pair exists.
            if (limit > 1) {
                int step = decodeStep + 85;
                decodeIndex = step % 128;
                int parity = step % 2;
                state.index = 0;
                while (state.index < limit) {
                    state.charA = input[state.index];
                    state.charB = input[state.index + 1];
                    // A pair of identical characters is not substituted; each is only shifted down
                    // by shift.
                    if (state.charA == state.charB) {
                        result[state.index] = (char) (state.charA - shift);
                        result[state.index + 1] = (char) (state.charB - shift);
                    } else {
                        int firstColumn;
                        try {
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) gridSize;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) gridSize;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) gridSize;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) gridSize;
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-2061019554);
                            if (method == null) {
                                Class holder = (Class) ReflectionCache.loadClass(5 - (android.os.Process.myTid() >> 22),
                                        10 - View.combineMeasuredStates(0, 0), (char) Gravity.getAbsoluteGravity(0, 0));
                                byte seed = (byte) -1;
                                byte offset = (byte) (seed + 1);
                                Object[] name = new Object[1];
                                decodeString(seed, offset, (byte) offset, name);
                                method = holder.getMethod((String) name[0], Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-2061019554, method);
                            }
                            // This helper returns the first character's column, and sets the row
                            // and column fields in state that the branches below read.
                            firstColumn = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        // Same column: a further helper gives the first position, and the second
                        // comes from row2 and col2.
                        if (firstColumn == state.col2) {
                            int firstPosition;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) gridSize;
                                args[8] = state;
                                args[7] = (int) gridSize;
                                args[6] = (int) gridSize;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) gridSize;
                                args[2] = (int) gridSize;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(1074488342);
                                if (method == null) {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    Class holder = (Class) ReflectionCache.loadClass((threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1) + 4,
                                            (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 9,
                                            (char) (48 - AndroidCharacter.getMirror('0')));
                                    byte seed = (byte) -1;
                                    byte offset = (byte) -seed;
                                    Object[] name = new Object[1];
                                    decodeString(seed, offset, (byte) (offset - 1), name);
                                    method = holder.getMethod((String) name[0], Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methodCache.put(1074488342, method);
                                }
                                firstPosition = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            int secondPosition = state.row2 * gridSize + state.col2;
                            result[state.index] = table[firstPosition];
                            result[state.index + 1] = table[secondPosition];
                        } else if (state.row1 == state.row2) {
                            // Same row: both columns move one step left and wrap around; with
                            // gridSize 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.col1 = (state.col1 + gridSize - 1) % gridSize;
                            state.col2 = (state.col2 + gridSize - 1) % gridSize;
                            int firstPosition = state.row1 * gridSize + state.col1;
                            int secondPosition = state.row2 * gridSize + state.col2;
                            result[state.index] = table[firstPosition];
                            result[state.index + 1] = table[secondPosition];
                        } else {
                            // Different row and column: each character takes the other's column,
                            // as in the corners of a rectangle.
                            int firstPosition = state.row1 * gridSize + state.col2;
                            int secondPosition = state.row2 * gridSize + state.col1;
                            result[state.index] = table[firstPosition];
                            result[state.index + 1] = table[secondPosition];
                        }
                    }
                    // The cursor moves by two, because each pass handles one pair.
                    state.index += 2;
                }
            }
            // Every output character, the lone last one included, is XORed with the same constant
            // as the final step.
            for (int i = 0; i < length; i++) {
                result[i] ^= 0x359a;
            }
            output[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a reflection member name from keyBytes into output[0].
    private static void decodeString(int start, byte first, byte sizeFactor, Object[] output) {
        // Builds a name of 1 - sizeFactor*3 bytes; sizeFactor -2, for example, gives 7 bytes.
        byte[] source = keyBytes;
        byte[] bytes = new byte[1 - (sizeFactor * 3)];
        int position = start + 4;
        int value = first + 102;
        int length = bytes.length;
        if (source == null) {
            // Without a source array the first byte is derived from position and length instead of
            // from first.
            value = position + -length;
        }
        int written = 0;
        int offset = 0;
        while (true) {
            bytes[written] = (byte) value;
            written++;
            offset++;
            if (written == length) {
                break;
            }
            // Each later byte is the previous value minus the next source byte, read from index
            // start + 4 + offset.
            value += -source[position + offset];
        }
        // The two-argument byte-array constructor uses 0 as the high byte, so each char equals its
        // byte's unsigned value.
        output[0] = new String(bytes, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable leave without a throws clause.
        throw (T) thrown;
    }
}
