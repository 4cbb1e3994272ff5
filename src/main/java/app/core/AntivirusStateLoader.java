/*
 * Binds a no-argument Kotlin lambda to an AvPrivacyViewModel. Invoking it calls
 * loadAntivirusState, which logs a loading message under a decoded tag, reports the loading case
 * as unhandled and sets the view model's provisioning state to NOT_AVAILABLE. The tag comes from
 * decodeString. It maps a character table and a key through reflectively found methods, rebuilds
 * characters two at a time from row and column positions in that table, then XORs every character
 * with a fixed mask. Each reflective Method is looked up once, with a name built by decodeName,
 * and kept in ReflectionCache.methods under an integer key.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AntivirusStateLoader extends Lambda implements Function0 {
    public static final byte[] EMPTY_BYTES = {};
    public static final int KEY_SEED;
    /**
     * The four counters are only overwritten with step % 128 results, so they stay within 0..127.
     * Only parity values and each other are derived from them, and no decoded character depends on
     * them.
     */
    private static int decodeCounter;
    private static int decodeCounterBase;
    private static int callCounterBase;
    private static int callCounter;
    /**
     * Converted through the cached reflective method into keyValue. decodeString uses keyValue as
     * the row width of the table grid and as the modulus when shifting columns.
     */
    private static char cipherKey;
    /**
     * Each entry is converted through the same reflective method before use. Decoded characters
     * are then picked from the converted copy at index row * keyValue + column.
     */
    private static char[] cipherTable;
    /**
     * Target whose provisioning state loadAntivirusState writes through the generated accessor.
     */
    final AvPrivacyViewModel viewModel;

    static {
        KEY_SEED = 242;
        decodeCounter = 0;
        decodeCounterBase = 1;
        callCounterBase = 0;
        callCounter = 1;
        cipherKey = '\u837e';
        cipherTable = new char[]{};
    }

    @Override
    public Object invoke() {
        // callCounterBase is written only by the static initializer, so it stays 0 here. That
        // makes counter 41, which is odd, so the ternary yields 63 and the else branch runs.
        int counter = callCounterBase + 41;
        callCounter = counter % 128;
        Unit result;
        if ((counter % 2 == 0 ? 6 : 63) != 63) {
            loadAntivirusState();
            result = Unit.INSTANCE;
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            loadAntivirusState();
            result = Unit.INSTANCE;
        }
        return result;
    }

    public final void loadAntivirusState() {
        int counter = callCounterBase + 79;
        callCounter = counter % 128;
        int parity = counter % 2;
        // For any pressed-state duration below 65536 the shift yields 0, giving length 11. The
        // fling-velocity term below likewise gives shift 105 for values below 65536.
        int length = 11 - (ViewConfiguration.getPressedStateDuration() >> 16);
        byte shift = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 105);
        char[] encoded = {};
        Object[] out = new Object[1];
        // The decoded tag lands in out[0]; the String cast on the next line relies on decodeString
        // having filled it, which each of its normal returns does.
        decodeString(length, shift, encoded, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "Antivirus feature state onLoading");
        PreconditionsKt.log("Unhandled onLoading on antivirus feature state");
        // The loading case ends with the feature marked NOT_AVAILABLE, and nothing later in this
        // method changes that value.
        AvPrivacyViewModel.access$getProvisioningState$p(this.viewModel).setValue(ProvisioningState.NOT_AVAILABLE);
        int next = callCounterBase + 57;
        callCounter = next % 128;
        int nextParity = next % 2;
    }

    // Decodes an obfuscated string with the character table and key; the result goes to out[0].
    private static void decodeString(int length, byte shift, char[] input, Object[] out) {
        if (input.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Holds the cursor pos, the current pair first and second, and the row and column
            // fields that the branches below read. One instance is shared by every reflective call
            // in this decode.
            DecodeState2 state = new DecodeState2();
            char[] table;
            try {
                table = cipherTable;
            } catch (Exception e) {
                throw e;
            }
            // When the table exists, its characters are mapped one by one into a new array.
            // Decoding then indexes that copy and leaves cipherTable itself unchanged.
            if (table != null) {
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    char original = table[index];
                    char converted;
                    try {
                        Object[] args = {(int) original};
                        // The Method is stored under this key after its first lookup, so class
                        // resolution and name building run only while the cache lacks it.
                        Object method = ReflectionCache.methods.get(1158275317);
                        if (method == null) {
                            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            // Sign of the key timeout plus 4, so a positive timeout gives 5.
                            // View.getDefaultSize(0, 0) returns 0, which makes the length 10.
                            int lookupStart = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 4;
                            int lookupLength = 10 - View.getDefaultSize(0, 0);
                            long uptime = SystemClock.elapsedRealtime();
                            Class holder = (Class) ReflectionCache.resolveClass(lookupStart, lookupLength,
                                    (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1));
                            byte zero = (byte) 0;
                            byte offset = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, offset, (byte) offset, name);
                            // getMethod finds only a public method taking one int, and the cast at
                            // the invoke site expects a Character back.
                            method = holder.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1158275317, method);
                        }
                        // The target is static, so invoke gets a null receiver; the boxed int in
                        // args fills the int parameter.
                        converted = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, so rethrowing the cause surfaces the target's
                        // own exception. An exception without a cause is rethrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = converted;
                }
                try {
                    int step = decodeCounterBase + 117;
                    decodeCounter = step % 128;
                    int stepParity = step % 2;
                    // From here on, decoding indexes the mapped copy rather than the static table.
                    table = mapped;
                } catch (Exception e) {
                    throw e;
                }
            }
            char key = cipherKey;
            char keyValue;
            try {
                Object[] args = {(int) key};
                Object method = ReflectionCache.methods.get(1158275317);
                if (method == null) {
                    Class holder = (Class) ReflectionCache.resolveClass(5 - Drawable.resolveOpacity(0, 0), TextUtils.getCapsMode("", 0, 0) + 10,
                            (char) (KeyEvent.getMaxKeyCode() >> 16));
                    byte zero = (byte) 0;
                    byte offset = (byte) zero;
                    Object[] name = new Object[1];
                    decodeName(zero, offset, (byte) offset, name);
                    method = holder.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(1158275317, method);
                }
                // keyValue is the converted key. A keyValue of 0 would make the % in the same-row
                // branch throw ArithmeticException.
                keyValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // input must hold at least length characters, or the indexing below throws
            // ArrayIndexOutOfBoundsException.
            char[] result = new char[length];
            int pairLength;
            // An odd length leaves one unpaired last character, which is decoded alone by
            // subtracting shift. With length 11 that is index 10, and the pairs cover indexes
            // 0..9.
            if (length % 2 != 0) {
                pairLength = length - 1;
                result[pairLength] = (char) (input[pairLength] - shift);
                int step = decodeCounter + 53;
                decodeCounterBase = step % 128;
                int stepParity = step % 2;
            } else {
                pairLength = length;
            }
            // Pairing needs at least two characters. A pairLength of 0 skips it, and only the XOR
            // pass runs.
            if (pairLength > 1) {
                state.pos = 0;
                while (state.pos < pairLength) {
                    state.first = input[state.pos];
                    state.second = input[state.pos + 1];
                    // Two equal characters are not looked up in the table; each is just reduced by
                    // shift. For example, a pair of 'z' with shift 1 gives two 'y'.
                    if (state.first == state.second) {
                        result[state.pos] = (char) (state.first - shift);
                        result[state.pos + 1] = (char) (state.second - shift);
                    } else {
                        int pairValue;
                        try {
                            // The thirteen arguments mix state and keyValue in exactly the order
                            // the getMethod signature below lists, so changing one requires
                            // changing the other.
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) keyValue;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) keyValue;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) keyValue;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) keyValue;
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-2061019554);
                            if (method == null) {
                                Class holder = (Class) ReflectionCache.resolveClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                                        10 - TextUtils.getTrimmedLength(""), (char) KeyEvent.normalizeMetaState(0));
                                byte zero = (byte) 0;
                                byte offset = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, offset, (byte) (offset + 2), name);
                                method = holder.getMethod((String) name[0], Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(-2061019554, method);
                            }
                            // The int result is compared with state.colA to choose among three
                            // ways of picking the pair from the table.
                            pairValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // When the result equals colA, a second reflective call gives the first
                        // index, and the second index uses row B with column A.
                        if ((pairValue == state.colA ? 44 : 20) != 20) {
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) keyValue;
                                args[8] = state;
                                args[7] = (int) keyValue;
                                args[6] = (int) keyValue;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) keyValue;
                                args[2] = (int) keyValue;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(1074488342);
                                if (method == null) {
                                    Class holder = (Class) ReflectionCache.resolveClass((ViewConfiguration.getEdgeSlop() >> 16) + 5,
                                            10 - View.getDefaultSize(0, 0),
                                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                    byte zero = (byte) 0;
                                    byte offset = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, offset, (byte) (offset + 1), name);
                                    method = holder.getMethod((String) name[0], Object.class, Object.class, int.class, int.class,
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
                            int secondIndex = state.rowB * keyValue + state.colA;
                            result[state.pos] = table[firstIndex];
                            result[state.pos + 1] = table[secondIndex];
                        } else if (state.rowA == state.rowB) {
                            state.colB = (state.colB + keyValue - 1) % keyValue;
                            state.colA = (state.colA + keyValue - 1) % keyValue;
                            int firstIndex = state.rowA * keyValue + state.colB;
                            int secondIndex = state.rowB * keyValue + state.colA;
                            result[state.pos] = table[firstIndex];
                            result[state.pos + 1] = table[secondIndex];
                        } else {
                            // Otherwise each character is taken from its own row and column. For
                            // example, rowA 2, colA 3 and keyValue 5 give index 13.
                            int firstIndex = state.rowA * keyValue + state.colA;
                            int secondIndex = state.rowB * keyValue + state.colB;
                            result[state.pos] = table[firstIndex];
                            result[state.pos + 1] = table[secondIndex];
                            int step = decodeCounterBase + 35;
                            decodeCounter = step % 128;
                            int stepParity = step % 2;
                        }
                    }
                    try {
                        // Advancing by two keeps pos even, so pos + 1 stays below the even
                        // pairLength.
                        state.pos += 2;
                    } catch (Exception e) {
                        throw e;
                    }
                }
            }
            // As the final step, every character gets the same XOR mask, whether it was paired or
            // not.
            for (int index = 0; (index < length ? 1 : 0) == 1; index++) {
                result[index] ^= 0x359a;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any Throwable, checked ones included, without wrapping, so
            // callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * super(0) records an arity of zero for the Kotlin Lambda base, matching Function0.
     */
    AntivirusStateLoader(AvPrivacyViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    // Builds a method name for reflective lookup from EMPTY_BYTES; the result goes to out[0].
    private static void decodeName(byte count, byte start, int base, Object[] out) {
        // Every caller passes count 0, which makes nameLength 1. The loop stores the single byte
        // 104 - base and returns before reading bytes, so base 0, 1 and 2 give three distinct
        // one-character method names.
        int value = 104 - base;
        int nameLength = count * 4 + 1;
        int index = 3 - start * 2;
        byte[] bytes = EMPTY_BYTES;
        byte[] name = new byte[nameLength];
        int position;
        if (bytes == null) {
            position = 0;
            value = -index + value;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            name[position] = (byte) value;
            index++;
            if (next == nameLength) {
                // The two-argument String constructor builds each char from a byte, with 0 as the
                // high byte.
                out[0] = new String(name, 0);
                return;
            }
            byte delta = bytes[index];
            position = next;
            value = -delta + value;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause. The
     * declared RuntimeException return lets callers write throw sneakyThrow(...), though the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
