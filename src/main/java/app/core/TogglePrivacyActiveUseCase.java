/*
 * Flips the privacy module's active flag. compute takes a Unit and calls toggle; toggle requires
 * the module to be enabled, inverts the current active value, stores it in the settings and then
 * emits it to the sink. The static initializer fills the lookup tables and runs decodeString to
 * produce label. decodeString rebuilds characters by calling helper methods found through
 * ReflectionCache, and buildName supplies the names of those methods. The static cursor fields are
 * shared counters that the initializer, compute, toggle and decodeString all step modulo 128.
 */
package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TogglePrivacyActiveUseCase extends BaseResultLoader {
    /**
     * Character source for decodeString, read at charOffset plus the current index, so offset plus
     * length must stay within it once it has entries.
     */
    private static char[] decodeChars;
    /**
     * Delta table for buildName, read from offset 4 upward when a name is longer than one byte.
     */
    public static final byte[] encodedBytes22;
    public static final int BUFFER_SIZE;
    /**
     * Each write to cursorA through cursorD stores (another cursor + constant) % 128, and all four
     * start at 0 or 1, so they stay in 0..127.
     */
    private static int cursorA;
    private static int cursorB;
    private static int cursorC;
    private static int cursorD;
    private final PrivacySink sink;
    private final PrivacySettings2 settings;
    private static final String label;
    /**
     * Passed to the scramble helper as its third argument for every character.
     */
    private static long tableKey;

    /**
     * The only instance of the nested Sentinel type, created in the initializer.
     */
    public static final Sentinel SENTINEL;

    public static final class Sentinel {
        private Sentinel() {}

        /**
         * Delegates to the private constructor; the marker argument is not used.
         */
        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        {
            encodedBytes22 = new byte[]{};
            BUFFER_SIZE = 115;
        }
        cursorA = 0;
        cursorB = 1;
        cursorC = 0;
        cursorD = 1;
        // This must run before decodeString: until it does, decodeChars is null and the length
        // check there would throw NullPointerException.
        initTables();
        // resolveSize(0,0), getMode(0) and getPackedPositionGroup(0) each give 0, so decodeString
        // is called with key char 0, length 26 and offset 0.
        char cResult = (char) View.resolveSize(0, 0);
        int size = View.MeasureSpec.getMode(0) + 26;
        int packed = ExpandableListView.getPackedPositionGroup(0x0L);

        Object[] outArg = new Object[1];
        decodeString(cResult, size, packed, outArg);
        // intern returns the canonical pooled instance of the decoded text.
        label = ((String) outArg[0]).intern();
        {
            SENTINEL = new Sentinel((DefaultConstructorMarker) null);
            int temp = cursorD + 123;
            // cursorD is still 1 here, so temp is 124, cursorC becomes 124, and the even value
            // skips the following block.
            cursorC = temp % 128;

            if (!(temp % 2 == 0)) {
                try {
                    ((Object) null).hashCode();
                } catch (Throwable cause) {
                    throw cause;
                }
            }

        }
    }

    @Override
    public Object compute(Object invocationArg) {
            // Steps cursorD from cursorC. The parity is taken before toggle runs and checked after
            // it.
            int temp = cursorC + 97;
            cursorD = temp % 128;
            boolean b = temp % 2 == 0;

            // A non-Unit argument fails the cast before toggle is reached.
            toggle((Unit) invocationArg);
            Unit unit = Unit.INSTANCE;
        if (b) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable cause) {
                throw cause;
            }
        }

            int temp2 = cursorC + 105;
            cursorD = temp2 % 128;
            int temp4 = temp2 % 2;
            // Always returns Unit.INSTANCE, whatever toggle changed.
            return unit;
    }

    protected void toggle(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "");
        // Reads the module's enabled flag from the settings' observable value; the next check
        // shows it can be null.
        Boolean isEnabled = (Boolean) this.settings.getVpnEnabledData().getValue();
        boolean bool = false;
        if (isEnabled == null) {
            int temp = cursorC + 79;
            cursorD = temp % 128;
            int temp3 = temp % 2;
            // A missing enabled value counts as false, so the following check sees the module as
            // disabled.
            isEnabled = bool;
        }
        // The enabled flag is handed to the precondition together with a message naming this
        // class.
        PreconditionsKt.check(isEnabled.booleanValue(), "TogglePrivacyActiveUseCase is calling disabled Privacy module");
        boolean isActive;
        Boolean isActiveState = (Boolean) this.settings.getActiveData().getValue();
        // A missing active value leaves bool at false, so this call turns the module on.
        if (isActiveState == null) {
            int temp = cursorC + 57;
            cursorD = temp % 128;
            int temp2 = temp % 2;
        } else {
            int temp = cursorD + 79;
            cursorC = temp % 128;
            int temp3 = temp % 2;
            bool = isActiveState;
        }
        try {
            // Example: a stored true gives false, and a stored null or false gives true.
            isActive = !bool;
            // The new state is saved to settings before it is written to the sink, so the sink
            // receives the value the settings already hold.
            this.settings.setActive(isActive);
            this.sink.write(Boolean.valueOf(isActive));
        } catch (Exception e) {
            // Any failure from setActive or write is rethrown unchanged. If setActive succeeds and
            // write fails, the settings keep the new value.
            throw e;
        }
    }

    // Rebuilds a string from decodeChars starting at charOffset; each char goes through
    // helper methods that are looked up by reflection and cached in ReflectionCache.
    private static void decodeString(char keyChar, int substring, int charOffset, Object[] delegate) {
        if (decodeChars.length == 0) { delegate[0] = ""; return; } // nothing to decode: the table is empty
        Object[] args;
        try {
            // table.index is the shared loop position. The helper cached under 384900017 receives
            // table as both of its arguments, and no line here changes the index between
            // iterations.
            Counter table = new Counter();
            // Holds one long per output character; the first pass fills it and the second pass
            // narrows each entry to a char.
            long[] scrambleKey = new long[substring];
            table.index = 0;
            for (; ; ) {
                Exception e;
                // The first pass ends once the index reaches the requested length, and a length of
                // 0 goes straight to the second pass.
                if (table.index >= substring) {
                    char[] stringChars = new char[substring];
                    try {
                        // Resets the position so the second pass walks the same indices from 0.
                        table.index = 0;
                    } catch (Exception cause) {
                        e = cause;
                        throw e;
                    }
                    for (; ; ) {
                        int i;
                        try {
                            i = table.index;
                        } catch (Exception cause) {
                            throw cause;
                        }
                        if (i < substring) {
                            // Narrowing keeps only the low 16 bits of each long.
                            stringChars[table.index] = (char) (int) scrambleKey[table.index];
                            try {
                                args = new Object[]{table, table};
                                Object method = ReflectionCache.methodCache.get(384900017);
                                if (method == null) {
                                    float size_ = AudioTrack.getMinVolume();
                                    double one = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    // getMinVolume() and convertQuartSecToDecDegrees(0) are both
                                    // 0.0, so the class arguments come out as 5, 15 and char 0.
                                    Class clazz = (Class) ReflectionCache.findClass((size_ > 0.0f ? 1 : (size_ == 0.0f ? 0 : -1)) + 5, 15 - (one > 0.0 ? 1 : (one == 0.0 ? 0 : -1)), (char) View.MeasureSpec.getMode(0));
                                    byte b = (byte) 0;
                                    byte defaultParameter = (byte) 0;
                                    Object[] outArg = new Object[1];
                                    buildName(b, (byte) defaultParameter, (byte) defaultParameter, outArg);
                                    method = clazz.getMethod((String) outArg[0], Object.class, Object.class);

                                    // Once stored under its key, the Method is reused by later
                                    // iterations instead of being looked up again.
                                    ReflectionCache.methodCache.put(384900017, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable cause) {
                                // Reflective calls wrap what the helper throws. The cause is
                                // rethrown so callers see the helper's own exception, and a
                                // throwable without a cause is rethrown as is.
                                Throwable cause2 = cause.getCause();
                                if (cause2 != null) throw cause2;
                                throw cause;
                            }
                        }
                        // Built only after the second pass has filled every slot.
                        String s = new String(stringChars);
                        int key = cursorB + 21;
                        // Steps cursorA from cursorB before the result is stored.
                        cursorA = key % 128;
                        boolean updatedKey = key % 2 != 0;
                        if (updatedKey) {
                            try {
                                int length = ((Object[]) null).length;
                                delegate[0] = s;
                                return;
                            } catch (Throwable cause) {
                                throw cause;
                            }
                        }
                        // The result leaves through the first slot of delegate, because the method
                        // returns void.
                        delegate[0] = s;
                        return;
                    }
                }
                long decodeKey;
                int index;
                char c;
                int temp = cursorA + 11;
                cursorB = temp % 128;
                // Both branches run the same three steps (look up, scramble, advance) with
                // differently written class arguments. They share cache keys, so whichever branch
                // runs first fills the cache for both.
                if (temp % 2 != 0) {
                    index = table.index;
                    c = decodeChars[charOffset + table.index];
                    long newKey;
                    try {
                        // The char is widened to int because the helper is looked up with a single
                        // int parameter, and its result is unboxed as a long.
                        args = new Object[]{(int) c};
                        Object method = ReflectionCache.methodCache.get(1157113468);
                        if (method == null) {
                            int red = Color.red(0);
                            float degrees = PointF.length(0.0f, 0.0f);
                            // Color.red(0) and PointF.length(0,0) are both 0, which gives class
                            // arguments 5 and 10.
                            Class clazz = (Class) ReflectionCache.findClass(red + 5, (degrees > 0.0f ? 1 : (degrees == 0.0f ? 0 : -1)) + 10, (char) (ViewConfiguration.getTouchSlop() >> 8));
                            byte nameArgs = (byte) 0;
                            Object[] outArg = new Object[1];
                            buildName(nameArgs, (byte) (nameArgs + 1), (byte) (nameArgs + 1 - 1), outArg);
                            method = clazz.getMethod((String) outArg[0], (Class[]) new Class[]{Integer.TYPE});
                            ReflectionCache.methodCache.put(1157113468, method);
                        }
                        Object result = ((Method) method).invoke(null, args);
                        newKey = (Long) result;
                    } catch (Throwable cause) {
                        Throwable cause2 = cause.getCause();
                        if (cause2 != null) throw cause2;
                        throw cause;
                    }
                    long l = table.index;
                    long l_key = tableKey;

                    try {
                        // The scramble helper takes the per-character long, the position, tableKey
                        // and the key char. Its signature is long, long, long, int, and its result
                        // becomes that position's entry.
                        args = new Object[]{newKey, l, l_key, (int) keyChar};
                        Object method = ReflectionCache.methodCache.get(-825291424);
                        if (method == null) {
                            float saturation = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                            long uptime = SystemClock.uptimeMillis();
                            int count = 628;
                            // On a running system uptimeMillis is positive, so the middle argument
                            // works out to 1 - 1 = 0.
                            Class clazz = (Class) ReflectionCache.findClass((int) (5 + (saturation > 0.0f ? 1 : (saturation == 0.0f ? 0 : -1))), (int) (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)) - 1, (char) (count - (ViewConfiguration.getLongPressTimeout() >> 16)));
                            method = clazz.getMethod("", Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE);
                            ReflectionCache.methodCache.put(-825291424, method);
                        }
                        Object out = ((Method) method).invoke(null, args);
                        // index was captured before the calls, so the write lands in the slot for
                        // the character just read.
                        scrambleKey[index] = (Long) out;
                    } catch (Throwable cause) {
                        Throwable cause2 = cause.getCause();
                        if (cause2 != null) throw cause2;
                        throw cause;
                    }
                    try {
                        args = new Object[]{table, table};
                        Object method = ReflectionCache.methodCache.get(384900017);
                        if (method == null) {
                            Class clazz = (Class) ReflectionCache.findClass(5 + (ViewConfiguration.getKeyRepeatDelay() >> 16), 14 - ImageFormat.getBitsPerPixel(0), (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                            byte b = (byte) 0;
                            byte defaultParameter = (byte) b;
                            Object[] outArg = new Object[1];
                            buildName(b, (byte) defaultParameter, (byte) defaultParameter, outArg);
                            method = clazz.getMethod((String) outArg[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(384900017, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue returns to the bound check on table.index, which decides
                        // whether another character is processed.
                        continue;
                    } catch (Throwable cause) {
                        Throwable cause2 = cause.getCause();
                        if (cause2 != null) throw cause2;
                        throw cause;
                    }
                }
                try {
                    index = table.index;
                    // Reading past the end of decodeChars throws ArrayIndexOutOfBoundsException,
                    // which the outer handler rethrows.
                    c = decodeChars[charOffset + table.index];
                } catch (Exception cause) {
                    e = cause;
                    throw e;
                }
                try {
                    args = new Object[]{(int) c};
                    Object method = ReflectionCache.methodCache.get(1157113468);
                    if (method == null) {
                        int start = 4 - TextUtils.indexOf("", '0', 0);
                        int green = (int) (Color.green(0) + 10);
                        long elapsed = SystemClock.elapsedRealtime();
                        Class clazz = (Class) ReflectionCache.findClass(start, green, (char) ((int) (elapsed < 0L ? -1 : (elapsed == 0L ? 0 : 1)) - 1));
                        byte b = (byte) 0;
                        byte defaultParameter = (byte) (b + 1);
                        Object[] outArg = new Object[1];
                        buildName(b, defaultParameter, (byte) (defaultParameter - 1), outArg);
                        method = clazz.getMethod((String) outArg[0], (Class[]) new Class[]{Integer.TYPE});
                        ReflectionCache.methodCache.put(1157113468, method);
                    }
                    Object result = ((Method) method).invoke(null, args);
                    // Unboxed to a primitive, so a null result throws NullPointerException and is
                    // rethrown like any other failure.
                    decodeKey = ((Long) result).longValue();
                } catch (Throwable cause) {
                    Throwable cause2 = cause.getCause();
                    if (cause2 != null) throw cause2;
                    throw cause;
                }
                try {
                    long l = table.index;
                    long l_key = tableKey;

                    args = new Object[]{Long.valueOf(decodeKey), Long.valueOf(l), Long.valueOf(l_key), Integer.valueOf(keyChar)};
                    Object method = ReflectionCache.methodCache.get(-825291424);
                    if (method == null) {
                        float saturation = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        Class clazz = (Class) ReflectionCache.findClass(5 - (saturation > 0.0f ? 1 : (saturation == 0.0f ? 0 : -1)), View.MeasureSpec.getSize(0), (char) (627 - android.os.Process.getGidForName("")));
                        method = clazz.getMethod("", Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE);

                        ReflectionCache.methodCache.put(-825291424, method);
                    }
                    Object result = ((Method) method).invoke(null, args);
                    scrambleKey[index] = ((Long) result).longValue();
                } catch (Throwable cause) {
                    Throwable cause2 = cause.getCause();
                    if (cause2 != null) throw cause2;
                    throw cause;
                }
                try {
                    args = new Object[]{table, table};
                    Object method = ReflectionCache.methodCache.get(384900017);
                    if (method == null) {
                        Class clazz = (Class) ReflectionCache.findClass(5 - (ViewConfiguration.getJumpTapTimeout() >> 16), 15 - (ViewConfiguration.getTouchSlop() >> 8), (char) (-1 - android.os.Process.getGidForName("")));
                        byte b = (byte) 0;
                        byte defaultParameter = (byte) b;
                        Object[] outArg = new Object[1];
                        buildName(b, (byte) defaultParameter, (byte) defaultParameter, outArg);
                        method = clazz.getMethod((String) outArg[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(384900017, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable cause) {
                    Throwable cause2 = cause.getCause();
                    if (cause2 != null) throw cause2;
                    throw cause;
                }
            }
        } catch (Throwable cause) {
            // Checked exceptions escape through sneakyThrow without being wrapped or declared.
            throw sneakyThrow(cause);
        }
    }

    static void initTables() {
        {
            // Reassigned on each call, so any later call to initTables resets the character table.
            decodeChars = new char[]{};
            tableKey = 5047501841862673823L;
        }
    }

    // Builds a short name: starts from a seed character and adds the following byte deltas of encodedBytes22.
    private static void buildName(int lengthFactor, byte name, short randomSwap, Object[] outArg) {
        // A name argument of 0 gives a seed of 72, and each unit of name lowers it by 7.
        int randomOffset = 72 - (name * 7);
        byte[] encoded = encodedBytes22;
        // A lengthFactor of 0 gives a one-byte name. i is 1, so dst has one slot, and after i--
        // the loop stops at j 0 without reading encoded.
        int i = 1 - (lengthFactor * 3);
        // A randomSwap of 0 starts reading encoded at offset 4.
        int randomSwapCount = 4 - randomSwap * 4;
        byte[] dst = new byte[i];
        int j = 0;
        i--;
        int offset = randomSwapCount;

        if (encoded != null) {
        }
        else {
            randomSwapCount = offset;
            randomOffset = randomOffset + randomSwapCount;
            offset++;
        }
        for (; ; ) {
            // Each byte is the running sum of the seed and the deltas read so far, truncated to 8
            // bits.
            dst[j] = (byte) randomOffset;
            if (j == i) {
                // This String constructor sets each char's high byte to 0, so every byte maps to a
                // char in 0..255.
                outArg[0] = new String(dst, 0);
                return;
            }
            j++;
            // Deltas are read in order from the starting offset, and the name length decides how
            // many are used.
            randomOffset = (int) encoded[offset] + randomOffset;
            offset++;
        }
    }

    /**
     * @param settings - privacy settings
     * @param sink - emits boolean status
     */
    public TogglePrivacyActiveUseCase(PrivacySettings2 settings, PrivacySink sink) {
        super();
        // Both collaborators are required; a null is rejected before any field is set.
        Intrinsics.checkNotNullParameter(settings, "");
        Intrinsics.checkNotNullParameter(sink, "");
        this.settings = settings;
        this.sink = sink;
    }

    /**
     * Erasure makes the cast to T unchecked, so any throwable, checked or not, is thrown from
     * here. The RuntimeException return type exists only so callers can write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
