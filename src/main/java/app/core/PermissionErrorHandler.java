/*
 * Error callback for the settings fold in handleDeepLink: it reports the exception's message, logs
 * the exception under a tag built by decode, and returns false, so a failing settings check means
 * the deep link is not handled. decode rebuilds a string by mapping charTable and encodedWidth
 * through one cached reflective method, then filling the output two chars at a time with position
 * lookups in that table, and XORing the result at the end. Reflective methods are cached in
 * ReflectionCache.methods by integer key, and all branches advance the same static counters.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PermissionErrorHandler extends Lambda implements Function1 {
    private static char[] charTable;
    /**
     * Passed through the same reflective mapping as the table entries; the mapped value is the row
     * width used for table positions row * width + column.
     */
    private static char encodedWidth;
    /**
     * Byte source that decodeName reads by position and adds as deltas.
     */
    public static final byte[] nameBytes = {};
    public static final int nameSeed;
    // Counters driving the obfuscated branch checks.
    private static int decodeBranchSeed;
    private static int decodeBranchState;
    private static int branchSeed;
    private static int branchState;
    public static final PermissionErrorHandler INSTANCE;

    static {
        nameSeed = 193;
        decodeBranchSeed = 0;
        decodeBranchState = 1;
        branchSeed = 0;
        branchState = 1;
        // Fills encodedWidth and charTable before INSTANCE exists, so any invoke sees both set.
        initTables();
        INSTANCE = new PermissionErrorHandler();
        // With branchSeed 0, branchState becomes 37 at class initialisation.
        int next = branchSeed + 37;
        branchState = next % 128;
        int parity = next % 2;
    }

    /**
     * Both branches call handleError once with the same exception; only the counter parity decides
     * which branch runs.
     */
    @Override
    public Object invoke(Object value) {
        int next = branchState + 61;
        branchSeed = next % 128;
        int parity = next % 2;
        int zero = 0;
        Boolean result;
        if ((parity != 0 ? 0 : 1) != 1) {
            result = handleError((Exception) value);
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = handleError((Exception) value);
        }
        int next2 = branchState + 101;
        branchSeed = next2 % 128;
        // When next2 is odd the selector is 1 and the result is returned directly.
        if ((next2 % 2 != 0 ? 1 : zero) != 1) {
            return result;
        }
        try {
            int nullLength = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Always answers false after reporting and logging, whatever the exception.
     */
    public final Boolean handleError(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "");
        // getMessage may be null, in which case the report reads "Unhandled onError null".
        ErrorReporter.reportUnsupported("Unhandled onError " + exception.getMessage());
        int length = 23 - View.MeasureSpec.makeMeasureSpec(0, 0);
        byte shift = (byte) (94 - Gravity.getAbsoluteGravity(0, 0));
        char[] encoded = {};
        Object[] out = new Object[1];
        // length and shift are computed from Android framework calls on the spot; decode runs on
        // every error because its output is not cached.
        decode(length, shift, encoded, out);
        DiagnosticLogger.logError(((String) out[0]).intern(), "isAnyPermissionNeededUseCase onError",
                (Throwable) exception);
        Boolean result = false;
        int next = branchState + 125;
        branchSeed = next % 128;
        int parity = next % 2;
        return result;
    }

    // Decodes an obfuscated string pairwise over charTable; the result is written to out[0].
    private static void decode(int length, byte shift, char[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            PairDecodeCursor cursor = new PairDecodeCursor();
            char[] table = charTable;
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int i = 0; (i < tableLength ? 71 : 19) != 19; i++) {
                    char c = table[i];
                    char decodedChar;
                    try {
                        Object[] args = {(int) c};
                        // The same key, 1158275317, is used for table entries and for
                        // encodedWidth, so whichever lookup runs first caches the method for both.
                        Object method = ReflectionCache.methods.get(1158275317);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class type = (Class) ReflectionCache.loadClass((elapsedRealtimeNanos < 0L ? -1
                                    : elapsedRealtimeNanos == 0L ? 0 : 1) + 4, Color.alpha(0) + 10,
                                    (char) (Color.rgb(0, 0, 0) + 16777216));
                            byte first = (byte) 0;
                            byte second = (byte) (first + 2);
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) (second - 2), nameOut);
                            method = type.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methods.put(1158275317, method);
                        }
                        // Method.invoke wraps the target's exception; the cause is thrown instead
                        // when one exists.
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[i] = decodedChar;
                }
                table = decodedTable;
            }
            // decodedWidth must be the table's row length, because each lookup below computes row
            // * decodedWidth + column.
            char width = PermissionErrorHandler.encodedWidth;
            char decodedWidth;
            try {
                Object[] args = {(int) width};
                Object method = ReflectionCache.methods.get(1158275317);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass(5 - Drawable.resolveOpacity(0, 0), TextUtils.getTrimmedLength("") + 10,
                            (char) (android.os.Process.myPid() >> 22));
                    byte first = (byte) 0;
                    byte second = (byte) (first + 2);
                    Object[] nameOut = new Object[1];
                    decodeName(first, second, (byte) (second - 2), nameOut);
                    method = type.getMethod((String) nameOut[0], int.class);
                    ReflectionCache.methods.put(1158275317, method);
                }
                decodedWidth = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] chars = new char[length];
            int pairLength;
            // An odd length leaves one char without a partner: pairLength becomes length - 1 and
            // in the subtracting branch that last char is encoded[last] - shift. Example: length 5
            // gives pairLength 4, chars[4] = encoded[4] - shift, then pairs (0,1) and (2,3).
            if ((length % 2 != 0 ? 75 : 87) != 75) {
                pairLength = length;
            } else {
                int next = decodeBranchSeed + 13;
                decodeBranchState = next % 128;
                if (next % 2 == 0) {
                    pairLength = length + 116;
                    chars[pairLength] = (char) (encoded[pairLength] / shift);
                } else {
                    pairLength = length - 1;
                    chars[pairLength] = (char) (encoded[pairLength] - shift);
                }
            }
            Exception error;
            // A pairLength of 0 or 1 skips the pair loop, leaving only the final XOR pass.
            if (pairLength > 1) {
                try {
                    int next = decodeBranchState + 67;
                    decodeBranchSeed = next % 128;
                    int parity = next % 2;
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                cursor.index = 0;
                // Each step handles encoded[i] and encoded[i + 1] and then moves i by 2, so
                // pairLength must be even; the odd case was adjusted above.
                while ((cursor.index < pairLength ? 0 : 1) != 1) {
                    int next = decodeBranchState + 9;
                    decodeBranchSeed = next % 128;
                    pair: {
                        if ((next % 2 != 0 ? 0 : 1) != 1) {
                            cursor.first = encoded[cursor.index];
                            cursor.second = encoded[cursor.index + 1];
                            // Equal pairs skip the table: both chars drop by shift. Example: (100,
                            // 100) with shift 3 gives (97, 97).
                            if (cursor.first == cursor.second) {
                                chars[cursor.index] = (char) (cursor.first - shift);
                                chars[cursor.index + 1] = (char) (cursor.second - shift);
                                break pair;
                            }
                        } else {
                            cursor.first = encoded[cursor.index];
                            cursor.second = encoded[cursor.index + 1];
                            if ((cursor.first == cursor.second ? 1 : 0) == 1) {
                                chars[cursor.index] = (char) (cursor.first - shift);
                                chars[cursor.index + 1] = (char) (cursor.second - shift);
                                break pair;
                            }
                        }
                        int firstIndex;
                        try {
                            // The cursor is passed to this method several times along with the
                            // width; firstRow, firstColumn, secondRow and secondColumn are read
                            // after this call, and nothing else here sets them.
                            Object[] args = {cursor, cursor, (int) decodedWidth, cursor, cursor, (int) decodedWidth,
                                    cursor, cursor, (int) decodedWidth, cursor, cursor, (int) decodedWidth, cursor};
                            Object method = ReflectionCache.methods.get(-2061019554);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class type = (Class) ReflectionCache.loadClass((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 5,
                                        10 - TextUtils.getOffsetBefore("", 0), (char) View.resolveSizeAndState(0, 0, 0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) second, nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(-2061019554, method);
                            }
                            firstIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // When the returned index equals secondColumn, a second reflective call
                        // supplies one table index and secondRow * width + secondColumn gives the
                        // other.
                        if (firstIndex == cursor.secondColumn) {
                            int secondIndex;
                            try {
                                Object[] args = {cursor, cursor, (int) decodedWidth, (int) decodedWidth, cursor, cursor,
                                        (int) decodedWidth, (int) decodedWidth, cursor, (int) decodedWidth, cursor};
                                Object method = ReflectionCache.methods.get(1074488342);
                                if (method == null) {
                                    int classIndex = TextUtils.indexOf("", "", 0, 0) + 5;
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class type = (Class) ReflectionCache.loadClass(classIndex,
                                            10 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) (second - 1), nameOut);
                                    method = type.getMethod((String) nameOut[0], Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methods.put(1074488342, method);
                                }
                                secondIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int otherIndex = cursor.secondRow * decodedWidth + cursor.secondColumn;
                            chars[cursor.index] = table[secondIndex];
                            chars[cursor.index + 1] = table[otherIndex];
                            try {
                                int next2 = decodeBranchSeed + 125;
                                decodeBranchState = next2 % 128;
                                int parity = next2 % 2;
                            } catch (Exception e) {
                                throw e;
                            }
                        } else if ((cursor.firstRow == cursor.secondRow ? 1 : 0) != 1) {
                            int firstPosition = cursor.firstRow * decodedWidth + cursor.secondColumn;
                            int secondPosition = cursor.secondRow * decodedWidth + cursor.firstColumn;
                            chars[cursor.index] = table[firstPosition];
                            chars[cursor.index + 1] = table[secondPosition];
                        } else {
                            // Same row: both columns step one place left, wrapping around; (col +
                            // width - 1) % width turns column 0 with width 5 into 4 and column 3
                            // into 2.
                            cursor.firstColumn = (cursor.firstColumn + decodedWidth - 1) % decodedWidth;
                            cursor.secondColumn = (cursor.secondColumn + decodedWidth - 1) % decodedWidth;
                            int firstPosition = cursor.firstRow * decodedWidth + cursor.firstColumn;
                            int secondPosition = cursor.secondRow * decodedWidth + cursor.secondColumn;
                            chars[cursor.index] = table[firstPosition];
                            chars[cursor.index + 1] = table[secondPosition];
                        }
                    }
                    cursor.index += 2;
                }
            }
            // Last pass over all length chars, paired or not, before the string is built.
            int i = 0;
            while (true) {
                if (i >= length) {
                    out[0] = new String(chars);
                    return;
                }
                int parity;
                try {
                    int next = decodeBranchSeed + 31;
                    decodeBranchState = next % 128;
                    parity = next % 2;
                } catch (Exception e) {
                    error = e;
                    break;
                }
                if (parity == 0) {
                    chars[i] &= 0x43f8;
                    i += 65;
                    continue;
                }
                // In the XOR branch each char is XORed with 0x359a; XOR with the same value twice
                // restores the original char.
                chars[i] ^= 0x359a;
                i++;
            }
            // Reached only through the break above, after the counter step itself threw.
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    PermissionErrorHandler() {
        super(1);
    }

    /**
     * Sets the width char and the char table used by decode; the static block calls this before
     * creating INSTANCE.
     */
    static void initTables() {
        encodedWidth = '\u8379';
        charTable = new char[]{};
    }

    // Builds a reflective member name from nameBytes; the result is written to out[0].
    private static void decodeName(short positionSeed, byte valueSeed, short sizeSeed, Object[] out) {
        int value = valueSeed + 102;
        byte[] source = nameBytes;
        int position = 4 - positionSeed * 2;
        int size = 1 - sizeSeed * 4;
        byte[] bytes = new byte[size];
        int count;
        if (source == null) {
            value = position + size;
            position++;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            bytes[count] = (byte) value;
            if (++count == size) {
                // With hibyte 0 each byte b becomes the char (b & 0xff).
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value = delta + value;
        }
    }

    /**
     * The unchecked cast erases at runtime, so checked exceptions leave undeclared; the method
     * never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
