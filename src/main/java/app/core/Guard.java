/*
 * Wraps a Context to tell whether the current process is the app's main process and whether the
 * device check passes, to forward logger setup and crash-handler installation, to load a native
 * library and to delete stored settings files. Each public method other than the constructor also
 * advances the shared static counters stateOne and stateTwo, each kept in 0..127 by taking a
 * non-negative sum modulo 128. In some methods the parity of that sum picks the branch. The static
 * initializer sets seeds and flags, then runs decodeString once to fill decodedLabel.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Iterator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Groups process, device, logging, crash handler and settings operations
 * used by the application.
 */
public final class Guard {

    /**
     * Base value passed to the reflected key method in decodeString; set by initFlags.
     */
    private static int seedValue;
    /**
     * Checked before useAlternatePath, so when both flags are true, as initFlags sets them, the
     * altSrcChar path is never reached.
     */
    private static boolean useFirstPath;
    /**
     * Table that decodeString indexes with each input value; each call works on a mapped copy of
     * it.
     */
    private static char[] charTable;
    /**
     * Decoder-side counters, kept in 0..127 the same way as stateOne and stateTwo.
     */
    private static int stateIndexA;
    private static int stateIndexB;
    private final Context context;
    /**
     * Instance methods read one of these two counters, add a constant and store the sum modulo 128
     * in the other.
     */
    private static int stateOne;
    private static int stateTwo;
    private static boolean useAlternatePath;
    /**
     * Assigned once in the static initializer from decodeString's output and interned.
     */
    private static final String decodedLabel;
    public static final byte[] encodedBytes = {};
    /**
     * Masked with 5 in decodeString, so 75 & 5 gives 1 as the seed byte and -1 as the shift byte
     * passed to buildLiteral.
     */
    public static final int constantSeed;
    public static final Sentinel sentinel;

    /**
     * The context is used by every instance method; a null argument is rejected before it is
     * stored.
     */
    public Guard(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    /** Returns whether the running process with this pid carries the package name. */
    public final boolean isOwnProcessRunning() {
        stateTwo = (stateOne + 1) % 128;
        // Finds the running-process entry whose pid matches this process.
        int pid = android.os.Process.myPid();
        Object systemService = context.getSystemService("activity");
        Intrinsics.checkNotNull(systemService);
        Iterator<ActivityManager.RunningAppProcessInfo> iterator = ((ActivityManager) systemService)
                .getRunningAppProcesses().iterator();
        while (iterator.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = iterator.next();
            if (info.pid != pid) {
                continue;
            }
            int counter = stateOne + 27;
            stateTwo = counter % 128;
            // True only when the process name equals the package name exactly, so a separate
            // process whose name adds a suffix to the package gives false.
            boolean result = Intrinsics.areEqual((Object) context.getPackageName(), (Object) info.processName);
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
            }
            return result;
        }
        // If no entry has this pid, the method logs and still reports true.
        PreconditionsKt.log("OWN PROCESS NOT FOUND - PROBLEMS!!!!");
        return true;
    }

    public final boolean isPrepared() {
        stateOne = (stateTwo + 93) % 128;
        // Delegates the whole check to DeviceUtils with the held context.
        boolean result = DeviceUtils.check(context);
        stateTwo = (stateOne + 51) % 128;
        return result;
    }

    public final void configure(
            String tag,
            String message,
            boolean verbose,
            String p1,
            String p2,
            String p3,
            String p4) {

        stateTwo = (stateOne + 61) % 128;

        // Only the six string parameters are checked, so a null string throws before the logger is
        // initialised.
        Intrinsics.checkNotNullParameter(tag, "");
        Intrinsics.checkNotNullParameter(message, "");
        Intrinsics.checkNotNullParameter(p1, "");
        Intrinsics.checkNotNullParameter(p2, "");
        Intrinsics.checkNotNullParameter(p3, "");
        Intrinsics.checkNotNullParameter(p4, "");

        // The context and all seven arguments are passed through in their original order.
        DiagnosticLogger.init(
                context, tag, message, verbose, p1, p2, p3, p4
        );

        stateOne = (stateTwo + 113) % 128;
    }

    public final void configureLogDump(boolean verbose, String tag, String message) {
        int counter = stateOne + 23;
        stateTwo = counter % 128;
        // Both branches do the same null checks and the same configure call.
        if (counter % 2 == 0) {
            Intrinsics.checkNotNullParameter(tag, "");
            Intrinsics.checkNotNullParameter(message, "");
            DiagnosticLogger.configure(verbose, tag, message);
            throw null;
        } else {
            Intrinsics.checkNotNullParameter(tag, "");
            Intrinsics.checkNotNullParameter(message, "");
            DiagnosticLogger.configure(verbose, tag, message);
        }
    }

