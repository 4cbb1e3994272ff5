/*
 * Handles a failure by logging it and mapping it to null. invoke casts its argument to Exception
 * and passes it to mapError. mapError builds a log tag with decodeString, writes an error entry
 * through DiagnosticLogger, reports through ErrorReporter, and returns null. decodeString first
 * runs the shared charTable and keyChar through a cached reflective helper. It then decodes the
 * input two characters at a time by row and column lookups in that table, and finally XORs every
 * character with a constant. initTable must run before any decoding, because it sets the table and
 * key char.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A stateless singleton passed as a one-argument function; every argument given to invoke must be
 * an Exception, or the cast there throws ClassCastException.
 */
final class CipherErrorMapper extends Lambda implements Function1 {
    /**
     * Byte source that fillBytes reads from when it builds a reflective method name; it has no
     * elements, so only a one-byte name can be built without an index error.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final int KEY_LENGTH = 250;
    public static final CipherErrorMapper INSTANCE;
    /**
     * The lookup table that decodeString indexes as row * width + column, where the width comes
     * from keyChar.
     */
    private static char[] charTable;
    /**
     * The raw value that the cached helper converts into charValue, which is the table width in
     * every index and modulo step of decodeString.
     */
    private static char keyChar;
    /**
     * sequenceA and sequenceB are rewritten modulo 128 during decoding; the decoded text does not
     * depend on them.
     */
    private static int sequenceA;
    private static int sequenceB = 1;
    private static int stateA;
    private static int stateB = 1;

