/*
 * Returns whether the supplied ProtectionStatus reports itself enabled, after logging a decoded
 * tag, when this loader step is executed with a Unit. execute(Object) casts its argument and hands
 * it to execute(Unit). The logged text and TAG both come from decodeString, which maps input
 * values through the static character table. Before that, each table entry and a shift are passed
 * through methods found by reflection and cached in ReflectionCache.methods, and decodeBytes
 * builds some of those method names from encodedData. The static initializer must call initFields
 * before decoding, because decodeString reads flagA, flagB, table and seed.
 */
package app.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public final class ExecuteAction extends BaseResultLoader {
    /**
     * flagA and flagB choose the input array in decodeString: with flagA set the bytes array is
     * read, else with flagB the chars array, else the ints array; initFields sets both to true.
     */
    private static boolean flagA;
    private static boolean flagB;
    /**
     * Character table indexed by each input value shifted by offset; decodeString maps its entries
     * into a fresh local copy, so this static array itself is left unchanged.
     */
    private static char[] table;
    /**
     * Argument for the reflectively found method whose Integer result is the shift subtracted from
     * each looked-up table entry.
     */
    private static int seed;

    /**
     * Shared counters, each stepped by a fixed amount and reduced modulo 128; their parity picks
     * branches. For example, stateC 0 plus 19 sets stateD to 19.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    private static final String TAG;
    public static final byte[] encodedData = {};
    public static final int encodedSize = 94;
    public static final Helper HELPER;
    /**
     * Source of the Boolean that execute(Unit) returns; it is read on each call rather than
     * cached.
     */
    private final ProtectionStatus protectionStatus;

    public ExecuteAction(ProtectionStatus protectionStatus) {
        // A null status fails here with Kotlin's null-parameter exception, before the field is
        // assigned.
        Intrinsics.checkNotNullParameter(protectionStatus, "");
        this.protectionStatus = protectionStatus;
    }

    @Override
    public Object execute(Object obj) {
        int i = stateC + 19;
        stateD = i % 128;
        // The cast to Unit means any other argument type fails with ClassCastException; the typed
        // overload's Boolean is returned unchanged.
        Boolean result = execute((Unit) obj);
        int i2 = stateC + 125;
        stateD = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
            return result;
        }
        return result;
    }

    protected Boolean execute(Unit unit) {
        Object obj;
        // The parity of stateD plus 79 only chooses the offset; both branches check the argument,
        // decode and leave the text in obj.
        int i = stateD + 79;
        stateC = i % 128;
        if (i % 2 != 0) {
            Intrinsics.checkNotNullParameter(unit, "");
            byte[] bytes = {};
            // TextUtils.lastIndexOf finds nothing in an empty string and returns -1, so offset is
            // 32346 here and 127 in the other branch.
            int offset = TextUtils.lastIndexOf("", '%', 1) + 32347;
            Object[] out = new Object[1];
            decodeString(bytes, offset, null, null, out);
            obj = out[0];
        } else {
            Intrinsics.checkNotNullParameter(unit, "");
            byte[] bytes = {};
            int offset = TextUtils.lastIndexOf("", '0', 0) + 128;
            Object[] out = new Object[1];
            decodeString(bytes, offset, null, null, out);
            obj = out[0];
        }
        // The decoded text is interned and logged together with a fixed message before the status
        // is read.
        DiagnosticLogger.log(((String) obj).intern(), "Execute");
        return this.protectionStatus.isEnabled();
    }

    static {
        // Runs before any decode, since static fields still hold their defaults until initFields
        // assigns flagA, flagB, table and seed.
        initFields();
        byte[] bytes = {};
        int offset = 127 - KeyEvent.keyCodeFromString("");
        Object[] out = new Object[1];
        decodeString(bytes, offset, null, null, out);
        // TAG is set from out[0] only after decoding has finished, and it is interned.
        TAG = ((String) out[0]).intern();
        HELPER = new Helper(null);
        int i = stateD + 105;
        stateC = i % 128;
    }

    // Decodes an obfuscated string through a character table; the result is stored in out[0].
    private static void decodeString(byte[] bytes, int offset, int[] ints, char[] chars, Object[] out) {
        if ((bytes == null || bytes.length == 0) && (ints == null || ints.length == 0) && (chars == null || chars.length == 0)) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Shared cursor: its index and length fields drive each loop, and the same object is
            // passed to the reflective step method.
            DecodeState state = new DecodeState();
            // A local reference is used so that the mapped table never replaces the static one;
            // each entry goes through a cached int-to-char method into newTable.
            char[] table = ExecuteAction.table;
            if (table != null) {
                int length = table.length;
                char[] newTable = new char[length];
                for (int j = 0; j < length; j++) {
                    int i = stateA + 17;
                    stateB = i % 128;
                    char c = table[j];
                    char decoded;
                    try {
                        Object[] args = {(int) c};
                        // A method is resolved once per key and stored in ReflectionCache.methods,
                        // and later calls reuse the cached Method.
                        Object method = ReflectionCache.methods.get(1158424272);
                        if (method == null) {
                            // combineMeasuredStates(0, 0) is 0, so the class index is 5;
                            // complexToFraction of 0 is 0, which makes the char argument 0.
                            int classIndex = View.combineMeasuredStates(0, 0) + 5;
                            int classOffset = 10 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class cls = (Class) ReflectionCache.loadClass(classIndex, classOffset,
                                    (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                            byte b = (byte) 0;
                            byte b2 = b;
                            Object[] nameOut = new Object[1];
                            decodeBytes(b, b2, b2, nameOut);
                            method = cls.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methods.put(1158424272, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Failures raised inside the invoked method arrive wrapped, so their cause
                        // is rethrown when present and the throwable itself otherwise; the same
                        // pattern repeats at each reflective call.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    newTable[j] = decoded;
                }
                // From here on, table refers to the mapped copy.
                table = newTable;
            }

            int shift;
            try {
                Object[] args = {seed};
                Object method = ReflectionCache.methods.get(1072655983);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 5,
                            -1 - TextUtils.lastIndexOf("", '0'),
                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 629))).getMethod("", int.class);
                    ReflectionCache.methods.put(1072655983, method);
                }
                // The Integer result is unboxed once, and the same shift is subtracted from every
                // character in the bytes and chars branches.
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (flagA) {
                int i = stateA + 57;
                stateB = i % 128;
                char[] result;
                // The parity of stateA plus 57 picks a starting index of 1 or 0; result has one
                // slot per input byte either way.
                if (i % 2 == 0) {
                    state.length = bytes.length;
                    result = new char[state.length];
                    state.index = 1;
                } else {
                    state.length = bytes.length;
                    result = new char[state.length];
                    state.index = 0;
                }
                int i2 = stateA + 73;
                stateB = i2 % 128;
                // The loop body never changes state.index itself, so its progress depends on the
                // reflective call that receives state.
                while (state.index < state.length) {
                    // Input is read back to front: result[k] takes bytes[length-1-k] plus offset
                    // as the table index, then subtracts shift. With three bytes, result[0] comes
                    // from bytes[2].
                    result[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(716596504);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(5 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    KeyEvent.getDeadChar(0, 0) + 10, (char) Color.red(0));
                            byte b = (byte) 0;
                            byte b2 = b;
                            Object[] nameOut = new Object[1];
                            decodeBytes(b, b2, (byte) (b2 + 1), nameOut);
                            method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(716596504, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(result);
                return;
            }

            // Reached only when flagA is false. Each char is read back to front and has offset
            // subtracted to form the table index.
            if (flagB) {
                state.length = chars.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    result[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset] - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(716596504);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 5,
                                    10 - TextUtils.getOffsetBefore("", 0),
                                    (char) (ViewConfiguration.getTapTimeout() >> 16));
                            byte b = (byte) 0;
                            byte b2 = b;
                            Object[] nameOut = new Object[1];
                            decodeBytes(b, b2, (byte) (b2 + 1), nameOut);
                            method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(716596504, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(result);
                return;
            }

            // Used when neither flag is set; it reads ints back to front in the same way.
            state.length = ints.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                int i = stateB + 47;
                stateA = i % 128;
                int next;
                if (i % 2 != 0) {
                    result[state.index] = (char) (table[ints[state.length - 0 - state.index] % offset]
                            / shift);
                    next = state.index / 0;
                } else {
                    // result[k] is the table entry at ints[length-1-k] minus offset, less shift,
                    // and then the index moves forward by one.
                    result[state.index] = (char) (table[ints[state.length - 1 - state.index] - offset]
                            - shift);
                    next = state.index + 1;
                }
                state.index = next;
            }
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            // Every throwable, checked ones included, is rethrown unchanged without declaring it,
            // and the throw keyword satisfies the compiler.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from encodedData; the result is stored in out[0].
    private static void decodeBytes(short size, short start, byte base, Object[] out) {
        // Each output byte is a running sum. The first is base*3+109, and each following byte adds
        // the next encodedData byte, starting at index 4-start*3.
        int value = base * 3 + 109;
        int index = 4 - start * 3;
        byte[] data = encodedData;
        // With size 0 the buffer holds one byte, so the loop stores the initial value and returns
        // without reading encodedData.
        int length = size * 3 + 1;
        byte[] buffer = new byte[length];
        int position;
        if (data == null) {
            int previous = index;
            position = 0;
            index++;
            value = length + previous;
        } else {
            position = 0;
        }
        while (true) {
            buffer[position] = (byte) value;
            if (++position == length) {
                // new String(byte[], int hibyte) turns each byte into one char whose high byte is
                // 0.
                out[0] = new String(buffer, 0);
                return;
            }
            byte next = data[index];
            index++;
            value += next;
        }
    }

    /**
     * Must run before the static initializer's decodeString call, which reads all four of these
     * fields.
     */
    static void initFields() {
        flagA = true;
        flagB = true;
        table = new char[0];
        seed = -364830158;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holder type with only constructors; the public one takes a Kotlin DefaultConstructorMarker
     * and delegates to the private one.
     */
    public static final class Helper {
        private Helper() {}
        public Helper(DefaultConstructorMarker marker) { this(); }
    }
}
