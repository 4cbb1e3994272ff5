/*
 * Runs a settings refresh as a Kotlin-style function object, with a log line whose tag is rebuilt
 * at run time. invoke takes a Unit and hands it to execute, which rebuilds a tag string through
 * decodeText, logs it with "execute" and then calls refresh on the held PrivacySettings2. The
 * static block first runs initTables and then builds TAG the same way; decodeText reads the static
 * tables, so initTables must run before it. decodeText gets its method objects by reflection,
 * caching them in ReflectionCache.cache under fixed integer keys. The static counter pairs are
 * shared by all instances and advance modulo 128 on each call.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Final subclass of BaseResultLoader; each instance owns one PrivacySettings2, while the tables,
 * salts and counters are static and shared by all instances.
 */
@SuppressWarnings("ALL")
public final class MediaSessionProxy extends BaseResultLoader
{
    public static final byte[] EMPTY_BYTES = {};
    public static final int KEY = 212;
    private static short[] shortTable;
    private static int saltA;
    private static int saltC;
    private static byte[] encodedBytes;
    private static int saltB;
    /**
     * Each counter pair is updated crosswise: the new value is the other one plus a constant,
     * reduced modulo 128, so values stay in 0..127 and their parity picks between branches.
     */
    private static int decodeTick = 0;
    private static int decodeTock = 1;
    private static int callTick = 0;
    private static int callTock = 1;
    /**
     * Set once in the static initializer from decodeText's output and then interned.
     */
    private static final String TAG;
    /**
     * Single instance of the nested Holder, built through its marker constructor with a null
     * marker.
     */
    public static final Holder Holder;
    /**
     * Assigned only after the constructor's null check; execute calls refresh on it each time it
     * runs.
     */
    private final PrivacySettings2 settings;

