/*
 * Answers, as a result loader, whether the Chrome package is enabled on the device and the Chrome
 * check is still switched on in ScanSettings. execute casts its argument to Unit and hands it to
 * checkChrome, which logs a tag string before asking DeviceUtils and the settings. Tag strings
 * come from decode, which remaps a character table through reflectively found methods and
 * subtracts a value derived from a seed; init sets the table, seed and branch flags and must run
 * before decode. Reflective Method objects are stored in ClassResolver.cache under fixed keys so
 * later calls reuse them.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChromeInstallCheck extends BaseResultLoader {
    /**
     * Passed through a reflective int-to-int method inside decode; the Integer it returns is
     * subtracted from every table character that decode picks.
     */
    private static int seed;
    /**
     * Picks decode's branch: when set, decode reads the bytes argument; when clear, pending
     * chooses between the codes and indices arguments.
     */
    private static boolean ready;
    /**
     * Character table that decode first remaps character by character and then indexes with the
     * input values; assigned only by init.
     */
    private static char[] table;
    private static boolean pending;
    /**
     * Source for decodeString: after the first output byte, each further byte is the previous one
     * minus the next entry read from here.
     */
    public static final byte[] decodeBytes = {};
    /**
     * Its low three bits, 185 & 7 = 1, feed decodeString when decode builds the name of the
     * state-advancing method.
     */
    public static final int decodeLength;
    private static int decodeIndexA;
    private static int decodeIndexB;
    private static int stateA;
    private static int stateB;
    private static final String command;
    public static final Holder holder;
    /**
     * Passed to DeviceUtils.isPackageEnabled when checking for Chrome.
     */
    private final Context context;
    /**
     * Supplies the flag that can switch the Chrome check off.
     */
    private final ScanSettings settings;

    static {
        decodeLength = 185;
        decodeIndexA = 0;
        int one = 1;
        decodeIndexB = 1;
        stateA = 0;
        stateB = 1;
        // decode reads table, seed, ready and pending, so init has to run before the decode call
        // below.
        init();
        byte[] bs = {};
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The sign of the uptime (-1, 0 or 1) plus 126; with a positive elapsedRealtime the offset
        // is 127, and decode adds it to every input byte before indexing the table.
        int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126;
        Object[] os = new Object[1];
        decode(bs, offset, null, null, os);
        // intern stores the pooled canonical instance of the decoded string.
        command = ((String) os[0]).intern();
        holder = new Holder(null);
        int topIndex = stateB + 95;
        stateA = topIndex % 128;
        if ((topIndex % 2 != 0 ? 0 : one) == 0) {
            int i = 45 / 0;
        }
    }

    /**
     * Returns true only when both conditions hold: Chrome enabled and not disabled gives true,
     * while enabled but disabled, or not enabled at all, gives false. The non-null check on unit
     * runs before anything is logged.
     */
    protected Boolean checkChrome(Unit unit) {
        int i = stateA + 85;
        stateB = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNullParameter(unit, "");
        byte[] bs = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Same sign-plus-126 rule as the static block, taken from the nanosecond clock, so the tag
        // string is built with the same offset.
        int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 126;
        boolean result = true;
        Object[] os = new Object[1];
        decode(bs, offset, null, null, os);
        DiagnosticLogger.log(((String) os[0]).intern(), "execute()");
        // The settings flag is consulted only after the package test passes; a disabled or missing
        // package returns false without reading it.
        if (DeviceUtils.isPackageEnabled(context, "com.android.chrome")) {
            int i2 = stateA + 65;
            stateB = i2 % 128;
            int i3 = i2 % 2;
            if (!settings.isChromeCheckDisabled()) {
                int i4 = stateB + 65;
                stateA = i4 % 128;
                int i5 = i4 % 2;
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override // app.core.BaseResultLoader
    public Object execute(Object obj) {
        int i = stateA + 75;
        stateB = i % 128;
        int i1 = i % 2;
        Boolean bool = checkChrome((Unit) obj);
        int topIndex = stateA + 9;
        stateB = topIndex % 128;
        int i2 = topIndex % 2;
        return bool;
    }

    /**
     * Kotlin's null checks throw before either field is assigned, so a built instance always holds
     * a non-null context and settings.
     */
    public ChromeInstallCheck(Context context, ScanSettings scanSettings) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(scanSettings, "");
        this.context = context;
        this.settings = scanSettings;
    }

    // Decodes an obfuscated string into outArr[0] using the character table and a reflectively computed seed.
    private static void decode(byte[] bytes, int offset, int[] codes, char[] indices, Object[] outArr) {
        if ((bytes == null || bytes.length == 0) && (codes == null || codes.length == 0) && (indices == null || indices.length == 0)) { outArr[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // DecodeState5 carries the length and index that both the loops below and the
            // reflective advance method read and write.
            DecodeState5 state = new DecodeState5();
            char[] chars = table;
            // With a null table the remap is skipped and chars stays null.
            if (chars != null) {
                int topIndex = decodeIndexA + 41;
                decodeIndexB = topIndex % 128;
                int i = topIndex % 2;
                int itemCount = chars.length;
                char[] decoded = new char[itemCount];
                // Each table character goes through a cached static method taking an int and
                // returning Character; the results fill a fresh array that replaces chars, so
                // table itself is left unchanged.
                for (int i2 = 0; i2 < itemCount; i2++) {
                    int topIndex3 = decodeIndexA + 9;
                    decodeIndexB = topIndex3 % 128;
                    int i4 = topIndex3 % 2;
                    char c = chars[i2];
                    char mapped;
                    try {
                        Object[] args = {(int) c};
                        // The Method is looked up and cached under a fixed key on first use; later
                        // calls skip ClassResolver.resolve and decodeString.
                        Object method = ClassResolver.cache.get(1158424272);
                        if (method == null) {
                            Class resolved = (Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5,
                                    10 - TextUtils.indexOf("", ""), (char) TextUtils.indexOf("", "", 0, 0));
                            // With all three arguments zero, decodeString builds a one-byte method
                            // name.
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeString(b, b1, (byte) b1, name);
                            method = resolved.getMethod((String) name[0], int.class);
                            ClassResolver.cache.put(1158424272, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[i2] = mapped;
                }
                int topIndex4 = decodeIndexB + 13;
                decodeIndexA = topIndex4 % 128;
                int i5 = topIndex4 % 2;
                chars = decoded;
            }
            int intSeed;
            try {
                // The boxed seed is converted by a second cached method; the Integer it returns is
                // subtracted from every picked table character below.
                Object[] args = {seed};
                Object method = ClassResolver.cache.get(1072655983);
                if (method == null) {
                    int i2 = 4 - TextUtils.indexOf("", '0');
                    int i3 = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                    float minVolume = AudioTrack.getMinVolume();
                    method = ((Class) ClassResolver.resolve(i2, i3, (char) (628 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))))
                            .getMethod("", int.class);
                    ClassResolver.cache.put(1072655983, method);
                }
                intSeed = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // When ready is set, as init leaves it, both index branches are skipped and the bytes
            // branch at the end runs.
            if (!ready) {
                if (!pending) {
                    // A counter's parity picks one of two formulas per step; the odd case reads
                    // codes back to front, e.g. with length 3, index 0 reads codes[2].
                    state.length = codes.length;
                    char[] finishedChars = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        int i6 = decodeIndexA + 37;
                        decodeIndexB = i6 % 128;
                        if (i6 % 2 == 0) {
                            finishedChars[state.index] = (char) (chars[codes[(state.length + 1) * state.index] >> offset]
                                    * intSeed);
                        } else {
                            finishedChars[state.index] = (char) (chars[codes[state.length - 1 - state.index] - offset]
                                    - intSeed);
                        }
                        state.index = state.index + 1;
                    }
                    outArr[0] = new String(finishedChars);
                    return;
                }
                // Reads indices from last to first and subtracts offset to pick a table character;
                // the body never increments state.index, so the loop ends only if the reflective
                // call advances it.
                state.length = indices.length;
                char[] finishedChars = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    finishedChars[state.index] = (char) (chars[indices[state.length - 1 - state.index] - offset] - intSeed);
                    // Advances the decoding state.
                    try {
                        Object[] args = {state, state};
                        Object method = ClassResolver.cache.get(716596504);
                        if (method == null) {
                            Class resolved = (Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0, 0) + 6, 10 - Color.red(0),
                                    (char) Gravity.getAbsoluteGravity(0, 0));
                            // decodeLength & 7 is 1, so b is 1 and b1 is 0 for the name lookup.
                            byte b = (byte) (decodeLength & 7);
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            decodeString(b, b1, (byte) b1, name);
                            method = resolved.getMethod((String) name[0], Object.class, Object.class);
                            ClassResolver.cache.put(716596504, method);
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
                outArr[0] = new String(finishedChars);
                return;
            }
            // Same back-to-front pattern but adding offset: with three bytes, index 0 looks up
            // table position bytes[2] + offset before intSeed is subtracted.
            state.length = bytes.length;
            char[] decoded2 = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                decoded2[state.index] = (char) (chars[bytes[state.length - 1 - state.index] + offset] - intSeed);
                // Advances the decoding state.
                try {
                    Object[] args = {state, state};
                    Object method = ClassResolver.cache.get(716596504);
                    if (method == null) {
                        Class resolved = (Class) ClassResolver.resolve(5 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                10 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) ExpandableListView.getPackedPositionType(0L));
                        byte b = (byte) (decodeLength & 7);
                        byte b1 = (byte) (b - 1);
                        Object[] name = new Object[1];
                        decodeString(b, b1, (byte) b1, name);
                        method = resolved.getMethod((String) name[0], Object.class, Object.class);
                        ClassResolver.cache.put(716596504, method);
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
            outArr[0] = new String(decoded2);
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves through rethrow unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    // Builds a short string from decodeBytes, used as a reflective method name.
    private static void decodeString(short s, int i, short s2, Object[] objArr) {
        // Output length is 1 - 3 * s2, so s2 = 0 yields one byte and s2 = -1 yields four; position
        // starts 2 * i before index 4.
        int length = 1 - s2 * 3;
        int value = s * 3 + 109;
        byte[] sb = decodeBytes;
        int position = 4 - i * 2;
        byte[] bArr = new byte[length];
        int last = length - 1;
        int count;
        if (sb == null) {
            int step = position;
            count = 0;
            position++;
            value += -step;
        } else {
            count = 0;
        }
        // Writes the current value, stops once the last slot is filled, and otherwise subtracts
        // the next decodeBytes entry; new String(bArr, 0) uses the hibyte constructor, so each
        // byte becomes a char from 0 to 255 with no charset.
        while (true) {
            bArr[count] = (byte) value;
            if (count == last) {
                objArr[0] = new String(bArr, 0);
                return;
            }
            byte b = sb[position];
            count++;
            position++;
            value += -b;
        }
    }

    /**
     * Sets both flags so decode takes the bytes branch, and installs the table and seed; it is
     * called from the static block.
     */
    static void init() {
        ready = true;
        pending = true;
        table = new char[]{};
        seed = -364829971;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, escape without a throws
     * clause; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds no state; the marker constructor only forwards to the private one.
     */
    public static final class Holder {
        private Holder() {}

        public Holder(DefaultConstructorMarker marker) {
            this();
        }
    }
};
