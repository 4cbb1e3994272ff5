/*
 * Produces a profile version string for a result loader: compute casts its input to Unit and hands
 * it to execute, which logs a tag and reads the version from the injected PrivacySettings2. The
 * tag is built by decode, which maps each table entry through a method found by reflection and
 * cached in ReflectionCache, then optionally rotates and reverses the characters; decodeString
 * builds those method names. Static counters are rewritten along the way, each kept in 0..127 by a
 * modulo.
 */
package app.core;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LicenseRequestTask extends BaseResultLoader {
    /**
     * Step table read by decodeString, where each byte read is subtracted from the running value.
     */
    public static final byte[] encodedBytes16 = {};
    public static final int keyOffset = 109;
    public static final Sentinel sentinel;
    /**
     * The evenCounter/oddCounter and readState/writeState pairs are updated by setting one member
     * to the other plus a constant modulo 128, and since they start non-negative they stay in
     * 0..127.
     */
    private static int evenCounter = 0;
    private static int oddCounter = 1;
    private static int readState = 0;
    private static int writeState = 1;
    private static int key;
    private static final String loggerTag;
    private final PrivacySettings2 settings;

    static {
        // Must run before decode below, because decode passes key into every character conversion.
        initKey();

        // decode the log tag
        char[] enc = {};
        // Gravity.getAbsoluteGravity(0, 0) and makeMeasureSpec(0, 0) both give 0, so shift is 10
        // and offset 176; length is 24 while the thread id is below 2^22.
        int shift = Gravity.getAbsoluteGravity(0, 0) + 10;
        int offset = 176 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int length = 24 - (android.os.Process.myTid() >> 22);
        Object[] result = new Object[1];
        decode(enc, shift, offset, length, true, result);
        loggerTag = ((String) result[0]).intern();

        sentinel = new Sentinel(null);
        int next = writeState + 107;
        readState = next % 128;
        if (next % 2 != 0) {
            Object[] array = null;
            int size = array.length;
        }
    }

    @Override
    public Object compute(Object input) {
        int next = writeState + 117;
        readState = next % 128;
        // Casts to Unit, so an input of any other type throws ClassCastException before execute
        // runs.
        String result = execute((Unit) input);
        next = readState + 57;
        writeState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    public LicenseRequestTask(PrivacySettings2 settings) {
        // Rejects null with Kotlin's null-check exception before the field is stored.
        Intrinsics.checkNotNull(settings, "");
        this.settings = settings;
    }

    protected String execute(Unit unit) {
        int next = readState + 73;
        writeState = next % 128;
        Intrinsics.checkNotNull(unit, "");
        char[] enc = {};
        // getOffsetAfter on an empty string and normalizeMetaState(0) both give 0, so these are
        // the static initializer's arguments (shift 10, offset 176, length 24 for low thread ids)
        // and the tag decodes to the same text.
        int shift = TextUtils.getOffsetAfter("", 0) + 10;
        int offset = 176 - KeyEvent.normalizeMetaState(0);
        int length = 24 - (android.os.Process.myTid() >> 22);
        Object[] tag = new Object[1];
        decode(enc, shift, offset, length, true, tag);
        DiagnosticLogger.log(((String) tag[0]).intern(), "execute()");
        // Read from settings on every call; nothing is cached here.
        String result = settings.getProfileVersion();
        next = writeState + 63;
        readState = next % 128;
        if (next % 2 != 0) {
            int x = 96 / 0;
        }
        return result;
    }

    // Builds a string from offset chars, then optionally rotates and reverses it.
    private static void decode(char[] enc, int shift, int offset, int length, boolean swap, Object[] out) {
        if (enc.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        char[] array = new char[length];

        // state carries the loop index, the current table value and the shift; the loop body never
        // increments index itself, so it relies on the reflectively invoked step method, given
        // state twice, to advance it.
        DecodeState4 state = new DecodeState4();
        state.index = 0;

        while (state.index < length) {
            int next = evenCounter + 13;
            oddCounter = next % 128;

            state.value = enc[state.index];
            // Each char starts as offset plus the table value, e.g. offset 176 and value 5 give
            // 181, before the reflective method rewrites it using key.
            array[state.index] = (char) (offset + state.value);
            char c = array[state.index];
            try {
                Object[] args = new Object[]{(int) c, key};

                // Method handles are cached under a fixed integer id; on a miss the class is
                // loaded, its method name is built by decodeString and resolved by parameter
                // types, then stored so later characters skip the lookup.
                Object charMethod = ReflectionCache.cache.get(378838931);
                if (charMethod == null) {
                    long now = SystemClock.elapsedRealtimeNanos();
                    // The sign term is 1 for any positive clock reading, and TextUtils.indexOf on
                    // an empty string is -1, making the second argument 15.
                    Class cls = (Class) ReflectionCache.loadClass((now < 0L ? -1 : now == 0L ? 0 : 1) + 4, 14 - TextUtils.indexOf("", '0'), (char) TextUtils.getCapsMode("", 0, 0));
                    byte b = 0;
                    byte same = b;
                    Object[] name = new Object[1];
                    decodeString(b, same, (byte) (same + 1), name);
                    charMethod = cls.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.cache.put(378838931, charMethod);
                }
                array[state.index] = (Character) ((Method) charMethod).invoke(null, args);

                args = new Object[]{state, state};
                Object stepMethod = ReflectionCache.cache.get(-579393579);
                if (stepMethod == null) {
                    Class cls = (Class) ReflectionCache.loadClass(5 - View.MeasureSpec.getSize(0), View.resolveSize(0, 0) + 15, (char) TextUtils.indexOf("", ""));
                    byte b = 0;
                    byte same = b;
                    Object[] name = new Object[1];
                    decodeString(b, same, same, name);
                    stepMethod = cls.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.cache.put(-579393579, stepMethod);
                }
                ((Method) stepMethod).invoke(null, args);
            } catch (Throwable throwable) {
                // Failures from Method.invoke arrive wrapped in InvocationTargetException, so the
                // cause is rethrown when present and otherwise the throwable itself, both
                // unchecked through rethrow.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(throwable);
            }
        }
        enc = array;

        // Rotates left by shift: with length 5 and shift 2, "abcde" becomes "cdeab", as the first
        // copy puts chars 0..1 at the end and the second moves 2..4 to the front. A shift above
        // length makes arraycopy throw IndexOutOfBoundsException.
        if (shift > 0) {
            int next = evenCounter + 47;
            oddCounter = next % 128;
            state.shift = shift;

            array = new char[length];
            System.arraycopy(enc, 0, array, 0, length);

            System.arraycopy(array, 0, enc, length - state.shift, state.shift);
            System.arraycopy(array, state.shift, enc, 0, length - state.shift);
        }

        // Reverses the characters, e.g. "abc" becomes "cba"; as in the first loop, index advances
        // only through the reflective step call.
        if (swap) {
            array = new char[length];
            state.index = 0;

            int next = oddCounter + 101;
            evenCounter = next % 128;
            while (state.index < length) {
                next = oddCounter + 37;
                evenCounter = next % 128;
                array[state.index] = enc[length - state.index - 1];

                try {
                    Object[] args = new Object[]{state, state};
                    Object stepMethod = ReflectionCache.cache.get(-579393579);
                    if (stepMethod == null) {
                        Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5, 15 - ExpandableListView.getPackedPositionGroup(0L), (char) View.MeasureSpec.getSize(0));
                        byte b = 0;
                        byte same = b;
                        Object[] name = new Object[1];
                        decodeString(b, same, same, name);
                        stepMethod = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-579393579, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(throwable);
                }
            }
            enc = array;
        }
        out[0] = new String(enc);
    }

    // Builds a string by stepping a running value down through encodedBytes16.
    private static void decodeString(short count, short start, byte seed, Object[] out) {
        byte[] bytes = encodedBytes16;
        // With count 0 the size is 1, so the loop writes the starting value and returns before
        // reading any table byte.
        int size = 1 - count * 3;
        int value = 108 - seed * 2;
        int index = 4 - start * 2;
        byte[] decodedStr = new byte[size];
        int position = -1;
        int last = size - 1;
        // Without a table the starting value is recomputed as the last position minus the starting
        // index.
        if (bytes == null) {
            int previous = index;
            index++;
            value = last + -previous;
        }
        while (true) {
            position++;
            decodedStr[position] = (byte) value;
            if (position == last) {
                // The String(byte[], hibyte) constructor with hibyte 0 maps each byte to one char
                // in 0..255 without any charset.
                out[0] = new String(decodedStr, 0);
                return;
            }
            byte step = bytes[index];
            index++;
            value += -step;
        }
    }

    static void initKey() {
        key = -782347657;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A single instance is created in the static initializer and exposed as sentinel; the public
     * constructor only forwards to the private one.
     */
    public static final class Sentinel {
        private Sentinel() {
        }

        public Sentinel(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
