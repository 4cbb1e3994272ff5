/*
 * Accepts navigation requests from any thread, logs each one, and posts it to a Handler bound to
 * the main looper, where it is wrapped in a NavigationEvent and set on a MutableLiveData for
 * observers. The constructor consults and then sets the shared NavigationFlags flag, so creation
 * is tied to that process-wide state. Log tags come from decodeString, which turns packed int
 * tables into text by running each pair of ints through sixteen keyed rounds, calling helper
 * methods found by reflection and cached in ReflectionCache. initKeys must fill keyTable before
 * decodeString reads it, and the static initializer keeps that order.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.Method;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigator that posts navigation requests to the main thread and publishes them as events.
 * Only one instance may be created.
 */
public final class NavigationController implements Navigator {

    private final Context context;
    private final StringUseCase useCase;
    /**
     * Bound to the context's main looper, so every runnable posted here runs on the main thread.
     */
    private final Handler handler;
    /**
     * LiveData holds only the latest value, so an observer that attaches late sees the most recent
     * NavigationEvent, not the whole history.
     */
    private final MutableLiveData<Navigator.NavigationEvent> events;

    /**
     * Round keys read by decodeString; null skips the per-key conversion there, and a table
     * shorter than 18 entries fails at the final key mixing.
     */
    private static int[] keyTable;

    /**
     * Byte source that decodeName reads deltas from, starting at offset 4 minus twice its index
     * argument.
     */
    public static final byte[] encodedData = {};
    public static final int seed;

    private static int stateA;
    private static int stateB;
    private static int readIndex;
    private static int writeIndex;

    /**
     * Interned result of the decodeString call in the static initializer.
     */
    private static final String decodedTag;

    public static final Sentinel SENTINEL;
    public static final int LIMIT;

    static {
        seed = 117;
        stateA = 0;
        stateB = 1;
        readIndex = 0;
        writeIndex = 1;

        // Must come before decodeString, which reads keyTable as soon as it is given a non-empty
        // table.
        initKeys();

        int key = 20 - (ViewConfiguration.getScrollBarSize() >> 8);
        int[] table = {};
        Object[] out = new Object[1];

        decodeString(key, table, out);
        decodedTag = ((String) out[0]).intern();
        SENTINEL = new Sentinel(null);
        LIMIT = 8;

        int next = readIndex + 71;
        writeIndex = next % 128;
        if (next % 2 == 0) {
            int crash = 89 / 0;
        }
    }

    /**
     * The public constructor takes a DefaultConstructorMarker, ignores it and delegates to the
     * private no-argument one; the static initializer passes null to build SENTINEL.
     */
    public static final class Sentinel {
        private Sentinel() {}

        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }

    public NavigationController(Context context, StringUseCase useCase) {
        // checkNotNullParameter throws on a null argument, so neither field can be null after
        // construction.
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(useCase, "");

        this.context = context;
        this.useCase = useCase;
        // The flag is passed to checkFalse before it is set on the next line, so a second
        // construction in the same process sees it already true.
        PreconditionsKt.checkFalse(NavigationFlags.isEnabled(), "NavigationController has already been initialized");
        NavigationFlags.setEnabled(true);

        // Posting through this handler is what lets navigate be called off the main thread while
        // the LiveData is still written on it.
        this.handler = new Handler(context.getMainLooper());
        this.events = new MutableLiveData<>();
    }

    @Override
    public MutableLiveData<Navigator.NavigationEvent> getEvents() {
        int next = readIndex + 87;
        writeIndex = next % 128;
        int unused = next % 2;
        // Returns the same instance on every call, so observers registered once keep receiving
        // events.
        MutableLiveData<Navigator.NavigationEvent> events = this.events;
        int after = writeIndex + 47;
        readIndex = after % 128;
        if (after % 2 == 0) {
            return events;
        }
        int crash = 66 / 0;
        return events;
    }