    static {
        // Must come first: decodeText reads encodedBytes and the salts, which would still hold
        // their default null and zero values without this call.
        initTables();
        // Each decodeText argument is a fixed offset combined with a platform query; the ternaries
        // reduce a value to its sign (-1, 0 or 1).
        int magic = (ViewConfiguration.getTouchSlop() >> 8) + 1618451372;
        float minVolume = AudioTrack.getMinVolume();
        byte key = (byte) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int seed = -65 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        short secret = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int index = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) - 1372651473;
        Object[] text = new Object[1];
        // decodeText returns its string through slot 0 of the one-element array rather than as a
        // return value.
        decodeText(magic, key, seed, secret, index, text);
        TAG = ((String) text[0]).intern();
        Holder = new Holder(null);
        int step = callTick + 17;
        callTock = step % 128;
        int parity = step % 2;
    }

    /**
     * Marker type with a private no-argument constructor and a public one that takes a
     * DefaultConstructorMarker, the form Kotlin uses for synthetic constructors.
     */
    public static final class Holder
    {
        private Holder()
        {
        }

        /**
         * The marker argument is ignored; the constructor only delegates to the private one.
         */
        public Holder(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Casts the argument to Unit, so a non-Unit argument throws ClassCastException before execute
     * runs; on normal completion it returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object obj)
    {
        int step = callTock + 41;
        callTick = step % 128;
        int branch = step % 2 != 0 ? 31 : 35;
        execute((Unit) obj);
        Unit unit = Unit.INSTANCE;
        if (branch == 31) {
            int i4 = 78 / 0;
        }
        return unit;
    }

    /**
     * Intrinsics.checkNotNull throws on a null argument, so the settings field is never left null.
     */
    public MediaSessionProxy(PrivacySettings2 settings2) {
        Intrinsics.checkNotNull(settings2, "");
        this.settings = settings2;
    }

    /**
     * Checks the Unit, rebuilds the log tag, logs it with "execute", then refreshes the settings;
     * the log call always comes before the refresh.
     */
    protected void execute(Unit unit) {
        int step = callTock + 101;
        callTick = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNull(unit, "");
        // Same argument pattern as the static initializer, using platform values and fixed offsets
        // reduced by sign comparisons.
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int magic = 1618451373 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        byte key = (byte) Color.alpha(0);
        int seed = TextUtils.indexOf("", "") - 65;
        short secret = (short) (ViewConfiguration.getWindowTouchSlop() >> 8);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int index = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) - 1372651472;
        Object[] text = new Object[1];
        decodeText(magic, key, seed, secret, index, text);
        // The decoded tag is interned before it is passed to DiagnosticLogger.log.
        DiagnosticLogger.log(((String) text[0]).intern(), "execute");
        this.settings.refresh();
        int next = callTick + 67;
        callTock = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Fills the obfuscated string tables
    static void initTables() {
        // Sets the byte table to an empty array and fixes the three salts; shortTable is not
        // assigned here.
        encodedBytes = new byte[]{};
        saltA = -1376561792;
        saltB = 846934420;
        saltC = -64858670;
    }

    // Builds a reflective method name from EMPTY_BYTES into result[0]
    private static void buildName(int magic, byte len, byte hash, Object[] result) {
        // Read position in source; it is incremented before each read, so the first byte read is
        // at magic + 5.
        int val = magic + 4;
        // With hash 0, as at both call sites, size is 1; hash 1 would give -3 and a
        // NegativeArraySizeException.
        int size = 1 - hash * 4;
        byte[] source = EMPTY_BYTES;
        int key = len * 2 + 66;
        byte[] built = new byte[size];
        int last = size - 1;
        int i;
        if (source == null) {
            i = 0;
            key = -val + key;
        } else {
            i = 0;
        }
        // The byte is stored before the exit test, so a one-byte name returns on the first pass
        // without ever indexing source.
        while (true) {
            built[i] = (byte) key;
            int i2 = i + 1;
            if (i == last) {
                // String(byte[], int hibyte) builds each char as (hibyte << 8) | (byte & 0xff);
                // hibyte 0 maps each byte straight to a char from 0 to 255.
                result[0] = new String(built, 0);
                return;
            }
            val++;
            byte step = source[val];
            i = i2;
            key = -step + key;
        }
    }

    // Decodes an obfuscated string into result[0]
    private static void decodeText(int magic, byte len, int seed, short secret, int index, Object[] result) {
        if ((encodedBytes == null || encodedBytes.length == 0) && (shortTable == null || shortTable.length == 0)) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Holds index, current, previous and count, and is passed both to the reflective
            // append call and to the loop below.
            DecodeState3 state = new DecodeState3();
            StringBuilder sb = new StringBuilder();
            int count;
            try {
                Object[] args = new Object[2];
                args[1] = saltA;
                args[0] = seed;
                // The method is cached under this key; on a miss the class is loaded, its name is
                // built by buildName, and the result is stored so later calls skip the lookup.
                Object lookup = ReflectionCache.cache.get(-1474075412);
                if (lookup == null) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class<?> decodeClass = (Class<?>) ReflectionCache.loadClass(
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4,
                            10 - ExpandableListView.getPackedPositionType(0L),
                            (char) (TextUtils.indexOf("", '0', 0) + 1));
                    byte first = (byte) -1;
                    byte second = (byte) -first;
                    Object[] name = new Object[1];
                    buildName(first, second, (byte) (second - 1), name);
                    lookup = decodeClass.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.cache.put(-1474075412, lookup);
                }
                // Static call with a null receiver; args[0] is seed and args[1] is saltA, and the
                // Integer result becomes count.
                count = (Integer) ((Method) lookup).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only a length of exactly -1 triggers the recomputation below; that flag also adds 1
            // to the start index later.
            boolean skipDecode = count == -1;
            if (skipDecode) {
                // Passes each byte of encodedBytes through a reflectively found transform into a
                // new array; the encodedBytes field itself is not changed.
                byte[] decodedData = encodedBytes;
                if (decodedData != null) {
                    int step = decodeTick + 81;
                    decodeTock = step % 128;
                    int parity = step % 2;
                    int length = decodedData.length;
                    byte[] temp = new byte[length];
                    step = decodeTick + 13;
                    decodeTock = step % 128;
                    parity = step % 2;
                    for (int i = 0; i < length; i++) {
                        int round = decodeTock + 21;
                        decodeTick = round % 128;
                        byte value;
                        try {
                            Object[] byteArgs = {(int) decodedData[i]};
                            Object transform = ReflectionCache.cache.get(1214431352);
                            if (transform == null) {
                                Class<?> transformClass;
                                // Round parity picks the loadClass arguments, but both branches
                                // cache under the same key, so only the first miss matters.
                                if (round % 2 == 0) {
                                    int classIndex = 5 - TextUtils.getTrimmedLength("");
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    transformClass = (Class<?>) ReflectionCache.loadClass(classIndex,
                                            6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            (char) (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1));
                                } else {
                                    int classIndex = (android.os.Process.myPid() >> 22) + 5;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    float minVolume = AudioTrack.getMinVolume();
                                    transformClass = (Class<?>) ReflectionCache.loadClass(classIndex,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4,
                                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                }
                                transform = transformClass.getMethod("", int.class);
                                ReflectionCache.cache.put(1214431352, transform);
                            }
                            value = (Byte) ((Method) transform).invoke(null, byteArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        temp[i] = value;
                    }
                    decodedData = temp;
                }
                // A null byte table switches the length source to shortTable, indexed at magic
                // plus the low 32 bits of saltB XOR the long constant.
                if (decodedData == null) {
                    count = (short) ((short) (shortTable[magic + (int) (saltB ^ 0xac79fe27adf355c0L)] ^ 0xac79fe27adf355c0L)
                            + (int) (saltA ^ 0xac79fe27adf355c0L));
                } else {
                    int step = decodeTock + 23;
                    decodeTick = step % 128;
                    int parity = step % 2;
                    // The position comes from a second call to the method cached under the same
                    // key, this time with magic and saltB.
                    byte[] encoded = encodedBytes;
                    int salt = saltB;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = salt;
                        args[0] = magic;
                        Object lookup = ReflectionCache.cache.get(-1474075412);
                        if (lookup == null) {
                            int classIndex = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class<?> decodeClass = (Class<?>) ReflectionCache.loadClass(classIndex,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 9,
                                    (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                            byte first = (byte) -1;
                            byte second = (byte) -first;
                            Object[] name = new Object[1];
                            buildName(first, second, (byte) (second - 1), name);
                            lookup = decodeClass.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.cache.put(-1474075412, lookup);
                        }
                        position = (Integer) ((Method) lookup).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Reads the original encodedBytes, not the transformed copy, and truncates to
                    // a byte, so the length ends up between -128 and 127.
                    count = (byte) ((byte) (encoded[position] ^ 0xac79fe27adf355c0L)
                            + (int) (saltA ^ 0xac79fe27adf355c0L));
                }
            }
            // A length of zero or less skips all appending, and the result is then an empty
            // builder's text.
            if (count > 0) {
                int step = decodeTick + 17;
                decodeTock = step % 128;
                int start;
                // The parity of the updated counter chooses between the two start formulas.
                if (step % 2 == 0) {
                    start = (magic * count << 2) + (int) (saltB | 0xac79fe27adf355c0L);
                } else {
                    start = magic + count - 2 + (int) (saltB ^ 0xac79fe27adf355c0L);
                }
                state.index = start + (skipDecode ? 1 : 0);
                int appendSalt = saltC;
                Object appended;
                try {
                    // The argument order is state, index, saltC and then the builder, matching the
                    // (Object, int, int, Object) signature resolved below.
                    Object[] appendArgs = new Object[4];
                    appendArgs[3] = sb;
                    appendArgs[2] = appendSalt;
                    appendArgs[1] = index;
                    appendArgs[0] = state;
                    Object appendMethod = ReflectionCache.cache.get(-523812021);
                    if (appendMethod == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class<?> appendClass = (Class<?>) ReflectionCache.loadClass(
                                5 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) TextUtils.indexOf("", ""));
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        buildName(first, second, (byte) second, name);
                        appendMethod = appendClass.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.cache.put(-523812021, appendMethod);
                    }
                    // The returned object is cast to StringBuilder, which throws
                    // ClassCastException if it is anything else.
                    appended = ((Method) appendMethod).invoke(null, appendArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.current);
                // Each new character is computed as a delta from the previous one, so previous
                // must be updated after every append.
                state.previous = state.current;
                byte[] decodedData = encodedBytes;
                if (decodedData != null) {
                    int length = decodedData.length;
                    byte[] temp = new byte[length];
                    for (int i = 0; i < length; i++) {
                        temp[i] = (byte) (decodedData[i] ^ 0xac79fe27adf355c0L);
                    }
                    decodedData = temp;
                }
                // Only whether encodedBytes is non-null matters here; it selects the byte table
                // over shortTable for the loop.
                boolean shouldDecode = decodedData != null;
                // Starts at 1 because one character has already been appended, so the loop adds
                // count - 1 more.
                state.count = 1;
                while (state.count < count) {
                    if (shouldDecode) {
                        int round = decodeTick + 59;
                        decodeTock = round % 128;
                        int parity = round % 2;
                        // Reads backward with a post-decrement, so state.index must stay at or
                        // above 0 for count - 1 steps or an ArrayIndexOutOfBoundsException
                        // results.
                        byte b = (byte) (encodedBytes[state.index--] ^ 0xac79fe27adf355c0L);
                        // Example: previous 97, b + secret = 3 and len 0 give 97 + (3 ^ 0) = 100;
                        // the byte sum wraps, so b 120 plus secret 10 becomes -126.
                        state.current = (char) (state.previous + ((byte) (b + secret) ^ len));
                    } else {
                        short s = (short) (shortTable[state.index--] ^ 0xac79fe27adf355c0L);
                        state.current = (char) (state.previous + ((short) (s + secret) ^ len));
                    }
                    sb.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            result[0] = sb.toString();
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, so the throw keyword is there only to satisfy the
            // compiler's flow check.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
