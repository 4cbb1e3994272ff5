/*
 * Tells a ScanCallback that work has started. process casts its argument to Unit and passes it to
 * execute, which checks it, logs a label decoded by decryptString and then calls onStarted. The
 * static initializer fills the char table and key through initChars before decoding the class
 * label, because decryptString reads both. decryptString runs two passes over a shared Counter:
 * the first turns each table char into a long via two reflective helpers, and the second narrows
 * each long to a char. decodeBytes builds the method names used for those reflective lookups, and
 * resolved methods are kept in ReflectionCache.methodCache by integer id. The four state counters
 * are static and shared by all instances.
 */
package app.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SecureStringProcessor extends BaseResultLoader {
    public static final Token token;
    /**
     * Base count of chars to decode; the callers add -1, 0 or +1 to it depending on the sign of a
     * float.
     */
    public static final int KEY_LENGTH = 34;
    /**
     * Source bytes that decodeBytes sums over; with a one-byte result it is never indexed.
     */
    public static final byte[] EMPTY_BYTES = {};
    private static long key = 0;
    private static final String decoded;
    private static int stateA = 0;
    private static int stateB = 1;
    private final ScanCallback scanCallback;
    /**
     * Filled by initChars; decryptString reads chars[start] through chars[start + length - 1].
     */
    private static char[] chars = null;
    private static int stateC = 0;
    private static int stateD = 1;

    static {
        SecureStringProcessor.initChars();
        // The right shift by 16 keeps only the high bits of the delay, so any delay below 65536
        // leaves the seed at 26878.
        char seed = (char) (26878 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        float volume = AudioTrack.getMinVolume();
        // length is 34 minus the sign of the minimum volume: a volume of 0 gives 34 and a positive
        // volume gives 33.
        int length = KEY_LENGTH - (volume > 0.0F ? 1 : (volume == 0.0F ? 0 : -1));
        // Like the seed, any timeout below 65536 shifts to a start index of 0.
        int start = ViewConfiguration.getDoubleTapTimeout() >> 16;
        Object[] result = new Object[1];
        decryptString(seed, length, start, result);
        decoded = ((String) result[0]).intern();
        // Created after the label is decoded, so the label is ready once the class has finished
        // initializing.
        token = new Token(null);
        int step = stateD + 37;
        stateC = step % 128;
        int parity = step % 2;
    }

    @Override
    public Object process(Object obj) {
        int step = stateD + 61;
        stateC = step % 128;
        int parity = step % 2;
        // A non-Unit argument fails this cast; null reaches execute and is rejected by its null
        // check.
        execute((Unit) obj);
        Unit unit = Unit.INSTANCE;
        int nextStep = stateD + 115;
        stateC = nextStep % 128;
        if ((nextStep % 2 != 0 ? 82 : 43) != 82) {
            return unit;
        }
        try {
            ((Object) null).hashCode();
            return unit;
        } catch (Throwable e) {
            throw e;
        }
    }

    public SecureStringProcessor(ScanCallback scanCallback) {
        super();
        // A null callback is rejected here, so execute can notify it without checking.
        Intrinsics.checkNotNull(scanCallback, "");
        this.scanCallback = scanCallback;
    }

    protected void execute(Unit unit) {
        int step = stateD + 57;
        stateC = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNull(unit, "");
        // getDefaultSize(0, 0) is 0 and complexToFloat(0) and Color.red(0) are 0, so the call
        // below decodes with seed 26878, length 34 and start 0.
        char seed = (char) (26878 - View.getDefaultSize(0, 0));
        float typedValue = TypedValue.complexToFloat(0);
        int length = (typedValue > 0.0f ? 1 : (typedValue == 0.0f ? 0 : -1)) + KEY_LENGTH;
        int red = Color.red(0);
        Object[] result = new Object[1];
        decryptString(seed, length, red, result);
        String intern = ((String) result[0]).intern();
        DiagnosticLogger.log(intern, "execute");
        // The callback is notified only after the log entry is written.
        scanCallback.onStarted();
        int nextStep = stateC + 59;
        stateD = nextStep % 128;
        if ((nextStep % 2 == 0 ? 28 : 69) != 69) {
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes entries of the char table through reflectively resolved helpers, cached by id.
    private static void decryptString(char c, int length, int start, Object[] out) {
        // An empty table returns "" before any helper is resolved or the counter is used.
        if (chars.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            Counter counter = new Counter();
            // One long per output char, filled in the first pass and narrowed in the second.
            long[] values = new long[length];
            counter.index = 0;
            int step = stateB + 125;
            stateA = step % 128;
            int parity = step % 2;
            while (true) {
                // When the index reaches length the first pass is done, and the block below runs
                // the narrowing pass and returns.
                if ((counter.index < length ? 43 : 20) != 43) {
                    char[] result = new char[length];
                    // The counter is reset so the second pass walks the same indexes from 0.
                    counter.index = 0;
                    while ((counter.index < length ? 3 : 14) != 14) {
                        int innerStep = stateA + 13;
                        stateB = innerStep % 128;
                        int innerParity = innerStep % 2;
                        // The cast keeps the low 16 bits, so 0x10041 becomes 0x0041.
                        result[counter.index] = (char) (int) values[counter.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = counter;
                            args[0] = counter;
                            // This shares id 384900017 with the advance call in the first pass, so
                            // whichever path runs first fills the cache for both.
                            Object method = ReflectionCache.methodCache.get(384900017);
                            if (method == null) {
                                int classId = TextUtils.indexOf("", '0', 0, 0) + 6;
                                int pid = 15 - (android.os.Process.myPid() >> 22);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class<?> read = (Class<?>) ReflectionCache.loadClass(classId, pid,
                                        (char) ((elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) - 1));
                                byte b2 = (byte) 0;
                                byte b3 = b2;
                                Object[] name = new Object[1];
                                decodeBytes(b2, b3, b3, name);
                                method = read.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(384900017, method);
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
                    // The string is built from the narrowed chars only after every slot has been
                    // filled.
                    out[0] = new String(result);
                    return;
                }
                // The slot index is saved before the helpers run, so the value below is stored at
                // the index this step started with.
                int position = counter.index;
                // start + length must not exceed the table size, or this read throws
                // ArrayIndexOutOfBoundsException.
                char c2 = chars[start + counter.index];
                long longValue;
                try {
                    Object[] args = {(int) c2};
                    Object method = ReflectionCache.methodCache.get(1157113468);
                    if (method == null) {
                        Class<?> read = (Class<?>) ReflectionCache.loadClass(
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5,
                                10 - Color.red(0), (char) (MotionEvent.axisFromString("") + 1));
                        byte b4 = (byte) 0;
                        byte b5 = (byte) (b4 + 1);
                        Object[] name = new Object[1];
                        decodeBytes(b4, b5, (byte) (b5 - 1), name);
                        // The helper's name comes from decodeBytes and its parameter is a single
                        // int, the table char widened.
                        method = read.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(1157113468, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The second helper mixes the first result with the slot index, the key and the
                // seed char.
                long j = counter.index;
                long currentKey = key;
                long longValue2;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) c;
                    args[2] = currentKey;
                    args[1] = j;
                    args[0] = longValue;
                    Object method = ReflectionCache.methodCache.get(-825291424);
                    if (method == null) {
                        int groupPosition = 5 - ExpandableListView.getPackedPositionGroup(0L);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class<?>) ReflectionCache.loadClass(groupPosition,
                                1 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)),
                                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 628)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-825291424, method);
                    }
                    longValue2 = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The value is stored before the counter is advanced, so each slot is written once
                // per pass.
                values[position] = longValue2;
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionCache.methodCache.get(384900017);
                    if (method == null) {
                        float typedValue = TypedValue.complexToFloat(0);
                        Class<?> read = (Class<?>) ReflectionCache.loadClass(
                                (typedValue > 0.0F ? 1 : (typedValue == 0.0F ? 0 : -1)) + 5,
                                15 - TextUtils.indexOf("", "", 0, 0), (char) TextUtils.indexOf("", ""));
                        byte b6 = (byte) 0;
                        byte b7 = b6;
                        Object[] name = new Object[1];
                        decodeBytes(b6, b7, b7, name);
                        method = read.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(384900017, method);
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
        } catch (Throwable undeclared) {
            // Checked throwables from the helpers escape without being declared.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a string whose bytes are running sums over EMPTY_BYTES.
    private static void decodeBytes(int index, short shiftXor, short initialOffsetXor, Object[] out) {
        // The arguments set the byte count, the start value and the read offset; with index 0 the
        // array has one byte, and the loop returns before reading encodedBytes.
        int offset = 3 - (initialOffsetXor * 3);
        byte[] encodedBytes = EMPTY_BYTES;
        // Each step of index adds three bytes: index 0 gives 1 byte and index 1 gives 4.
        int newLength = (index * 3) + 1;
        int initialValue = 72 - (shiftXor * 7);
        byte[] decodedBytes = new byte[newLength];
        int pos = -1;
        int last = newLength - 1;
        if (encodedBytes == null) {
            initialValue += offset;
            pos = -1;
        }
        while (true) {
            pos++;
            decodedBytes[pos] = (byte) initialValue;
            offset++;
            // The end is checked before the next source byte is read, so the last byte never
            // triggers an extra read.
            if (pos == last) {
                // With a high byte of 0, each byte maps to the char with the same low 8 bits.
                out[0] = new String(decodedBytes, 0);
                return;
            }
            // Each byte is the previous one plus the source byte at offset, so values build up as
            // a running sum.
            initialValue = encodedBytes[offset] + initialValue;
        }
    }

    /**
     * Sets both the table and the key that decryptString needs, so it must run before any decode.
     */
    static void initChars() {
        chars = new char[]{};
        key = -2820379713725663084L;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds no state; the public constructor ignores its DefaultConstructorMarker and only
     * delegates to the private one.
     */
    public static final class Token {

        private Token() {
        }

        public Token(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
