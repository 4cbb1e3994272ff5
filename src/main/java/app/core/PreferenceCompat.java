/*
 * Adapts a PermissionStateStore into a callable task: invoke casts its argument to PermissionType,
 * calls execute, and returns Unit.INSTANCE. execute logs a tag produced by decodeString together
 * with the type, then asks the store to request that permission. decodeString runs a 16-round
 * block routine over pairs of ints with a key built from keyTable, calling helper methods found by
 * reflection and cached in ReflectionCache under fixed integer ids. The static initializer calls
 * initKeyTable before its own decodeString call, because decodeString reads keyTable. The static
 * counters stateA, stateB, flowState and flowSeed are shared by every method here and only steer
 * branch parity, not the returned values.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceCompat extends BaseResultLoader {
    /**
     * Source of the cipher key: decodeString passes each entry through a reflected int-to-int
     * method and copies the results into the key; assigned by initKeyTable.
     */
    private static int[] keyTable;
    /**
     * Byte deltas that decodeMethodName adds up, starting from an index chosen by its arguments,
     * to build each byte after the first.
     */
    public static final byte[] NAME_DATA = {};
    public static final int NAME_SEED;
    /**
     * stateA and stateB are rewritten as some counter plus a constant, modulo 128, and their
     * parity picks which of two equivalent lookup branches runs.
     */
    private static int stateA;
    private static int stateB;
    /**
     * flowState is always flowSeed plus a constant, modulo 128; invoke, execute and the
     * initializer write it.
     */
    private static int flowState;
    private static int flowSeed;
    /**
     * Result of the decodeString call in the static initializer, interned.
     */
    private static final String methodName;
    public static final Sentinel sentinel;
    /**
     * Target of every request made by execute; set once in the constructor and never null.
     */
    private final PermissionStateStore store;

    static {
        NAME_SEED = 96;
        stateA = 0;
        stateB = 1;
        flowState = 0;
        flowSeed = 1;
        // Must come before the decodeString call below, which reads keyTable.
        initKeyTable();
        Object[] out = new Object[1];
        // getMinimumFlingVelocity() >> 16 is 0 for any velocity below 65536, so the requested
        // length is 26; the data array is empty, so decodeString takes its early return and the
        // length is not used.
        decodeString((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 26, new int[0], out);
        methodName = ((String) out[0]).intern();
        sentinel = new Sentinel(null);
        // With flowSeed 1 this gives 58, so flowState becomes 58.
        int flow = flowSeed + 57;
        flowState = flow % 128;
        if (flow % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public Object invoke(Object params) {
        int flow = flowSeed + 125;
        flowState = flow % 128;
        execute((PermissionType) params);
        Unit result = Unit.INSTANCE;
        flow = flowSeed + 45;
        flowState = flow % 128;
        return result;
    }

    /**
     * Rejects a null store at once through checkNotNullParameter, so execute can use the field
     * without checks.
     */
    public PreferenceCompat(PermissionStateStore store) {
        Intrinsics.checkNotNullParameter(store, "");
        this.store = store;
    }

    protected void execute(PermissionType type) {
        // A null type fails here, before anything is logged or requested.
        Intrinsics.checkNotNullParameter(type, "");
        Object[] out = new Object[1];
        // Color.argb(0, 0, 0, 0) is 0, so the length is 26; the empty data array again leads to
        // the early return.
        decodeString(26 - Color.argb(0, 0, 0, 0), new int[0], out);
        DiagnosticLogger.log(((String) out[0]).intern(), "execute(" + type + ")");
        // Runs after logging, so the log entry comes before the store sees the request.
        store.request(type);
        int flow = flowSeed + 75;
        flowState = flow % 128;
    }

    /**
     * Decrypts the packed character data with the key table and stores the first
     * {@code length} characters in {@code out[0]}.
     */
    private static void decodeString(int length, int[] data, Object[] out) {
        if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Holds the running left and right halves and the index of the current int pair; the
            // reflected helpers take and change it.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int yields two 16-bit chars, so data.length ints fill data.length * 2 chars.
            char[] chars = new char[data.length * 2];
            int[] table = keyTable;
            // Each table entry is replaced by the result of a static int-to-int method, looked up
            // once and then reused from the cache under id 1187083214.
            if (table != null) {
                int flow = stateA + 103;
                stateB = flow % 128;
                int count = table.length;
                int[] converted = new int[count];
                int i = 0;
                while (i < count) {
                    flow = stateA + 31;
                    stateB = flow % 128;
                    if (flow % 2 == 0) {
                        int value;
                        try {
                            // On a cache miss the owning class is loaded and the method name
                            // built; later calls skip both.
                            Object method = ReflectionCache.cache.get(1187083214);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0) + 5,
                                        15 - ExpandableListView.getPackedPositionType(0L), (char) Color.alpha(0));
                                Object[] name = new Object[1];
                                decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(1187083214, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, new Object[]{table[i]});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        converted[i] = value;
                        i >>>= 1;
                        continue;
                    }
                    int value;
                    try {
                        Object method = ReflectionCache.cache.get(1187083214);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4,
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 15,
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            Object[] name = new Object[1];
                            decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(1187083214, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, new Object[]{table[i]});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[i] = value;
                    i++;
                }
                flow = stateB + 89;
                stateA = flow % 128;
                // From here the key length comes from the converted table.
                table = converted;
            }
            // The rounds read key[0] to key[15] and the final whitening reads key[16] and key[17],
            // so the table needs at least 18 entries.
            int count = table.length;
            int[] key = new int[count];
            // Converts keyTable a second time in the same way; these values are what actually
            // reach the key.
            int[] source = keyTable;
            if (source != null) {
                int sourceCount = source.length;
                int[] converted = new int[sourceCount];
                int i = 0;
                while (i < sourceCount) {
                    int flow = stateB + 103;
                    stateA = flow % 128;
                    if (flow % 2 != 0) {
                        int value;
                        try {
                            Object method = ReflectionCache.cache.get(1187083214);
                            if (method == null) {
                                int first = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                                int second = View.MeasureSpec.makeMeasureSpec(0, 0) + 15;
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass(first, second,
                                        (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                                Object[] name = new Object[1];
                                decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(1187083214, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, new Object[]{source[i]});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        converted[i] = value;
                        i %= 1;
                    } else {
                        int value;
                        try {
                            Object method = ReflectionCache.cache.get(1187083214);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 5, Color.green(0) + 15,
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)));
                                Object[] name = new Object[1];
                                decodeMethodName((byte) 0, (byte) 0, (byte) 0, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(1187083214, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, new Object[]{source[i]});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        converted[i] = value;
                        i++;
                    }
                }
                source = converted;
            }
            // Copies count entries, which matches the length of both converted arrays since both
            // come from keyTable.
            System.arraycopy(source, 0, key, 0, count);
            state.index = 0;
            // Each pass reads data[index] and data[index + 1], so data needs an even length or the
            // second read goes out of bounds.
            while (state.index < data.length) {
                // Splits each int into high and low 16-bit chars; for example 0x00120034 gives
                // block[0] = 0x0012 and block[1] = 0x0034.
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                // Rebuilds each 32-bit half from its two chars.
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // Called before and after each block, so the key changes from block to block and
                // every block depends on the ones before it.
                CipherState.expandKey(key);
                // Each round XORs the left half with that round's key, mixes it, combines it
                // through the reflected method with id 1133744704, then moves the halves: the old
                // right becomes left and the result becomes right.
                for (int round = 0; round < 16; round++) {
                    int flow = stateB + 19;
                    stateA = flow % 128;
                    state.left ^= key[round];
                    int mix = CipherState.mix(state.left);
                    int result;
                    try {
                        Object[] args = new Object[]{state, mix, state, state};
                        Object method = ReflectionCache.cache.get(1133744704);
                        if (method == null) {
                            int first = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            int second = Color.alpha(0) + 5;
                            long elapsedCpuTime = Process.getElapsedCpuTime();
                            method = ((Class<?>) ReflectionCache.loadClass(first, second,
                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(1133744704, method);
                        }
                        result = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = result;
                }
                // Undoes the swap from the last round, then XORs in the two extra key words.
                int left = state.left;
                state.left = state.right;
                state.right = left;
                state.right ^= key[16];
                state.left ^= key[17];
                // The unsigned shift keeps the high char free of sign bits.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.expandKey(key);
                // Each block writes four chars starting at index * 2, so chars is filled in order.
                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];
                // the reflected helper advances state.index
                try {
                    Object[] args = new Object[]{state, state};
                    Object method = ReflectionCache.cache.get(-2091407144);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass((Process.myPid() >> 22) + 5,
                                Process.getGidForName("") + 16, (char) TextUtils.getCapsMode("", 0, 0));
                        Object[] name = new Object[1];
                        // The last argument is 1, not 0, so this name differs from the one used
                        // for the key-conversion method.
                        decodeMethodName((byte) 0, (byte) 0, (byte) 1, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-2091407144, method);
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
            // length may not exceed data.length * 2, or the String constructor throws.
            out[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            // rethrow passes any Throwable on unchanged, including checked ones, without
            // decodeString declaring them.
            throw rethrow(thrown);
        }
    }

    /**
     * Assigns a new array on each call; the static initializer calls it before the first
     * decodeString.
     */
    static void initKeyTable() {
        keyTable = new int[]{};
    }

    /**
     * Builds a reflective method name from {@link #NAME_DATA} and stores it in {@code out[0]}.
     */
    private static void decodeMethodName(byte b, short n, short n2, Object[] out) {
        byte[] payload = NAME_DATA;
        int length = 1 - b * 2;
        int value = n2 + 110;
        int index = 4 - n * 2;
        byte[] bytes = new byte[length];
        int position = 0;
        if (payload == null) {
            value = length + index;
            index++;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            // Stops as soon as length bytes are written, so a one-byte result never touches the
            // payload.
            if (next == length) {
                // This constructor sets each char's high byte to 0, so each char equals its
                // unsigned byte value.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each byte is a running sum; the cast to byte wraps any value past 127.
            value += payload[index];
            index++;
            position = next;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Has one private constructor and one public constructor that ignores its marker and
     * delegates; the static field sentinel is built through the public one with null.
     */
    public static final class Sentinel {
        private Sentinel() {
        }

        public Sentinel(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
