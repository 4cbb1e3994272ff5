/*
 * Provides the settings for apps that bypass the VPN as a loader result. load casts its argument
 * to Unit and passes it to createSettings, which logs a decoded tag and returns the value from the
 * injected PrivacySettings2's getTrustedAppsSettings. String constants are decoded at runtime by
 * decrypt, a 16-round pair cipher whose round step is a static method looked up by reflection and
 * kept in ReflectionCache.methodCache. The static counters and key chars are shared, mutable and
 * unsynchronized, and initKeys must set the keys before any decode.
 */
package app.core;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.privacy.PrivacyAppBypassingVpnSettings;

import java.lang.reflect.Method;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class VpnSettingsProvider extends BaseResultLoader {
    public static final byte[] emptyBytes = {};
    public static final int xorKey;
    /**
     * Round counters for decrypt; each is set to (the other + a constant) % 128, so both stay in
     * 0..127.
     */
    private static int tickA;
    private static int tickB;
    /**
     * Key chars mixed into every decrypt round; they are zero until initKeys runs.
     */
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;
    /**
     * cursor is overwritten with (step + a constant) % 128 on each call, while step is only
     * assigned here, so it stays 1; for example, load sets cursor to (1 + 93) % 128 = 94.
     */
    private static int cursor;
    private static int step;
    /**
     * Decoded once in the static initializer and interned.
     */
    private static final String executeTag;
    public static final Sentinel SENTINEL;
    /**
     * Source of the returned settings; the constructor rejects null.
     */
    private final PrivacySettings2 privacySettings;

    static {
        xorKey = 57;
        VpnSettingsProvider.tickA = 0;
        VpnSettingsProvider.tickB = 1;
        VpnSettingsProvider.cursor = 0;
        VpnSettingsProvider.step = 1;
        // Must come before the decrypt call below, because the rounds read keyCharA..keyCharD.
        VpnSettingsProvider.initKeys();
        float length = PointF.length(0.0F, 0.0F);
        // The length of vector (0, 0) is 0, so the sign term is 0 and tagLength is 34.
        int tagLength = 34 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        char[] encoded = {};
        Object[] result = new Object[1];
        // decrypt returns its string through result[0], an out-parameter array.
        VpnSettingsProvider.decrypt(tagLength, encoded, result);
        executeTag = ((String) result[0]).intern();
        SENTINEL = new Sentinel(null);
        // With step at 1, cursor becomes 118.
        int counter = VpnSettingsProvider.step + 117;
        VpnSettingsProvider.cursor = counter % 128;
        int parity = counter % 2;
    }

    @Override
    public Object load(Object param) {
        // With step at 1, counter is 94, which is even, so marker is 1.
        int counter = step + 93;
        cursor = counter % 128;
        int marker = counter % 2 != 0 ? 90 : 1;
        // A param that is not a Unit throws ClassCastException here.
        PrivacyAppBypassingVpnSettings settings = this.createSettings((Unit) param);
        if (marker == 90) {
            try {
                int unused = 78 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }

        return settings;
    }

    public VpnSettingsProvider(PrivacySettings2 privacySettings) {
        super();
        // Kotlin's checkNotNull throws NullPointerException when privacySettings is null.
        Intrinsics.checkNotNull(privacySettings, "");
        this.privacySettings = privacySettings;
    }

    protected PrivacyAppBypassingVpnSettings createSettings(Unit params) {
        // counter is 30 with step at 1, so cursor becomes 30.
        int counter = step + 29;
        cursor = counter % 128;
        int parity = counter % 2;
        // params must be non-null, but its value is not used afterwards.
        Intrinsics.checkNotNull(params, "");
        // For a pid below 2^22 the shift gives 0, so tagLength is 34.
        int tagLength = 34 - (android.os.Process.myPid() >> 22);
        char[] encoded = {};
        Object[] result = new Object[1];
        VpnSettingsProvider.decrypt(tagLength, encoded, result);
        DiagnosticLogger.log(((String) result[0]).intern(), "execute()");
        PrivacyAppBypassingVpnSettings settings = this.privacySettings.getTrustedAppsSettings();
        // endCounter is 60, so cursor ends at 60.
        int endCounter = step + 59;
        cursor = endCounter % 128;
        int endParity = endCounter % 2;
        return settings;
    }

    // Decodes the given char pairs in 16 rounds and stores the first "length" chars as a string in result[0].
    private static void decrypt(int length, char[] source, Object[] result) {
        if (source.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // state.index marks the current pair, and the reflective advance at the end of each
            // pass moves it forward; new String later throws StringIndexOutOfBoundsException if
            // length exceeds source.length.
            CharDecodeState state = new CharDecodeState();
            char[] decoded = new char[source.length];
            state.index = 0;
            char[] pair = new char[2];
            while (true) {
                // The loop ends once state.index reaches the end of source.
                if ((state.index < source.length ? 87 : 52) != 87) {
                    result[0] = new String(decoded, 0, length);
                    return;
                }
                // On the first call tickB is 1, so counter is 90, which is even, and the two-char
                // path runs.
                int counter = tickB + 89;
                tickA = counter % 128;
                int odd = counter % 2 != 0 ? 1 : 0;
                // sum falls by 40503 each round without wrapping, so after 16 rounds it is 58224 -
                // 648048 = -589824.
                int sum = 58224;
                int round;
                if (odd != 0) {
                    pair[0] = source[state.index];
                    pair[0] = source[state.index % 0];
                    round = 1;
                } else {
                    // Reads two consecutive chars, so source is consumed in pairs and needs an
                    // even length.
                    pair[0] = source[state.index];
                    pair[1] = source[state.index + 1];
                    round = 0;
                }
                for (; round < 16; round++) {
                    int roundCounter = tickA + 49;
                    tickB = roundCounter % 128;
                    int roundParity = roundCounter % 2;
                    char right = pair[1];
                    // + binds tighter than ^, so this is (left + sum) ^ ((left << 4) + key); the
                    // key keeps only the low 16 bits of keyCharA xor the long constant.
                    int mixedLeft = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (keyCharA ^ 0xa7b86294de7d03cL);
                    int shiftedLeft = pair[0] >>> 5;
                    char firstKey = keyCharD;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) firstKey;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) right;
                        // The int key selects a cached Method; on a miss the class is loaded from
                        // platform-derived arguments and then stored, so later rounds skip the
                        // lookup.
                        Object method = ReflectionCache.methodCache.get(-1409409980);
                        if (method == null) {
                            int classIndex = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass(classIndex,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 20,
                                    (char) (45072 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1409409980, method);
                        }
                        // Called statically with a null receiver; the boxed Character result
                        // becomes the new right half.
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Unwraps the InvocationTargetException so the exception thrown by the
                        // round function itself propagates.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The right half is updated from the left first, and the left is then updated
                    // from the new right, so the two steps cannot swap places.
                    pair[1] = newRight;
                    char left = pair[0];
                    // Same mixing as above, applied to the new right half with keyCharC.
                    int mixedRight = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (keyCharC ^ 0xa7b86294de7d03cL);
                    int shiftedRight = pair[1] >>> 5;
                    char secondKey = keyCharB;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondKey;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) left;
                        // Uses the same cache key as the first half-round, so whichever lookup
                        // runs first fills the cache for both.
                        Object method = ReflectionCache.methodCache.get(-1409409980);
                        if (method == null) {
                            int classIndex = android.os.Process.getGidForName("") + 6;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.loadClass(classIndex,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 19,
                                    (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                    + 45072))).getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1409409980, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = newLeft;
                    sum -= 40503;
                }
                // Stores the finished pair at its own positions in decoded.
                decoded[state.index] = pair[0];
                decoded[state.index + 1] = pair[1];
                // Advances the decode state to the next pair.
                try {
                    // The state object is passed as both arguments.
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(475523105);
                    if (method == null) {
                        Class loaded = (Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                MotionEvent.axisFromString("") + 11, (char) Gravity.getAbsoluteGravity(0, 0));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameResult = new Object[1];
                        // With all seeds 0, decodeName gets index 4 and length 1, so it writes one
                        // byte and returns before reading the table.
                        VpnSettingsProvider.decodeName(zero, zeroCopy, (byte) zeroCopy, nameResult);
                        method = loaded.getMethod((String) nameResult[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(475523105, method);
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
        } catch (Throwable thrown) {
            // Propagates any Throwable unchecked, without wrapping it.
            throw rethrow(thrown);
        }
    }

    static void initKeys() {
        keyCharB = '\u523c';
        keyCharA = '\uc762';
        keyCharC = '\uec62';
        keyCharD = '\udab8';
    }

    // Builds a method name from running sums over emptyBytes and stores it in result[0].
    private static void decodeName(short offsetSeed, byte valueSeed, int lengthSeed, Object[] result) {
        // Each seed scales a starting value; seeds of 0 give index 4, value 121 and length 1.
        int index = 4 - offsetSeed * 2;
        int value = 121 - valueSeed * 3;
        int length = 1 - lengthSeed * 4;
        byte[] table = emptyBytes;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            int next = index;
            next++;
            position = 0;
            value = index + value;
            index = next;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int nextPosition = position + 1;
            // The loop stops after filling position last, so it reads length - 1 table entries
            // starting at index; length must be at least 1.
            if (position == last) {
                // The hibyte String constructor makes each char (0 << 8) | (b & 0xff).
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            position = nextPosition;
            value = delta + value;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the erased cast does nothing, so
     * checked exceptions escape; the return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Has a private no-arg constructor and a public one taking Kotlin's DefaultConstructorMarker,
     * which delegates to it; SENTINEL is built by passing null.
     */
    public static final class Sentinel {
        private Sentinel() {
            super();
        }

        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }
}
