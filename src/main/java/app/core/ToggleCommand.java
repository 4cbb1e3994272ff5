/*
 * Switches a FinderStatusProvider on or off. run unboxes a Boolean and hands it to execute, which
 * logs the new state under a tag built by decode and then calls setEnabled. decode assembles a
 * string from the static byteTable, shortTable and salt fields. It reaches helper methods by
 * reflection and caches each one in ReflectionCache.cache under a fixed int key so later calls
 * reuse it. The static block must call initTables before its first decode. decode and decodeString
 * both return their result in a one-element out array.
 */
package app.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ToggleCommand extends BaseResultLoader {
    /**
     * Built at the end of the static block with a null marker; Holder carries no state.
     */
    public static final Holder INSTANCE;
    /**
     * Set once in the static block from decode's out[0], after initTables has filled the tables.
     */
    private static final String TAG;
    /**
     * Delta source for decodeString; a one-byte result returns before this array is indexed.
     */
    public static final byte[] emptyBytes = {};
    public static final int CHUNK_SIZE = 208;
    /**
     * slotA/slotB and counterA/counterB are rewritten as (other + constant) % 128 while methods
     * run, so from non-negative starts they stay in 0..127.
     */
    private static int slotA = 0;
    private static int slotB = 1;
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Read by decode's 16-bit branches; initTables does not assign it.
     */
    private static short[] shortTable;
    /**
     * Per-character source for decode; when it is null or empty, decode returns at once.
     */
    private static byte[] byteTable;
    /**
     * The three salts are mixed into decode's count, start position and reflective calls;
     * initTables assigns all of them.
     */
    private static int saltA;
    private static int saltB;
    private static int saltC;

    /**
     * Receives each value that execute is given.
     */
    private final FinderStatusProvider provider;

    static {
        // Must come first, because decode below reads byteTable and the salts that initTables
        // assigns.
        initTables();
        // The five decode arguments combine fixed offsets with results of platform calls.
        int start = (ViewConfiguration.getTouchSlop() >> 8) + 1335369111;
        byte mask = (byte) (79 - View.MeasureSpec.getSize(0));
        int lengthIndex = Color.green(0) - 47;
        short shift = (short) View.getDefaultSize(0, 0);
        int seed = ExpandableListView.getPackedPositionGroup(0L) - 5451358;
        Object[] out = new Object[1];
        decode(start, mask, lengthIndex, shift, seed, out);
        // intern() makes the tag the canonical pooled String instance.
        TAG = ((String) out[0]).intern();
        INSTANCE = new Holder(null);
        // Advances counterB from counterA, keeping it under 128.
        int tick = counterA + 27;
        counterB = tick % 128;
        int parity = tick % 2;
    }

    /**
     * The provider is required, because every execute call invokes setEnabled on it.
     */
    public ToggleCommand(FinderStatusProvider provider) {
        super();
        this.provider = provider;
    }

    /**
     * Adapts the one-argument callback contract: the argument must be a Boolean, and Unit.INSTANCE
     * is returned after execute finishes.
     */
    @Override
    public Object run(Object arg) {
        int i = counterB + 3;
        counterA = i % 128;
        int i2 = i % 2 != 0 ? 45 : 8;
        // A null argument fails on unboxing with NullPointerException, and a non-Boolean argument
        // fails with ClassCastException.
        execute(((Boolean) arg).booleanValue());
        Unit result = Unit.INSTANCE;
        if (i2 != 45) {
            return result;
        }
        Object obj = null;
        obj.hashCode();
        return result;
    }

    /**
     * Rebuilds the log tag on each call instead of reading TAG, logs the requested state, then
     * applies it to the provider.
     */
    protected void execute(boolean enabled) {
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Adds the sign of elapsedRealtimeNanos to the base, so start is 1335369109, 1335369110 or
        // 1335369111.
        int start = (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)) + 1335369110;
        // myTid() >> 22 feeds both mask and lengthIndex, so the two move together.
        byte mask = (byte) (79 - (android.os.Process.myTid() >> 22));
        int lengthIndex = (android.os.Process.myTid() >> 22) - 47;
        short shift = (short) View.resolveSize(0, 0);
        int seed = KeyEvent.keyCodeFromString("") - 5451358;
        Object[] out = new Object[1];
        decode(start, mask, lengthIndex, shift, seed, out);
        // Logs a message such as "execute: set to true".
        DiagnosticLogger.log(((String) out[0]).intern(), "execute: set to " + enabled);
        // Logging happens first, so the entry is written even if setEnabled throws.
        this.provider.setEnabled(enabled);
        int i = counterB + 115;
        counterA = i % 128;
        int i2 = i % 2;
    }

    // Decodes an obfuscated string from the tables into out[0].
    private static void decode(int start, byte mask, int lengthIndex, short shift, int seed, Object[] out) {
        if (byteTable == null || byteTable.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        // Any Throwable from the steps below, including checked reflection exceptions, reaches the
        // outer catch and is rethrown unchanged through sneakyThrow.
        try {
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            // saltA is passed as the second argument of the first reflective call, and lengthIndex
            // as the first.
            int key = saltA;
            int charCount;
            try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = lengthIndex;
                // On the first call the class and method name are resolved and the Method is
                // stored under this key; later calls skip the resolution.
                Object method = ReflectionCache.cache.get(-1474075412);
                if (method == null) {
                    Class type = (Class) ReflectionCache.resolveClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                            KeyEvent.getDeadChar(0, 0) + 10, (char) (-1 - android.os.Process.getGidForName("")));
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    decodeString(first, second, (byte) second, name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.cache.put(-1474075412, method);
                }
                // A null receiver means the target is static; its int result becomes charCount.
                charCount = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps the callee's exception in InvocationTargetException, and
                // throwing the cause surfaces the original exception instead.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int useTable;
            // A count of -1 selects the table path, which recomputes charCount; any other value is
            // used as is.
            if (charCount == -1) {
                int tick = slotB + 55;
                slotA = tick % 128;
                int parity = tick % 2;
                useTable = 1;
            } else {
                useTable = 0;
            }
            if (useTable != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int tick = slotA + 113;
                    slotB = tick % 128;
                    int count;
                    byte[] decoded;
                    // Both branches allocate a buffer of bytes.length, so the tick parity changes
                    // only the counters.
                    if ((tick % 2 == 0 ? 68 : 58) != 68) {
                        count = bytes.length;
                        decoded = new byte[count];
                    } else {
                        count = bytes.length;
                        decoded = new byte[count];
                    }
                    // Each raw byte is passed through a cached single-int reflective method, and
                    // the returned Byte fills the new buffer, leaving byteTable unchanged.
                    for (int i = 0; i < count; i++) {
                        byte raw = bytes[i];
                        byte value;
                        try {
                            Object[] args = {(int) raw};
                            Object method = ReflectionCache.cache.get(1214431352);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(Color.argb(0, 0, 0, 0) + 5,
                                        5 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        (char) (-1 - android.os.Process.getGidForName("")))).getMethod("", int.class);
                                ReflectionCache.cache.put(1214431352, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[i] = value;
                    }
                    bytes = decoded;
                }
                // A non-null buffer takes the count from byteTable at a reflectively computed
                // index; otherwise the count comes from shortTable.
                if ((bytes != null ? 89 : 13) != 13) {
                    int tick = slotA + 97;
                    slotB = tick % 128;
                    int parity = tick % 2;
                    byte[] table = byteTable;
                    int offset = saltB;
                    int index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offset;
                        args[0] = start;
                        // Shares the cache key of the first lookup, so a Method already stored
                        // there is reused and this branch's class resolution is skipped.
                        Object method = ReflectionCache.cache.get(-1474075412);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class type = (Class) ReflectionCache.resolveClass((elapsedRealtimeNanos < 0L ? -1
                                    : elapsedRealtimeNanos == 0L ? 0 : 1) + 4,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                    + 10, (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeString(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.cache.put(-1474075412, method);
                        }
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The table byte and saltA are each XORed with the same 64-bit constant and
                    // narrowed, then summed and cast to byte, so charCount lies in -128..127.
                    charCount = (byte) ((byte) (int) (table[index] ^ 0xac79fe27adf355c0L)
                            + (int) (saltA ^ 0xac79fe27adf355c0L));
                } else {
                    // Uses the same scheme with 16-bit entries: the index is start offset by the
                    // XORed saltB, and the cast keeps charCount within short range.
                    charCount = (short) ((short) (int) (shortTable[start
                            + (int) (saltB ^ 0xac79fe27adf355c0L)] ^ 0xac79fe27adf355c0L)
                            + (int) (saltA ^ 0xac79fe27adf355c0L));
                }
            }
            // Only a positive count appends any characters.
            if (charCount > 0) {
                int tick = slotB + 33;
                slotA = tick % 128;
                int position;
                int extra;
                // Picks the start position: start + charCount - 2, adjusted by saltB in a way that
                // depends on tick parity, plus one exactly when the table path was taken. For
                // example, start 10 and charCount 5 on the table path give 14 before the saltB
                // term.
                check: {
                    if (tick % 2 != 0) {
                        position = start + charCount - 2 - (int) (saltB % -6018499980628372032L);
                        if (useTable == 0) {
                            extra = 0;
                            break check;
                        }
                    } else {
                        position = start + charCount - 2 + (int) (saltB ^ 0xac79fe27adf355c0L);
                        if ((useTable != 0 ? 19 : 52) != 19) {
                            extra = 0;
                            break check;
                        }
                    }
                    int innerTick = slotB + 75;
                    slotA = innerTick % 128;
                    int parity = innerTick % 2;
                    extra = 1;
                }
                // Characters are read from this position downward, because each loop step uses
                // position--.
                state.position = position + extra;
                int keyC = saltC;
                Object result;
                // The cached four-argument call receives the state, seed, saltC and builder, and
                // returns the builder; the first character is whatever it leaves in
                // state.currentChar.
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = keyC;
                    args[1] = seed;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(-523812021);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        Class type = (Class) ReflectionCache.resolveClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5,
                                15 - Color.alpha(0), (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte first = (byte) 1;
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeString(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.cache.put(-523812021, method);
                    }
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(state.currentChar);
                // lastChar is kept because each following character is formed as an offset from
                // it.
                state.lastChar = state.currentChar;
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    for (int i = 0; (i < count ? 0 : 1) == 0; i++) {
                        decoded[i] = (byte) (int) (bytes[i] ^ 0xac79fe27adf355c0L);
                    }
                    bytes = decoded;
                }
                // hasBytes selects whether the loop reads byteTable or shortTable.
                int hasBytes = bytes != null ? 1 : 0;
                state.index = 1;
                // Produces characters 2..charCount, each computed as lastChar + ((entry + shift) ^
                // mask). For example, lastChar 65 with entry + shift = 3 and mask 1 gives 65 + 2 =
                // 67.
                while (state.index < charCount) {
                    if ((hasBytes != 0 ? 19 : 15) != 19) {
                        try {
                            // The catch rethrows unchanged, so a position that runs out of range
                            // surfaces as ArrayIndexOutOfBoundsException.
                            short value = (short) (int) (shortTable[state.position--] ^ 0xac79fe27adf355c0L);
                            state.currentChar = (char) (state.lastChar + ((short) (value + shift) ^ mask));
                        } catch (Exception e) {
                            throw e;
                        }
                    } else {
                        byte value = (byte) (int) (byteTable[state.position--]
                                ^ 0xac79fe27adf355c0L);
                        state.currentChar = (char) (state.lastChar + ((byte) (value + shift) ^ mask));
                    }
                    builder.append(state.currentChar);
                    state.lastChar = state.currentChar;
                    state.index++;
                }
            }
            // The result is delivered through out[0] rather than as a return value.
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword is there only to satisfy flow analysis.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a short name from emptyBytes into out[0].
    private static void decodeString(byte base, short offsetSeed, byte lengthSeed, Object[] out) {
        // value starts at 68 - 2*base, and length is 1 - 3*lengthSeed. lengthSeed 0 yields one
        // byte, negative seeds give longer output, and positive seeds make new byte[] throw
        // NegativeArraySizeException.
        int value = 68 - base * 2;
        int length = 1 - lengthSeed * 3;
        byte[] src = emptyBytes;
        // Each src byte from offset 4*offsetSeed + 4 onward is a delta added to the previous
        // value.
        int offset = offsetSeed * 4 + 4;
        byte[] dst = new byte[length];
        int idx = -1;
        int rIdx = length - 1;
        if (src == null) {
            offset++;
            value += rIdx;
            idx = -1;
        }
        // Each byte is written before src is read, so a one-byte result returns without touching
        // src; a longer one reads length - 1 deltas.
        while (true) {
            idx++;
            dst[idx] = (byte) value;
            if (idx == rIdx) {
                // String(bytes, hibyte) with hibyte 0 maps each byte to the char with that low
                // byte and a zero high byte, so byte -1 becomes char 0x00FF.
                out[0] = new String(dst, 0);
                return;
            }
            byte delta = src[offset];
            offset++;
            value += delta;
        }
    }

    /**
     * Must run before any decode call. It replaces byteTable and sets all three salts, but leaves
     * shortTable as it was.
     */
    static void initTables() {
        byteTable = new byte[]{};
        saltA = -1376561768;
        saltB = 496285609;
        saltC = -1381991567;
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original Throwable is thrown as is.
     * Because T is inferred as an unchecked type at the call site, checked exceptions escape
     * without a throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds no fields; it exists only as the type of INSTANCE.
     */
    public static final class Holder {
        private Holder() {
        }

        /**
         * Ignores its marker argument, which lets the static block create INSTANCE with null.
         */
        public Holder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
