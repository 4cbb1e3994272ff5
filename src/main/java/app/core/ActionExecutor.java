/*
 * Turns a boolean into an action: convertResult casts its argument to Boolean, hands it to
 * execute, and returns Unit.INSTANCE; execute logs the value under a decoded tag and then passes
 * it to ScanSettings.apply. The static initializer fills charTable and seed through initTables
 * before decoding decryptedName, because decrypt reads both. decrypt maps each character of
 * charTable through three static helpers found by reflection and cached in
 * ReflectionCache.methods, and buildName assembles helper names from byteTable deltas. Static
 * cursor counters are shared by every method, and each call advances them modulo 128.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Subclass of BaseResultLoader that owns one ScanSettings and forwards each converted boolean to
 * it.
 */
public final class ActionExecutor extends BaseResultLoader {
    /**
     * Passed as the third argument to the second reflective helper for every decoded character;
     * assigned only in initTables.
     */
    private static long seed;
    /**
     * Characters that decrypt reads starting at its offset argument; when the array is empty,
     * decrypt stores an empty string and does no reflective work.
     */
    private static char[] charTable;
    /**
     * Deltas that buildName adds to a running byte value; a name of count 0 never reads from it.
     */
    public static final byte[] byteTable = {};
    public static final int mask = 105;
    /**
     * The four cursors are static counters kept below 128 by a modulo; decrypt updates cursorA and
     * cursorB, the other methods update cursorC and cursorD, and the parity of a sum picks
     * branches.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int cursorC = 0;
    private static int cursorD = 1;
    /**
     * Holds the string decoded during class initialization, interned so equal content shares one
     * pooled instance.
     */
    private static final String decryptedName;
    public static final Companion Companion;
    /**
     * Receives every boolean passed through execute; set once in the constructor.
     */
    private final ScanSettings settings;

    /**
     * Holds no state or behavior beyond its constructors; the outer class keeps one instance in
     * its Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Public entry that takes a marker argument and delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        // Must run before decrypt, since a null charTable would make its first length check throw
        // a NullPointerException.
        initTables();
        // Shifting right by 16 turns any value below 65536 into 0, and normalizeMetaState(0) adds
        // nothing for an empty meta state, so length is 40 and key and offset are 0 for such
        // values.
        char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int length = KeyEvent.normalizeMetaState(0) + 40;
        int offset = ViewConfiguration.getLongPressTimeout() >> 16;
        Object[] out = new Object[1];
        decrypt(key, length, offset, out);
        // decrypt always fills out[0] with a String, so the cast holds for both its empty-table
        // and full paths.
        decryptedName = ((String) out[0]).intern();
        Companion = new Companion((DefaultConstructorMarker) null);
        int turn = 41 + cursorC;
        cursorD = turn % 128;
        if (!(turn % 2 != 0)) {
            int trap = ((Object[]) null).length;
        }
    }

    /**
     * Kotlin's null check throws before the field is assigned, so settings is never null after
     * construction.
     */
    public ActionExecutor(ScanSettings scanSettings) {
        Intrinsics.checkNotNullParameter(scanSettings, "");
        this.settings = scanSettings;
    }

    /**
     * A non-Boolean argument throws ClassCastException, and null throws NullPointerException when
     * unboxed for execute.
     */
    @Override
    public Object convertResult(Object value) {
        int turn = cursorD + 69;
        cursorC = turn % 128;
        Unit result;
        if (turn % 2 != 0) {
            execute((Boolean) value);
            result = Unit.INSTANCE;
            int trap = ((Object[]) null).length;
        } else {
            execute((Boolean) value);
            result = Unit.INSTANCE;
        }
        // Advances cursorD for the next caller; the parity value computed here is not used.
        int next = cursorC + 103;
        cursorD = next % 128;
        int parity = next % 2;
        return result;
    }

    /**
     * Decodes a 40-character tag from offset 0, logs the value under it, and only then applies the
     * value to the settings.
     */
    protected void execute(boolean value) {
        Object[] out = new Object[1];
        // For a packed position of 0 the type is 0 and MeasureSpec.getSize(0) is 0, so length is
        // 40 and offset is 0.
        decrypt((char) (ViewConfiguration.getPressedStateDuration() >> 16), ExpandableListView.getPackedPositionType(0L) + 40, View.MeasureSpec.getSize(0), out);
        DiagnosticLogger.log(((String) out[0]).intern(), "execute: " + value);
        this.settings.apply(value);
        // Advances cursorC from cursorD so the next convertResult sees a new parity.
        int turn = 115 + cursorD;
        cursorC = turn % 128;
        if (!(turn % 2 == 0)) {
            int trap = 18 / 0;
        }
    }

