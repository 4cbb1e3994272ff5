/*
 * Bridges the VPN settings store's EULA state into this operation's result. execute registers the
 * observer on the store's EULA source through getResult().addSource, and each emitted boolean is
 * logged and then set on the result as Result.Success. run is the untyped entry point and casts
 * its input to Unit before calling execute. Log tags come from decode, a sixteen-round block
 * cipher whose keys are keyTable entries passed through a reflected int method, with reflected
 * Method objects cached in ReflectionCache.methods under integer keys. The static counters are
 * unsynchronized shared state, stepped modulo 128 by run, execute, onChanged, the observer and
 * decode.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BooleanChangeListener extends Operation {
    /**
     * Raw key words for decode, assigned by initKeyTable in the static block; when non-null, each
     * entry is mapped through a reflected method before use.
     */
    private static int[] keyTable;
    /**
     * Values that decodeName subtracts, one per output byte after the first, when it builds a
     * reflective method name.
     */
    public static final byte[] nameBytes = {};
    public static final int nameKey;
    // Counters used only by the string decoder's control flow
    private static int decodeCounter;
    private static int decodeState;
    // Counters whose parity selects the branches below
    private static int flowCounter;
    private static int flowState;
    /**
     * Interned once in the static block from decode's output, so every reader sees the same
     * instance.
     */
    private static final String TAG;
    public static final Sentinel Companion;
    /**
     * Store whose EULA source execute observes.
     */
    private final VpnSettingsStore settings;
    /**
     * Kept in a field so every execute call hands the same observer instance to addSource.
     */
    private final Observer<Boolean> observer;

    static {
        nameKey = 65;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        // Must run before decode, which reads keyTable.
        initKeyTable();
        int length = 32 - KeyEvent.keyCodeFromString("");
        int[] data = {};
        Object[] out = new Object[1];
        // The length argument is how many chars of decode's output buffer become the result
        // string.
        decode(length, data, out);
        TAG = ((String) out[0]).intern();
        Companion = new Sentinel(null);
        int counter = flowCounter + 1;
        // flowState keeps the stepped counter reduced modulo 128, and its parity picks the branch
        // below.
        flowState = counter % 128;
        if ((counter % 2 == 0 ? 60 : 57) == 60) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Casts the generic input to Unit, so a non-Unit input fails with ClassCastException before
     * execute runs.
     */
    @Override
    public void run(Object input) {
        int counter = flowCounter + 65;
        flowState = counter % 128;
        int even = counter % 2 == 0 ? 1 : 0;
        execute((Unit) input);
        if (even == 1) {
            int length = ((Object[]) null).length;
        }
        int next = flowCounter + 101;
        flowState = next % 128;
        int parity = next % 2;
    }

    /**
     * Rejects a null store through Kotlin's null check before storing it.
     */
    public BooleanChangeListener(VpnSettingsStore vpnSettingsStore) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vpnSettingsStore, "");
        this.settings = vpnSettingsStore;
        // Unboxes each emitted Boolean, so a null emission would throw NullPointerException at
        // this cast.
        this.observer = value -> {
            boolean changed = (boolean) value;
            int counter = flowState + 67;
            flowCounter = counter % 128;
            int parity = counter % 2;
            // Passes this instance to the static onChanged so the update lands on this operation's
            // result.
            onChanged(this, changed);
            int next = flowState + 99;
            flowCounter = next % 128;
            int nextParity = next % 2;
        };
    }

    /**
     * Logs the new value, then publishes it on the listener's result; for example, an emitted true
     * becomes Result.Success(Boolean.TRUE).
     */
    private static final void onChanged(BooleanChangeListener listener, boolean value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "");
        int length = View.resolveSizeAndState(0, 0, 0) + 32;
        int[] data = {};
        Object[] out = new Object[1];
        decode(length, data, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "onChanged: " + value);
        // Replaces the result's value on each emission, so observers of the result see only the
        // latest EULA state.
        listener.getResult().setValue(new Result.Success(Boolean.valueOf(value)));
        int counter = flowState + 115;
        flowCounter = counter % 128;
        if ((counter % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        int trap = 30 / 0;
    }

    /**
     * Subscribes the result to the store's EULA source, so later EULA changes flow through the
     * observer into onChanged.
     */
    public void execute(Unit unit) {
        int counter = flowState + 69;
        flowCounter = counter % 128;
        Object tag;
        // Both branches run the same null check and decode, and they differ only in how decode's
        // length argument is computed.
        if ((counter % 2 != 0 ? 1 : 0) != 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "");
            int length = (ViewConfiguration.getScrollBarFadeDuration() - 112) * 15;
            int[] data = {};
            Object[] out = new Object[1];
            decode(length, data, out);
            tag = out[0];
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "");
            int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 32;
            int[] data = {};
            Object[] out = new Object[1];
            decode(length, data, out);
            tag = out[0];
        }
        // Each branch leaves its decoded tag in tag, so the log call happens exactly once.
        DiagnosticLogger.log(((String) tag).intern(), "execute()");
        // Runs after logging; the same observer field is passed on every call.
        getResult().addSource(settings.getEulaState(), observer);
    }

    // Decodes a string stored as packed int blocks with a 16-round block cipher
    private static void decode(int length, int[] data, Object[] out) {
        if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Holds the block index and the left and right 32-bit halves across rounds and blocks.
            CipherBlock state = new CipherBlock();
            char[] block = new char[4];
            // Each int of data yields two chars, so the buffer holds data.length * 2 chars and the
            // result keeps the first length of them.
            char[] chars = new char[data.length * 2];
            int[] keys = keyTable;
            // First pass: each key is mapped through a reflected static int method, and the mapped
            // array's length becomes keyCount below.
            if (keys != null) {
                int count = keys.length;
                int[] mapped = new int[count];
                for (int i = 0; i < count; i++) {
                    int key = keys[i];
                    int mappedKey;
                    try {
                        Object[] args = {key};
                        // Looks up the cached Method; on first use it loads the class through
                        // ReflectionCache.loadClass, resolves the name through decodeName, then
                        // caches it.
                        Object method = ReflectionCache.methods.get(1187083214);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class c = (Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4,
                                    Gravity.getAbsoluteGravity(0, 0) + 15, (char) (android.os.Process.myTid() >> 22));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                            method = c.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1187083214, method);
                        }
                        mappedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = mappedKey;
                }
                keys = mapped;
            }
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            // Second pass repeats the mapping on keyTable to produce the round keys, and arraycopy
            // takes keyCount of them, so both passes must map a table of the same length.
            int[] source = keyTable;
            if ((source != null ? 1 : 0) != 0) {
                int counter = decodeCounter + 115;
                decodeState = counter % 128;
                int parity = counter % 2;
                int count = source.length;
                int[] mapped = new int[count];
                for (int i = 0; i < count; i++) {
                    int step = decodeState + 83;
                    decodeCounter = step % 128;
                    int stepParity = step % 2;
                    int key = source[i];
                    int mappedKey;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methods.get(1187083214);
                        if (method == null) {
                            int first = 5 - View.resolveSize(0, 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class c = (Class) ReflectionCache.loadClass(first,
                                    16 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                            method = c.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1187083214, method);
                        }
                        mappedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = mappedKey;
                }
                source = mapped;
            }
            System.arraycopy(source, 0, roundKeys, 0, keyCount);
            state.index = 0;
            int counter = decodeCounter + 21;
            decodeState = counter % 128;
            int parity = counter % 2;
            // Runs while state.index is below data.length; each block reads data[index] and
            // data[index + 1], so data is consumed in pairs.
            while ((state.index < data.length ? 0 : 1) != 1) {
                int step = decodeState + 113;
                decodeCounter = step % 128;
                int stepParity = step % 2;
                // Splits two ints into four 16-bit chars and recombines them as the halves; for
                // example, the pair 0x00010002, 0x00030004 gives left 0x00010002 and right
                // 0x00030004.
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // The round keys are passed through shuffleKeys before the rounds and again after
                // the block is written, so consecutive blocks do not share one schedule.
                CipherBlock.shuffleKeys(roundKeys);
                // Rounds use roundKeys[0] to roundKeys[15], and indexes 16 and 17 are used after
                // the loop, so at least 18 round keys are needed.
                for (int round = 0; round < 16; round++) {
                    state.left ^= roundKeys[round];
                    // The round function mixes the keyed left half, and the reflected call
                    // combines that value with the state to give the new right half.
                    int mixed = CipherBlock.roundFunction(state.left);
                    int next;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1133744704);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 5,
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(1133744704, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Feistel step: the old right half becomes the new left half.
                    state.left = state.right;
                    state.right = next;
                }
                // Swaps the halves back to undo the swap from the last round, then XORs the two
                // extra keys into the output halves.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int leftCopy = state.left;
                int rightCopy = state.right;
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherBlock.shuffleKeys(roundKeys);
                // Writes the four output chars at index * 2 onward, matching the two chars per
                // input int.
                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];
                // After each block, a reflected two-argument method receives the state.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-2091407144);
                    if (method == null) {
                        Class c = (Class) ReflectionCache.loadClass(5 - Color.blue(0),
                                15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) View.resolveSizeAndState(0, 0, 0));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                        method = c.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-2091407144, method);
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
            // Keeps only the first length chars, so any chars of the last block beyond length are
            // dropped.
            out[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables from reflection leave this method without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    static void initKeyTable() {
        keyTable = new int[]{};
    }

    // Builds a reflective member name from nameBytes
    private static void decodeName(byte offsetSeed, short lengthSeed, int valueSeed, Object[] out) {
        int value = valueSeed + 110;
        byte[] source = nameBytes;
        int length = 1 - lengthSeed * 4;
        int index = 3 - offsetSeed * 3;
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            int size;
            length = size = length;
            position = 0;
            value = index + -size;
        } else {
            position = 0;
        }
        while (true) {
            // index is incremented before any read, so the first subtraction uses the entry after
            // the starting index.
            index++;
            bytes[position] = (byte) value;
            // Returns as soon as the requested byte count is written; with length 1 no nameBytes
            // entry is read.
            if (++position == length) {
                // The deprecated high-byte constructor with high byte 0 maps each byte to the char
                // with the same low eight bits.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -source[index];
        }
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown unchanged, and the RuntimeException
     * return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Sentinel {
        private Sentinel() {
        }

        /**
         * Public constructor behind Companion; it ignores the marker and delegates to the private
         * constructor.
         */
        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }
}