    static {
        // This must come first, because everything below and every later decode reads the
        // charTable and keyChar set here.
        initTable();
        INSTANCE = new CipherErrorMapper();
        int counter = stateA + 63;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            int unused = 55 / 0;
        }
    }

    CipherErrorMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The counter update leaves the returned value unchanged; the value comes from mapError
        // either way.
        int counter = stateA + 113;
        stateB = counter % 128;
        String result;
        if (counter % 2 == 0) {
            result = mapError((Exception) obj);
            Object nothing = null;
            nothing.hashCode();
        } else {
            result = mapError((Exception) obj);
        }
        return result;
    }

    /**
     * Both branches differ only in the length and offset they pass to decodeString; every path
     * then logs, reports and returns null, so a caller always receives null.
     */
    public final String mapError(Exception exc) {
        int counter = stateA + 51;
        stateB = counter % 128;
        Object decoded;
        if (counter % 2 == 0) {
            // Throws before any logging or reporting if exc is null.
            Intrinsics.checkNotNullParameter(exc, "");
            int length = 18 - View.MeasureSpec.makeMeasureSpec(1, 1);
            byte offset = (byte) (86 % View.MeasureSpec.makeMeasureSpec(0, 1));
            char[] encoded = new char[0];
            Object[] result = new Object[1];
            decodeString(length, offset, encoded, result);
            decoded = result[0];
        } else {
            Intrinsics.checkNotNullParameter(exc, "");
            int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 24;
            byte offset = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 47);
            char[] encoded = new char[0];
            Object[] result = new Object[1];
            decodeString(length, offset, encoded, result);
            decoded = result[0];
        }
        // The decoded tag is interned and paired with a fixed message; the report call follows, so
        // both happen on each call that gets this far.
        DiagnosticLogger.error(((String) decoded).intern(), "Error getting tenant id");
        ErrorReporter.report("Unhandled onError");
        int next = stateA + 99;
        stateB = next % 128;
        int parity = next % 2;
        return null;
    }

    // Decodes an obfuscated string: pairs of characters are looked up in a table, the result is XOR-ed.
    private static void decodeString(int length, byte offset, char[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Carries the current pair index, the two characters, and their rows and columns; it
            // is passed as an argument to the reflective helpers, so they and this loop share one
            // state.
            DecodeState2 decodeState2 = new DecodeState2();
            char[] table = charTable;
            // Each entry is passed through the cached helper, and the results form a fresh local
            // table; charTable itself is left unchanged for the next call.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                int position = 0;
                while (position < tableLength) {
                    char current = table[position];
                    char decodedChar;
                    try {
                        Object[] args = {(int) current};
                        // The Method is cached in ReflectionCache.methods under this integer key.
                        // The first use loads the class, builds the name with fillBytes and stores
                        // the Method; later calls reuse it.
                        Object method = ReflectionCache.methods.get(1158275317);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 6,
                                    10 - (ViewConfiguration.getScrollBarSize() >> 8), (char) Color.blue(0));
                            byte nameStart = (byte) (KEY_LENGTH & 7);
                            byte nameCount = (byte) (nameStart - 2);
                            Object[] nameHolder = new Object[1];
                            fillBytes(nameStart, nameCount, (byte) nameCount, nameHolder);
                            method = cls.getMethod((String) nameHolder[0], int.class);
                            ReflectionCache.methods.put(1158275317, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[position] = decodedChar;
                    position++;
                }
                table = decodedTable;
            }
            // keyChar goes through the same cached helper, and the result becomes charValue, the
            // table width used by all index arithmetic below.
            char keyValue = keyChar;
            char charValue;
            try {
                Object[] args = {(int) keyValue};
                Object method = ReflectionCache.methods.get(1158275317);
                if (method == null) {
                    int classIndex = Drawable.resolveOpacity(0, 0) + 5;
                    int classOffset = 9 - TextUtils.lastIndexOf("", '0', 0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Class cls = (Class) ReflectionCache.loadClass(classIndex, classOffset,
                            (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)));
                    byte nameStart = (byte) (KEY_LENGTH & 7);
                    byte nameCount = (byte) (nameStart - 2);
                    Object[] nameHolder = new Object[1];
                    fillBytes(nameStart, nameCount, (byte) nameCount, nameHolder);
                    method = cls.getMethod((String) nameHolder[0], int.class);
                    ReflectionCache.methods.put(1158275317, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // For an odd length the last character skips pairing. For example, length 5 gives
            // pairLength 4: decoded[4] = encoded[4] - offset, and pairs are decoded at (0,1) and
            // (2,3).
            char[] decoded = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                pairLength = length - 1;
                decoded[pairLength] = (char) (encoded[pairLength] - offset);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                decodeState2.index = 0;
                while (decodeState2.index < pairLength) {
                    decodeState2.first = encoded[decodeState2.index];
                    decodeState2.second = encoded[decodeState2.index + 1];
                    // A pair of identical characters is not looked up in the table; each character
                    // is only shifted back by offset.
                    if (decodeState2.first == decodeState2.second) {
                        decoded[decodeState2.index] = (char) (decodeState2.first - offset);
                        decoded[decodeState2.index + 1] = (char) (decodeState2.second - offset);
                    } else {
                        int column;
                        try {
                            // The argument order must match the parameter types passed to
                            // getMethod below: Object slots take decodeState2 and int slots take
                            // charValue. The int result is then compared with secondColumn.
                            Object[] args = new Object[13];
                            args[12] = decodeState2;
                            args[11] = (int) charValue;
                            args[10] = decodeState2;
                            args[9] = decodeState2;
                            args[8] = (int) charValue;
                            args[7] = decodeState2;
                            args[6] = decodeState2;
                            args[5] = (int) charValue;
                            args[4] = decodeState2;
                            args[3] = decodeState2;
                            args[2] = (int) charValue;
                            args[1] = decodeState2;
                            args[0] = decodeState2;
                            Object method = ReflectionCache.methods.get(-2061019554);
                            if (method == null) {
                                int classIndex = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                                int classOffset = (byte) KeyEvent.getModifierMetaStateMask() + 11;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class cls = (Class) ReflectionCache.loadClass(classIndex, classOffset,
                                        (char) (1
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
                                byte nameStart = (byte) 0;
                                byte nameCount = (byte) nameStart;
                                Object[] nameHolder = new Object[1];
                                fillBytes(nameStart, nameCount, (byte) nameCount, nameHolder);
                                method = cls.getMethod((String) nameHolder[0], Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(-2061019554, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Same-column case: the first index comes from another cached helper, and
                        // the second is computed here. For example, width 5, row 2, column 3 gives
                        // 2 * 5 + 3 = 13.
                        if (column == decodeState2.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = decodeState2;
                                args[9] = (int) charValue;
                                args[8] = decodeState2;
                                args[7] = (int) charValue;
                                args[6] = (int) charValue;
                                args[5] = decodeState2;
                                args[4] = decodeState2;
                                args[3] = (int) charValue;
                                args[2] = (int) charValue;
                                args[1] = decodeState2;
                                args[0] = decodeState2;
                                Object method = ReflectionCache.methods.get(1074488342);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class cls = (Class) ReflectionCache.loadClass(6
                                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            11 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1),
                                            (char) ExpandableListView.getPackedPositionGroup(0L));
                                    byte nameStart = (byte) 1;
                                    byte nameCount = (byte) (nameStart - 1);
                                    Object[] nameHolder = new Object[1];
                                    fillBytes(nameStart, nameCount, (byte) nameCount, nameHolder);
                                    method = cls.getMethod((String) nameHolder[0], Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methods.put(1074488342, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = decodeState2.secondRow * charValue + decodeState2.secondColumn;
                            decoded[decodeState2.index] = table[firstIndex];
                            decoded[decodeState2.index + 1] = table[secondIndex];
                            int counter = sequenceA + 105;
                            sequenceB = counter % 128;
                            int parity = counter % 2;
                        } else if (decodeState2.firstRow != decodeState2.secondRow) {
                            int firstIndex = decodeState2.firstRow * charValue + decodeState2.secondColumn;
                            int secondIndex = decodeState2.secondRow * charValue + decodeState2.firstColumn;
                            decoded[decodeState2.index] = table[firstIndex];
                            decoded[decodeState2.index + 1] = table[secondIndex];
                        } else {
                            int counter = sequenceB + 35;
                            sequenceA = counter % 128;
                            int parity = counter % 2;
                            decodeState2.firstColumn = (decodeState2.firstColumn + charValue - 1) % charValue;
                            decodeState2.secondColumn = (decodeState2.secondColumn + charValue - 1) % charValue;
                            int firstIndex = decodeState2.firstRow * charValue + decodeState2.firstColumn;
                            int secondIndex = decodeState2.secondRow * charValue + decodeState2.secondColumn;
                            decoded[decodeState2.index] = table[firstIndex];
                            decoded[decodeState2.index + 1] = table[secondIndex];
                        }
                    }
                    // Advances by two because each pass consumes a whole pair.
                    decodeState2.index += 2;
                }
            }
            // The XOR runs after pair decoding and covers every position, including the odd
            // trailing character and identical pairs.
            for (int position = 0; position < length; position++) {
                int counter = sequenceA + 81;
                sequenceB = counter % 128;
                int parity = counter % 2;
                decoded[position] ^= 0x359a;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Checked throwables from the reflective calls pass out unchanged, without a throws
            // clause on this method.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from EMPTY_BYTES.
    private static void fillBytes(byte start, short count, int shift, Object[] out) {
        int current = start + 102;
        int sourceIndex = shift * 4 + 4;
        int size = 1 - count * 4;
        byte[] source = EMPTY_BYTES;
        byte[] bytes = new byte[size];
        int position = -1;
        int last = size - 1;
        if (source == null) {
            current = -last + sourceIndex;
            sourceIndex++;
            position = -1;
        }
        while (true) {
            position++;
            bytes[position] = (byte) current;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[sourceIndex];
            sourceIndex++;
            current = -delta + current;
        }
    }

    /**
     * Called from the static initializer before INSTANCE is created, so the key char and table are
     * set before any decode.
     */
    static void initTable() {
        keyChar = '\u8379';
        charTable = new char[0];
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