    // Decodes a string from charTable through reflectively resolved helpers and stores it in out[0].
    private static void decrypt(char key, int length, int offset, Object[] out) {
        if (charTable.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // The loop counter lives in holder.index, and the only step in the loop that can
            // change it is the reflective call that receives holder, so the loop ends only if that
            // call advances the index.
            IndexHolder holder = new IndexHolder();
            // One long per output character; the second loop narrows these to chars.
            long[] decoded = new long[length];
            holder.index = 0;
            while (holder.index < length) {
                // The parity of cursorB plus 23 chooses between the two loop bodies; cursorA keeps
                // the sum modulo 128.
                int turn = cursorB + 23;
                cursorA = turn % 128;
                if (turn % 2 != 0) {
                    int position = holder.index;
                    char source = charTable[offset / holder.index];
                    long mixed;
                    try {
                        Object[] args = {(int) source};
                        Object method = ReflectionCache.methods.get(1157113468);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.resolveClass(Color.argb(0, 0, 0, 0) + 5, TextUtils.indexOf("", "", 0) + 10,
                                    (char) ExpandableListView.getPackedPositionType(0L));
                            byte zero = (byte) 0;
                            byte first = (byte) zero;
                            Object[] name = new Object[1];
                            buildName(zero, first, (byte) (first + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1157113468, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long step = holder.index;
                    long seedValue = seed;
                    long result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seedValue;
                        args[1] = step;
                        args[0] = mixed;
                        Object method = ReflectionCache.methods.get(-825291424);
                        if (method == null) {
                            int kind = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) ReflectionCache.resolveClass(kind, 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) (629 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(-825291424, method);
                        }
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[position] = result;
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Object method = ReflectionCache.methods.get(384900017);
                        if (method == null) {
                            int kind = 4 - ExpandableListView.getPackedPositionChild(0L);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class type = (Class) ReflectionCache.resolveClass(kind,
                                    16 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (char) KeyEvent.normalizeMetaState(0));
                            byte zero = (byte) 0;
                            byte first = (byte) zero;
                            Object[] name = new Object[1];
                            buildName(zero, first, (byte) first, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(384900017, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Reads the source character at offset plus the current index, so charTable must
                // hold at least offset plus length entries.
                int position = holder.index;
                char source = charTable[offset + holder.index];
                long mixed;
                try {
                    Object[] args = {(int) source};
                    // Looks up the cached helper by its integer key; on a miss it resolves the
                    // class, builds the name with buildName, fetches the int-parameter method, and
                    // stores it so later characters skip the lookup.
                    Object method = ReflectionCache.methods.get(1157113468);
                    if (method == null) {
                        int kind = TextUtils.getOffsetBefore("", 0) + 5;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class type = (Class) ReflectionCache.resolveClass(kind, 11 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte zero = (byte) 0;
                        byte first = (byte) zero;
                        Object[] name = new Object[1];
                        buildName(zero, first, (byte) (first + 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(1157113468, method);
                    }
                    // Invoking with a null receiver calls a static method; the boxed Long result
                    // is unboxed into mixed.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long step = holder.index;
                long seedValue = seed;
                long result;
                try {
                    // Argument order matches the parameter types (long, long, long, int): the
                    // mixed value, the index as a long, seed, and key widened to int.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seedValue;
                    args[1] = step;
                    args[0] = mixed;
                    Object method = ReflectionCache.methods.get(-825291424);
                    if (method == null) {
                        int kind = 53 - AndroidCharacter.getMirror('0');
                        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.resolveClass(kind, makeMeasureSpec,
                                (char) (629 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-825291424, method);
                    }
                    result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stored at the position read before the helper ran, so it lands at the index of
                // its source character.
                decoded[position] = result;
                // Calls the two-Object helper with holder in both slots, which is the step that
                // moves the loop to the next index.
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.methods.get(384900017);
                    if (method == null) {
                        int kind = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                        int size = 15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class type = (Class) ReflectionCache.resolveClass(kind, size,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        byte zero = (byte) 0;
                        byte first = (byte) zero;
                        Object[] name = new Object[1];
                        buildName(zero, first, (byte) first, name);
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
            // Second pass turns each long into a char; the (char) cast keeps only the low 16 bits.
            char[] chars = new char[length];
            // Reset because the first loop left the index at length.
            holder.index = 0;
            while (holder.index < length) {
                chars[holder.index] = (char) (int) decoded[holder.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.methods.get(384900017);
                    if (method == null) {
                        int kind = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int size = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class type = (Class) ReflectionCache.resolveClass(kind, size,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        byte zero = (byte) 0;
                        byte first = (byte) zero;
                        Object[] name = new Object[1];
                        buildName(zero, first, (byte) first, name);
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
            String text = new String(chars);
            // Advances cursorB from cursorA for the next decrypt call; parity is computed but not
            // used.
            int turn = cursorA + 121;
            cursorB = turn % 128;
            int parity = turn % 2;
            out[0] = text;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Fills the decoding inputs; the static initializer calls it before any decode.
     */
    static void initTables() {
        charTable = new char[]{};
        seed = 2485718979637067768L;
    }

    // Builds a reflective member name from byteTable and stores it in out[0].
    private static void buildName(int count, byte start, byte base, Object[] out) {
        // Output length is count*3+1, and the first byte written is 72 minus base*7; each later
        // byte adds the next delta from byteTable starting at index 4 minus start*4.
        int index = 4 - start * 4;
        int size = count * 3 + 1;
        int value = 72 - base * 7;
        byte[] source = byteTable;
        byte[] bytes = new byte[size];
        int position;
        if (source == null) {
            index++;
            value = size + value;
            position = 0;
        } else {
            position = 0;
        }
        // Writes a byte before checking the size, so one byte is always produced; for count 0,
        // size is 1 and the method returns before indexing source.
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == size) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to the char with the
                // same unsigned value, 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            // Reads count*3 deltas in total, so byteTable needs that many entries past the
            // starting index.
            byte delta = source[index];
            index++;
            value += delta;
            position = next;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