    @Override
    public void navigate(Navigator.NavigationTarget target, Navigator.NavigationType type, Bundle args) {
        // args is not checked and may be null; it is carried unchanged into the NavigationEvent.
        Intrinsics.checkNotNullParameter(target, "");
        Intrinsics.checkNotNullParameter(type, "");

        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int key = 20 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        int[] table = {};
        Object[] out = new Object[1];
        decodeString(key, table, out);
        // The log line is written on the calling thread, before the request is queued, so it
        // appears even if the posted runnable has not yet run.
        DiagnosticLogger.log(((String) out[0]).intern(), "shouldNavigateTo() " + target);

        // The lambda captures target, type and args; dispatch happens later, on the main looper,
        // in the order requests were posted.
        this.handler.post(() -> navigateOnMain(this, target, type, args));

        int next = writeIndex + 39;
        readIndex = next % 128;
        int unused = next % 2;
    }

    /**
     * Entry point for the posted runnable; the actual work is in dispatch.
     */
    public static void navigateOnMain(NavigationController self, Navigator.NavigationTarget target,
                                      Navigator.NavigationType type, Bundle args) {
        int next = writeIndex + 111;
        readIndex = next % 128;
        if (next % 2 != 0) {
            dispatch(self, target, type, args);
            ((Object) null).hashCode();
        } else {
            dispatch(self, target, type, args);
        }
        int after = readIndex + 33;
        writeIndex = after % 128;
        int unused = after % 2;
    }

    private static void dispatch(NavigationController self, Navigator.NavigationTarget target,
                                 Navigator.NavigationType type, Bundle args) {
        Intrinsics.checkNotNullParameter(self, "");
        Intrinsics.checkNotNullParameter(target, "");
        Intrinsics.checkNotNullParameter(type, "");
        // setValue must run on the main thread, which holds because this path is only reached
        // through the main-looper handler.
        self.getEvents().setValue(new Navigator.NavigationEvent(target, type, args));
        int next = writeIndex + 35;
        readIndex = next % 128;
        if (next % 2 == 0) {
            return;
        }
        int crash = 83 / 0;
    }

    static void initKeys() {
        keyTable = new int[]{};
    }

