/*
 * Takes an exception as a one-argument Kotlin function and sends its text to DiagnosticLogger
 * under a tag string that logError builds at run time through decryptString. decryptString works
 * in three stages. It maps keyTable and keyChar through a static method found by reflection,
 * rewrites the input two chars at a time using that table and further reflective helpers, then
 * combines output chars with fixed masks. Each reflective Method is looked up once and kept in
 * ReflectionCache.methods under an integer key. The counter and state fields are shared statics
 * that many calls advance.
 */
package app.core;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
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

final class PrivacyErrorHandler extends Lambda implements Function1 {
    /**
     * keyChar and keyTable are filled by initTable during static initialization and read only by
     * decryptString.
     */
    private static char keyChar;
    private static char[] keyTable;
    /**
     * decodeName reads its later name bytes from this array.
     */
    public static final byte[] encodedBytes = {};
    public static final int encodedLength;
    /**
     * The four counters are each updated as another counter plus a constant, modulo 128, so after
     * the first update they stay in 0..127.
     */
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;
    public static final PrivacyErrorHandler INSTANCE;

    static {
        encodedLength = 237;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        // initTable has to run before INSTANCE exists, because decryptString reads keyChar and
        // keyTable on the first logError call.
        initTable();
        INSTANCE = new PrivacyErrorHandler();
        // With stateB still 1, step is 90, so stateA becomes 90.
        int step = stateB + 89;
        stateA = step % 128;
        int parity = step % 2;
    }

    PrivacyErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        // stateA advances from stateB here; for example, stateB 1 gives step 116 and stateA 116.
        int step = stateB + 115;
        stateA = step % 128;
        int odd = step % 2 != 0 ? 1 : 0;
        logError((Exception) arg);
        Unit unit = Unit.INSTANCE;
        if (odd != 0) {
            int trap = 30 / 0;
        }
        // After logging, stateB advances from the new stateA in the same modulo-128 way.
        int next = stateA + 101;
        stateB = next % 128;
        int parity = next % 2;
        return unit;
    }

    public final void logError(Exception exc) {
        // exc must be non-null; checkNotNullParameter throws before anything is logged.
        Intrinsics.checkNotNullParameter(exc, "");
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the sign term is 0 and length is 27; View.resolveSize(0, 0)
        // with an unspecified spec returns 0, so shift is 77.
        int length = 27 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        byte shift = (byte) (77 - View.resolveSize(0, 0));
        char[] encoded = {};
        Object[] decoded = new Object[1];
        // decryptString returns its String through decoded[0]; intern makes equal tags share a
        // single instance.
        decryptString(length, shift, encoded, decoded);
        DiagnosticLogger.log(((String) decoded[0]).intern(), "observePrivacyErrorUseCase error " + exc, true);
        // For example, stateB 1 gives step 62, so stateA becomes 62.
        int step = stateB + 61;
        stateA = step % 128;
        int parity = step % 2;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decryptString(int length, byte shift, char[] input, Object[] result) {
        if (input.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        // Every Throwable raised below, including checked exceptions from reflection, goes through
        // rethrow, so callers see the original throwable without a declared checked type.
        try {
            // The holder is passed as every Object argument to the pair helpers, and its pos1,
            // pos2, row2 and col2 fields are read after those calls.
            PrivateKeyHolder holder = new PrivateKeyHolder();
            char[] table = keyTable;
            // When keyTable is null, no mapping happens and table stays null.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                int position = 0;
                // Each table char is mapped into a fresh array, and table then points at that
                // copy, so keyTable itself is never overwritten; the 92 test is true exactly while
                // position is below tableLength.
                while (true) {
                    if ((position < tableLength ? 92 : 0) != 92) {
                        int step = counterB + 107;
                        counterA = step % 128;
                        int parity = step % 2;
                        table = decodedTable;
                        break;
                    }
                    char tableChar = table[position];
                    char mapped;
                    try {
                        Object[] args = {(int) tableChar};
                        // Key 1158275317 is shared with the keyChar mapping below, so whichever
                        // lookup runs first fills the cache for both.
                        Object method = ReflectionCache.methods.get(1158275317);
                        if (method == null) {
                            // View.resolveSize(0, 0) and Color.argb(0, 0, 0, 0) are both 0 here,
                            // so classIndex is 5 and classLength is 10.
                            int classIndex = View.resolveSize(0, 0) + 5;
                            int classLength = Color.argb(0, 0, 0, 0) + 10;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class owner = (Class) ReflectionCache.loadClass(classIndex, classLength,
                                    (char) (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1));
                            byte nameSeed = (byte) 0;
                            byte nameOffset = (byte) nameSeed;
                            Object[] name = new Object[1];
                            decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1158275317, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[position] = mapped;
                    position++;
                }
            }
            // keySize is keyChar mapped through the same method. It serves as the row width in
            // every row * keySize + column index and as the modulus of the wrap step, so a keySize
            // of 0 would make that step throw ArithmeticException.
            char key = keyChar;
            char keySize;
            try {
                Object[] args = {(int) key};
                Object method = ReflectionCache.methods.get(1158275317);
                if (method == null) {
                    int classIndex = Color.red(0) + 5;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class owner = (Class) ReflectionCache.loadClass(classIndex,
                            11 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (char) KeyEvent.normalizeMetaState(0));
                    byte nameSeed = (byte) 0;
                    byte nameOffset = (byte) nameSeed;
                    Object[] name = new Object[1];
                    decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(1158275317, method);
                }
                keySize = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The output length comes from the length argument, not from input, so input must hold
            // at least length chars.
            char[] output = new char[length];
            int pairLength;
            // For an even length, every char goes through the pair loop. For an odd length,
            // pairLength leaves out the last char; in the branch taken when counterB + 75 is even,
            // length 27 gives pairLength 26 and output[26] = input[26] - shift.
            if ((length % 2 != 0 ? 1 : 0) != 1) {
                pairLength = length;
            } else {
                int step = counterB + 75;
                counterA = step % 128;
                if (step % 2 != 0) {
                    pairLength = length + 74;
                    output[pairLength] = (char) (input[pairLength] >> shift);
                } else {
                    pairLength = length - 1;
                    output[pairLength] = (char) (input[pairLength] - shift);
                }
            }
            // Pairs are processed only when at least two chars are left for them.
            if ((pairLength > 1 ? 18 : 8) == 18) {
                holder.index = 0;
                // Each iteration handles input[index] and input[index + 1], then index moves by 2,
                // so pairLength must be even to keep index + 1 in range.
                while ((holder.index < pairLength ? 1 : 0) != 0) {
                    char firstChar = input[holder.index];
                    holder.first = firstChar;
                    holder.second = input[holder.index + 1];
                    int match = holder.first == holder.second ? 36 : 1;
                    // Two equal chars are each just lowered by shift, with no table lookup.
                    if (match != 1) {
                        output[holder.index] = (char) (holder.first - shift);
                        output[holder.index + 1] = (char) (holder.second - shift);
                    } else {
                        // For unequal chars, a reflective helper returns a position, and comparing
                        // it with holder.pos1 selects one of three table mappings.
                        int firstPosition;
                        try {
                            Object[] args = new Object[13];
                            args[12] = holder;
                            args[11] = (int) keySize;
                            args[10] = holder;
                            args[9] = holder;
                            args[8] = (int) keySize;
                            args[7] = holder;
                            args[6] = holder;
                            args[5] = (int) keySize;
                            args[4] = holder;
                            args[3] = holder;
                            args[2] = (int) keySize;
                            args[1] = holder;
                            args[0] = holder;
                            Object method = ReflectionCache.methods.get(-2061019554);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class owner = (Class) ReflectionCache.loadClass(6
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        9 - TextUtils.lastIndexOf("", '0'), (char) TextUtils.getTrimmedLength(""));
                                byte nameSeed = (byte) 0;
                                byte nameOffset = (byte) (nameSeed + 2);
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameOffset, (byte) (nameOffset - 2), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(-2061019554, method);
                            }
                            firstPosition = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // When the positions agree, a second helper supplies the first table
                        // index, and the second index is col2 * keySize + pos1.
                        if (firstPosition == holder.pos1) {
                            int step = counterA + 101;
                            counterB = step % 128;
                            int parity = step % 2;
                            int secondPosition;
                            try {
                                Object[] args = new Object[11];
                                args[10] = holder;
                                args[9] = (int) keySize;
                                args[8] = holder;
                                args[7] = (int) keySize;
                                args[6] = (int) keySize;
                                args[5] = holder;
                                args[4] = holder;
                                args[3] = (int) keySize;
                                args[2] = (int) keySize;
                                args[1] = holder;
                                args[0] = holder;
                                Object method = ReflectionCache.methods.get(1074488342);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5,
                                            9 - MotionEvent.axisFromString(""),
                                            (char) ExpandableListView.getPackedPositionType(0L));
                                    byte nameSeed = (byte) 0;
                                    byte nameOffset = (byte) (nameSeed + 1);
                                    Object[] name = new Object[1];
                                    decodeName(nameSeed, nameOffset, (byte) (nameOffset - 1), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.methods.put(1074488342, method);
                                }
                                secondPosition = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = holder.col2 * keySize + holder.pos1;
                            output[holder.index] = table[secondPosition];
                            output[holder.index + 1] = table[secondIndex];
                        } else if (holder.row2 == holder.col2) {
                            holder.pos2 = (holder.pos2 + keySize - 1) % keySize;
                            holder.pos1 = (holder.pos1 + keySize - 1) % keySize;
                            int firstIndex = holder.row2 * keySize + holder.pos2;
                            int secondIndex = holder.col2 * keySize + holder.pos1;
                            output[holder.index] = table[firstIndex];
                            output[holder.index + 1] = table[secondIndex];
                        } else {
                            // Otherwise, the first output uses row2 with pos1 and the second uses
                            // col2 with pos2.
                            int firstIndex = holder.row2 * keySize + holder.pos1;
                            int secondIndex = holder.col2 * keySize + holder.pos2;
                            output[holder.index] = table[firstIndex];
                            output[holder.index + 1] = table[secondIndex];
                            int step = counterB + 33;
                            counterA = step % 128;
                            int parity = step % 2;
                        }
                    }
                    holder.index += 2;
                    int step = counterA + 111;
                    counterB = step % 128;
                    int parity = step % 2;
                }
            }
            int position = 0;
            // The final pass runs until position reaches length; in the branch taken when counterB
            // + 91 is even, each char is XORed with a fixed mask and position advances by one.
            while ((position < length ? 81 : 85) != 85) {
                int step = counterB + 91;
                counterA = step % 128;
                if (step % 2 != 0) {
                    output[position] |= 0x5d7d;
                    position += 26;
                    continue;
                }
                output[position] ^= 0x359a;
                position++;
            }
            // The String is built from output, so the pair and mask stages decide the content of
            // result[0].
            result[0] = new String(output);
        } catch (Throwable thrown) {
            // rethrow never returns normally; it is declared to return RuntimeException only so
            // the throw statement here compiles.
            throw rethrow(thrown);
        }
    }

    // Builds a method name for reflective lookup from encodedBytes and stores it in result[0].
    private static void decodeName(byte indexSeed, short valueSeed, short lengthSeed, Object[] result) {
        // Every call in decryptString passes 0 for lengthSeed, so nameLength is 1. The loop
        // therefore writes one byte and returns before reading data, and the names differ only
        // through valueSeed (0, 2 or 1).
        int value = 104 - valueSeed;
        int index = 3 - indexSeed * 2;
        byte[] data = encodedBytes;
        int nameLength = 1 - lengthSeed * 4;
        byte[] name = new byte[nameLength];
        int last = nameLength - 1;
        int position;
        // value is offset by index only when data is null; a longer name would read data starting
        // at index 4 - 2 * indexSeed.
        if (data == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        while (true) {
            name[position] = (byte) value;
            index++;
            if (position == last) {
                // The String(byte[], int) constructor puts the given high byte, here 0, above each
                // byte, so every byte becomes one char in 0..255.
                result[0] = new String(name, 0);
                return;
            }
            position++;
            value += data[index];
        }
    }

    /**
     * keyTable is set empty, so the mapped copy in decryptString is empty too, and any table
     * lookup in the pair loop would be out of bounds.
     */
    static void initTable() {
        keyChar = '\u8378';
        keyTable = new char[]{};
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked after
        // erasure, so any Throwable, checked or not, propagates unchanged.
        throw (T) thrown;
    }
}
