/*
 * Failure callback for a detection status update: it logs the exception through
 * DiagnosticLogger.logMessage under a tag from decode, then returns Unit. decode rebuilds a string
 * from char pairs using a square grid of chars. It maps encodedChars through a reflected method,
 * derives the grid width from key, substitutes each pair by row and column rules, and then XORs
 * every char with a fixed mask. Reflected methods are named by decodeName and kept in
 * ReflectionCache.methodCache. The static block runs initKeys before creating INSTANCE, so key and
 * encodedChars are set before any decode.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DetectionStatusFailureHandler extends Lambda implements Function1 {
    public static final DetectionStatusFailureHandler INSTANCE;
    /**
     * Input to the grid width lookup in decode; set by initKeys.
     */
    private static char key;
    /**
     * Grid contents read at row * gridSize + column; when null, the mapping pass in decode is
     * skipped.
     */
    private static char[] encodedChars;
    /**
     * Deltas read by decodeName, only when its count argument is above zero.
     */
    public static final byte[] encodedBytes = {};
    public static final int byteCount = 11;

    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;

    static {
        initKeys();
        INSTANCE = new DetectionStatusFailureHandler();
        int i = stateA + 115;
        stateB = i % 128;
        int parity = i % 2;
    }

    @Override
    public Object invoke(Object o) {
        int i = stateB + 57;
        stateA = i % 128;
        int parity = i % 2;
        // The argument is cast to Exception, so any other type fails here with ClassCastException.
        onFailure((Exception) o);
        Unit result = Unit.INSTANCE;
        int next = stateA + 13;
        stateB = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void onFailure(Exception e) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "");
        // length must not exceed encoded.length when encoded is non-empty, since decode reads
        // encoded up to index length - 1.
        int length = KeyEvent.keyCodeFromString("") + 11;
        // For any process id below 4194304, the shift term is 0 and shift is 121.
        byte shift = (byte) ((android.os.Process.myPid() >> 22) + 121);
        // An empty array takes decode's early exit, so the tag is the empty string.
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(length, shift, encoded, result);
        DiagnosticLogger.logMessage(((String) result[0]).intern(), "Could not update detection status: " + e);
        int next = stateB + 57;
        stateA = next % 128;
        if ((next % 2 != 0 ? 77 : 69) != 77) {
            return;
        }
        try {
            ((Object) null).hashCode();
            return;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    // Decodes an obfuscated string through a pair-substitution table; the result is stored in result[0].
    private static void decode(int length, byte shift, char[] encoded, Object[] result) {
        if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState state = new DecodeState();
            char[] table = encodedChars;
            if ((table != null ? 0 : 1) != 1) {
                int tableLength = table.length;
                // A new array is filled instead of editing encodedChars, so the static table stays
                // unmapped for the next call.
                char[] mapped = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    char c = table[index];
                    char mappedChar;
                    try {
                        Object[] args = {(int) c};
                        // This id is shared with the grid width lookup below, so whichever runs
                        // first fixes the Method that both use.
                        Object method = ReflectionCache.methodCache.get(1158275317);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class owner = (Class) ReflectionCache.loadClass((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 4, Color.green(0) + 10,
                                    (char) (ViewConfiguration.getTouchSlop() >> 8));
                            byte nameStart = (byte) 0;
                            byte nameShift = (byte) nameStart;
                            Object[] name = new Object[1];
                            // With count 0, decodeName writes a single char and reads nothing from
                            // encodedBytes.
                            decodeName(nameStart, nameShift, (byte) nameShift, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1158275317, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = mappedChar;
                }
                table = mapped;
            }
            char c;
            Exception e;
            try {
                c = key;
            } catch (Exception ex) {
                e = ex;
                throw e;
            }
            char gridSize;
            try {
                Object[] args = {(int) c};
                // Same cache id as the mapping pass; if that pass already ran, this class lookup
                // is skipped.
                Object method = ReflectionCache.methodCache.get(1158275317);
                if (method == null) {
                    int classId = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class owner = (Class) ReflectionCache.loadClass(classId,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 9,
                            (char) TextUtils.indexOf("", ""));
                    byte nameStart = (byte) 0;
                    byte nameShift = (byte) nameStart;
                    Object[] name = new Object[1];
                    decodeName(nameStart, nameShift, (byte) nameShift, name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(1158275317, method);
                }
                // gridSize is the width of the square grid, used for every row * gridSize + column
                // index below.
                gridSize = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable ex) {
                Throwable cause = ex.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw ex;
            }
            char[] output = new char[length];
            int pairLength;
            // An odd length leaves one char with no partner; it is only shifted back, e.g. length
            // 11 gives pairLength 10 and output[10] = encoded[10] - shift.
            if (length % 2 != 0) {
                pairLength = length - 1;
                output[pairLength] = (char) (encoded[pairLength] - shift);
            } else {
                pairLength = length;
            }
            // For length 0 or 1, pairLength is at most 1, so no pairs are processed.
            if (pairLength > 1) {
                state.index = 0;
                while (state.index < pairLength) {
                    state.first = encoded[state.index];
                    state.second = encoded[state.index + 1];
                    // A pair of equal chars skips the grid entirely; each char just has shift
                    // subtracted.
                    if (state.first == state.second) {
                        output[state.index] = (char) (state.first - shift);
                        output[state.index + 1] = (char) (state.second - shift);
                    } else {
                        int lookup;
                        try {
                            // The branches below read state.rowA, colA, rowB and colB, which this
                            // loop never assigns beforehand. Their values come from this call's
                            // use of the state it is given, or from DecodeState itself.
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
                                int classId = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class owner = (Class) ReflectionCache.loadClass(classId,
                                        (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 10,
                                        (char) (ViewConfiguration.getEdgeSlop() >> 16));
                                byte nameStart = (byte) 0;
                                byte nameShift = (byte) (nameStart + 2);
                                Object[] name = new Object[1];
                                decodeName(nameStart, nameShift, (byte) (nameShift - 2), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-2061019554, method);
                            }
                            lookup = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        // When the lookup equals colB, the first index comes from a second
                        // reflected call and only the second index is computed here.
                        if ((lookup == state.colB ? 96 : 17) != 17) {
                            int firstIndex;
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
                                    int classId = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class owner = (Class) ReflectionCache.loadClass(classId,
                                            9
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                            (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                            - 1));
                                    byte nameStart = (byte) 0;
                                    byte nameShift = (byte) (nameStart + 1);
                                    Object[] name = new Object[1];
                                    decodeName(nameStart, nameShift, (byte) (nameShift - 1), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.methodCache.put(1074488342, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                Throwable cause = ex.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw ex;
                            }
                            // Row-major index, e.g. gridSize 5, rowB 2, colB 3 gives 13.
                            int secondIndex = state.rowB * gridSize + state.colB;
                            output[state.index] = table[firstIndex];
                            output[state.index + 1] = table[secondIndex];
                        } else {
                            int firstRow;
                            int secondRow;
                            try {
                                firstRow = state.rowA;
                                secondRow = state.rowB;
                            } catch (Exception ex) {
                                throw ex;
                            }
                            // Same row: both columns move one step left with wrap-around.
                            if (firstRow == secondRow) {
                                int next = counterB + 63;
                                counterA = next % 128;
                                int parity = next % 2;
                                // Adding gridSize before subtracting 1 keeps the value
                                // non-negative, e.g. gridSize 5 and colA 0 give (0 + 4) % 5 = 4,
                                // the last column.
                                state.colA = (state.colA + gridSize - 1) % gridSize;
                                state.colB = (state.colB + gridSize - 1) % gridSize;
                                int firstIndex = state.rowA * gridSize + state.colA;
                                int secondIndex = state.rowB * gridSize + state.colB;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else {
                                // Different rows: the columns are swapped, e.g. gridSize 5, rowA
                                // 1, colA 3, rowB 2, colB 0 read table[5] and table[13].
                                int firstIndex = state.rowA * gridSize + state.colB;
                                int secondIndex = state.rowB * gridSize + state.colA;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            }
                        }
                    }
                    try {
                        // Moves to the next pair; because pairLength is even, index + 1 stays
                        // inside it.
                        state.index += 2;
                    } catch (Exception ex) {
                        e = ex;
                        throw e;
                    }
                }
            }
            // The mask is applied to every char, the odd tail included; XOR with 0x359a again
            // would restore the pre-mask values.
            for (int pos = 0; (pos < length ? 3 : 38) == 3; pos++) {
                int next = counterA + 45;
                counterB = next % 128;
                int parity = next % 2;
                output[pos] ^= 0x359a;
            }
            result[0] = new String(output);
        } catch (Throwable undeclared) {
            // Checked exceptions from the reflected calls leave decode unchecked through
            // sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    DetectionStatusFailureHandler() {
        super(1);
    }

    static void initKeys() {
        key = '\u837e';
        // An empty table makes the mapping pass a no-op; grid reads would then be out of bounds if
        // any unequal pair were decoded.
        encodedChars = new char[]{};
    }

    // Builds a reflected method name from encodedBytes; the result is stored in result[0].
    private static void decodeName(byte start, int base, byte count, Object[] result) {
        // Each call starts two bytes further into the data per unit of start, plus a fixed offset
        // of 4.
        int source = start * 2 + 4;
        int value = 104 - base;
        byte[] data = encodedBytes;
        // The name has count * 4 + 1 bytes, e.g. count 0 gives 1 and count 1 gives 5.
        int size = count * 4 + 1;
        byte[] bytes = new byte[size];
        int pos;
        // Without data, source and the start value are adjusted; with size 1 the loop still
        // returns before reading data.
        if (data == null) {
            source++;
            value += -size;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            bytes[pos] = (byte) value;
            // The loop stops once size bytes are written; otherwise the next delta is subtracted
            // from value to make the following byte.
            if (next == size) {
                // This String constructor takes a high byte of 0, so each byte becomes the low 8
                // bits of one char.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[source];
            source++;
            value += -delta;
            pos = next;
        }
    }

    /**
     * The unchecked cast to the type parameter lets a checked Throwable escape without a throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
