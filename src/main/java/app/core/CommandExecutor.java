/*
 * Runs a scan for a given network type. The generic execute entry casts its argument to
 * NetworkType, logs the call under a tag that decryptString builds, and passes the type to the
 * ScanService given to the constructor. decryptString rebuilds characters from the static keyChars
 * table. It finds its per-character helpers by reflection and caches each Method in
 * ReflectionCache.methodCache under a fixed integer key, and decodeBytes supplies some of the
 * method names. The static initializer has to call initConstants before its first decryptString,
 * so that keyChars and keyLong2 are set. The static counters are shared by every instance.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * execute(Object) is the BaseResultLoader override, and it returns Unit.INSTANCE once the scan
 * request has been passed to the service.
 */
public final class CommandExecutor extends BaseResultLoader {
    public static final int encodedLength;
    public static final byte[] encodedBytes5 = {};
    private static final String label;
    public static final Marker marker;
    /**
     * Set once in the constructor and never reassigned, so every execute call sends its work to
     * this one service.
     */
    private final ScanService service;

    private static long   keyLong2;
    private static char[] keyChars;
    private static int    stateIndex;
    private static int    stateStep;
    private static int    index;
    private static int    counter;

    static {
        encodedLength = 149;
        stateIndex = 0;
        stateStep = 1;
        index = 0;
        counter = 1;
        // Must run before decryptString below, because keyChars is null until initConstants
        // assigns it and the keyChars.length check would then throw.
        initConstants();

        long   uptime   = SystemClock.uptimeMillis();
        // The salt is 7775 plus the sign of the uptime (-1, 0 or 1), so it is 7776 whenever the
        // uptime is positive.
        char   saltChar = (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 7775);
        int    length   = 21 - KeyEvent.keyCodeFromString("");
        int    offset   = TextUtils.getOffsetAfter("", 0);
        Object[] out = new Object[1];
        decryptString(saltChar, length, offset, out);
        label = ((String) out[0]).intern();

        marker = new Marker(null);
        int step = index + 107;
        // Taking the remainder modulo 128 keeps counter in 0..127 however often the step is added.
        counter = step % 128;
        int parity = step % 2;
    }

    public CommandExecutor(ScanService scanService) {
        super();
        // Rejects a null service at construction, so the later performScan call never meets a null
        // field.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scanService, "");
        this.service = scanService;
    }

    @Override
    public Object execute(Object obj) {
        int step = counter + 97;
        index = step % 128;
        int parity = step % 2;
        Unit unit;
        try {
            // The cast throws ClassCastException for anything other than a NetworkType. A null
            // passes the cast and is then rejected by the null check inside the typed overload.
            execute((NetworkType) obj);
            unit = Unit.INSTANCE;
        } catch (Exception e) {
            // Rethrows the same exception object, so a failure from the scan reaches the caller
            // unchanged.
            throw e;
        }
        int exitStep = index + 53;
        counter = exitStep % 128;
        int exitParity = exitStep % 2;
        // Every call that completes returns Unit.INSTANCE, because the typed overload returns
        // nothing.
        return unit;
    }

