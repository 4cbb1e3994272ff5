/*
 * Adapts a Kotlin one-argument function to error reporting: invoke casts its argument to
 * Exception, and logError sends it to DiagnosticLogger under a tag built at runtime by decode.
 * decode rebuilds text from a char array in three steps: it maps cipherTable and cipherWidth
 * through a method found by reflection, swaps characters two at a time by their row and column in
 * that table, and then XORs the characters. Reflected methods are resolved once through
 * ReflectionCache, with names built by decodeName, and are reused from its cache after that. The
 * static block runs initCipherTable before INSTANCE exists, so the table fields are set before any
 * call; the static counters are stepped modulo 128 on each call.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CosmosVpnErrorLogger extends Lambda implements Function1 {
    /**
     * Substitution table read row by row, with the mapped cipherWidth characters per row; only
     * initCipherTable assigns it.
     */
    private static char[] cipherTable;
    private static char cipherWidth;
    /**
     * Byte deltas that decodeName adds up to spell reflected method names; the first byte of a
     * name never reads from it.
     */
    public static final byte[] NAME_BYTES = {};
    /**
     * Masked with 1 or 2 to choose the decodeName arguments for two of the reflected lookups.
     */
    public static final int NAME_SEED;
    /**
     * These counters are always reassigned modulo 128, so each holds 0 to 127; in decode the
     * parity of decodeCounterShadow plus 125 picks the XOR mask.
     */
    private static int decodeCounter;
    private static int decodeCounterShadow;
    private static int callCounter;
    private static int callCounterShadow;
    /**
     * Shared function object, created after initCipherTable so that decode sees the table.
     */
    public static final CosmosVpnErrorLogger INSTANCE;

    static {
        NAME_SEED = 111;
        decodeCounter = 0;
        decodeCounterShadow = 1;
        callCounter = 0;
        callCounterShadow = 1;
        initCipherTable();
        INSTANCE = new CosmosVpnErrorLogger();
        int next = callCounter + 73;
        callCounterShadow = next % 128;
        int parity = next % 2;
    }

    @Override
    public Object invoke(Object obj) {
        // Any throwable, including a ClassCastException when obj is not an Exception, leaves
        // through sneakyThrow unwrapped and unchecked.
        try {
            int next = callCounter + 7;
            callCounterShadow = next % 128;
            int parity = next % 2;
            logError((Exception) obj);
            Unit unit = Unit.INSTANCE;
            int after = callCounter + 55;
            callCounterShadow = after % 128;
            int afterParity = after % 2;
            // Unit.INSTANCE is what a Unit-returning Kotlin Function1 hands back.
            return unit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void logError(Exception exc) {
        // A null exc fails here with Kotlin's null-parameter exception, before anything is logged.
        Intrinsics.checkNotNullParameter(exc, "");
        int length = MotionEvent.axisFromString("") + 25;
        float maxVolume = AudioTrack.getMaxVolume();
        // The offset is 73 plus the sign of AudioTrack.getMaxVolume(), so it is 74 whenever the
        // maximum volume is positive.
        byte offset = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 73);
        char[] encoded = {};
        Object[] objArr = new Object[1];
        // decode hands back its string through objArr[0] rather than through a return value.
        decode(length, offset, encoded, objArr);
        // The tag is interned; the message is the fixed prefix followed by String.valueOf(exc),
        // which is the exception's toString.
        DiagnosticLogger.log(((String) objArr[0]).intern(), "Failed to get VPN settings in cosmos: ".concat(String.valueOf(exc)));
        int next = callCounterShadow + 43;
        callCounter = next % 128;
        int parity = next % 2;
    }

    // Decodes an obfuscated string through a pair-substitution table.
    private static void decode(int length, byte offset, char[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // state carries the pair position, both characters, and their rows and columns between
            // this loop and the reflected helpers that receive it.
            CipherState state = new CipherState();
            char[] table = cipherTable;
            // Only a non-null table is mapped: each entry is replaced by the reflected int-to-char
            // result, and the mapped copy is used from here on while cipherTable itself stays
            // unchanged.
            if ((table != null ? 96 : 9) != 9) {
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    char entry = table[i];
                    char charValue;
                    try {
                        Object[] args = {(int) entry};
                        // Once the method is found, it is cached under this key, so the class load
                        // and decodeName run only while the cache has no entry.
                        Object method = ReflectionCache.methodCache.get(1158275317);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("") + 5,
                                    10 - ExpandableListView.getPackedPositionType(0L), (char) Color.alpha(0));
                            byte nameBase = (byte) (NAME_SEED & 2);
                            byte nameStart = (byte) (nameBase - 2);
                            Object[] name = new Object[1];
                            decodeName(nameBase, nameStart, (byte) nameStart, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1158275317, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps an exception thrown by the called method, so the cause
                        // is rethrown to surface the original error; without a cause, the
                        // reflection error itself propagates.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = charValue;
                }
                table = mapped;
            }
            // Like the table entries, the width goes through the same reflected mapping; it is the
            // row length in every row * width + column index below.
            char widthSeed = cipherWidth;
            char width;
            try {
                Object[] args = {(int) widthSeed};
                Object method = ReflectionCache.methodCache.get(1158275317);
                if (method == null) {
                    Class cls = (Class) ReflectionCache.loadClass(5 - TextUtils.getOffsetAfter("", 0), 10 - KeyEvent.getDeadChar(0, 0),
                            (char) ExpandableListView.getPackedPositionGroup(0L));
                    byte nameBase = (byte) (NAME_SEED & 2);
                    byte nameStart = (byte) (nameBase - 2);
                    Object[] name = new Object[1];
                    decodeName(nameBase, nameStart, (byte) nameStart, name);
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
            char[] result = new char[length];
            int pairEnd;
            // An odd length leaves one final char unpaired, and it is only shifted back by offset;
            // e.g. length 5 gives pairEnd 4, so result[4] = encoded[4] - offset and the pairs
            // start at 0 and 2.
            if (length % 2 != 0) {
                pairEnd = length - 1;
                result[pairEnd] = (char) (encoded[pairEnd] - offset);
            } else {
                pairEnd = length;
            }
            // encoded must hold at least length chars; with fewer than two paired chars the pair
            // loop is skipped.
            if ((pairEnd > 1 ? 1 : 0) != 0) {
                state.position = 0;
                while (state.position < pairEnd) {
                    state.first = encoded[state.position];
                    state.second = encoded[state.position + 1];
                    // A pair of two equal characters bypasses the table and both are shifted back
                    // by offset; e.g. 120 and 120 with offset 74 become 46 and 46.
                    if ((state.first == state.second ? 0 : 1) != 0) {
                        int lookup;
                        try {
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) width;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) width;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) width;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) width;
                            args[1] = state;
                            args[0] = state;
                            // This method never assigns state's row and column fields; they are
                            // read after this call, which receives state in every Object slot.
                            Object method = ReflectionCache.methodCache.get(-2061019554);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                int classSeed = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                                int classLength = 10 - Color.red(0);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class cls = (Class) ReflectionCache.loadClass(classSeed, classLength,
                                        (char) (1
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)));
                                byte nameBase = (byte) 0;
                                byte nameStart = (byte) nameBase;
                                Object[] name = new Object[1];
                                decodeName(nameBase, nameStart, (byte) nameStart, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-2061019554, method);
                            }
                            lookup = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Matching column case: the first index comes from another reflected
                        // method, and the second is state's own cell, secondRow * width +
                        // secondColumn.
                        if (lookup == state.secondColumn) {
                            int next = decodeCounter + 47;
                            decodeCounterShadow = next % 128;
                            int parity = next % 2;
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) width;
                                args[8] = state;
                                args[7] = (int) width;
                                args[6] = (int) width;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) width;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(1074488342);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 6,
                                            10 - Color.alpha(0), (char) Drawable.resolveOpacity(0, 0));
                                    byte nameBase = (byte) (NAME_SEED & 1);
                                    byte nameStart = (byte) (nameBase - 1);
                                    Object[] name = new Object[1];
                                    decodeName(nameBase, nameStart, (byte) nameStart, name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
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
                            result[state.position] = table[firstIndex];
                            result[state.position + 1] = table[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            int next = decodeCounterShadow + 91;
                            decodeCounter = next % 128;
                            int parity = next % 2;
                            int firstColumn = state.firstColumn;
                            state.firstColumn = (firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            result[state.position] = table[firstIndex];
                            result[state.position + 1] = table[secondIndex];
                        } else {
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            result[state.position] = table[firstIndex];
                            result[state.position + 1] = table[secondIndex];
                        }
                    } else {
                        result[state.position] = (char) (state.first - offset);
                        result[state.position + 1] = (char) (state.second - offset);
                    }
                    // Stepping by two keeps position even and below pairEnd, so position + 1 stays
                    // inside the paired range.
                    state.position += 2;
                }
            }
            // decodeCounterShadow does not change inside this loop, so the same branch runs on
            // every pass. If decodeCounterShadow + 125 is even, every char is XORed with 0x359a
            // one at a time. If it is odd, only positions 0, 118, 236 and so on are XORed with
            // 0x111e.
            int index = 0;
            while (index < length) {
                int next = decodeCounterShadow + 125;
                decodeCounter = next % 128;
                if ((next % 2 != 0 ? 10 : 13) != 10) {
                    result[index] ^= 0x359a;
                    index++;
                } else {
                    result[index] ^= 0x111e;
                    index += 118;
                }
                int after = decodeCounterShadow + 47;
                decodeCounter = after % 128;
                int parity = after % 2;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Checked reflection exceptions and rethrown causes leave decode unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Arity 1 matches the single-argument invoke.
     */
    CosmosVpnErrorLogger() {
        super(1);
    }

    /**
     * Called only from the static block, before INSTANCE is built; decode reads both fields again
     * on every call instead of keeping the mapped table.
     */
    static void initCipherTable() {
        cipherWidth = '\u8378';
        cipherTable = new char[]{};
    }

    // Rebuilds a reflected method name from NAME_BYTES.
    private static void decodeName(short base, short indexSeed, int lengthSeed, Object[] out) {
        // The name has 1 - lengthSeed * 3 bytes and begins with base + 102. Each further byte adds
        // the next NAME_BYTES entry, the first one read at index 3 - indexSeed * 2 + 1. For
        // example, lengthSeed -1 gives four bytes, and indexSeed 0 reads indices 4, 5 and 6.
        byte[] bytes = NAME_BYTES;
        int index = 3 - indexSeed * 2;
        int length = 1 - lengthSeed * 3;
        int value = base + 102;
        byte[] result = new byte[length];
        int position;
        // Only a null array shifts the starting value by index; position starts at zero on both
        // paths.
        if (bytes == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            index++;
            if (next == length) {
                // new String(byte[], int) uses 0 as the high byte, so each char takes the byte's
                // low 8 bits unsigned.
                out[0] = new String(result, 0);
                return;
            }
            value += bytes[index];
            position = next;
        }
    }

    /**
     * The cast to T is erased, so the original throwable is rethrown as it is, without wrapping;
     * the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
