/*
 * Reports whether scanning is enabled as a Boolean result. It reads the flag from the injected
 * ScanSettings and logs it under a tag that is built at run time. decrypt builds such tags by
 * working through character data in pairs against a square character table. Before that, it maps
 * the table and the key through helper methods found by reflection and cached in
 * ReflectionCache.cache, and decodeMethodName supplies those helpers' names from methodNameData.
 * The static block must run initCipher before its first decrypt call, because decrypt reads
 * cipherKey and cipherAlphabet.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExecuteCommand extends BaseResultLoader {
    /**
     * Raw key set by initCipher; decrypt maps it through a reflected helper before using it as the
     * row length of the table.
     */
    private static char cipherKey;
    /**
     * Raw table set by initCipher; decrypt maps each entry into a fresh array and does not modify
     * this field.
     */
    private static char[] cipherAlphabet;
    // Source bytes for the names of the reflected cipher helpers.
    public static final byte[] methodNameData = {};
    /**
     * Masked with 3 in decrypt to form a name base: 190 & 3 is 2, and 2 - 2 gives an offset of 0.
     */
    public static final int methodNameSeed;
    private static final String TAG;
    public static final Companion Companion;
    /**
     * Source of the enabled flag that executeCommand returns; assigned once in the constructor.
     */
    private final ScanSettings scanSettings;

    static {
        // Assigned before initCipher and decrypt run, because decrypt reads it when it first
        // resolves the column helper.
        methodNameSeed = 190;
        // Must precede the decrypt call below, since decrypt reads cipherKey and cipherAlphabet,
        // which stay unset until initCipher runs.
        initCipher();
        int length = ExpandableListView.getPackedPositionGroup(0L) + 51;
        byte shift = (byte) (TextUtils.getCapsMode("", 0, 0) + 101);
        char[] data = {};
        Object[] out = new Object[1];
        decrypt(length, shift, data, out);
        // Interned so that equal tag strings share one instance.
        TAG = ((String) out[0]).intern();
        Companion = new Companion(null);
    }

    /**
     * Generic entry point from BaseResultLoader; params must be a Unit or the cast throws
     * ClassCastException, and the Boolean from executeCommand is returned as is.
     */
    @Override
    public Object execute(Object params) {
        Boolean result = executeCommand((Unit) params);
        return result;
    }

    public ExecuteCommand(ScanSettings scanSettings) {
        super();
        // Rejects a null ScanSettings at construction, so executeCommand can call it without a
        // check.
        Intrinsics.checkNotNullParameter(scanSettings, "");
        this.scanSettings = scanSettings;
    }

    /**
     * Reads the enabled flag afresh on each call, logs it, then boxes it.
     */
    protected Boolean executeCommand(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "");
        boolean result = this.scanSettings.isEnabled();
        int length = 51 - TextUtils.indexOf("", "");
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the sign term is 0 and the shift is 101; a positive value
        // would give 100 and a negative one 102.
        byte shift = (byte) (101 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
        char[] data = {};
        Object[] out = new Object[1];
        decrypt(length, shift, data, out);
        // The tag is decoded again on every call rather than taken from TAG.
        DiagnosticLogger.log(((String) out[0]).intern(), "execute: return " + result);
        return Boolean.valueOf(result);
    }

    // Decodes an obfuscated string literal: the characters are handled in pairs against a
    // square alphabet table, then each is xor-ed with a fixed mask.
    private static void decrypt(int length, byte shift, char[] data, Object[] out) {
        // The result comes back through out[0], not a return value; length sets how many
        // characters are read from data and produced, so data must hold at least length
        // characters.
        if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // state is handed to the reflected helpers as an argument; the row and column fields
            // read further down are not assigned anywhere in this method.
            PairCipherState state = new PairCipherState();
            char[] alphabet = cipherAlphabet;
            // When a table is present, each entry goes through the reflected single-argument
            // helper into a new array; a null table skips the loop and is used as is.
            if (alphabet != null) {
                int size = alphabet.length;
                char[] mapped = new char[size];
                for (int i = 0; i < size; i++) {
                    char c = alphabet[i];
                    char converted;
                    try {
                        Object[] args = {(int) c};
                        // The helper is found once by name and int parameter, then stored under
                        // this key; the key conversion below uses the same key, so whichever step
                        // runs first resolves it for both.
                        Object method = ReflectionCache.cache.get(1158275317);
                        if (method == null) {
                            int first = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            int second = Color.argb(0, 0, 0, 0) + 10;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class cls = (Class) ReflectionCache.loadClass(first, second,
                                    (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                            byte nameBase = (byte) 0;
                            byte nameOffset = (byte) nameBase;
                            Object[] name = new Object[1];
                            // With a size of 0 the name length is 1 - 0 * 4 = 1, so
                            // decodeMethodName writes one byte and never reads methodNameData.
                            decodeMethodName(nameBase, nameOffset, (byte) nameOffset, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(1158275317, method);
                        }
                        converted = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = converted;
                }
                alphabet = mapped;
            }
            // The raw key gets the same conversion as the table entries; the result is the row
            // length used in every index and modulus below, so a zero key would make the modulus
            // throw.
            char rawKey = cipherKey;
            char key;
            try {
                Object[] args = {(int) rawKey};
                Object method = ReflectionCache.cache.get(1158275317);
                if (method == null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class cls = (Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4,
                            11 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (char) View.getDefaultSize(0, 0));
                    byte nameBase = (byte) 0;
                    byte nameOffset = (byte) nameBase;
                    Object[] name = new Object[1];
                    decodeMethodName(nameBase, nameOffset, (byte) nameOffset, name);
                    method = cls.getMethod((String) name[0], int.class);
                    ReflectionCache.cache.put(1158275317, method);
                }
                key = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // An odd length leaves the last character without a partner, so it only has shift
            // subtracted: length 5 gives pairEnd 4, pairs (0,1) and (2,3), and result[4] = data[4]
            // - shift.
            char[] result = new char[length];
            int pairEnd;
            if (length % 2 != 0) {
                pairEnd = length - 1;
                result[pairEnd] = (char) (data[pairEnd] - shift);
            } else {
                pairEnd = length;
            }
            // A pairEnd of 0 skips pairing, leaving only the mask pass.
            if (pairEnd > 1) {
                state.index = 0;
                while (state.index < pairEnd) {
                    state.first = data[state.index];
                    state.second = data[state.index + 1];
                    // Two equal characters skip the table and just have shift subtracted.
                    if (state.first == state.second) {
                        result[state.index] = (char) (state.first - shift);
                        result[state.index + 1] = (char) (state.second - shift);
                    } else {
                        int column;
                        try {
                            // The helper takes thirteen arguments mixing state and key and returns
                            // a column; comparing that column with state.secondColumn picks which
                            // table rule applies.
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) key;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) key;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) key;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) key;
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.cache.get(-2061019554);
                            if (method == null) {
                                int first = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                int second = Color.green(0) + 10;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class cls = (Class) ReflectionCache.loadClass(first, second,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1));
                                // 190 & 3 gives a base of 2 and an offset of 0, so this name also
                                // has length 1.
                                byte nameBase = (byte) (methodNameSeed & 3);
                                byte nameOffset = (byte) (nameBase - 2);
                                Object[] name = new Object[1];
                                decodeMethodName(nameBase, nameOffset, (byte) nameOffset, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.cache.put(-2061019554, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // When the returned column matches the second character's column, another
                        // reflected helper supplies the first output index.
                        if (column == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) key;
                                args[8] = state;
                                args[7] = (int) key;
                                args[6] = (int) key;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) key;
                                args[2] = (int) key;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.cache.get(1074488342);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 5,
                                            TextUtils.indexOf("", "", 0) + 10, (char) Color.argb(0, 0, 0, 0));
                                    // Base 1 with offset 0 still gives a name length of 1.
                                    byte nameBase = (byte) 1;
                                    byte nameOffset = (byte) (nameBase - 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(nameBase, nameOffset, (byte) nameOffset, name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.cache.put(1074488342, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Row-major index into the table: row 2 and column 3 with a key of 5
                            // give 2 * 5 + 3 = 13.
                            int secondIndex = state.secondRow * key + state.secondColumn;
                            result[state.index] = alphabet[firstIndex];
                            result[state.index + 1] = alphabet[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step back, wrapping around.
                            state.firstColumn = (state.firstColumn + key - 1) % key;
                            // Adding key - 1 before the modulus keeps the result non-negative:
                            // with a key of 5, column 0 becomes (0 + 4) % 5 = 4 and column 3
                            // becomes 2.
                            state.secondColumn = (state.secondColumn + key - 1) % key;
                            int firstIndex = state.firstRow * key + state.firstColumn;
                            int secondIndex = state.secondRow * key + state.secondColumn;
                            result[state.index] = alphabet[firstIndex];
                            result[state.index + 1] = alphabet[secondIndex];
                        } else {
                            // Different row and column: the columns are swapped.
                            int firstIndex = state.firstRow * key + state.secondColumn;
                            // With a key of 5, rows 1 and 3 and columns 0 and 4 give indexes 1 * 5
                            // + 4 = 9 and 3 * 5 + 0 = 15.
                            int secondIndex = state.secondRow * key + state.firstColumn;
                            result[state.index] = alphabet[firstIndex];
                            result[state.index + 1] = alphabet[secondIndex];
                        }
                    }
                    // pairEnd is always even here, so index + 1 stays below pairEnd on every pass.
                    state.index += 2;
                }
            }
            // The mask is applied after all table lookups to every output character, including an
            // unpaired last one.
            for (int i = 0; i < length; i++) {
                result[i] ^= 0x359a;
            }
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows checked exceptions from reflection unchanged without declaring
            // them.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets the key and table that decrypt reads; the static block calls this before any decoding.
     */
    static void initCipher() {
        cipherKey = '\u8378';
        cipherAlphabet = new char[]{};
    }

    // Builds a reflected method name from the methodNameData deltas.
    private static void decodeMethodName(int base, byte offset, short size, Object[] out) {
        // Name length comes from size, so 0 gives 1 and -1 gives 5, while a positive size makes
        // the length negative and the allocation throws. Each later character is the previous
        // value minus the next methodNameData byte, read from index 4 - offset * 3 onward.
        int length = 1 - size * 4;
        int value = 104 - base;
        byte[] data = methodNameData;
        int position = 4 - offset * 3;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        // Without a data array the start value becomes position - last instead of 104 - base, and
        // position moves forward by one.
        if (data == null) {
            int previous = position;
            position++;
            value = previous + -last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // This String constructor turns each byte into a char whose high byte is 0.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[position];
            index++;
            position++;
            // Deltas are subtracted, so a byte of -2 raises the next value by 2.
            value += -delta;
        }
    }

    /**
     * The cast to T is unchecked, so any Throwable, checked or not, leaves without a throws clause
     * at the caller; the declared return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Has no members; the public constructor taking a DefaultConstructorMarker only delegates to
     * the private one, and the static block uses it.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
