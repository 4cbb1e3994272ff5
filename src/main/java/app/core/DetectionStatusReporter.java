/*
 * Singleton error callback that logs a failed detection status update through DiagnosticLogger,
 * using a log tag that decodeLiteral builds at run time. decodeLiteral rebuilds a string one
 * character at a time from a key array and a table array, with per-character steps fetched by
 * reflection through ReflectiveLoader and loop state held in a CipherState. The static counters
 * are shared by every call and feed parity checks that throw when they come out one way.
 * initConstants must run before any decoding, and the static initializer makes sure of that.
 */
package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DetectionStatusReporter extends Lambda implements Function1 {
    public static final DetectionStatusReporter INSTANCE = new DetectionStatusReporter();
    private static int nextSlotA = 0;
    private static int nextSlotB = 1;
    /**
     * keyChar, keySeed and keyLong are set only by initConstants and are mixed into every decoded
     * character.
     */
    private static char keyChar;
    private static int keySeed;
    private static long keyLong;
    /**
     * stateIndex and stateCounter are static, so all calls share them; each step rewrites one from
     * the other modulo 128.
     */
    private static int stateIndex;
    private static int stateCounter = 1;

    static {
        // initConstants runs first, so the constants are in place before any call can reach
        // decodeLiteral.
        initConstants();
        int trap;
        try {
            // With stateIndex still 0 at class load, next is 55 and stateCounter becomes 55; next
            // is odd, so trap is 0 and the division below is skipped.
            int next = stateIndex + 55;
            stateCounter = next % 128;
            trap = next % 2 == 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        // Opaque predicate: an unexpected counter state fails here.
        if (trap == 1) {
            try {
                int result = 84 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        // The parity is taken before reportError runs, so the check below sees the counter state
        // from before this call's logging changes stateIndex.
        int next = stateIndex + 117;
        stateCounter = next % 128;
        boolean even = next % 2 == 0;
        // The cast assumes an Exception; any other argument type throws ClassCastException before
        // anything is logged.
        reportError((Exception) obj);
        Unit unit = Unit.INSTANCE;
        // Opaque predicate: an unexpected counter state fails here.
        if (even) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return unit;
    }

    public final void reportError(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "");
        char[] encoded = new char[0];
        float length = PointF.length(0.0f, 0.0f);
        // lengthSign reduces the vector length to -1, 0 or 1; PointF.length(0, 0) is 0, so the
        // offset passed on is 0.
        int lengthSign = length > 0.0f ? 1 : length == 0.0f ? 0 : -1;
        char[] keyBase = new char[0];
        // offsetBefore is the character that decodeLiteral XORs into the first key slot.
        char offsetBefore = (char) TextUtils.getOffsetBefore("", 0);
        char[] tableBase = new char[0];
        Object[] result = new Object[1];
        decodeLiteral(encoded, lengthSign, keyBase, offsetBefore, tableBase, result);
        // The decoded string is interned and used as the log tag, and the message appends the
        // exception's string form.
        DiagnosticLogger.log(((String) result[0]).intern(), "Could not update detection status: " + exc);
        // Updating stateIndex from stateCounter after logging changes the parity that the next
        // invoke call computes.
        int next = stateCounter + 27;
        stateIndex = next % 128;
        // Opaque predicate: an unexpected counter state fails here.
        if (next % 2 != 0) {
            try {
                int trapLength = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Decodes an obfuscated string literal and stores it in {@code result[0]}.
     */
    private static void decodeLiteral(char[] encoded, int offset, char[] keyBase, char keyXor, char[] tableBase, Object[] result) {
        // Returning before the copies means an empty input never reads key[0] or table[2], which
        // would throw on empty arrays; otherwise table must have an index 2 and key must cover
        // every index that state.index % 4 reaches.
        if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            CipherState state = new CipherState();
            int keyLength = keyBase.length;
            char[] key = new char[keyLength];
            int tableLength = tableBase.length;
            char[] table = new char[tableLength];
            // Working copies leave the caller's key and table arrays unchanged, because the loop
            // writes into both.
            System.arraycopy(keyBase, 0, key, 0, keyLength);
            System.arraycopy(tableBase, 0, table, 0, tableLength);
            // keyXor and offset affect the result only through these two slots, adjusted once
            // before any character is produced.
            key[0] ^= keyXor;
            table[2] += (char) offset;
            int length = encoded.length;
            char[] decoded = new char[length];
            // state carries the loop index and the value later written into key; within this loop
            // only the reflected calls can change state.value.
            state.index = 0;
            while (true) {
                int done;
                try {
                    done = state.index < length ? 0 : 1;
                } catch (Exception e) {
                    throw e;
                }
                if (done != 0) {
                    result[0] = new String(decoded);
                    return;
                }
                int counter = nextSlotB + 89;
                nextSlotA = counter % 128;
                int parity = counter % 2;
                int tableIndex;
                try {
                    Object[] args = {state};
                    // Each reflected method is looked up once and cached in
                    // ReflectiveLoader.methodCache under a fixed integer id, so later characters
                    // and later calls skip loadClass and getMethod.
                    Object method = ReflectiveLoader.methodCache.get(1349032033);
                    if (method == null) {
                        method = ((Class) ReflectiveLoader.loadClass(Color.blue(0) + 5, View.MeasureSpec.getSize(0) + 20,
                                (char) (45072 - View.MeasureSpec.getMode(0)))).getMethod("", Object.class);
                        ReflectiveLoader.methodCache.put(1349032033, method);
                    }
                    // The first reflected call yields the table index used for this character.
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps whatever the target throws, so rethrowing the cause
                    // gives the caller the original error instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int slotIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectiveLoader.methodCache.get(1983084772);
                    if (method == null) {
                        int classIndex = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                        int classLength = 20 - (KeyEvent.getMaxKeyCode() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectiveLoader.loadClass(classIndex, classLength,
                                (char) (45071
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                                .getMethod("", Object.class);
                        ReflectiveLoader.methodCache.put(1983084772, method);
                    }
                    // The second reflected call yields the slot index that this character updates
                    // in both key and table.
                    slotIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // keyProduct reads the key at state.index % 4, so the key is walked in a cycle of
                // four whatever its length.
                int keyProduct = key[state.index % 4] * 32718;
                char tableChar = table[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = keyProduct;
                    args[0] = state;
                    Object method = ReflectiveLoader.methodCache.get(1959202370);
                    if (method == null) {
                        method = ((Class) ReflectiveLoader.loadClass(5 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                19 - ImageFormat.getBitsPerPixel(0), (char) (45072 - TextUtils.getTrimmedLength(""))))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectiveLoader.methodCache.put(1959202370, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int slotProduct = key[slotIndex] * 32718;
                char nextTableChar = table[tableIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) nextTableChar;
                    args[0] = slotProduct;
                    Object method = ReflectiveLoader.methodCache.get(-1868781490);
                    if (method == null) {
                        int classIndex = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectiveLoader.loadClass(classIndex,
                                packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                                (char) (627 - TextUtils.lastIndexOf("", '0')))).getMethod("", int.class, int.class);
                        ReflectiveLoader.methodCache.put(-1868781490, method);
                    }
                    // The fourth call maps slotProduct and the table character to the character
                    // stored back into the table.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing back into table and key as the loop runs makes each character depend on
                // the steps before it, so characters are produced strictly in order from index 0.
                table[slotIndex] = charValue;
                key[slotIndex] = state.value;
                // Each output character is the input character XORed with the updated key slot and
                // with the three constants from initConstants, each of those first XORed with the
                // same mask.
                decoded[state.index] = (char) (int) (encoded[state.index] ^ key[slotIndex] ^ (keyLong ^ 0xa8afa2e2acbda61L)
                        ^ (int) (keySeed ^ 0xa8afa2e2acbda61L)
                        ^ (char) (int) (keyChar ^ 0xa8afa2e2acbda61L));
                // Incrementing last keeps one index for key, encoded and decoded within a pass.
                state.index++;
                int loopCounter = nextSlotB + 11;
                nextSlotA = loopCounter % 128;
                int loopParity = loopCounter % 2;
            }
        } catch (Throwable undeclared) {
            // Any failure, checked or not, is rethrown unchanged through sneakyThrow, because the
            // method declares no exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    DetectionStatusReporter() {
        super(1);
    }

    static void initConstants() {
        keyLong = 759694563358792289L;
        keyChar = '\u81d3';
        keySeed = 718002785;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as it is; the return type
        // only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
