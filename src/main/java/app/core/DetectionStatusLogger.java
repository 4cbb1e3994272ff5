/*
 * Logs a failure to update detection status: the single INSTANCE, used as a one-argument function,
 * takes an Exception and sends "Could not update detection status: " plus that exception to
 * DiagnosticLogger under a tag built at run time by decode. decode turns an encoded char array
 * into a String in three stages. It maps the decodedChars table and the keyChar seed through a
 * reflected int-to-char method, decodes the input two characters at a time by row and column rules
 * over the mapped table, then XORs every output character. Reflected methods are cached in
 * ReflectionCache under fixed integer keys. The counters nextIndex, previousIndex, stateIndex and
 * stateValue are shared static state, first set by the static initializer and then changed modulo
 * 128 on calls.
 */
package app.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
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

/**
 * Kotlin Lambda of arity 1, so callers that take a Function1 can pass INSTANCE directly.
 */
final class DetectionStatusLogger extends Lambda implements Function1 {
    /**
     * Character table that decode maps into the grid it picks output characters from; set by
     * initStatics.
     */
    private static char[] decodedChars;
    /**
     * Counter that decode writes from previousIndex plus a constant, reduced modulo 128.
     */
    private static int nextIndex;
    private static int previousIndex;
    /**
     * Seed that decode maps through the reflected char method to get the column count of the grid.
     */
    private static char keyChar;
    /**
     * stateIndex and stateValue are counters that invoke, logDetectionError and the static
     * initializer update from each other modulo 128.
     */
    private static int stateIndex;
    private static int stateValue;
    /**
     * Assigned in the static initializer only after initStatics has run.
     */
    public static final DetectionStatusLogger INSTANCE;

    /**
     * Source bytes for decodeMethodName; element 1 also feeds the arguments used to build each
     * reflected method name.
     */
    public static final byte[] keyBytes = {};
    public static final int keyOffset;

    /**
     * Called from the static initializer before INSTANCE is created, so decode always sees these
     * values set.
     */
    static void initStatics() {
        keyChar = '\u8379';
        decodedChars = new char[]{};
    }

