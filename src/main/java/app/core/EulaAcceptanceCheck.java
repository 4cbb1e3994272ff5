/*
 * Reports through compute whether statusProvider finds the current state acceptable, after logging
 * a tag string that decode builds at run time. The static initializer runs initTables first and
 * then decode, because decode reads the tables and keys that initTables assigns. decode computes a
 * length, produces the first character through a reflectively resolved helper and derives each
 * later character from the previous one and a table entry. Methods found by reflection are cached
 * in ReflectionCache.methodCache under fixed integer ids, so the lookup and the buildString name
 * assembly happen only on a cache miss.
 */
package app.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EulaAcceptanceCheck extends BaseResultLoader<Unit, Boolean> {

    /**
     * Supplies the Boolean that evaluate returns; the constructor rejects null.
     */
    private final FinderStatusProvider statusProvider;
    /**
     * Interned string that decode produced during class initialization.
     */
    private static final String cachedName;
    public static final Companion Companion;

    public static final int blockSize = 100;
    /**
     * Bytes that buildString walks to assemble reflective method names; decode also derives the
     * name keys from its index 3.
     */
    public static final byte[] encodedBytes13 = {};

    /**
     * Counters that decode advances modulo 128; their parity decides which branches decode takes.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Counters that evaluate and compute advance modulo 128.
     */
    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * Entries decode reads characters from; when byteTable is non-null it is used, otherwise
     * shortTable is indexed.
     */
    private static byte[] byteTable;
    private static short[] shortTable;

    /**
     * Assigned by initTables; decode XORs keyA and keyB with a 64-bit mask before using them and
     * passes keyC to the reflective append helper.
     */
    private static int keyA;
    private static int keyB;
    private static int keyC;

    static {
        // Must come first: decode reads byteTable, shortTable and the keys, and initTables is what
        // assigns them.
        initTables();

        // Color.alpha(0) is 0, so seed is 1183463060; each value here is a fixed number plus a
        // small platform-derived term.
        int seed = 1183463060 - Color.alpha(0);
        byte key = (byte) (TextUtils.indexOf("", "", 0) - 9);
        int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 18;
        long fullIndex = ExpandableListView.getPackedPositionForChild(0, 0);
        // The signum of the packed position (-1, 0 or 1) is added to 68.
        short shift = (short) ((fullIndex < 0L ? -1 : (fullIndex == 0L ? 0 : 1)) + 68);
        int offset2 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1074453937;

        Object[] output = new Object[1];
        // Arguments bind by position, not by name: seed becomes decode's key, key its shift, shift
        // its seed; the text is returned in output[0].
        decode(seed, key, offset, shift, offset2, output);
        cachedName = ((String) output[0]).intern();
        Companion = new Companion(null);

        int value = stateB + 93;
        stateA = value % 128;
        int check = value % 2;
    }

    /**
     * Requires a non-null provider, which evaluate queries on every call.
     */
    public EulaAcceptanceCheck(FinderStatusProvider finderStatusProvider) {
        super();
        Intrinsics.checkNotNullParameter(finderStatusProvider, "");
        this.statusProvider = finderStatusProvider;
    }

    protected Boolean evaluate(Unit unit) {
        int value = stateB + 5;
        stateA = value % 128;
        int x = value % 2;

        Intrinsics.checkNotNullParameter(unit, "");

        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume() returns 1.0, so the signum is 1 and seed is 1183463060, the
        // same value the static initializer passes.
        int seed = 1183463061 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1));
        byte key = (byte) (-9 - (ViewConfiguration.getEdgeSlop() >> 16));
        // Color.red(0) is 0, so offset is 18 and shift is 67.
        int offset = 18 + Color.red(0);
        short shift = (short) (Color.red(0) + 67);
        int offset2 = (ViewConfiguration.getEdgeSlop() >> 16) + 1074453937;

        Object[] output = new Object[1];
        decode(seed, key, offset, shift, offset2, output);

        // The decoded text serves as the log tag; the logged message is "Execute".
        DiagnosticLogger.debug(((String) output[0]).intern(), "Execute");

        // The provider's answer is returned unchanged; nothing is cached between calls.
        Boolean acceptable = statusProvider.isAcceptable();

        int nextValue = stateB + 71;
        stateA = nextValue % 128;
        int nextCheck = nextValue % 2;
        return acceptable;
    }

    /**
     * Entry point from the loader base class; it delegates to evaluate and then advances stateB to
     * (stateA + 61) % 128.
     */
    @Override
    public Boolean compute(Unit unit) {
        int value = stateB + 71;
        stateA = value % 128;
        int check = value % 2;
        Boolean value0 = evaluate(unit);
        if (check != 0) {
            Object[] obj = null;
            int i = obj.length;
        }
        int sayB = stateA;
        int nextValue = sayB + 61;
        int localA = nextValue % 128;
        stateB = localA;
        int localCheck = nextValue % 2;
        return value0;
    }

    /**
     * Builds a string and stores it in out[0]. It first obtains a length from a reflective helper
     * or from the tables, then emits that many characters: the first through a second reflective
     * helper and each later one from the previous character.
     */
    private static void decode(int key, byte shift, int offset, short seed, int offset2, Object[] out) {
        if ((byteTable == null || byteTable.length == 0) && (shortTable == null || shortTable.length == 0)) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState3 state = new DecodeState3();
            StringBuilder result = new StringBuilder();
            int firstKey = keyA;
            int value;
            try {
                // The helper is called with offset first and keyA second, which is the reverse of
                // how the array is filled.
                Object[] args = new Object[2];
                args[1] = firstKey;
                args[0] = offset;
                // On a cache miss the class is loaded, the method name is built by buildString and
                // the resolved Method is stored, so later calls skip the lookup.
                Object initMethod = ReflectionCache.methodCache.get(-1474075412);
                if (initMethod == null) {
                    Class cls = (Class) ReflectionCache.loadClass(
                            4 - TextUtils.indexOf("", '0', 0),
                            Color.blue(0) + 10,
                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)
                    );
                    byte nameKey = (byte) -encodedBytes13[3];
                    byte nameShift = (byte) (nameKey - 1);
                    Object[] nameBuf = new Object[1];
                    buildString(nameKey, nameShift, (byte) nameShift, nameBuf);
                    initMethod = cls.getMethod((String) nameBuf[0], int.class, int.class);
                    ReflectionCache.methodCache.put(-1474075412, initMethod);
                }
                // Invoked statically with a null receiver; the boxed Integer result becomes the
                // character count.
                value = (Integer) ((Method) initMethod).invoke(null, args);
            } catch (Throwable ex) {
                // Reflection wraps the helper's exception, so its cause is rethrown to surface the
                // real error; the outer catch then rethrows it through sneakyThrow.
                Throwable cause = ex.getCause();
                if (cause != null) throw cause;
                throw ex;
            }

            boolean handled = false;

            // A result of -1 means the count must come from the tables, but only when counter
            // parity also makes handled true.
            if (value == -1) {
                int nextCount = counterA + 15;
                counterB = nextCount % 128;
                handled = nextCount % 2 != 0;
            }

            if (handled) {
                int nextCount = counterB + 117;
                counterA = nextCount % 128;
                byte[] byteArr = null;

                if (nextCount % 2 != 0) {
                    byteArr = byteTable;
                    Object[] fake = null;
                    int fake2 = fake.length;
                } else {
                    byteArr = byteTable;
                }

                // Runs every byteTable entry through a reflective int-to-Byte helper into a new
                // array; byteTable itself is not modified.
                if (byteArr != null) {
                    nextCount = counterB + 39;
                    counterA = nextCount % 128;
                    int i = 0;
                    int len;
                    byte[] decodedTable;

                    if (nextCount % 2 != 0) {
                        len = byteArr.length;
                        decodedTable = new byte[len];
                        i = 1;
                    } else {
                        len = byteArr.length;
                        decodedTable = new byte[len];
                    }

                    for (; i < len; i++) {
                        byte b = byteArr[i];
                        byte decoded;

                        try {
                            Object[] arg = {(int) b};
                            Object method = ReflectionCache.methodCache.get(1214431352);
                            if (method == null) {
                                int offset3 = 5 - ExpandableListView.getPackedPositionGroup(0L);
                                int offset4 = 5 - TextUtils.getTrimmedLength("");
                                method = ((Class) ReflectionCache.loadClass(
                                        offset3,
                                        offset4,
                                        (char) (ViewConfiguration.getTapTimeout() >> 16)
                                )).getMethod("", int.class);
                                ReflectionCache.methodCache.put(1214431352, method);
                            }
                            decoded = (Byte) ((Method) method).invoke(null, arg);
                        } catch (Throwable ex) {
                            Throwable cause2 = ex.getCause();
                            if (cause2 != null) throw cause2;
                            throw ex;
                        }

                        decodedTable[i] = decoded;
                    }

                    byteArr = decodedTable;
                }

                // When a byte array is present the count comes from a byteTable entry at a
                // reflectively computed index; otherwise it comes from shortTable indexed by key
                // plus the unmasked keyB.
                if (byteArr != null) {
                    byte[] rawTable = byteTable;
                    int offset3 = keyB;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offset3;
                        args[0] = key;
                        Object method = ReflectionCache.methodCache.get(-1474075412);
                        if (method == null) {
                            int arg = Color.green(0) + 5;
                            int arg2 = 10 - View.MeasureSpec.getMode(0);
                            long timeout = ViewConfiguration.getZoomControlsTimeout();
                            Class cls = (Class) ReflectionCache.loadClass(arg, arg2,
                                    (char) (1 - (timeout < 0L ? -1 : (timeout == 0L ? 0 : 1))));
                            byte nameKey = (byte) -encodedBytes13[3];
                            byte nameShift = (byte) (nameKey - 1);
                            Object[] nameBuf = new Object[1];
                            buildString(nameKey, nameShift, (byte) nameShift, nameBuf);
                            method = cls.getMethod((String) nameBuf[0], int.class, int.class);
                            ReflectionCache.methodCache.put(-1474075412, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) throw cause;
                        throw ex;
                    }
                    // The final byte cast keeps only the low 8 bits of the sum, so value ends up
                    // between -128 and 127.
                    value = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0xac79fe27adf355c0L)
                            + (int) (keyA ^ 0xac79fe27adf355c0L));
                } else {
                    value = (short) ((short) (int) (shortTable[key + (int) (keyB ^ 0xac79fe27adf355c0L)]
                            ^ 0xac79fe27adf355c0L) + (int) (keyA ^ 0xac79fe27adf355c0L));
                }
            }

            // Characters are produced only for a positive count; otherwise out[0] receives the
            // empty builder's text.
            if (value > 0) {
                // Start position for reading the table; the loop below walks it downward through
                // state.index--, and one is added when the tables supplied the count.
                state.index = key + value - 2 + (int) (keyB ^ 0xac79fe27adf355c0L) + (handled ? 1 : 0);
                int thirdKey = keyC;
                Object appended;
                try {
                    // The append helper takes the state, offset2, keyC and the builder, in that
                    // order.
                    Object[] args2 = new Object[4];
                    args2[3] = result;
                    args2[2] = thirdKey;
                    args2[1] = offset2;
                    args2[0] = state;

                    Object method = ReflectionCache.methodCache.get(-523812021);
                    if (method == null) {
                        int offset5 = 5 - TextUtils.indexOf("", "", 0);
                        float scroll = ViewConfiguration.getScrollFriction();
                        Class cls = (Class) ReflectionCache.loadClass(
                                offset5,
                                (scroll > 0.0F ? 1 : (scroll == 0.0F ? 0 : -1)) + 14,
                                (char) KeyEvent.keyCodeFromString("")
                        );
                        byte nameKey = (byte) (encodedBytes13[3] + 1);
                        byte nameShift = (byte) nameKey;
                        Object[] nameBuf = new Object[1];
                        buildString(nameKey, nameShift, (byte) nameShift, nameBuf);
                        method = cls.getMethod((String) nameBuf[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(-523812021, method);
                    }
                    // The first character appended is whatever state.current holds after this
                    // call, and it becomes previous for the loop.
                    appended = ((Method) method).invoke(null, args2);
                } catch (Throwable ex) {
                    Throwable cause3 = ex.getCause();
                    if (cause3 != null) throw cause3;
                    throw ex;
                }

                ((StringBuilder) appended).append(state.current);
                state.previous = state.current;

                byte[] byteArrayCopy = byteTable;
                if (byteArrayCopy != null) {
                    int newCount = counterB + 49;
                    counterA = newCount % 128;
                    int parity = newCount % 2;
                    int len = byteArrayCopy.length;
                    byte[] newArray = new byte[len];
                    for (int i = 0; i < len; i++) {
                        newArray[i] = (byte) (int) (byteArrayCopy[i] ^ 0xac79fe27adf355c0L);
                    }
                    byteArrayCopy = newArray;
                }

                // idx is 1 when byteTable is non-null, which selects the byte branch in the loop;
                // otherwise shortTable entries are read.
                int idx = byteArrayCopy != null ? 1 : 0;

                state.counter = 1;
                // Emits value - 1 further characters; for example, a count of 3 runs the loop for
                // counter values 1 and 2, giving 3 characters in all. Each character is the
                // previous one plus (entry + seed) XOR shift.
                while (state.counter < value) {
                    if (idx != 0) {
                        byte b = (byte) (int) (byteTable[state.index--] ^ 0xac79fe27adf355c0L);
                        state.current = (char) (state.previous + ((byte) (b + seed) ^ shift));
                    } else {
                        short s = (short) (int) (shortTable[state.index--] ^ 0xac79fe27adf355c0L);
                        state.current = (char) (state.previous + ((short) (s + seed) ^ shift));
                    }
                    result.append(state.current);
                    state.previous = state.current;
                    state.counter++;
                }
            }

            out[0] = result.toString();
        } catch (Throwable undeclared) {
            // Rethrows any throwable, including checked ones, without wrapping it.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Assembles a string of 1 - 2 * shift characters, starting from the value 2 * seed + 66 and
     * subtracting encoded[count] before each later character, with count starting at 4 - 3 *
     * offset. For example, shift -1 gives 3 characters, namely start, then start - encoded[count],
     * then that minus encoded[count + 1].
     */
    private static void buildString(byte seed, int offset, int shift, Object[] ioObject) {
        int size = 1 - shift * 2;
        int start = seed * 2 + 66;
        int count = 4 - offset * 3;
        byte[] encoded = encodedBytes13;
        byte[] suffixBytes = new byte[size];
        int j = -1;
        int stop = size - 1;
        if (encoded == null) {
            start += -stop;
            count++;
            j = -1;
        }
        while (true) {
            j++;
            suffixBytes[j] = (byte) start;
            if (j == stop) {
                // The high-byte constructor with 0 turns each byte into a char in the range 0 to
                // 255.
                ioObject[0] = new String(suffixBytes, 0);
                return;
            }
            start += -encoded[count];
            count++;
        }
    }

    /**
     * Assigns the tables and the three keys; decode depends on these values.
     */
    static void initTables() {
        byteTable = new byte[]{};
        keyA = -1376561714;
        keyB = 344366252;
        keyC = 302413655;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Stateless holder; the public constructor that takes the marker only delegates to the private
     * one.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
