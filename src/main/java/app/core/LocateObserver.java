/*
 * Watches a finder status source and republishes whether locating is available as a success result
 * of this operation. execute casts its argument to Unit and hands it to startObserving, which logs
 * a message and registers statusObserver on the provider's status through getResult().addSource.
 * Each status that arrives then reaches reportLocation, which logs the flag and sets
 * Result.Success(available). Log tags come from decryptString, which builds a string from
 * charTable with helper methods found by reflection and cached in ReflectionCache.methods. The
 * static counters and tables are shared by every instance and are set up once in the static
 * initializer.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.finder.FinderStatus;

import java.lang.reflect.Method;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class LocateObserver extends Operation {
    /**
     * Supplies the status source; getStatus() is called again on each startObserving call.
     */
    private final FinderStatusProvider statusProvider;
    /**
     * Built once per instance, so every registration passes the same observer object, which routes
     * every status to reportLocation for this instance.
     */
    private final Observer<FinderStatus> statusObserver;

    public LocateObserver(FinderStatusProvider provider) {
        // A null provider fails here, before any field is assigned.
        Intrinsics.checkNotNullParameter(provider, "");
        this.statusProvider = provider;
        this.statusObserver = status -> {
            // Advances the shared static counter; the modulo keeps flowStep in 0..127.
            int next = flowState + 53;
            flowStep = next % 128;
            boolean trap = next % 2 == 0;
            // Hands this instance to the static helper so that the result is written on this
            // operation and not on another one.
            LocateObserver.reportLocation(this, status);
            if (trap) {
                int length = ((Object[]) null).length;
            }
        };
    }

    @Override
    public void execute(Object params) {
        // Both branches cast params to Unit and call startObserving. An argument that is not a
        // Unit throws ClassCastException at the cast.
        int next = flowStep + 81;
        flowState = next % 128;
        if (next % 2 != 0) {
            startObserving((Unit) params);
            int trap = 71 / 0;
        } else {
            startObserving((Unit) params);
        }
    }

    public void startObserving(Unit params) {
        int next = flowStep + 25;
        flowState = next % 128;
        // A null params passes the cast above but fails this check, so null is rejected before
        // anything is logged or registered.
        Intrinsics.checkNotNullParameter(params, "");
        // Color.blue(0) is 0, so key is the char 29494. Together with count 38 and offset 0, these
        // are the values the static initializer and reportLocation also pass to decryptString.
        char key = (char) (Color.blue(0) + 29494);
        int count = 38 - KeyEvent.getDeadChar(0, 0);
        int offset = ViewConfiguration.getLongPressTimeout() >> 16;
        Object[] out = new Object[1];
        // decryptString writes its result into out[0] and returns nothing; intern returns the
        // canonical instance of that string.
        decryptString(key, count, offset, out);
        DiagnosticLogger.log(
                ((String) out[0]).intern(),
                "start location available observer"
        );

        // Registers the shared observer on the provider's current status source, so each later
        // emission is delivered to reportLocation.
        getResult().addSource(
                statusProvider.getStatus(),
                statusObserver
        );
        int after = flowStep + 51;
        flowState = after % 128;
        if (after % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Static helper that takes the instance explicitly; in the code shown, only statusObserver
     * calls it.
     */
    private static final void reportLocation(LocateObserver self, FinderStatus status) {
        Intrinsics.checkNotNullParameter(self, "");
        Intrinsics.checkNotNullParameter(status, "");

        // Reads the flag once, so the logged value and the published value always match.
        boolean available = status.getLocateAvailable();

        // The length of the zero vector is 0, so its sign term is 0 and key works out to 29494,
        // the same key the other decryptString callers use.
        float length = PointF.length(0.0F, 0.0F);
        char key = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 29494);
        int count = 38 - TextUtils.indexOf("", "", 0, 0);
        int offset = View.MeasureSpec.getMode(0);
        Object[] out = new Object[1];
        decryptString(key, count, offset, out);
        DiagnosticLogger.log(
                ((String) out[0]).intern(),
                "location available: " + available
        );

        // Publishes the flag as a success result. Each new status replaces the previous value
        // rather than adding to it.
        self.getResult().setValue(new Result.Success(available));
        int next = flowStep + 119;
        flowState = next % 128;
    }

    // --- Companion-object statics (indexed tables) ---

    public static final Sentinel sentinel;

    /**
     * Source characters that decryptString reads; initTables assigns it during static
     * initialization.
     */
    private static char[] charTable;
    /**
     * Seed handed to the per-position reflective combine step in decryptString; set by initTables.
     */
    private static long keyLong;
    /**
     * Assigned once in the static initializer from decryptString's output.
     */
    private static final String logTag;
    /**
     * Source of the running-sum increments that decryptChunk reads.
     */
    public static final byte[] byteTable = {};
    public static final int blockSize;

    // Counters driving the control-flow checks
    private static int decodeState;
    private static int decodeStep;
    /**
     * flowState and flowStep are static, so every instance advances the same pair of counters.
     */
    private static int flowState;
    private static int flowStep;

    /**
     * Holder type for the static sentinel field. Its public constructor ignores the marker
     * argument and delegates to the private no-argument one.
     */
    public static final class Sentinel {
        private Sentinel() {}

        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Must run before any decryptString call, because decryptString reads both charTable and
     * keyLong.
     */
    static void initTables() {
        charTable = new char[]{};
        keyLong = 5550825377444717460L;
    }

    // Decodes a string from charTable through reflectively loaded helpers.
    private static void decryptString(char key, int count, int offset, Object[] out) {
        if (charTable == null || charTable.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // cursor.index drives both loops. Neither loop increments it directly; only the
            // reflective advance call moves it forward.
            DecodeCursor cursor = new DecodeCursor();
            // One decoded long per output character, so count is also the length of the resulting
            // string.
            long[] blocks = new long[count];
            cursor.index = 0;
            // For each position: map the source char to a long, combine that long with the
            // position, keyLong and key, then advance the cursor.
            while (cursor.index < count) {
                int next = decodeState + 125;
                decodeStep = next % 128;
                if (next % 2 != 0) {
                    // The slot is captured before the advance call below changes cursor.index, so
                    // the decoded value lands at the position it was computed for.
                    int slot = cursor.index;
                    // In this branch the table index is offset plus the position, so charTable
                    // needs at least offset + count entries.
                    char source = charTable[offset + cursor.index];
                    long mapped;
                    try {
                        Object[] args = {(int) source};
                        // Lookups are cached by integer key. Only the first miss loads the class
                        // and resolves the method name through decryptChunk; later calls reuse the
                        // cached Method.
                        Object method = ReflectionCache.methods.get(1157113468);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 5,
                                    10 - (ViewConfiguration.getTouchSlop() >> 8),
                                    (char) Color.alpha(0));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            // With charCount 0 the chunk length is 1, so decryptChunk writes only
                            // its base byte and stops before it reads byteTable.
                            decryptChunk(zero, zero, (byte) (zero + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1157113468, method);
                        }
                        // The invoke receiver is null, so the target must be static; the boxed
                        // Long result is unboxed into mapped.
                        mapped = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps any exception the target throws, so the cause is
                        // unwrapped and rethrown to surface the target's own exception. Anything
                        // without a cause is rethrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long position = cursor.index;
                    long seed = keyLong;
                    long decoded;
                    try {
                        // key is widened to int here so that it matches the int parameter of the
                        // resolved method.
                        Object[] args = {mapped, position, seed, (int) key};
                        Object method = ReflectionCache.methods.get(-825291424);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(
                                    (android.os.Process.myPid() >> 22) + 5,
                                    KeyEvent.normalizeMetaState(0),
                                    (char) (TextUtils.indexOf("", '0') + 629)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(-825291424, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    blocks[slot] = decoded;
                    // advances the cursor
                    try {
                        // The cursor is passed as both arguments. Because the loop has no
                        // increment of its own, it ends only when this call moves cursor.index
                        // forward.
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(384900017);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                    5 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    TextUtils.indexOf("", '0', 0, 0) + 16,
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decryptChunk(zero, zero, zero, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(384900017, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Skips the even-counter branch below, so each iteration runs exactly one of
                    // the two branches.
                    continue;
                }
                // The even-counter branch performs the same three reflective steps and uses the
                // same cache keys, so whichever branch runs first fills the cache for both.
                int slot = cursor.index;
                char source = charTable[offset << cursor.index];
                long mapped;
                try {
                    Object[] args = {(int) source};
                    Object method = ReflectionCache.methods.get(1157113468);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                5 - KeyEvent.normalizeMetaState(0),
                                10 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L)));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decryptChunk(zero, zero, (byte) (zero + 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(1157113468, method);
                    }
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = cursor.index;
                long seed = keyLong;
                long decoded;
                try {
                    Object[] args = {mapped, position, seed, (int) key};
                    Object method = ReflectionCache.methods.get(-825291424);
                    if (method == null) {
                        int classIndex = 5 - TextUtils.indexOf("", "", 0);
                        int classOffset = -16777216 - Color.rgb(0, 0, 0);
                        long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class<?>) ReflectionCache.loadClass(classIndex, classOffset,
                                (char) (627 - (packed < 0L ? -1 : packed == 0L ? 0 : 1))))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-825291424, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                blocks[slot] = decoded;
                // advances the cursor
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methods.get(384900017);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                5 - Color.alpha(0),
                                15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) KeyEvent.keyCodeFromString(""));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decryptChunk(zero, zero, zero, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(384900017, method);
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

            // Second pass: converts the stored longs into characters, again advancing only through
            // the reflective cursor call.
            char[] chars = new char[count];
            cursor.index = 0;
            int start = decodeStep + 25;
            decodeState = start % 128;
            while (cursor.index < count) {
                int step = decodeStep + 65;
                decodeState = step % 128;
                if (step % 2 != 0) {
                    // The cast keeps only the low 16 bits of each long, so higher bits in the
                    // decoded value have no effect on the character.
                    chars[cursor.index] = (char) blocks[cursor.index];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(384900017);
                        if (method == null) {
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int classIndex = 6 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                            int classOffset = 15 - View.combineMeasuredStates(0, 0);
                            float friction = ViewConfiguration.getScrollFriction();
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(classIndex, classOffset,
                                    (char) (1 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1)));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decryptChunk(zero, zero, zero, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(384900017, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((Object) null).hashCode();
                    continue;
                }
                chars[cursor.index] = (char) blocks[cursor.index];
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methods.get(384900017);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                5 - (KeyEvent.getMaxKeyCode() >> 16),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 15,
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decryptChunk(zero, zero, zero, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(384900017, method);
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

            // The string is built only after every position is filled, so callers never see a
            // partially decoded result.
            out[0] = new String(chars);
        } catch (Throwable t) {
            // throw rethrow(t) satisfies the compiler while the Throwable, checked or not,
            // propagates unchanged.
            throw rethrow(t);
        }
    }

    /**
     * Builds a byte string as a running sum. The first byte is base = 72 - 7 * shift, and each
     * following byte adds byteTable[pos] and advances pos, starting at pos = 3 * blockLen + 4. The
     * length is 1 - 4 * charCount, so charCount 0 yields a single byte.
     */
    private static void decryptChunk(short blockLen, short charCount, int shift, Object[] out) {
        int base = 72 - shift * 7;
        byte[] arr = byteTable;
        int len = 1 - charCount * 4;
        int pos = blockLen * 3 + 4;

        byte[] bytes = new byte[len];
        int idx = 0;

        // When there is no table, base is moved by len and pos by one before the loop.
        if (arr == null) {
            base += len;
            pos += 1;
        }

        while (true) {
            bytes[idx] = (byte) base;
            // The length check comes before the table read, so a one-byte chunk never touches
            // byteTable.
            if (++idx == len) {
                break;
            }
            base = base + arr[pos];
            pos += 1;
        }

        // This constructor takes a high byte of 0, so each char equals its byte value masked to
        // 0..255.
        out[0] = new String(bytes, 0);
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as it is. The
        // declared return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    static {
        // The order matters: the counters are set first, then initTables supplies charTable and
        // keyLong, and only after that does decryptString read them.
        blockSize = 6;
        decodeState = 0;
        decodeStep = 1;
        flowState = 0;
        flowStep = 1;
        initTables();
        // These expressions reduce to key 29494, count 38 and offset 0, the same values
        // startObserving and reportLocation use.
        char key = (char) (TextUtils.indexOf("", "") + 29494);
        int count = 38 - TextUtils.indexOf("", "", 0);
        int offset = KeyEvent.normalizeMetaState(0);
        Object[] temp = new Object[1];
        decryptString(key, count, offset, temp);
        String str = ((String) temp[0]).intern();
        logTag = str;
        // Passes a null marker; the constructor ignores it.
        sentinel = new Sentinel(null);
        // Same modulo-128 counter step as in the instance methods, run once when the class
        // initializes.
        int next = flowState + 23;
        flowStep = next % 128;
    }
}