    @Override
    public Object invoke(Object arg) {
        // Advances the shared counter; for non-negative sums the remainder keeps stateIndex in 0
        // to 127.
        int counter = stateValue + 15;
        stateIndex = counter % 128;
        int parity = counter % 2;
        // The cast throws ClassCastException when the argument is not an Exception, before
        // anything is logged.
        this.logDetectionError((Exception) arg);
        Unit unit = Unit.INSTANCE;
        int branch;
        try {
            int next = stateValue + 73;
            stateIndex = next % 128;
            branch = next % 2 == 0 ? 47 : 51;
        } catch (Exception e) {
            throw e;
        }
        if (branch != 47) {
            return unit;
        }
        try {
            int zero = 48 / 0;
            return unit;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Rejects a null exception before any decoding or logging takes place.
     */
    public final void logDetectionError(Exception e) {
        Intrinsics.checkNotNullParameter(e, "");
        // The length for decode is 22 plus the group number taken from packed position 0.
        int length = ExpandableListView.getPackedPositionGroup(0L) + 22;
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // The sign of the converted value (-1, 0 or 1) is added to 23, so key falls between 22 and
        // 24.
        byte key = (byte) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 23);
        char[] encoded = {};
        // One-element out-parameter that decode fills with the result String.
        Object[] result = new Object[1];
        decode(length, key, encoded, result);
        // String concatenation uses the exception's toString, which normally includes its class
        // and message.
        DiagnosticLogger.log(((String) result[0]).intern(), "Could not update detection status: " + e);
        // Updates the shared counter after logging; the parity of the sum decides which return
        // path is taken.
        int counter = stateValue + 15;
        stateIndex = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int size = ((Object[]) null).length;
            return;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    // Decodes the encoded characters into result[0] using the character grid in decodedChars.
    private static void decode(int length, byte key, char[] encoded, Object[] result) {
        if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // The state object is passed to the reflected helpers below, and its row and column
            // fields are read after those calls.
            DecodeState state = new DecodeState();
            char[] alphabet;
            Exception error;
            try {
                alphabet = decodedChars;
            } catch (Exception ex) {
                error = ex;
                throw error;
            }
            // With a table present, each character goes through the reflected method into a new
            // array; decodedChars itself is left unchanged.
            if (alphabet != null) {
                int size = alphabet.length;
                char[] mapped = new char[size];
                int counter = nextIndex + 113;
                previousIndex = counter % 128;
                int parity = counter % 2;
                // The ternary compares against 40, so the loop runs while position is less than
                // size.
                for (int position = 0; (position < size ? 57 : 40) != 40; position++) {
                    char c = alphabet[position];
                    char mappedChar;
                    try {
                        Object[] args = {(int) c};
                        // Checks the cache first; on a miss the method is looked up once by a
                        // decoded name with one int parameter and stored, so later characters skip
                        // the lookup.
                        Object method = ReflectionCache.cache.get(1158275317);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class type = (Class) ReflectionCache.loadClass(6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 10,
                                    (char) KeyEvent.normalizeMetaState(0));
                            byte first = (byte) (keyBytes[1] + 1);
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(1158275317, method);
                        }
                        // Invoking with a null receiver means the cached method must be static;
                        // its boxed Character result is unboxed here.
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        // Method.invoke wraps an exception raised by the target in
                        // InvocationTargetException; rethrowing the cause passes on the target's
                        // own exception, and anything else is rethrown as is.
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    mapped[position] = mappedChar;
                }
                alphabet = mapped;
            }
            // The mapped seed becomes columns, the row width of the grid, so table index = row *
            // columns + column.
            char seed = keyChar;
            char columns;
            try {
                Object[] args = {(int) seed};
                Object method = ReflectionCache.cache.get(1158275317);
                if (method == null) {
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class type = (Class) ReflectionCache.loadClass((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 5,
                            9 - TextUtils.lastIndexOf("", '0', 0, 0), (char) KeyEvent.keyCodeFromString(""));
                    byte first = (byte) (keyBytes[1] + 1);
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeMethodName(first, second, (byte) second, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.cache.put(1158275317, method);
                }
                columns = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
            // encoded must hold at least length characters, or the reads below throw
            // ArrayIndexOutOfBoundsException.
            char[] output = new char[length];
            int pairLength;
            // With an odd length the last character is decoded on its own so the pair loop covers
            // only the even prefix; for length 23 and key 23, pairLength is 22 and output[22] =
            // encoded[22] - 23.
            if (length % 2 != 0) {
                int oddCounter = previousIndex + 77;
                nextIndex = oddCounter % 128;
                if ((oddCounter % 2 == 0 ? 0 : 1) != 0) {
                    pairLength = length - 1;
                    output[pairLength] = (char) (encoded[pairLength] - key);
                } else {
                    pairLength = length + 84;
                    output[pairLength] = (char) (encoded[pairLength] << key);
                }
            } else {
                pairLength = length;
            }
            // Fewer than two characters leaves nothing to pair, so the loop is skipped.
            if (pairLength > 1) {
                int pairCounter = previousIndex + 19;
                nextIndex = pairCounter % 128;
                if (pairCounter % 2 == 0) {}
                state.index = 0;
                // Characters are decoded in pairs.
                while (state.index < pairLength) {
                    state.firstChar = encoded[state.index];
                    state.secondChar = encoded[state.index + 1];
                    // An identical pair is not looked up in the grid; both characters are just
                    // shifted down by key, for example 97 with key 23 gives 74 before the final
                    // XOR.
                    if (state.firstChar == state.secondChar) {
                        output[state.index] = (char) (state.firstChar - key);
                        output[state.index + 1] = (char) (state.secondChar - key);
                    } else {
                        int position;
                        try {
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) columns;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) columns;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) columns;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) columns;
                            args[1] = state;
                            args[0] = state;
                            // A 13-argument reflected helper, cached under its own key, returns a
                            // position that is compared with state.secondColumn to choose a rule.
                            Object method = ReflectionCache.cache.get(-2061019554);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 6,
                                        (android.os.Process.myPid() >> 22) + 10,
                                        (char) TextUtils.getOffsetBefore("", 0));
                                byte first = (byte) (keyBytes[1] + 1);
                                byte second = (byte) (first + 2);
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) (second - 2), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.cache.put(-2061019554, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        // When the position equals the second column, a second reflected helper
                        // gives the first index and the second comes from row and column; with
                        // columns 5, row 2 and column 3 that index is 13.
                        if (position == state.secondColumn) {
                            int columnCounter = nextIndex + 51;
                            previousIndex = columnCounter % 128;
                            int columnParity = columnCounter % 2;
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) columns;
                                args[8] = state;
                                args[7] = (int) columns;
                                args[6] = (int) columns;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) columns;
                                args[2] = (int) columns;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.cache.get(1074488342);
                                if (method == null) {
                                    int classKey = Color.rgb(0, 0, 0) + 16777221;
                                    int classLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 10;
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class type = (Class) ReflectionCache.loadClass(classKey, classLength,
                                            (char) (packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1));
                                    byte first = (byte) (keyBytes[1] + 1);
                                    byte second = (byte) -keyBytes[1];
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, second, (byte) (second - 1), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.cache.put(1074488342, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                Throwable cause = ex.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw ex;
                            }
                            int secondIndex = state.secondRow * columns + state.secondColumn;
                            output[state.index] = alphabet[firstIndex];
                            output[state.index + 1] = alphabet[secondIndex];
                        } else {
                            int firstRow;
                            int secondRow;
                            try {
                                firstRow = state.firstRow;
                                secondRow = state.secondRow;
                            } catch (Exception ex) {
                                error = ex;
                                throw error;
                            }
                            // Same-row pairs shift both columns one step left with wraparound.
                            // Adding columns before subtracting 1 keeps the value non-negative:
                            // with 5 columns, column 0 becomes 4 and column 3 becomes 2.
                            if (firstRow == secondRow) {
                                state.firstColumn = (state.firstColumn + columns - 1) % columns;
                                state.secondColumn = (state.secondColumn + columns - 1) % columns;
                                int firstIndex = state.firstRow * columns + state.firstColumn;
                                int secondIndex = state.secondRow * columns + state.secondColumn;
                                output[state.index] = alphabet[firstIndex];
                                output[state.index + 1] = alphabet[secondIndex];
                            } else {
                                // Rows differ, so the columns are swapped; with columns 5, first
                                // (1,4) and second (3,0), the indexes are 1*5+0 = 5 and 3*5+4 =
                                // 19.
                                int firstIndex = state.firstRow * columns + state.secondColumn;
                                int secondIndex = state.secondRow * columns + state.firstColumn;
                                output[state.index] = alphabet[firstIndex];
                                output[state.index + 1] = alphabet[secondIndex];
                            }
                        }
                    }
                    // Moves to the next pair; the loop ends once the index reaches pairLength.
                    state.index += 2;
                }
            }
            // Each output character, including an odd trailing one, is XORed with the same
            // constant; applying that XOR twice restores the value.
            for (int position = 0; position < length; position++) {
                output[position] ^= 0x359a;
            }
            result[0] = new String(output);
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, is rethrown unchanged without wrapping.
            throw rethrow(thrown);
        }
    }

    DetectionStatusLogger() {
        // Declares arity 1 to the Kotlin Lambda base.
        super(1);
    }

    // Builds a reflected method name from keyBytes into result[0].
    private static void decodeMethodName(short start, int offset, short count, Object[] result) {
        int position = start * 4 + 4;
        int size = count * 3 + 1;
        byte[] source = keyBytes;
        int value = 104 - offset;
        byte[] bytes = new byte[size];
        int index;
        if (source == null) {
            position++;
            value = -value + size;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            // The loop writes the byte first and stops only after filling the last slot, so source
            // is read size - 1 times.
            if (next == size) {
                // The hibyte constructor with 0 turns each byte into a char equal to its unsigned
                // value.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value = -delta + value;
            index = next;
        }
    }

    static {
        // Counters are set before initStatics and INSTANCE, so every method starts from the same
        // known state.
        keyOffset = 69;
        previousIndex = 0;
        nextIndex = 1;
        stateValue = 0;
        stateIndex = 1;
        initStatics();
        INSTANCE = new DetectionStatusLogger();
        try {
            // Advances the shared counter once after INSTANCE exists.
            int counter = stateIndex + 87;
            stateValue = counter % 128;
            int parity = counter % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so a checked Throwable escapes without being
     * declared. The RuntimeException return type lets callers write throw rethrow(...) so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