    /**
     * The log call comes before performScan, so the call is recorded even when the scan itself
     * throws.
     */
    protected void execute(NetworkType networkType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkType, "");
        char   saltChar = (char) (7775 - TextUtils.lastIndexOf("", '0'));
        // Color.argb of four zeros is 0, so 21 characters are decoded, starting at the offset
        // computed on the next line.
        int    length   = Color.argb(0, 0, 0, 0) + 21;
        int    offset   = MotionEvent.axisFromString("") + 1;
        Object[] out = new Object[1];
        decryptString(saltChar, length, offset, out);
        // The message embeds networkType.name(): the log text is "execute(", then the constant's
        // name, then ")".
        DiagnosticLogger.log(((String) out[0]).intern(), "execute(" + networkType.name() + ")");
        this.service.performScan(networkType);
        int step = counter + 55;
        index = step % 128;
        int parity = step % 2;
    }

    // =========================================================================
    // ---- Static helper methods & data ----
    // =========================================================================

    // Decodes an obfuscated string from keyChars and stores it in out[0].
    private static void decryptString(char c, int length, int offset, Object[] out) {
        if (keyChars.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        // Works in two passes over length slots. The first fills longs with one mixed value per
        // character, and the second narrows each value to a char. Neither loop increments
        // counter.index itself. The reflected call cached under 384900017 receives the Counter and
        // moves the index on, so both loops depend on it to end.
        try {
            // The Counter holds the loop position so that the reflected helpers can read and
            // update it.
            Counter counter = new Counter();
            long[] longs = new long[length];
            counter.index = 0;
            int entryStep = stateStep + 123;
            stateIndex = entryStep % 128;
            int entryParity = entryStep % 2;
            while (true) {
                // Reached once the first pass has filled all length slots. This branch runs the
                // second pass and returns.
                if (!(counter.index < length)) {
                    char[] result = new char[length];
                    counter.index = 0;
                    int copyStep = stateStep + 117;
                    stateIndex = copyStep % 128;
                    int copyParity = copyStep % 2;
                    while (counter.index < length) {
                        // The cast keeps only the low 16 bits of each mixed long.
                        result[counter.index] = (char) (int) longs[counter.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = counter;
                            args[0] = counter;
                            // Looked up by reflection on first use and cached, so later characters
                            // reuse the Method without another lookup.
                            Object method = ReflectionCache.methodCache.get(384900017);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.findClass(5 - TextUtils.getCapsMode("", 0, 0),
                                        15 - KeyEvent.normalizeMetaState(0),
                                        (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeBytes(first, second, (byte) (second - 1), name);
                                // getMethod throws NoSuchMethodException when no public method
                                // with two Object parameters matches, and the catch below rethrows
                                // it.
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(384900017, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // InvocationTargetException wraps whatever the invoked method threw.
                            // Rethrowing the cause lets that original failure surface instead of
                            // the reflective wrapper.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                int slot = counter.index;
                // Reads keyChars at offset plus the position, so offset + length must not exceed
                // keyChars.length, or ArrayIndexOutOfBoundsException is thrown.
                char cipherChar = keyChars[offset + counter.index];
                long expanded;
                try {
                    Object[] args = {(int) cipherChar};
                    Object method = ReflectionCache.methodCache.get(1157113468);
                    if (method == null) {
                        int start = Color.alpha(0) + 5;
                        int count = KeyEvent.getDeadChar(0, 0) + 10;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class type = (Class) ReflectionCache.findClass(start, count,
                                (char) (degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        // decodeBytes with a count of 0 yields a one-character name, since its
                        // length is 0 * 4 + 1.
                        decodeBytes(first, second, (byte) -second, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(1157113468, method);
                    }
                    // The reflected result is unboxed to long, and a null return would throw
                    // NullPointerException here.
                    expanded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = counter.index;
                // keyLong2 is the same for every character, while position and the salt c vary
                // what each step passes in.
                long seed = keyLong2;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) c;
                    args[2] = seed;
                    args[1] = position;
                    // The argument order (expanded, position, seed, then the salt as an int) must
                    // match the long, long, long, int signature looked up below.
                    args[0] = expanded;
                    Object method = ReflectionCache.methodCache.get(-825291424);
                    if (method == null) {
                        method = ((Class) ReflectionCache.findClass(Color.argb(0, 0, 0, 0) + 5, Color.red(0),
                                (char) (628 - (ViewConfiguration.getEdgeSlop() >> 16))))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-825291424, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Written to slot, which was captured before any helper call, so the value lands
                // in this character's slot even if a helper has moved counter.index.
                longs[slot] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    // The same cached helper as in the second pass moves the first pass along.
                    Object method = ReflectionCache.methodCache.get(384900017);
                    if (method == null) {
                        int start = 5 - TextUtils.indexOf("", "", 0, 0);
                        int count = Color.blue(0) + 15;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class type = (Class) ReflectionCache.findClass(start, count,
                                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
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
                int loopStep = stateStep + 33;
                stateIndex = loopStep % 128;
                int loopParity = loopStep % 2;
            }
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, leaves through sneakyThrow without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    static void initConstants() {
        // An empty table makes every decryptString call take its early return.
        keyChars = new char[]{};
        keyLong2 = -9200221290012451709L;
    }

    // Builds a string from running sums over encodedBytes5 and stores it in out[0].
    private static void decodeBytes(int count, short seed, short start, Object[] out) {
        byte[] keyBytes = encodedBytes5;
        // A count of 0 gives a length of 1, and each extra count adds four bytes.
        int length = count * 4 + 1;
        // pos is incremented before each read, so the first keyBytes element read is at start + 5.
        // With start -1 that is index 4.
        int pos = start + 4;
        // Output bytes form a running sum: the first byte is this base value, and each later byte
        // adds the next keyBytes entry.
        int value = 72 - seed * 7;
        byte[] result = new byte[length];
        int idx;
        // encodedBytes5 is a non-null empty array, so the else branch is taken.
        if (keyBytes == null) {
            value += pos;
            idx = 0;
        } else {
            idx = 0;
        }
        while (true) {
            pos++;
            int next = idx + 1;
            result[idx] = (byte) value;
            // Returns as soon as length bytes are written and before reading keyBytes again. With
            // a length of 1, no element is read, so an empty encodedBytes5 is enough.
            if (next == length) {
                // The String(byte[], int) constructor uses 0 as every char's high byte, so each
                // byte becomes a char in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            value = keyBytes[pos] + value;
            idx = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable is thrown without a throws
        // clause. The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    // =========================================================================
    // ---- Inner types ----
    // =========================================================================

    public static final class Marker {
        private Marker() {
        }

        /**
         * Ignores the DefaultConstructorMarker argument and forwards to the private constructor.
         */
        public Marker(DefaultConstructorMarker marker) {
            this();
        }
    }
}
