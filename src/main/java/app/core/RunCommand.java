/*
 * Hides a user task. invoke passes the params to executeTask, which logs the call and then asks
 * the UserTaskStore to hide the task until the params' hidden-until value. The strings given to
 * DiagnosticLogger.log are built at run time by decryptString, which writes its result into a
 * one-slot Object array. decryptString reads a byte table, a char table or an int index array
 * through a key, using methods that ReflectionCache resolves once and caches under integer ids.
 * The static initializer must call initState before the first decode, because decryptString reads
 * the key, flags and offset that initState sets.
 */
package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Process;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;


public final class RunCommand extends HideUserTaskUseCase {
    /**
     * Has only constructors. The public one takes the Kotlin DefaultConstructorMarker and
     * delegates to the private one, so UTIL can be built from outside the usual constructor.
     */
    public static final class UtilHolder {
        private UtilHolder() {}

        public UtilHolder(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Key table that decoded entries index into. initState sets it. When it is non-null,
     * decryptString first remaps each of its chars into a local copy through a cached reflective
     * method, so the static array itself is never rewritten.
     */
    private static char[] keyChars;
    /**
     * Checked first by decryptString: when true, the byte-table path runs and returns. initState
     * sets both flags to true, so with the shown code the char-table and index paths run only if a
     * flag is cleared elsewhere.
     */
    private static boolean useByteTable;
    private static boolean useCharTable;
    /**
     * Passed to a cached reflective method, and the Integer it returns is subtracted from every
     * decoded char.
     */
    private static int keyOffset;
    public static final byte[] EMPTY_BYTES = {};
    public static final int KEY_SEED = 53;
    /**
     * Progress counters kept in 0..127 by the "% 128" updates. Only invoke reads one of them to
     * choose a branch.
     */
    private static int decodeStep;
    private static int decodeRound;
    private static int invokeStep;
    private static int invokeRound;

    private static final String TAG;
    public static final UtilHolder UTIL;
    /**
     * Receives every hide request; it is assigned once by the constructor and never replaced.
     */
    private final UserTaskStore store;
    static {
        decodeStep = 0;
        decodeRound = 1;
        invokeStep = 0;
        invokeRound = 1;
        // Has to run before decryptString below, which reads keyChars, keyOffset and both flags.
        initState();
        byte[] encoded = new byte[]{};
        // Becomes decryptString's offset, which the byte-table path adds to every entry before it
        // indexes the key.
        int seed = (Process.myPid() >> 22) + 127;
        // decryptString returns nothing and puts its string in out[0], so the array must have at
        // least one slot.
        Object[] out = new Object[1];
        decryptString(encoded, seed, null, null, out);
        // Interning means later equal strings share TAG's instance.
        TAG = ((String) out[0]).intern();
        UTIL = new UtilHolder(null);
        invokeStep = (invokeRound + 125) % 128;
    }

    @Override
    public Unit invoke(HideUserTaskUseCaseParams params) {
        // Each update stays in range; for example, with invokeStep 0 this gives (0 + 51) % 128 =
        // 51.
        invokeRound = (invokeStep + 51) % 128;
        executeTask((HideUserTaskUseCaseParams) params);
        // Unit.INSTANCE is Kotlin's single unit value, which the Kotlin-facing signature requires
        // as the return value.
        Unit result = Unit.INSTANCE;
        int check = invokeStep + 81;
        invokeRound = check % 128;
        if (check % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return result;
    }

    /**
     * The store is held for the life of the object, and every executeTask call goes to it.
     */
    public RunCommand(UserTaskStore store) {
        this.store = store;
    }

    protected void executeTask(HideUserTaskUseCaseParams params) {
        byte[] encoded = new byte[]{};
        // Offset for decoding the log tag, derived the same way as in the static initializer: a
        // framework call result plus 127.
        int seed = (Gravity.getAbsoluteGravity(0, 0) + 127);
        Object[] out = new Object[1];
        decryptString(encoded, seed, null, null, out);
        // The log line is written before the store call, so it is still recorded if store.hide
        // throws.
        DiagnosticLogger.log(((String) out[0]).intern(), "execute: " + params);
        // Task and hidden-until value go to the store unchanged; any checks on them are left to
        // the store.
        store.hide(params.getUserTask(), params.getHiddenUntil());
        invokeStep = (invokeRound + 111) % 128;
    }

    // Decodes an obfuscated string from one of the index tables into holder[0].
    private static void decryptString(byte[] shifted, int offset, int[] indices, char[] table, Object[] holder) {
        if ((shifted == null || shifted.length == 0) && (indices == null || indices.length == 0) && (table == null || table.length == 0)) { holder[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Holds the loop index and length. It is passed to a reflective method that advances
            // the index, so both sides must share this one object.
            DecodeState5 state = new DecodeState5();
            char[] key = keyChars;
            if (key != null) {
                int keyLength = key.length;
                char[] chars = new char[keyLength];
                int i = 0;
                while (i < keyLength) {
                    char c = key[i];
                    char decoded;
                    try {
                        Object[] args = {(int) c};
                        // The method is looked up by integer id. On a miss, its owner class is
                        // resolved, its name is built with decodeBytes, and it is cached so later
                        // chars and calls skip the lookup.
                        Object method = ReflectionCache.methodCache.get(1158424272);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class<?> owner = (Class<?>) ReflectionCache.resolveClass(
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4,
                                    10 - Color.red(0), (char) TextUtils.indexOf("", "", 0, 0));
                            byte base = (byte) 0;
                            byte start = (byte) (base - 1);
                            Object[] name = new Object[1];
                            decodeBytes(base, start, (byte) (start + 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1158424272, method);
                        }
                        // A null receiver means a static method. The boxed result is unboxed to a
                        // char, so a null return would throw.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a thrown exception in InvocationTargetException, so
                        // rethrowing the cause surfaces the invoked method's own exception.
                        // Exceptions with no cause are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    chars[i] = decoded;
                    i++;
                }
                key = chars;
            }

            // The key-offset transform runs once per call, not once per char; its single result is
            // subtracted from every output char.
            int seedVal = keyOffset;
            int value;
            try {
                Object[] args = {seedVal};
                Object method = ReflectionCache.methodCache.get(1072655983);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.resolveClass((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5,
                            ViewConfiguration.getFadingEdgeLength() >> 16,
                            (char) (627 - ImageFormat.getBitsPerPixel(0)))).getMethod("", int.class);
                    ReflectionCache.methodCache.put(1072655983, method);
                }
                value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Byte-table path: each entry plus offset indexes the key.
            if (useByteTable) {
                decodeStep = (decodeRound + 73) % 128;
                state.length = shifted.length;
                char[] chars = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    decodeRound = (decodeStep + 89) % 128;
                    // The input is read from the end, so the output is reversed. For example, with
                    // length 3, output index 0 reads shifted[2] and index 2 reads shifted[0].
                    chars[state.index] = (char) (key[shifted[state.length - 1 - state.index] + offset] - value);
                    // The cached method advances state.index.
                    try {
                        // Both arguments are the same state object; the loop has no increment of
                        // its own, so ending it depends on this call.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(716596504);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.resolveClass(
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5,
                                    View.MeasureSpec.getMode(0) + 10,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)));
                            // The method name built here comes out one byte long, because
                            // decodeBytes gets lengthSeed 0 (start is -base, then plus 1).
                            byte base = (byte) (KEY_SEED & 3);
                            byte start = (byte) -base;
                            Object[] name = new Object[1];
                            decodeBytes(base, start, (byte) (start + 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(716596504, method);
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

                holder[0] = new String(chars);
                return;
            }

            // Char-table path: the same reversed read, but the entry minus offset indexes the key,
            // where the byte path adds it.
            if (useCharTable) {
                decodeRound = (decodeStep + 117) % 128;
                state.length = table.length;
                char[] chars = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    decodeRound = (decodeStep + 101) % 128;
                    chars[state.index] = (char) (key[table[state.length - 1 - state.index] - offset] - value);
                    // The cached method advances state.index.
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(716596504);
                        if (method == null) {
                            // Both packed positions come from the same call, so the two
                            // class-resolving arguments move together.
                            long packedFirst = ExpandableListView.getPackedPositionForChild(0, 0);
                            long packedSecond = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class<?> owner = (Class<?>) ReflectionCache.resolveClass(
                                    (packedFirst < 0L ? -1 : packedFirst == 0L ? 0 : 1) + 6,
                                    (packedSecond < 0L ? -1 : packedSecond == 0L ? 0 : 1) + 11,
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            byte base = (byte) (KEY_SEED & 3);
                            byte start = (byte) -base;
                            Object[] name = new Object[1];
                            decodeBytes(base, start, (byte) (start + 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(716596504, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodeRound = (decodeStep + 1) % 128;
                }

                // Counters are updated after the string is built; they do not affect the result.
                String result = new String(chars);
                decodeStep = (decodeRound + 39) % 128;
                holder[0] = result;
                return;
            }

            // Fallback when neither flag is set: int indices, reversed in the same way, but
            // advanced by a plain local increment instead of the reflective call.
            state.length = indices.length;
            char[] chars2 = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                // An index below offset, or one past the key's end, throws
                // ArrayIndexOutOfBoundsException, which the outer catch rethrows.
                chars2[state.index] = (char) (key[indices[state.length - 1 - state.index] - offset] - value);
                ++state.index;
            }

            holder[0] = new String(chars2);
        } catch (Throwable thrown) {
            // Any checked or unchecked throwable from the steps above leaves unchanged and
            // undeclared; the throw keyword only satisfies the compiler, because sneakyThrow never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets every static that decryptString reads: both path flags, an empty key and the key
     * offset.
     */
    static void initState() {
        useByteTable = true;
        useCharTable = true;
        keyChars = new char[]{};
        keyOffset = -364830027;
    }

    /**
     * Builds a byte array of length 1 - 2 * lengthSeed. The first byte is base * 3 + 109, and each
     * later byte subtracts the next source entry, read from position start + 5 on.
     */
    private static void decodeBytes(byte base, int start, byte lengthSeed, Object[] out) {
        byte[] source = EMPTY_BYTES;
        // Both calls pass lengthSeed 0, so length is 1 and the loop returns after its first write
        // without reading source.
        int length = 1 - lengthSeed * 2;
        int value = base * 3 + 109;
        int position = start + 4;
        byte[] result = new byte[length];
        int index = 0;
        if (source == null) {
            value = -value + length;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor puts its int in each char's high byte; with
                // 0, each char is just the unsigned byte value.
                out[0] = new String(result, 0);
                return;
            }

            position++;
            value = -source[position] + value;
            index = next;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
