/*
 * Operation that, on execute, hands its DataObserver to privacySettings.observeConnectionState so
 * each connection state it receives reaches the results MediatorLiveData returned by getResult().
 * dispose releases that observer. The observer is created in the constructor with a back-reference
 * and reaches the LiveData through access$getResults. execute and dispose each log a debug line
 * whose tag comes from decodeString, and the static initializer builds TAG the same way after
 * initTables has filled the tables and keys. decodeString, decodeName and the counters are static
 * and shared by every instance.
 */
package app.core;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import androidx.lifecycle.MediatorLiveData;
import io.reactivex.rxjava3.core.Observer;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DataSubscriber extends Operation {
    /**
     * Fallback source read by decodeString when the byte table is null.
     */
    private static short[] shortTable;
    /**
     * The three keys are either XORed with a fixed long constant before use or passed as arguments
     * to reflective helpers.
     */
    private static int lengthKey;
    private static byte[] byteTable;
    private static int appendKey;
    private static int offsetKey;
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    private static int decodeCounter;
    private static int decodeCounterAlt;
    private static int flowCounter;
    private static int flowCounterAlt;
    /**
     * Computed once at class initialization by the same decodeString routine that execute and
     * dispose use.
     */
    private static final String TAG;
    public static final Companion Companion;
    /**
     * The source of connection states; the constructor rejects null for it.
     */
    private final PrivacySettings2 privacySettings;
    /**
     * One observer per subscriber, passed again on every execute call.
     */
    private final DataObserver observer;

    static {
        NAME_SEED = 41;
        decodeCounter = 0;
        decodeCounterAlt = 1;
        flowCounter = 0;
        flowCounterAlt = 1;
        // Must run before the decodeString call below, because decodeString reads byteTable,
        // lengthKey, offsetKey and appendKey.
        initTables();
        // The five decode arguments are assembled from framework calls made with fixed inputs.
        int start = Gravity.getAbsoluteGravity(0, 0) + 1989698181;
        byte xorKey = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) - 74);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int lengthArg = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) - 37;
        short delta = (short) (android.os.Process.getGidForName("") + 1);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int appendArg = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 810487040;
        Object[] out = new Object[1];
        decodeString(start, xorKey, lengthArg, delta, appendArg, out);
        TAG = ((String) out[0]).intern();
        // Built through the marker constructor with null, which simply delegates to the private
        // one.
        Companion = new Companion(null);
        int step = flowCounterAlt + 73;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Bridge that lets DataObserver reach getResult(); both branches fetch the same LiveData.
     */
    public static final MediatorLiveData access$getResults(DataSubscriber subscriber) {
        int step = flowCounter + 23;
        flowCounterAlt = step % 128;
        MediatorLiveData<Result<VpnConnectionState>> results;
        if (step % 2 != 0) {
            results = subscriber.getResult();
        } else {
            results = subscriber.getResult();
            int crash = 32 / 0;
        }
        return results;
    }

    @Override
    public void execute(Object params) {
        int step = flowCounter + 97;
        flowCounterAlt = step % 128;
        boolean crash = step % 2 == 0;
        execute((Unit) params);
        if (crash) {
            int unused = 89 / 0;
        }
        int next = flowCounter + 107;
        flowCounterAlt = next % 128;
        int parity = next % 2;
    }

    /**
     * privacySettings is checked and stored before the observer is built. The observer receives
     * `this` during construction but reads it only later, in onNext.
     */
    public DataSubscriber(PrivacySettings2 privacySettings) {
        super();
        Intrinsics.checkNotNull(privacySettings, "");
        this.privacySettings = privacySettings;
        observer = new DataObserver(this);
    }

    /**
     * Logs first and then registers the observer. Every call passes the same observer instance.
     */
    public void execute(Unit params) {
        int step = flowCounter + 53;
        flowCounterAlt = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNull(params, "");
        int start = MotionEvent.axisFromString("") + 1989698182;
        byte xorKey = (byte) (TextUtils.getCapsMode("", 0, 0) - 74);
        int lengthArg = ExpandableListView.getPackedPositionChild(0L) - 36;
        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        short delta = (short) (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
        long otherGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
        int appendArg = 810487041 - (otherGroupPosition < 0L ? -1 : otherGroupPosition == 0L ? 0 : 1);
        Object[] out = new Object[1];
        decodeString(start, xorKey, lengthArg, delta, appendArg, out);
        DiagnosticLogger.debug(((String) out[0]).intern(), "execute()");
        // From here on, states delivered to the observer flow into getResult() through
        // DataObserver.onNext.
        privacySettings.observeConnectionState(observer);
        int next = flowCounterAlt + 61;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            return;
        }
        int unused = 77 / 0;
    }

    @Override
    public void dispose() {
        // Worked value: with flowCounter at 0, step is 63, so flowCounterAlt becomes 63.
        int step = flowCounter + 63;
        flowCounterAlt = step % 128;
        int parity = step % 2;
        int start = 1989698181 - KeyEvent.normalizeMetaState(0);
        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        byte xorKey = (byte) (-75 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1));
        float maxVolume = AudioTrack.getMaxVolume();
        int lengthArg = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 38;
        short delta = (short) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int appendArg = 810487040 - TextUtils.lastIndexOf("", '0', 0);
        Object[] out = new Object[1];
        decodeString(start, xorKey, lengthArg, delta, appendArg, out);
        DiagnosticLogger.debug(((String) out[0]).intern(), "dispose()");
        // Disposal goes through the observer itself; this class keeps no separate subscription
        // handle.
        observer.dispose();
        int next = flowCounter + 125;
        flowCounterAlt = next % 128;
        int nextParity = next % 2;
    }

    /** Decodes an obfuscated string from the byte or short table into out[0]. */
    private static void decodeString(int start, byte xorKey, int lengthArg, short delta, int appendArg, Object[] out) {
        if ((byteTable == null || byteTable.length == 0) && (shortTable == null || shortTable.length == 0)) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // state carries position, index, current and previous between this method and the
            // reflective append helper.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int length;
            // The first length comes from a reflective two-int method applied to (lengthArg,
            // lengthKey).
            try {
                Object[] args = new Object[2];
                args[1] = lengthKey;
                args[0] = lengthArg;
                Object method = ReflectionCache.methodCache.get(-1474075412);
                if (method == null) {
                    int classSeed = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class<?> type = (Class<?>) ReflectionCache.loadClass(classSeed,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 9,
                            (char) TextUtils.getOffsetBefore("", 0));
                    byte zero = (byte) 0;
                    Object[] name = new Object[1];
                    decodeName(zero, zero, zero, name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(-1474075412, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean fromTable;
            // A result of -1 means the length must instead be read from a table. Any other value
            // is used directly.
            if (length == -1) {
                int step = decodeCounter + 61;
                decodeCounterAlt = step % 128;
                int parity = step % 2;
                fromTable = true;
            } else {
                fromTable = false;
            }
            if (fromTable) {
                // The byte table is remapped element by element through a reflective byte-to-byte
                // method before the length is read.
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] mapped = new byte[tableLength];
                    for (int k = 0; k < tableLength; k++) {
                        byte value = table[k];
                        byte mappedValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methodCache.get(1214431352);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass(5 - KeyEvent.getDeadChar(0, 0),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 5,
                                        (char) (android.os.Process.myTid() >> 22))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(1214431352, method);
                            }
                            mappedValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[k] = mappedValue;
                    }
                    table = mapped;
                }
                // In the table case, the index comes from the reflective call on (start,
                // offsetKey), and the length is the XOR-decoded table byte plus the decoded
                // lengthKey.
                if (table != null) {
                    byte[] rawTable = byteTable;
                    int offset = offsetKey;
                    int index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offset;
                        args[0] = start;
                        Object method = ReflectionCache.methodCache.get(-1474075412);
                        if (method == null) {
                            int classSeed = (android.os.Process.myPid() >> 22) + 5;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(classSeed,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 9,
                                    (char) TextUtils.indexOf("", "", 0, 0));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, zero, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(-1474075412, method);
                        }
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The outer byte cast keeps the length in -128..127. A sum of 200, for
                    // example, wraps to -56, which skips decoding and returns an empty string.
                    length = (byte) ((byte) (int) (rawTable[index] ^ 0xac79fe27adf355c0L)
                            + (int) (lengthKey ^ 0xac79fe27adf355c0L));
                } else {
                    // Used only when the mapped byte table is null; a short cast bounds the result
                    // the same way.
                    length = (short) ((short) (int) (shortTable[start
                            + (int) (offsetKey ^ 0xac79fe27adf355c0L)] ^ 0xac79fe27adf355c0L)
                            + (int) (lengthKey ^ 0xac79fe27adf355c0L));
                }
            }
            // A length of zero or less produces an empty string with no further table reads.
            if (length > 0) {
                // The run is read backward from its last entry. position is start + length - 2
                // plus the decoded offsetKey, with one more added in the table case.
                int position = start + length - 2 + (int) (offsetKey ^ 0xac79fe27adf355c0L);
                int extra;
                if (fromTable) {
                    int step = decodeCounter + 85;
                    decodeCounterAlt = step % 128;
                    int parity = step % 2;
                    extra = 1;
                } else {
                    extra = 0;
                }
                state.position = position + extra;
                int appendValue = appendKey;
                Object appended;
                try {
                    // The reflective helper receives state, appendArg, appendKey and builder and
                    // returns a StringBuilder. The first character appended is whatever
                    // state.current holds after that call.
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = appendValue;
                    args[1] = appendArg;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-523812021);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(5 - TextUtils.indexOf("", "", 0, 0),
                                14 - ExpandableListView.getPackedPositionChild(0L),
                                (char) (-1 - android.os.Process.getGidForName("")));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decodeName(zero, one, (byte) (one - 1), name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(-523812021, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.current);
                state.previous = state.current;
                // useBytes below is true whenever byteTable is non-null. The loop then reads
                // byteTable directly and XOR-decodes each entry itself.
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    int step = decodeCounterAlt + 123;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    for (int k = 0; k < tableLength; k++) {
                        decoded[k] = (byte) (int) (table[k] ^ 0xac79fe27adf355c0L);
                    }
                    table = decoded;
                }
                boolean useBytes = table != null;
                // index starts at 1 because the first character has already been appended.
                state.index = 1;
                // Each character is previous + ((value + delta) ^ xorKey), read with position
                // decreasing. Worked case: previous 97, value 5, delta 0, xorKey 1 gives 5 ^ 1 =
                // 4, so 101.
                while (state.index < length) {
                    if (useBytes) {
                        byte value = (byte) (int) (byteTable[state.position--] ^ 0xac79fe27adf355c0L);
                        state.current = (char) (state.previous + ((byte) (value + delta) ^ xorKey));
                    } else {
                        short value = (short) (int) (shortTable[state.position--] ^ 0xac79fe27adf355c0L);
                        state.current = (char) (state.previous + ((short) (value + delta) ^ xorKey));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.index++;
                }
            }
            // The builder always yields a string, empty when no characters were produced.
            out[0] = builder.toString();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Sets the table and the three keys to fixed values; the static initializer calls it before
     * its decodeString call.
     */
    static void initTables() {
        byteTable = new byte[]{};
        lengthKey = -1376561692;
        offsetKey = 613730491;
        appendKey = 1648600718;
    }

    /** Builds a reflective method name from NAME_BYTES into out[0]. */
    private static void decodeName(byte offset, short seed, short size, Object[] out) {
        // length = 1 - size * 4, so size 0 gives a one-character name, negative sizes give longer
        // ones, and any positive size gives a negative array size. The first character is 68 -
        // seed * 2, and each later one subtracts source[position], starting at offset * 4 + 4.
        int length = 1 - size * 4;
        int value = 68 - seed * 2;
        byte[] source = NAME_BYTES;
        int position = offset * 4 + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            // With no step table, value becomes last minus its old value and position moves
            // forward by one.
            value = -value + last;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // The high byte is set to 0, so every byte maps to a character in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            byte step = source[position];
            index++;
            value = -step + value;
            position++;
        }
    }

    /**
     * Rethrows any Throwable unchanged; the declared return type only lets callers write `throw
     * rethrow(e)`.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds no state. The public constructor taking DefaultConstructorMarker is the form the
     * static initializer calls with null.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
