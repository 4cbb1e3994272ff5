/*
 * Runs a command that writes one log entry and then flips a connection through the injected
 * ConnectionToggle, returning the Boolean it reports. execute casts its argument to Unit and hands
 * it to executeUnit, which decodes a tag with decodeString, logs it with "execute", calls
 * connection.toggle() and returns that value. The static initializer must call initKeys before its
 * first decodeString, because decoding reads encodedBytes, encodedShorts and the three key ints.
 * decodeString finds helper methods by reflection through DynamicLoader, and caches each Method in
 * DynamicLoader.methodCache under an integer key so later calls reuse it; buildString produces the
 * names it looks up. callSeed, callCounter, stateA and stateB are shared static counters, each
 * kept in 0..127 by modulo 128.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExecuteCommand2 extends BaseResultLoader {

    /**
     * Shared Sentinel instance; its class holds no state or behaviour beyond its constructors.
     */
    public static final Sentinel Companion = new Sentinel(null);
    /**
     * The toggle that executeUnit calls on every execution; assigned once in the constructor and
     * never replaced.
     */
    private final ConnectionToggle connection;

    public ExecuteCommand2(ConnectionToggle connectionToggle) {
        // Throws at once if connectionToggle is null, so connection can never hold null.
        Intrinsics.checkNotNullParameter(connectionToggle, "");
        this.connection = connectionToggle;
    }

    protected Boolean executeUnit(Unit unit) {
        // Updates the shared counter to (callSeed + 65) mod 128; with callSeed 0 that stores 65.
        int next = callSeed + 65;
        callCounter = next % 128;
        // Throws for a null unit; the value is not read beyond this check.
        Intrinsics.checkNotNullParameter(unit, "");
        // These three clock readings feed only their signs into the decode arguments below, so
        // their actual magnitudes never matter.
        long threadTime = SystemClock.currentThreadTimeMillis();
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        long cpuTime = android.os.Process.getElapsedCpuTime();
        Object[] tag = new Object[1];
        // Each ternary reduces a reading to -1, 0 or 1: a positive zoomTimeout gives lengthKey 1 -
        // 64 = -63, a positive cpuTime gives addKey 80 + 1 = 81, and a threadTime of 0 or more
        // gives xorKey 63 - 1 = 62.
        decodeString(KeyEvent.keyCodeFromString("") - 1473287534, (byte) (63 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1))), (zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1)) - 64, (short) (80 + (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1))), -734555512 - ExpandableListView.getPackedPositionGroup(0L), tag);
        // decodeString leaves its result in tag[0]; intern returns the canonical String instance
        // before it is logged alongside "execute".
        DebugLog.log(((String) tag[0]).intern(), "execute");
        // Whatever toggle reports is passed back unchanged as the command's result.
        Boolean result = connection.toggle();
        int after = callSeed + 71;
        callCounter = after % 128;
        if (after % 2 == 0) {
            int junk = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Holds a private no-argument constructor plus a public one that takes a marker; the only
     * instance in this class is Companion.
     */
    public static final class Sentinel {
        private Sentinel() {
        }

        /**
         * The marker argument is ignored; the call just delegates to the private constructor.
         */
        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * keyA, keyB and keyC are set by initKeys; decodeString passes them to reflective helpers and
     * XORs them with a long constant to derive indexes and lengths.
     */
    private static int keyA;
    private static int keyB;
    private static int keyC;
    /**
     * Byte table assigned by initKeys; when it is non-null, decodeString reads characters from it
     * instead of encodedShorts.
     */
    private static byte[] encodedBytes;
    /**
     * buildString reads its starting offset and its successive step values from here, and
     * decodeString derives buildString's arguments from element 3.
     */
    public static final byte[] cipherTable = {86, -15, -10, 65, -38, -55, -84, 36, -78, -15, 107, -39, -54, -68, -4, -4, -4, -82, 95, 2, -11, 45, -53, 117, 22, -26, -34, -14, -43, 18, 41, 95, -4, -12, -31, -16, -29, 90, 1, -67, -60, -69, -25, 79, 15, 25, -25, 63, 75, 64, 9, -36, 121, -52, 14, -14, -9, 3, -12, 46, -20, 96, -11, -26, -34, 2, -45, 33, 126, 0, -1, -43, 114, 91, 52, 101, 11, -5, -25, 81, 86, 36, 66, -83, 101, 69, 15, 92, -52, -29, -76, 119, 127, -56, 31, -41, -10, 23, -5, -10, -50, -110, 41, -4, 3, -68, -86, 78, -65, -39, 109, 51, -26, 65, 55, 56, -11, -30, 79, -34, -16, 21, -40, 24, 80, -2, 62, -8, 19, -105, 59, 26, 20, 74, -39, -3, 23, 63, -100, -12, 10, -18, 10, -5, 35, 15, -8, -24, 16, 11, 17, -56, 75, -82, -20, 0, -106, -40, -48, 77, -73, 105, 125, 17, -49, 10, -37, 90, -14, 15, -36, -18, 66, 63, -12, 47, 0, -12, -2, 28, -55, 95, -94, 63, 95, 6, -30, 82, -4, -20, 78, 66, -3, 52, -78, 47, -95, 100, -10, 102, 127, -44, 28, -22, 69, 14, -49, -52, -39, -1, -30, -23, 77, 108, -27, 109, -18, -97, -41, 15, 60, -28, 84, -9, -40, -35, -46, -2, -30, -50, 92, -69, 90, -9, 104, -60, -63, 59, -74, -27, -29, -16, -4, -51, 120, 49, 28, -62, -98, -46, -11, -23, -9, -26, -46, 6, 14, -31, 31, 92, -37, 36, -51, -67, 71, -33, -18, -25, 78, -89, 63, -35, 116, 115, -22, 27, 63, -76, 1, 30, 119, 50, 44, 112, 22, -15, 127, 104, 45, -102, -14, -3, 85, -32, -13, 15, -4, -6, -11, -43, -2, -25, -36, -3, 22, 16, -59, 43, -74, 117, 48, -30, -6, -55, 123, -61, 124, -57, -16, -60, -50, -15, -22, -43, -51, -31, -47, 29, -34, 48, -38, 8, -55, -73, -6, -42, -48, -6, 30, -105, -43, -28, 58, -10, 53, 65, -69, -44, 111, 0, -24, -44, -16, 127, 4, 4, -1, 12, 35, -59, 37, 54, 86, -31, -92, 0, 66, -1, 79, -45, -63, 13, -46, -17, -66, -38, 52, 75, -36, -5, 26, -100, -27, -14, 79, 28, -14, 127, -44, 5, -11, 7, -36, -63, -22, 6, 81, -116, -5, -11, -8, -17, -3, 28, 23, -55, 56, -32, -43, -53, -18, 15, -45};
    public static final int keyLength9 = 155;
    /**
     * stateA and stateB are counters that decodeString advances alternately, each stored modulo
     * 128.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Fallback table, read by decodeString only when encodedBytes is null.
     */
    private static short[] encodedShorts;
    private static int callSeed = 0;
    private static int callCounter = 1;
    /**
     * Decoded once in the static initializer and shared by every instance.
     */
    private static final String TAG;

    static {
        // Must run first: decodeString below reads the tables and keys this call assigns.
        initKeys();
        float length = PointF.length(0.0F, 0.0F);
        Object[] tag = new Object[1];
        // As in executeUnit, each argument derives from a sign or a shifted system value; the
        // length of a zero vector is 0, so its sign term is 0 and offset becomes -1473287534.
        decodeString((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 1473287534, (byte) (View.getDefaultSize(0, 0) + 62), -63 - (android.os.Process.myPid() >> 22), (short) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 81), -734555513 - TextUtils.indexOf("", '0', 0), tag);
        // Interned so every reference to TAG shares one String instance.
        TAG = ((String) tag[0]).intern();
        int next = callSeed + 5;
        callCounter = next % 128;
        if (next % 2 == 0) {
            int junk = ((Object[]) null).length;
        }
    }

    // Decodes an obfuscated string from the encoded tables into out[0].
    private static void decodeString(int offset, byte xorKey, int lengthKey, short addKey, int builderKey, Object[] out) {
        // Any Throwable raised while decoding, checked or not, reaches the outer catch and is
        // rethrown unchanged through sneakyThrow.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = keyA;
                args[0] = lengthKey;
                // Looks up the cached Method; on a miss it loads the class, builds the method
                // name, resolves a static method taking two ints and caches it under the same key.
                Object method = DynamicLoader.methodCache.get(-1474075412);
                if (method == null) {
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long uptime = SystemClock.uptimeMillis();
                    Class<?> type = (Class<?>) DynamicLoader.loadClass(5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 9, (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                    // buildString receives element 3 minus one, element 3 itself, and element 3
                    // minus one again as its three keys.
                    byte first = (byte) (cipherTable[3] - 1);
                    byte second = cipherTable[3];
                    Object[] name = new Object[1];
                    buildString(first, second, (byte) (second - 1), name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    DynamicLoader.methodCache.put(-1474075412, method);
                }
                // Invokes the static helper with (lengthKey, keyA); a result of -1 makes the code
                // derive the length from the tables instead.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps the target method's exception in InvocationTargetException;
                // rethrowing its cause lets the original exception propagate, while errors raised
                // by reflection itself have no cause and are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean lengthMissing = length == -1;
            if (lengthMissing) {
                int next = stateB + 7;
                stateA = next % 128;
                byte[] bytes = encodedBytes;
                if (next % 2 != 0) {
                    int junk = ((Object[]) null).length;
                }
                // Maps every byte through a reflective one-int helper that returns a Byte; bytes
                // ends up non-null exactly when encodedBytes is non-null.
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] mapped = new byte[count];
                    for (int k = 0; k < count; k++) {
                        byte value;
                        try {
                            Object[] args = {(int) bytes[k]};
                            Object method = DynamicLoader.methodCache.get(1214431352);
                            if (method == null) {
                                method = ((Class<?>) DynamicLoader.loadClass(5 - View.MeasureSpec.getSize(0), 5 - Gravity.getAbsoluteGravity(0, 0), (char) TextUtils.getTrimmedLength(""))).getMethod("", int.class);
                                DynamicLoader.methodCache.put(1214431352, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[k] = value;
                    }
                    bytes = mapped;
                }
                // Without a byte table the length comes from encodedShorts. Casting the XOR result
                // to int keeps only its low 32 bits, so the index is offset + (keyB ^ 0xadf355c0);
                // the looked-up value is added to the keyA-derived term and truncated to a short.
                if (bytes == null) {
                    short raw = (short) (int) (encodedShorts[offset + (int) (keyB ^ 0xac79fe27adf355c0L)] ^ 0xac79fe27adf355c0L);
                    length = (short) (raw + (int) (keyA ^ 0xac79fe27adf355c0L));
                } else {
                    byte[] table = encodedBytes;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = keyB;
                        args[0] = offset;
                        Object method = DynamicLoader.methodCache.get(-1474075412);
                        if (method == null) {
                            Class<?> type = (Class<?>) DynamicLoader.loadClass(5 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 10 - TextUtils.indexOf("", "", 0), (char) Color.green(0));
                            byte first = (byte) (cipherTable[3] - 1);
                            byte second = cipherTable[3];
                            Object[] name = new Object[1];
                            buildString(first, second, (byte) (second - 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            DynamicLoader.methodCache.put(-1474075412, method);
                        }
                        // The index into the byte table comes from the same two-int helper, this
                        // time called with (offset, keyB).
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The casts to byte keep only the low 8 bits of both terms, so the derived
                    // length falls in -128..127 and any value of 0 or less gives an empty result.
                    length = (byte) ((byte) (int) (table[tableIndex] ^ 0xac79fe27adf355c0L) + (int) (keyA ^ 0xac79fe27adf355c0L));
                }
            }
            // With a length of zero or less no character is produced, and out[0] receives an empty
            // string.
            if (length > 0) {
                // Starting index for the backward read; when the length came from the tables it is
                // one position higher.
                int start = offset + length - 2 + (int) (keyB ^ 0xac79fe27adf355c0L);
                int extra;
                if (lengthMissing) {
                    int next = stateB + 65;
                    stateA = next % 128;
                    extra = 1;
                } else {
                    extra = 0;
                }
                // state.index is decremented after every read, so characters are taken from the
                // table in descending order.
                state.index = start + extra;
                Object prefixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = keyC;
                    args[1] = builderKey;
                    args[0] = state;
                    Object method = DynamicLoader.methodCache.get(-523812021);
                    if (method == null) {
                        float complex = TypedValue.complexToFloat(0);
                        Class<?> type = (Class<?>) DynamicLoader.loadClass((complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 5, 15 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) ExpandableListView.getPackedPositionGroup(0L));
                        byte first = (byte) (cipherTable[3] - 1);
                        byte second = first;
                        Object[] name = new Object[1];
                        buildString(first, second, second, name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        DynamicLoader.methodCache.put(-523812021, method);
                    }
                    // Invokes the four-argument helper with (state, builderKey, keyC, builder);
                    // state.current is then appended to the object it returns and recorded as the
                    // previous character.
                    prefixed = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) prefixed).append(state.current);
                state.previous = state.current;
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] mapped = new byte[count];
                    for (int k = 0; k < count; k++) {
                        mapped[k] = (byte) (int) (bytes[k] ^ 0xac79fe27adf355c0L);
                    }
                    bytes = mapped;
                }
                boolean useBytes;
                // The loop reads from the byte table when one exists and from encodedShorts
                // otherwise.
                if (bytes != null) {
                    int next = stateA + 9;
                    stateB = next % 128;
                    useBytes = true;
                } else {
                    useBytes = false;
                }
                // Starts at 1 because the first character was appended before the loop.
                state.position = 1;
                while (state.position < length) {
                    int next = stateB + 29;
                    stateA = next % 128;
                    if (useBytes) {
                        byte raw = (byte) (int) (encodedBytes[state.index--] ^ 0xac79fe27adf355c0L);
                        // Each character is the previous one plus ((raw + addKey) ^ xorKey),
                        // truncated to a char, so a previous value of 97 with a delta of 1 yields
                        // 98.
                        state.current = (char) (state.previous + ((byte) (raw + addKey) ^ xorKey));
                    } else {
                        short raw = (short) (int) (encodedShorts[state.index--] ^ 0xac79fe27adf355c0L);
                        state.current = (char) (state.previous + ((short) (raw + addKey) ^ xorKey));
                        int after = stateB + 1;
                        stateA = after % 128;
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.position++;
                }
            }
            // The method returns nothing, so the caller reads the decoded string from out[0].
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            // Rethrows the original Throwable without wrapping it; the declared return value only
            // lets this line be written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rebuilds a string from cipherTable as running differences.
    private static void buildString(int sizeKey, short startKey, short indexKey, Object[] out) {
        // Output is 1 - 4 * sizeKey bytes: result[0] is 66 + 2 * startKey, and each later byte is
        // the previous one minus the next cipherTable value, read from index 4 + 4 * indexKey
        // onward. A start of 86 with steps 3 and 5 gives 86, 83, 78. sizeKey must be 0 or less, or
        // the array size turns negative and allocation throws.
        int start = 66 + (startKey * 2);
        byte[] table = cipherTable;
        int index = 4 + (indexKey * 4);
        int size = 1 - (sizeKey * 4);
        byte[] result = new byte[size];
        int value = size - 1;
        int step;
        int position;
        int end;
        if (table == null) {
            step = start;
            position = 0;
            end = value;
        } else {
            result[0] = (byte) start;
            position = 1;
            // A one-byte result needs no steps, so it returns immediately.
            if (value == 0) {
                out[0] = new String(result, 0);
                return;
            }
            step = table[index];
            end = value;
            value = start;
        }
        while (true) {
            index++;
            int current = position;
            value -= step;
            result[current] = (byte) value;
            position = current + 1;
            if (current == end) {
                break;
            }
            step = table[index];
        }
        // This String constructor sets each char's high byte to 0, so every byte b becomes the
        // char (b & 0xff).
        out[0] = new String(result, 0);
    }

    /**
     * Assigns the byte table and the three keys; the static initializer calls it before any
     * decoding.
     */
    static void initKeys() {
        encodedBytes = new byte[]{37, 106, 32, 91, 12, -46, 38, 95, -54, 11, -14, 69, 108, -42, -41, 86, 55, -116, 0, -6, -11, 7, -11, -118, -34, -50, 104, 86, -26, 30, -21, 37, 16, -48, -72, 87, -30, 21, 51, 95, -77, 92, 18, 57, 55, -120, 8, 8, 64, -101, 21, -45, -6, 23, 7, 11, -76, -56, 14, 18, -51, 28, 39, -42, -44, -94, 25, 30, 15, -14, -81, -94, 58, -5, 11, 47, -85, -73, 76, 29, -83, 50, -122, 117, -105, 18, -120, -13, -45, 108, 33, -3, 102, 35, 126, 39, -104, -16, 34, -65, 46, -45, -103, -58, -28, -37, -126, 77, -15, 77, 122, 74, 90, -2, 43, -60, -24, 70, 15, -34, -47, 64, -124, 71, 5, -47, 74, -5, -76, -87, 6, 90, -115, -22, 84, 7, -79, 96, 95, -94, -94, -122, 43, 95, -111, 49, 45, 66, -118, -16, 58, -21, 21, -61, 7, -123, 0, 11, -5, 34, -34, -88, -10, 21, 32, -19, -10, -11, -22, 19, 66, -65, -116, -110, 21, 78, -24, -104, 58, -26, 117, -5, 108, -100, -20, 90, -106, -91, -88, -31, -5, -122, -97, 10, 8, 34, -75, 86, -104, -13, -74, 49, 34, 29, -80, 79, -113, 49, -52, -37, 72, -23, 32, 15, 84, -28, -67, -80, 45, -113, -32, 30, 115, 104, 66, -24, 65, 3, -17, -17, -117, 31, 15, 18, -44, -22, 60, 120, -79, -77, 87, 15, 126, -31, -63, 58, 70, -65, -16, 80, 90, -80, -119, 51, -33, -48, 104, -36, 114, -70, -113, -19, 2, -63, 36, -88, -102, -43, 87, -76, -21, -99, -63, -54, -4, 74, 1, -74, -52, -36, -68, 112, 19, -19, -56, -66, 10, -48, -76, -124, -48, -51, -67, 106, 66, -12, -85, -41, -88, -38, 26, 105, 66, -84, 71, -90, 92, 5, 1, -38, -92, -106, -91, -41, -70, 85, 127, 22, -32, -91, -76, -13, 80, -68, -122, 92, -89, 46, 44, 88, -116, -2, -74, -52, -58, -86, 17, 88, 5, 88, -14, -91, -48, 96, -113, 111, -92, -107, -56, 81, -92, 42, 67, -109, -91, -128, 115, -72, -58, -89, -72, 26, -113, 113, -57, -86, -39, 90, -73, 68, -78, 3, -53, 6, -39, -23, 6, 102, -105, -40, -119, 100, 15, -51, -124, -53, -82, 91, 35, -39, -112, -76, 37};
        keyA = -1376561666;
        keyB = -98320210;
        keyC = -2042939391;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public Object execute(Object obj) {
        int next = callSeed + 25;
        callCounter = next % 128;
        Object result;
        if (next % 2 == 0) {
            result = executeUnit((Unit) obj);
            int junk = 71 / 0;
        } else {
            result = executeUnit((Unit) obj);
        }
        return result;
    }
}