    // Decodes the packed character table into out[0], keeping the first length characters.
    private static void decodeString(int length, int[] map, Object[] out) {
        // With an empty map, out[0] gets an empty string and length is never used.
        if (map.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            CipherState state = new CipherState();
            char[] temp = new char[4];
            // Each int yields two chars, so a map of n ints fills n*2 chars; length must not
            // exceed that or the String constructor at the end throws.
            char[] buf = new char[map.length * 2];

            int[] keys = keyTable;
            if (keys != null) {
                // Each key is passed through a static method found by reflection, and the result
                // replaces it in a new array; this first pass only supplies keys.length for sizing
                // expandedKeys.
                int count = keys.length;
                int[] converted = new int[count];
                for (int i = 0; i < count; i++) {
                    int keyValue = keys[i];
                    int callResult;
                    try {
                        Object[] callArgs = {keyValue};
                        // The Method is looked up once and stored under a fixed key, so later keys
                        // and later calls skip reflection.
                        Object method = ReflectionCache.cache.get(1187083214);
                        if (method == null) {
                            Class c = (Class) ReflectionCache.load(5 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    ExpandableListView.getPackedPositionGroup(0L) + 15,
                                    (char) (-1 - TextUtils.indexOf("", '0', 0)));
                            byte nameIndex = (byte) 0;
                            byte nameLength = (byte) nameIndex;
                            Object[] hold = new Object[1];
                            decodeName(nameIndex, nameLength, (byte) (nameLength + 1), hold);
                            method = c.getMethod((String) hold[0], int.class);
                            ReflectionCache.cache.put(1187083214, method);
                        }
                        callResult = (Integer) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable t) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException;
                        // rethrowing the cause lets callers see the original exception.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    converted[i] = callResult;
                }
                keys = converted;
            }

            int keyCount = keys.length;
            int[] expandedKeys = new int[keyCount];
            // Same conversion as above, repeated on keyTable; these converted values are the ones
            // copied into expandedKeys.
            int[] rawKeys = keyTable;
            if (rawKeys != null) {
                int step = stateB + 9;
                stateA = step % 128;
                int unused = step % 2;
                int count = rawKeys.length;
                int[] converted = new int[count];
                for (int i = 0; i < count; i++) {
                    int keyValue = rawKeys[i];
                    int callResult;
                    try {
                        Object[] callArgs = {keyValue};
                        Object method = ReflectionCache.cache.get(1187083214);
                        if (method == null) {
                            Class c = (Class) ReflectionCache.load(5 - (KeyEvent.getMaxKeyCode() >> 16),
                                    Color.red(0) + 15,
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                            byte nameIndex = (byte) 0;
                            byte nameLength = (byte) nameIndex;
                            Object[] hold = new Object[1];
                            decodeName(nameIndex, nameLength, (byte) (nameLength + 1), hold);
                            method = c.getMethod((String) hold[0], int.class);
                            ReflectionCache.cache.put(1187083214, method);
                        }
                        callResult = (Integer) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    converted[i] = callResult;
                }
                rawKeys = converted;
            }
            // Copies keyCount entries, so this relies on both passes producing arrays of the same
            // length.
            System.arraycopy(rawKeys, 0, expandedKeys, 0, keyCount);

            state.index = 0;
            int start = stateA + 57;
            stateB = start % 128;
            int startParity = start % 2;

            // Nothing in this loop assigns state.index, so progress through map depends on the
            // reflective call that receives state.
            while (state.index < map.length) {
                // Splitting each int into two 16-bit chars and joining them again restores the
                // original int, e.g. 0x00410042 gives 0x0041 and 0x0042, then back 0x00410042;
                // map[state.index + 1] must exist, so map is read in pairs.
                temp[0] = (char) (map[state.index] >> 16);
                temp[1] = (char) (map[state.index]);
                temp[2] = (char) (map[state.index + 1] >> 16);
                temp[3] = (char) (map[state.index + 1]);

                state.left = (temp[0] << 16) + temp[1];
                state.right = (temp[2] << 16) + temp[3];

                // expandedKeys is passed in place, so whatever expandKey changes is seen by the
                // rounds below.
                CipherState.expandKey(expandedKeys);

                int r = 0;
                while (r < 16) {
                    int step = stateA + 77;
                    stateB = step % 128;
                    if (step % 2 == 0) {
                        state.left |= expandedKeys[r];
                        int f = CipherState.mix(state.left);
                        int callResult1;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = state;
                            callArgs[2] = state;
                            callArgs[1] = f;
                            callArgs[0] = state;
                            Object method = ReflectionCache.cache.get(1133744704);
                            if (method == null) {
                                method = ((Class) ReflectionCache.load(5 - (ViewConfiguration.getTapTimeout() >> 16),
                                        (android.os.Process.myTid() >> 22) + 5,
                                        (char) ExpandableListView.getPackedPositionGroup(0L)))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.cache.put(1133744704, method);
                            }
                            callResult1 = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }

                        state.left = state.right;
                        state.right = callResult1;
                        r += 119;
                        continue;
                    }

                    // Each round mixes the left half with one round key, runs it through mix and
                    // the reflective combiner, then moves right into left and the combined result
                    // into right.
                    state.left = state.left ^ expandedKeys[r];
                    int f = CipherState.mix(state.left);
                    int callResult2;
                    try {
                        Object[] callArgs = new Object[4];
                        callArgs[3] = state;
                        callArgs[2] = state;
                        callArgs[1] = f;
                        callArgs[0] = state;
                        Object method = ReflectionCache.cache.get(1133744704);
                        if (method == null) {
                            int v = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            long t = SystemClock.elapsedRealtime();
                            long ct = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.load(v, (t < 0L ? -1 : t == 0L ? 0 : 1) + 4,
                                    (char) ((ct < -1L ? -1 : ct == -1L ? 0 : 1) - 1)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(1133744704, method);
                        }
                        callResult2 = (Integer) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }

                    state.left = state.right;
                    state.right = callResult2;
                    r++;
                }

                // Swapping after the rounds, then applying keys 16 and 17 to the halves, completes
                // the block; expandedKeys therefore needs at least 18 entries.
                int tmp = state.left;
                state.left = state.right;
                state.right = tmp;

                state.right ^= expandedKeys[16];
                state.left ^= expandedKeys[17];

                int left = state.left;
                int right = state.right;

                // Unsigned shifts keep the high chars free of sign bits when a half is negative.
                temp[0] = (char) (state.left >>> 16);
                temp[1] = (char) (state.left);
                temp[2] = (char) (state.right >>> 16);
                temp[3] = (char) (state.right);

                CipherState.expandKey(expandedKeys);

                // state.index counts ints and each int produces two chars, so the block written
                // here starts at twice that index.
                buf[state.index * 2] = temp[0];
                buf[state.index * 2 + 1] = temp[1];
                buf[state.index * 2 + 2] = temp[2];
                buf[state.index * 2 + 3] = temp[3];

                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = state;
                    callArgs[0] = state;
                    Object method = ReflectionCache.cache.get(-2091407144);
                    if (method == null) {
                        Class c4 = (Class) ReflectionCache.load(5 - View.resolveSize(0, 0),
                                15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) KeyEvent.getDeadChar(0, 0));
                        byte b4 = (byte) 0;
                        byte len4 = (byte) b4;
                        Object[] hold4 = new Object[1];
                        decodeName(b4, len4, (byte) len4, hold4);
                        method = c4.getMethod((String) hold4[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-2091407144, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }

            // Only the first length chars are kept, which trims the output to the requested
            // length.
            String s = new String(buf, 0, length);
            int end = stateA + 85;
            stateB = end % 128;
            if (end % 2 == 0) {
                int crash = 99 / 0;
                out[0] = s;
                return;
            }
            out[0] = s;
        } catch (Throwable t) {
            // Rethrows checked and unchecked throwables alike without declaring them, so callers
            // see the original type.
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds len*3+1 bytes: the first is 111 minus seedShift, and each later byte is the previous
     * one minus the next byte read from encodedData.
     */
    private static void decodeName(int index, short len, int seedShift, Object[] out) {
        int offset = 4 - (index * 2);
        // With len 0 the count is 1, so only the first byte is written and src is never read; with
        // len 2 the count is 7, reading six deltas from src starting at offset.
        int count = len * 3 + 1;

        byte[] src = encodedData;
        int start = 111 - seedShift;
        byte[] chars = new byte[count];

        decode:
        {
            int delta;
            int total;
            int written;
            int accumulator;
            // Without a source array the bytes start from count and step down by offset each time,
            // and nothing is written before the loop.
            if (src == null) {
                delta = offset;
                total = count;
                accumulator = count;
                written = 0;
            } else {
                total = count;
                accumulator = start;
                written = 1;
                chars[0] = (byte) accumulator;
                if (written == total) {
                    break decode;
                }
                delta = src[offset];
            }
            while (true) {
                // offset advances before the next delta is read, so deltas come from consecutive
                // positions starting at the initial offset.
                offset++;
                accumulator -= delta;
                chars[written++] = (byte) accumulator;
                if (written == total) {
                    break;
                }
                delta = src[offset];
            }
        }

        // This constructor puts each byte in a char's low eight bits with a zero high byte, so
        // every char is in the range 0 to 255.
        out[0] = new String(chars, 0);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is not checked at runtime, so the original throwable leaves unchanged
        // while the return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