    public final void installUncaughtExceptionHandler(Thread.UncaughtExceptionHandler handler) {
        int counter = stateTwo + 19;
        stateOne = counter % 128;
        if (counter % 2 == 0) {
            Intrinsics.checkNotNullParameter(handler, "");
            // Replaces the process-wide default handler, which runs for any thread that has no
            // handler of its own.
            Thread.setDefaultUncaughtExceptionHandler(handler);
        } else {
            Intrinsics.checkNotNullParameter(handler, "");
            Thread.setDefaultUncaughtExceptionHandler(handler);
            int length = ((Object[]) null).length;
        }
    }

    public final void prepare() {
        stateOne = (stateTwo + 3) % 128;
        // Loads the native library through ReflectiveDecoder2.
        ReflectiveDecoder2.loadNativeLibrary();
        int counter = stateTwo + 45;
        stateOne = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    public final void start() {
        int counter = stateOne + 9;
        stateTwo = counter % 128;
        if (counter % 2 == 0) {
            int zero = 20 / 0;
        }
    }

    public final void release() {
        int counter = stateOne + 69;
        stateTwo = counter % 128;
        if (counter % 2 == 0) {
            // Deletes every settings file for this context on both branches.
            SettingsStore.deleteAllSettingsFiles(this.context);
            int neverThere = 70 / 0;
        } else {
            SettingsStore.deleteAllSettingsFiles(this.context);
        }
        stateTwo = (stateOne + 123) % 128;
    }

    /**
     * Has a private no-argument constructor and a public one that takes a marker; the static
     * initializer creates the single shared instance with a null marker.
     */
    public static final class Sentinel {
        private Sentinel() { }

        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Decodes a string from one of the given sources through the character table;
     * the result is stored in {@code out[0]}.
     */
    private static void decodeString(
            byte[] src,
            int shiftAdd,
            int[] altSrcInt,
            char[] altSrcChar,
            Object[] out
    ) {
        // The static initializer passes an empty byte array and two nulls, so it returns here.
        if ((src == null || src.length == 0) && (altSrcInt == null || altSrcInt.length == 0) && (altSrcChar == null || altSrcChar.length == 0)) { out[0] = ""; return; } // nothing to decode: the table is empty
        final DecodeState5 st = new DecodeState5();
        char[] table = charTable;

        // Each table char is passed through a reflected int-to-Character method. The Method is
        // looked up once and then reused from ReflectionCache under a fixed key.
        if (table != null) {
            int length = table.length;
            char[] newTable = new char[length];
            stateIndexB = (stateIndexA + 7) % 128;
            for (int i = 0; i < length; i++) {
                try {
                    Object[] args = {(int) table[i]};
                    Object valueOf = ReflectionCache.cache.get(1158424272);
                    if (valueOf == null) {
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class<?> owner = (Class<?>) ReflectionCache.resolveClass(
                                6 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10,
                                (char) View.resolveSize(0, 0));
                        byte first = (byte) 0;
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        buildLiteral(first, second, (byte) (second + 1), name);
                        valueOf = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.cache.put(1158424272, valueOf);
                    }
                    newTable[i] = (Character) ((Method) valueOf).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps failures, so the cause is unwrapped when present. Either
                    // one is rethrown unchecked, and the caller sees the underlying exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
            }
            table = newTable;
        }

        char[] result;
        // The key subtracted from every looked-up char is seedValue mapped through another cached
        // reflected method.
        int keyBase = seedValue;
        int key;

        try {
            Object[] args = {keyBase};
            Object keyMethod = ReflectionCache.cache.get(1072655983);
            if (keyMethod == null) {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                long uptime = SystemClock.uptimeMillis();
                keyMethod = ((Class<?>) ReflectionCache.resolveClass(
                        5 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                        (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1,
                        (char) (628 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))))
                        .getMethod("", int.class);
                ReflectionCache.cache.put(1072655983, keyMethod);
            }
            key = (Integer) ((Method) keyMethod).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }

        // Reads src from the end: result[i] = table[src[len - 1 - i] + shiftAdd] - key. For a
        // length of 3, i = 0 reads src[2].
        if (useFirstPath) {
            stateIndexA = (stateIndexB + 125) % 128;
            st.length = src.length;
            result = new char[st.length];
            st.index = 0;
            while (st.index < st.length) {
                result[st.index] = (char) (table[src[st.length - 1 - st.index] + shiftAdd] - key);
                try {
                    // The loop body never changes st.index, so the loop ends only if this
                    // reflected step, given st twice, moves the index forward.
                    Object[] args = {st, st};
                    Object step = ReflectionCache.cache.get(716596504);
                    if (step == null) {
                        int first = TextUtils.indexOf("", "", 0) + 5;
                        int second = 10 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        long globalTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class<?> owner = (Class<?>) ReflectionCache.resolveClass(first, second,
                                (char) (1 - (globalTimeout < 0L ? -1 : globalTimeout == 0L ? 0 : 1)));
                        byte seedByte = (byte) (constantSeed & 5);
                        byte shiftByte = (byte) -seedByte;
                        Object[] name = new Object[1];
                        buildLiteral(seedByte, shiftByte, (byte) (shiftByte + 1), name);
                        step = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(716596504, step);
                    }
                    ((Method) step).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
            }
            out[0] = new String(result);
            return;
        }

        if (useAlternatePath) {
            // Same reverse walk over altSrcChar, except that shiftAdd is subtracted from each
            // value instead of added.
            st.length = altSrcChar.length;
            result = new char[st.length];
            st.index = 0;
            while (st.index < st.length) {
                result[st.index] = (char) (table[altSrcChar[st.length - 1 - st.index] - shiftAdd] - key);
                try {
                    Object[] args = {st, st};
                    Object step = ReflectionCache.cache.get(716596504);
                    if (step == null) {
                        int first = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                        int second = View.combineMeasuredStates(0, 0) + 10;
                        float minVolume = AudioTrack.getMinVolume();
                        Class<?> owner = (Class<?>) ReflectionCache.resolveClass(first, second,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte seedByte = (byte) (constantSeed & 5);
                        byte shiftByte = (byte) -seedByte;
                        Object[] name = new Object[1];
                        buildLiteral(seedByte, shiftByte, (byte) (shiftByte + 1), name);
                        step = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(716596504, step);
                    }
                    ((Method) step).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
            }
            String decoded = new String(result);
            stateIndexB = (stateIndexA + 31) % 128;
            out[0] = decoded;
            return;
        }

        // The int path advances the index itself through next rather than through a reflected
        // step.
        int next = 0;
        st.length = altSrcInt.length;
        result = new char[st.length];
        while (true) {
            st.index = next;
            if (st.index >= st.length) {
                break;
            }
            int counter = stateIndexA + 23;
            stateIndexB = counter % 128;
            if (counter % 2 == 0) {
                result[st.index] = (char) (table[altSrcInt[st.length / 0 / st.index] % shiftAdd] >>> key);
                next = st.index * 1;
                continue;
            }
            // Same formula as the char path: reverse order, shiftAdd subtracted, then key
            // subtracted.
            result[st.index] = (char) (table[altSrcInt[st.length - 1 - st.index] - shiftAdd] - key);
            next = st.index + 1;
        }
        out[0] = new String(result);
    }

    /** Builds a string from {@code encodedBytes}; the result is stored in {@code out[0]}. */
    private static void buildLiteral(int seedAdd, int positionShift, int rawLength, Object[] out) {
        // Produces rawLength * 4 + 1 bytes, so a rawLength of 0, as decodeString passes, gives a
        // one-byte result.
        int count = rawLength * 4 + 1;
        byte[] cipher = encodedBytes;
        // Each output byte is the current running base. After it is written, the cipher byte at
        // the advancing shifted position is subtracted from the base.
        int base = seedAdd * 3 + 109;
        positionShift += 4;
        byte[] output = new byte[count];
        int offset = 0;

        if (cipher == null) {
            base += -positionShift;
        }

        while (true) {
            int nextOffset = offset + 1;
            output[offset] = (byte) base;
            positionShift++;
            if (nextOffset == count) {
                // This String constructor builds each char from the high byte 0 and the low eight
                // bits of the byte, so each byte value maps to a char from 0 to 255.
                out[0] = new String(output, 0);
                return;
            }
            base += -cipher[positionShift];
            offset = nextOffset;
        }
    }

    /**
     * The cast to T is erased, so the checked or unchecked Throwable is rethrown without being
     * declared. The RuntimeException return type lets callers write throw sneakyThrow(e) so the
     * compiler treats that line as an exit.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // ---------- static {} ----------
    static {
        // Seeds and counters are set first, and initFlags must run before decodeString, which
        // reads charTable, seedValue and both path flags.
        constantSeed = 75;
        stateIndexA = 0;
        stateIndexB = 1;
        stateOne = 0;
        stateTwo = 1;
        initFlags();
        byte[] emptyBytes     = {};
        // Color.blue(0) is 0, so shiftAdd is 127.
        int    blueOffset     = Color.blue(0) + 127;

        final Object[] out = new Object[1];
        decodeString(emptyBytes, blueOffset, null, null, out);
        decodedLabel = ((String) out[0]).intern();

        // Built after decodedLabel, and the counter update below is the initializer's last step.
        sentinel = new Sentinel(null);
        stateTwo = (stateOne + 109) % 128;
    }

    /** Sets the decoder's path flags, character table and seed. */
    static void initFlags() {
        // With both flags true, decodeString takes the src path whenever it gets past its
        // empty-input return.
        useFirstPath   = true;
        useAlternatePath = true;
        // With an empty table, the mapping loop in decodeString runs zero times.
        charTable      = new char[]{};
        seedValue      = -364829984;
    }
}
