/*
 * Provides a loader whose load entry point casts its argument to Unit, reads the enabled flag from
 * ScanSettings, logs that flag under a tag string built at runtime, and returns it as a Boolean.
 * The tag and the static decodedName are produced by decodeString from the static cipherBytes and
 * cipherShorts tables and the keys that initKeys assigns. Helper methods are found by reflection
 * and cached in ReflectionCache under integer keys, and their names are produced by decodeTable
 * from tableBytes. The static counters stateA, stateB, readIndex and writeIndex are shared, and
 * each method steps them modulo 128, so call order changes their values. The static initializer
 * must run initKeys before its first decodeString call.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


/**
 * Instances differ only in their settings; all decoding state is static and shared across
 * instances.
 */
public final class StringDecoder6
        extends BaseResultLoader {

    /**
     * Queried on every loadResult call; the constructor rejects null through Intrinsics before
     * storing it.
     */
    private final ScanSettings settings;

    public StringDecoder6(ScanSettings settings) {
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    /**
     * Reads the flag before decoding, so the returned value does not depend on what decodeString
     * produces. The five decode arguments come from platform calls made with empty or zero inputs,
     * in the same shape the static initializer uses.
     */
    protected Boolean loadResult(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "");
        boolean enabled = settings.isEnabled();
        int offset = 293924565 - TextUtils.lastIndexOf("", '0', 0, 0);
        byte mask = (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int keyOffset = Color.alpha(0) - 18;
        short indexOffset = (short) (85 - (ViewConfiguration.getScrollBarSize() >> 8));
        int seedOffset = 249340471 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] out = new Object[1];
        decodeString(offset, mask, keyOffset, indexOffset, seedOffset, out);
        // The cast holds because decodeString either stores a String in out[0] or throws.
        DiagnosticLogger.log(((String) out[0]).intern(), "execute: return " + enabled);
        Boolean result = enabled;
        // Only the counter changes here: stateB becomes (stateA + 91) % 128, for example 91 when
        // stateA is 0. The returned flag is unaffected.
        int counter = stateA + 91;
        stateB = counter % 128;
        return result;
    }
    /**
     * Assigned once in the static initializer with a null marker, which the Holder constructor
     * ignores.
     */
    public static final Holder holder;

    public static final byte[] tableBytes = new byte[]{};
    /**
     * Its low two bits (221 & 3 = 1) give the first argument that decodeString passes to
     * decodeTable when it looks up the four-argument helper.
     */
    public static final int tableMask = 221;
    /**
     * Must run before any decodeString call, because decodeString reads keyA, keyB, seedC and
     * cipherBytes. The static block calls it right after resetting the counters.
     */
    static void initKeys() {
        cipherBytes = new byte[]{};
        keyA = -1376561711;
        keyB = 1133004010;
        seedC = 1557138384;
    }
    private static int keyA;
    private static int keyB;
    private static int seedC;
    private static byte[] cipherBytes;
    private static short[] cipherShorts;
    /**
     * Decoded and interned once during class initialization, then never reassigned.
     */
    private static final String decodedName;
    /**
     * readIndex and writeIndex stay in 0..127 because every update takes a sum modulo 128.
     */
    private static int readIndex;
    private static int writeIndex;
    private static int stateA;
    private static int stateB;

    static {
        // Counters are reset before decoding so that the first modulo steps start from known
        // values.
        StringDecoder6.readIndex = 0;
        StringDecoder6.writeIndex = 1;
        StringDecoder6.stateA = 0;
        StringDecoder6.stateB = 1;
        initKeys();
        final int gid = android.os.Process.getGidForName("");
        final byte b2 = (byte) TextUtils.indexOf("", "", 0);
        final int red = Color.red(0);
        final short scrollBarSize = (short) (ViewConfiguration.getScrollBarSize() >> 8);
        final int measureAndState = View.resolveSizeAndState(0, 0, 0);
        final Object[] o = new Object[1];
        decodeString(gid + 293924567, b2, red - 18, (short) (85 + scrollBarSize), 249340471 + measureAndState, o);
        final String intern = ((String)o[0]).intern();
        decodedName = intern;
        holder = new Holder(null);
        // With stateB set to 1 above, counter is 44 and stateA becomes 44, so the odd branch is
        // not taken during class initialization.
        final int counter = StringDecoder6.stateB + 43;
        StringDecoder6.stateA = counter % 128;
        if (counter % 2 != 0) {
            // Deliberate failure when the counter is odd.
            final int failure = 50 / 0;
        }
    }

    @Override
    public Object load(Object o) {
        // Steps both counters around the call. A non-Unit argument fails the cast with
        // ClassCastException, and null passes the cast but is rejected by loadResult's null check.
        int counter = StringDecoder6.stateB + 105;
        StringDecoder6.stateA = counter % 128;
        final Boolean result = this.loadResult((Unit)o);
        int nextCounter = StringDecoder6.stateA + 115;
        StringDecoder6.stateB = nextCounter % 128;
        return result;
    }

    /**
     * Only the public constructor is reachable from outside, and its marker argument is ignored.
     */
    public static final class Holder {
        private Holder() {
        }

        public Holder(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Decodes an obfuscated string; the result is stored in out[0].
    private static void decodeString(int offset, byte mask, int keyOffset, short indexOffset, int seedOffset, Object[] out) {
        // An empty cipherBytes yields the empty string without touching the reflection cache or
        // any counter.
        if (cipherBytes.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Carries index, current, previous and count, and is handed to the four-argument
            // helper, so that helper can affect the first character appended.
            DecodeState3 state = new DecodeState3();
            StringBuilder builder = new StringBuilder();
            int firstKey = keyA;
            int keySelector;
            try {
                Object[] args = new Object[2];
                args[1] = firstKey;
                args[0] = keyOffset;
                // On a cache miss, the owner class comes from ReflectionCache.loadClass, the name
                // comes from decodeTable, and the Method is stored. This key is also used at the
                // second lookup below with the same two-int signature, so whichever lookup runs
                // first fills the cache for both.
                Object method = ReflectionCache.methods.get(-1474075412);
                if (method == null) {
                    int classIndex = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Class<?> owner = (Class<?>) ReflectionCache.loadClass(classIndex,
                            11 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            (char) TextUtils.getTrimmedLength(""));
                    byte first = (byte) 0;
                    byte second = (byte) (first - 1);
                    Object[] name = new Object[1];
                    decodeTable(first, second, (byte) (second + 1), name);
                    method = owner.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(-1474075412, method);
                }
                // Static invocation with args[0] = keyOffset and args[1] = keyA; the returned
                // Integer becomes keySelector.
                keySelector = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A result of -1 selects the path that recomputes keySelector from the tables.
            boolean useSecondary = (boolean) (keySelector == -1);
            if (useSecondary) {
                byte[] bytes = cipherBytes;
                if (bytes != null) {
                    int counter = writeIndex + 41;
                    readIndex = counter % 128;
                    int length = bytes.length;
                    byte[] bytesCopy = new byte[length];
                    // Each byte passes through a one-int reflective converter that returns a Byte.
                    // Results go into a new array, so cipherBytes itself is not modified.
                    for (int i = 0; i < length; i++) {
                        byte value = bytes[i];
                        byte converted;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methods.get(1214431352);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("") + 5,
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 5,
                                        (char) KeyEvent.normalizeMetaState(0))).getMethod("", int.class);
                                ReflectionCache.methods.put(1214431352, method);
                            }
                            converted = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        bytesCopy[i] = converted;
                    }
                    bytes = bytesCopy;
                }
                // The table index comes from the cached two-int helper called with offset and
                // keyB.
                if (bytes != null) {
                    byte[] table = cipherBytes;
                    int secondKey = keyB;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = secondKey;
                        args[0] = offset;
                        Object method = ReflectionCache.methods.get(-1474075412);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 5,
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 10,
                                    (char) (-1 - ExpandableListView.getPackedPositionChild(0L)));
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeTable(first, second, (byte) (second + 1), name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(-1474075412, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The outer byte cast applies to the whole sum, so keySelector falls in
                    // -128..127 on this branch.
                    keySelector = (byte) ((byte) (int) (table[tableIndex] ^ 0xac79fe27adf355c0L)
                            + (int) (keyA ^ 0xac79fe27adf355c0L));
                } else {
                    // Reached only when the converted copy is null. The short cast keeps
                    // keySelector in -32768..32767.
                    keySelector = (short) ((short) (int) (cipherShorts[offset
                            + (int) (keyB ^ 0xac79fe27adf355c0L)] ^ 0xac79fe27adf355c0L)
                            + (int) (keyA ^ 0xac79fe27adf355c0L));
                }
            }
            // A zero or negative keySelector skips all decoding, so out[0] becomes the empty
            // string.
            if (keySelector > 0) {
                // Starting position in the table. The loop below decrements it, so characters are
                // read walking backward, and the secondary path starts one slot later.
                state.index = offset + keySelector - 2 + (int) (keyB ^ 0xac79fe27adf355c0L);
                if (useSecondary) {
                    state.index += 1;
                }
                int seed = seedC;
                Object appender;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = seed;
                    args[1] = seedOffset;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-523812021);
                    if (method == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                TextUtils.indexOf("", '0', 0, 0) + 16,
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        // Arguments here are 1, -1 and 0, against 0, -1 and 0 for the two-int
                        // lookups, so the two helpers get different names.
                        byte first = (byte) (tableMask & 3);
                        byte second = (byte) -first;
                        Object[] name = new Object[1];
                        decodeTable(first, second, (byte) (second + 1), name);
                        method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(-523812021, method);
                    }
                    appender = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appender).append(state.current);
                state.previous = state.current;
                // This buffer is an XORed copy, so cipherBytes stays unchanged.
                byte[] bytes = cipherBytes;
                boolean flag;
                if (bytes != null) {
                    int length = bytes.length;
                    byte[] buffer = new byte[length];
                    int i = 0;
                    while (i < length) {
                        int counter = readIndex + 3;
                        writeIndex = counter % 128;
                        if (counter % 2 == 0) {
                            buffer[i] = (byte) (int) (bytes[i] ^ 0xac79fe27adf355c0L);
                            i += 0;
                        } else {
                            buffer[i] = (byte) (int) (bytes[i] ^ 0xac79fe27adf355c0L);
                            i++;
                        }
                        int nextCounter = writeIndex + 65;
                        readIndex = nextCounter % 128;
                    }
                    bytes = buffer;
                }
                // A non-null copy means the byte table exists, so the loop reads cipherBytes;
                // otherwise it reads cipherShorts.
                if (bytes != null) {
                    int counter = writeIndex + 29;
                    readIndex = counter % 128;
                    flag = true;
                } else {
                    int counter = readIndex + 1;
                    writeIndex = counter % 128;
                    flag = false;
                }
                // Starts at 1 because one character is already appended, so keySelector characters
                // are produced in total. For example, keySelector 3 gives the first character plus
                // two from the loop.
                state.count = 1;
                while (state.count < keySelector) {
                    int counter = readIndex + 19;
                    writeIndex = counter % 128;
                    if (flag) {
                        byte value = (byte) (int) (cipherBytes[state.index--] ^ 0xac79fe27adf355c0L);
                        // Each character is the previous one plus the narrowed (value +
                        // indexOffset) XOR mask. The char cast wraps the sum modulo 65536.
                        state.current = (char) (state.previous + ((byte) (value + indexOffset) ^ mask));
                    } else {
                        short value = (short) (int) (cipherShorts[state.index--] ^ 0xac79fe27adf355c0L);
                        state.current = (char) (state.previous + ((short) (value + indexOffset) ^ mask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            out[0] = builder.toString();
        } catch (Throwable th) {
            // Every failure, checked or not, leaves through rethrow unchanged rather than being
            // wrapped.
            throw rethrow(th);
        }
    }

    /**
     * Output length is mask3 * 2 + 1, and each later byte adds one table entry to a running value
     * that starts from b1. With mask3 0, the length is 1, so the method returns before tableBytes
     * is ever indexed.
     */
    private static void decodeTable(byte b1, short b2, byte mask3, Object[] out) {
        int lengthByteCount = 68 - b1 * 2;
        int offset = b2 + 4;
        byte[] table = tableBytes;
        int length = mask3 * 2 + 1;
        byte[] outBuffer = new byte[length];
        int tableByteIndex = 0;
        // A null table shifts the starting value by offset instead of failing there.
        if (table == null) {
            lengthByteCount += offset;
        }
        while (true) {
            offset++;
            int next = tableByteIndex + 1;
            outBuffer[tableByteIndex] = (byte) lengthByteCount;
            if (next == length) {
                // The hibyte-0 String constructor maps each byte to a char whose high byte is
                // zero.
                out[0] = new String(outBuffer, 0);
                return;
            }
            lengthByteCount += table[offset];
            tableByteIndex = next;
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable propagate without a throws clause. The
     * RuntimeException return type exists only so callers can write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
