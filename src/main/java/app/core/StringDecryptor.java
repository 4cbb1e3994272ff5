/*
 * Removes a notification whose id arrives as a number, after logging a tag string that is rebuilt
 * at runtime. Strings are rebuilt by decryptChars: it remaps a shared character table and key char
 * through a method found by reflection, then restores the encoded chars two at a time, either by
 * subtracting a byte key or by reading row and column positions in a grid built from the table.
 * Reflected methods are cached in ReflectionCache under fixed integer keys, so each is looked up
 * only once. The static initializer must run initTables before its first decode, because
 * decryptChars reads charTable and keyChar.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StringDecryptor extends BaseResultLoader {

    /**
     * Read only by decodeString, and only when the string it builds is longer than one byte.
     */
    public static final byte[] encodedBytes15 = {};

    public static final int decodeSeed;
    /**
     * Each step in decryptChars sets one of these counters from the other plus a constant, taken
     * mod 128, so both stay in 0..127; the parity of that sum chooses between branches.
     */
    private static int readCounter;
    private static int writeCounter;
    /**
     * Target of every removal in applyValue; the constructor rejects null through
     * checkNotNullParameter.
     */
    private final NotificationManager2 notificationManager;
    /**
     * Updated in the same mod-128 way as the read and write counters, in applyValue, transform and
     * the static initializer.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Set by initTables. decryptChars remaps it into a new array on each call and leaves the field
     * itself unchanged, then reads that array as a grid whose rows are encodedKey chars wide.
     */
    private static char charTable[];
    /**
     * Passed through the same reflected method as the table to give encodedKey, which is both the
     * grid width and the modulus for column shifts.
     */
    private static char keyChar;
    private static final String decodedName;
    public static final Placeholder placeholder;

    /**
     * Holds no state. The public constructor ignores its marker argument, and the static
     * initializer calls it with null.
     */
    public static final class Placeholder {
        private Placeholder() {}

        public Placeholder(DefaultConstructorMarker marker) {
            this();
        }
    }

    public StringDecryptor(NotificationManager2 notificationManager) {
        super();
        Intrinsics.checkNotNullParameter(notificationManager, "");
        this.notificationManager = notificationManager;
    }

    /**
     * Builds the log tag, logs it with "execute()", then removes the notification with this id.
     * The mask 2 in removeNotification$default marks the second argument, passed as null, to take
     * its default value.
     */
    protected void applyValue(int value) {
        int t = stateB + 31;
        stateA = t % 128;
        int tt = t % 2;
        // getDefaultSize with size 0 and an unspecified spec returns 0, so the length is 25.
        int encodedLen = 25 + View.getDefaultSize(0, 0);
        // Shifting the fading edge length right by 16 leaves 0 for any small length, so the key is
        // 57.
        byte decodeKey = (byte) (57 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        char encoded[] = {
        };

        Object[] out = new Object[1];
        decryptChars(encodedLen, decodeKey, encoded, out);
        // Interning makes equal decoded tags share a single String instance.
        String tag = ((String) out[0]).intern();

        DiagnosticLogger.log(
                tag, "execute()", true);

        NotificationManager2.NotificationManagerDefaults.removeNotification$default(notificationManager, value, null, 2, null);

        int x = stateA + 73;
        stateB = x % 128;
        int y = x % 2;
    }

    /**
     * Lets checked throwables from reflective calls leave decryptChars without a throws clause.
     * The cast is unchecked and erased, so the original throwable propagates as it is. It never
     * returns; callers write throw rethrow(...) only to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public Object transform(Object input){
        int x = stateB + 73;
        stateA = x % 128;
        int y = x % 2;
        applyValue(((Number) input).intValue());
        Unit result = Unit.INSTANCE;
        int z = stateB + 45;
        stateA = z % 128;
        int w = ((z % 2) != 0 ? 72 : 82);
        if (w != 72) {
            return result;
        }
        ((Object) null).hashCode();
        return result;
    }

    static {
        decodeSeed = 77;
        readCounter = 0;
        writeCounter = 1;
        stateA = 0;
        stateB = 1;
        // Must precede the decode below, because decryptChars reads the tables that this sets.
        initTables();

        // makeMeasureSpec(0, 0) is 0, so the length is 25.
        int encodedLen = 25 - View.MeasureSpec.makeMeasureSpec(0, 0);
        long ts = ExpandableListView.getPackedPositionForChild(0, 0);
        // A packed child position has its top bit set, so ts is negative, the sign term is -1 and
        // the key is 57, the same as in applyValue.
        byte decodeKey = (byte) (56 - (ts < 0L ? -1 : (ts == 0L ? 0 : 1)));
        char encoded[] = {
        };

        Object[] out = new Object[1];
        decryptChars(encodedLen, decodeKey, encoded, out);
        decodedName = ((String) out[0]).intern();
        placeholder = new Placeholder(null);
        int x = stateB + 119;
        stateA = x % 128;
        int y = x % 2;
    }

    /**
     * Returns the decoded string through out[0]. It needs initTables to have run, and encoded must
     * hold at least encodedLen chars.
     */
    private static void decryptChars(int encodedLen, byte decodeKey, char encoded[], Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Carries the pair index and the row and column fields that the lookups below read and
            // update.
            DecodeState2 S = new DecodeState2();
            char[] table = charTable;
            if (table != null) {
                int start = readCounter + 39;
                writeCounter = start % 128;
                int length;
                char[] mapped;
                int i;
                // The parity of start picks whether remapping begins at index 0 or 1. With
                // readCounter at 0, start is 39, which is odd, so every entry is remapped.
                if (start % 2 == 0) {
                    length = table.length;
                    mapped = new char[length];
                    i = 1;
                } else {
                    length = table.length;
                    mapped = new char[length];
                    i = 0;
                }
                // Each table char is mapped through a reflectively resolved method
                for (; i < length; i++) {
                    char c = table[i];
                    char mappedChar;
                    try {
                        Object[] args = {(int) c};
                        // This cache key is shared with the key char lookup below, so a single
                        // method serves both.
                        Object method = ReflectionCache.cache.get(1158275317);
                        if (method == null) {
                            long elapsed = SystemClock.elapsedRealtime();
                            float complex = TypedValue.complexToFloat(0);
                            // The arguments evaluate to 5, 10 and char 0, because elapsedRealtime
                            // is positive after boot, lastIndexOf on an empty string gives -1, and
                            // complexToFloat(0) is 0.
                            Class currentClass = (Class) ReflectionCache.loadClass(
                                    6 - (elapsed < 0L ? -1 : (elapsed == 0L ? 0 : 1)),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 11,
                                    (char) (complex > 0.0F ? 1 : (complex == 0.0F ? 0 : -1)));
                            byte newDecodeKey = (byte) 0;
                            Object[] components = new Object[1];
                            decodeString(newDecodeKey, newDecodeKey, (byte) newDecodeKey, components);
                            method = currentClass.getMethod((String) components[0], int.class);
                            ReflectionCache.cache.put(1158275317, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Reflection wraps the callee's exception, so its cause is rethrown to
                        // surface the real failure.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    mapped[i] = mappedChar;
                }
                table = mapped;
            }
            char encodedKey;

            {
                Object[] args = {(int) keyChar};
                try {
                    Object method = ReflectionCache.cache.get(1158275317);
                    if (method == null) {
                        // The arguments come to 5, 10 and char 0, the same as the table lookup,
                        // which matches the shared cache key.
                        Class currentClass = (Class) ReflectionCache.loadClass(5 - Color.red(0),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 10,
                                (char) TextUtils.indexOf("", "", 0));
                        byte newDecodeKey = (byte) 0;
                        Object[] components = new Object[1];
                        decodeString(newDecodeKey, newDecodeKey, (byte) newDecodeKey, components);
                        String fullClassName = (String) components[0];
                        method = currentClass.getMethod(fullClassName, int.class);
                        ReflectionCache.cache.put(1158275317, method);
                    }
                    encodedKey = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }

            // When encodedLen is odd, the last char is decoded on its own and pairs cover the
            // rest. For example, with 25 the last index, 24, is key-shifted and indices 0..23 form
            // twelve pairs.
            char decoded[] = new char[encodedLen];
            int l;
            if (encodedLen % 2 != 0) {
                l = encodedLen - 1;
                decoded[l] = (char) (encoded[l] - decodeKey);
                /*if the length is odd, the last char should be deducted with the key*/
            } else {
                l = encodedLen;
            }

            if (l > 1) {
                S.index = 0;
                int start = writeCounter + 11;
                readCounter = start % 128;
                int mod = start % 2;
                while (S.index < l) {
                    int step = readCounter + 33;
                    writeCounter = step % 128;
                    pair: {
                        // Pairs of equal chars are only shifted back by the key
                        if (step % 2 == 0) {
                            S.first = encoded[S.index];
                            S.second = encoded[S.index * 0];
                            if (S.first == S.second) {
                                decoded[S.index] = (char) (S.first - decodeKey);
                                decoded[S.index + 1] = (char) (S.second - decodeKey);
                                break pair;
                            }
                        } else {
                            S.first = encoded[S.index];
                            S.second = encoded[S.index + 1];
                            if (S.first == S.second) {
                                decoded[S.index] = (char) (S.first - decodeKey);
                                decoded[S.index + 1] = (char) (S.second - decodeKey);
                                break pair;
                            }
                        }

                        int key;
                        // The returned int is compared with S.secondColumn to choose how the pair
                        // is read from the grid.
                        Object[] checkArgs = {S, S, (int) encodedKey, S, S, (int) encodedKey, S, S, (int) encodedKey, S, S, (int) encodedKey, S};
                        try {
                            Object checkMethod = ReflectionCache.cache.get(-2061019554);
                            if (checkMethod == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                // Again 5, 10 and char 0: the default maximum drawing cache size
                                // shifted right by 24 is 0, indexOf gives -1, and the length of a
                                // zero vector is 0.
                                Class checkClass = (Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        (9 - TextUtils.indexOf("", '0')),
                                        (char) (pointLength > 0.0F ? 1 : (pointLength == 0.0F ? 0 : -1)));
                                byte methodKey = (byte) 0;
                                byte methodSeed = (byte) (methodKey + 2);
                                Object[] methodNameArr = new Object[1];
                                // A seed of 2 instead of 0 gives this method a different
                                // one-character name from the earlier lookups.
                                decodeString(methodKey, methodSeed, (byte) (methodSeed - 2), methodNameArr);
                                String methodName = (String) methodNameArr[0];
                                checkMethod = checkClass.getMethod(methodName,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.cache.put(-2061019554, checkMethod);
                            }
                            key = (Integer) ((Method) checkMethod).invoke(null, checkArgs);
                        }
                        catch (Throwable cause) {
                            Throwable realCause = cause.getCause();
                            if (realCause != null) {
                                throw realCause;
                            }
                            throw cause;
                        }

                        if (key == S.secondColumn) {
                            int firstIndex;
                            Object[] genKeyArgs = {S, S, (int) encodedKey, (int) encodedKey, S, S, (int) encodedKey, (int) encodedKey, S, (int) encodedKey, S};
                            try {
                                Object genKeyMethod = ReflectionCache.cache.get(1074488342);
                                if (genKeyMethod == null) {
                                    // The thread priority plus 20 lies in 0..39, so the shift by 6
                                    // gives 0 and the arguments are again 5, 10 and char 0.
                                    Class genClass = (Class) ReflectionCache.loadClass(
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 5, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 10, (char) (ViewConfiguration.getTouchSlop() >> 8));
                                    byte genKey = (byte) 0;
                                    byte genSeed = (byte) (genKey + 1);
                                    Object[] genNameArr = new Object[1];
                                    decodeString(genKey, genSeed, (byte) (genSeed - 1), genNameArr);
                                    String genName = (String) genNameArr[0];
                                    genKeyMethod = genClass.getMethod(genName,
                                            Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
                                    ReflectionCache.cache.put(1074488342, genKeyMethod);
                                }
                                firstIndex = (Integer) ((Method) genKeyMethod).invoke(null, genKeyArgs);
                            }
                            catch (Throwable cause) {
                                Throwable realCause = cause.getCause();
                                if (realCause != null) {
                                    throw realCause;
                                }
                                throw cause;
                            }

                            // Grid index is row times width plus column. For example, with width
                            // 5, row 2 and column 3 it is 13.
                            int secondIndex = S.secondRow * encodedKey + S.secondColumn;
                            decoded[S.index] = table[firstIndex];
                            decoded[S.index + 1] = table[secondIndex];
                        } else {
                            if (S.firstRow == S.secondRow) {
                                // Same row: both columns move back by one
                                S.firstColumn = (S.firstColumn + encodedKey - 1) % encodedKey;
                                S.secondColumn = (S.secondColumn + encodedKey - 1) % encodedKey;
                                int firstIndex = S.firstRow * encodedKey + S.firstColumn;
                                int secondIndex = S.secondRow * encodedKey + S.secondColumn;
                                decoded[S.index] = table[firstIndex];
                                decoded[S.index + 1] = table[secondIndex];
                            } else {
                                // Different rows: the columns are swapped
                                int firstIndex = S.firstRow * encodedKey + S.secondColumn;
                                int secondIndex = S.secondRow * encodedKey + S.firstColumn;
                                decoded[S.index] = table[firstIndex];
                                decoded[S.index + 1] = table[secondIndex];
                                int odd = writeCounter + 31;
                                readCounter = odd % 128;
                                int oddMod = odd % 2;
                            }
                        }
                    }
                    // Moves to the next pair; the loop stops once index reaches l, which is always
                    // even.
                    S.index += 2;
                }
            }

            int i = 0;
            // Final pass over the decoded chars. When the step sum is odd, the char is XORed with
            // a fixed mask and the pass moves on by one.
            while (i < encodedLen) {
                int step = readCounter + 33;
                writeCounter = step % 128;
                if ((step % 2 == 0 ? 'R' : 'a') != 'R') {
                    decoded[i] = (char) (decoded[i] ^ 13722);
                    i++;
                    continue;
                }
                decoded[i] = (char) (decoded[i] & 10054);
                i += 69;
            }

            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // Any throwable from the steps above, including reflection failures, leaves as it is
            // rather than wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the key char and the table that decryptChars remaps. The static initializer calls this
     * before its first decode.
     */
    static void initTables(){
        keyChar = '\u8379';
        charTable = new char[]{
        };
    }

    /**
     * Builds 1 - 2*offset bytes. The first is 104 - decodeSeed, and each later one adds bytes[iv]
     * to a running key, with iv starting at 4 - 3*count. With offset 0 the loop returns after one
     * byte without reading the array, and a positive offset makes the length negative, which
     * throws NegativeArraySizeException.
     */
    private static void decodeString(byte offset, byte decodeSeed, int count, Object[] out) {

        int length = 1 - offset * 2;
        byte[] bytes = encodedBytes15;
        int key = 104 - decodeSeed;
        int iv = 3 - count * 3;

        byte[] result = new byte[length];

        int i;
        if (bytes == null) {
            key += iv;
            i = 0;
        } else {
            i = 0;
        }

        while (true) {
            int j = i + 1;
            result[i] = (byte) key;
            iv++;

            if (j == length) {
                // With a high byte of 0, this constructor maps each byte to a char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }

            key += bytes[iv];
            i = j;
        }
    }

}
