/*
 * Reports whether privacy is enabled: load casts its input to Unit and calls checkPrivacyEnabled.
 * checkPrivacyEnabled logs a tag, then reads the Boolean held by the injected settings'
 * privacy-enabled data. decodeChars produces the tags by mixing char pairs with the four keys that
 * initKeys sets, so the static block calls initKeys before any decode. Static counters are
 * rewritten modulo 128 and shared by all instances.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyEnabledUseCase extends BaseResultLoader {
    /**
     * keyA through keyD feed the pair mixing in decodeChars; they are zero until initKeys runs.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    public static final byte[] emptyBytes = {};
    public static final int byteSeed;
    /**
     * stateA and stateB are read and written only by decodeChars, always modulo 128.
     */
    private static int stateA;
    private static int stateB;
    /**
     * counterA is 0 at start and is later written only by load, as an odd counterB plus 81, so it
     * is always even. counterB is first set odd in the static block (109), and every later write
     * adds an odd number to the even counterA, so it stays odd.
     */
    private static int counterA;
    private static int counterB;
    private static final String label;
    public static final Holder holder;
    /**
     * The settings object whose privacy-enabled data answers checkPrivacyEnabled; the constructor
     * rejects null.
     */
    private final PrivacySettings2 settings;

    static {
        byteSeed = 221;
        stateA = 0;
        stateB = 1;
        counterA = 0;
        counterB = 1;
        // Must precede decodeChars, which reads keyA to keyD.
        initKeys();
        int len = 23 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        char[] chars = {};
        Object[] out = new Object[1];
        // The len argument becomes the length of the returned string, because decodeChars cuts its
        // output to that many chars.
        decodeChars(len, chars, out);
        String msg = ((String) out[0]).intern();
        label = msg;
        // Null goes to the marker constructor, which only forwards to the private one.
        Holder local = new Holder(null);
        holder = local;

        int next = counterA + 109;
        counterB = next % 128;
        int parity = next % 2;
    }

    @Override
    public Object load(Object input) {
        int next = counterB + 81;
        counterA = next % 128;
        int toss = next % 2;
        Unit unit = (Unit) input;
        Boolean result = checkPrivacyEnabled(unit);
        next = counterA + 43;
        counterB = next % 128;
        toss = next % 2;
        return result;
    }

    public PrivacyEnabledUseCase(PrivacySettings2 settings) {
        super();
        // A null settings object throws here rather than in checkPrivacyEnabled.
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    /**
     * Returns the stored Boolean when present. When the value is null, the fallback branch gives
     * false (see below).
     */
    protected Boolean checkPrivacyEnabled(Unit ignored) {
        Intrinsics.checkNotNullParameter(ignored, "");
        boolean fallback = false;
        int firstLen = Color.alpha(0) + 23;
        char[] firstChars = {};
        Object[] firstOut = new Object[1];
        decodeChars(firstLen, firstChars, firstOut);
        String firstMsg = ((String) firstOut[0]).intern();
        // Logs the decoded tag with the fixed text "Get Privacy enabled" before the value is read.
        DiagnosticLogger.log(firstMsg, "Get Privacy enabled");
        // The value is read fresh from the settings on every call and is not cached here.
        Boolean flag = (Boolean) settings.getPrivacyEnabledData().getValue();
        boolean enabled;
        if (!(flag == null)) {
            enabled = flag;
        } else {
            int idx = counterA + 23;
            counterB = idx % 128;
            // counterA is always even, so counterA + 23 is odd. For example, 0 + 23 = 23; the
            // ternary then picks true, and its negation makes a null stored value report false.
            enabled = !(idx % 2 != 0 ? true : fallback);
            idx = counterA + 5;
            counterB = idx % 128;
            int toss = idx % 2;
        }
        return enabled;
    }

    /**
     * Decodes charSeed two chars at a time: each pair goes through rounds of mixing, and the
     * decoded chars are written back at the same positions. The output is cut to byteSeed2 chars
     * and placed in tmp[0].
     */
    private static void decodeChars(int byteSeed2, char[] charSeed, Object[] tmp) {
        if (charSeed.length == 0) { tmp[0] = ""; return; } // nothing to decode: the table is empty
        try {
            CharDecodeState tempState = new CharDecodeState();
            char[] textOut = new char[charSeed.length];
            tempState.index = 0;
            // Holds the current pair: tuple[0] and tuple[1] are updated in turn by each round.
            char[] tuple = new char[2];

            while (tempState.index < charSeed.length) {
                int next = stateA + 75;
                stateB = next % 128;
                int parity = next % 2;
                int seed = 58224;
                int rounds;
                // On an even parity the pair is loaded swapped and the rounds start at 1, giving
                // 15 rounds instead of 16. Each pass reads charSeed[index + 1], so the table must
                // hold whole pairs.
                if (parity == 0) {
                    tuple[1] = charSeed[tempState.index];
                    tuple[0] = charSeed[tempState.index + 1];
                    rounds = 1;
                } else {
                    tuple[0] = charSeed[tempState.index];
                    tuple[1] = charSeed[tempState.index + 1];
                    rounds = 0;
                }

                for (; rounds < 16; rounds++) {
                    int nextStage = stateB + 29;
                    stateA = nextStage % 128;
                    int weirdSwitch = nextStage % 2;
                    char primary = tuple[1];
                    // Java precedence makes this (tuple[0] + seed) ^ ((tuple[0] << 4) + k), where
                    // k is the low 16 bits of keyB XOR a constant.
                    int term = tuple[0] + seed ^ (tuple[0] << 4) + (char) (int) (keyB ^ 0xa7b86294de7d03cL);
                    int shifted = tuple[0] >>> 5;
                    char keyVal = keyA;
                    char innerChar;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyVal;
                        args[2] = shifted;
                        args[1] = term;
                        args[0] = (int) primary;
                        // A cached reflected method, found by a fixed key, combines tuple[1] with
                        // the two derived terms and keyA; its Character result replaces tuple[1].
                        Object method = ReflectionCache.cache.get(-1409409980);
                        if (method == null) {
                            int first = KeyEvent.keyCodeFromString("") + 5;
                            long packed = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.loadClass(
                                first,
                                (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 20,
                                (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 45072)
                            )).getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.cache.put(-1409409980, method);
                        }
                        innerChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        // The callee's own exception is rethrown in place of the reflection
                        // wrapper when one exists.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    tuple[1] = innerChar;
                    char lead = tuple[0];
                    // The same step mirrored: it mixes the new tuple[1] with keyD, and the result,
                    // produced with keyC, replaces tuple[0].
                    int mixed = tuple[1] + seed ^ (tuple[1] << 4) + (char) (int) (keyD ^ 0xa7b86294de7d03cL);
                    int shiftedTail = tuple[1] >>> 5;
                    char tailKey = keyC;
                    char tail;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) tailKey;
                        args[2] = shiftedTail;
                        args[1] = mixed;
                        args[0] = (int) lead;
                        Object method = ReflectionCache.cache.get(-1409409980);
                        if (method == null) {
                            int first = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                            int second = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 20;
                            long uptime = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.loadClass(
                                first,
                                second,
                                (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 45071)
                            )).getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.cache.put(-1409409980, method);
                        }
                        tail = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    tuple[0] = tail;
                    // seed falls by 40503 per round, so each round mixes with a different additive
                    // term; int overflow wraps silently.
                    seed -= 40503;
                }

                // Each pair is written back to the positions it was read from.
                textOut[tempState.index] = tuple[0];
                textOut[tempState.index + 1] = tuple[1];
                try {
                    // The reflected call receives only the state; the loop depends on it to
                    // advance tempState.index, which nothing else here changes.
                    Object[] advance = new Object[2];
                    advance[1] = tempState;
                    advance[0] = tempState;
                    Object method = ReflectionCache.cache.get(475523105);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(
                            View.MeasureSpec.getMode(0) + 5,
                            (KeyEvent.getMaxKeyCode() >> 16) + 10,
                            (char) (MotionEvent.axisFromString("") + 1)
                        );
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, same, (byte) same, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(475523105, method);
                    }
                    ((Method) method).invoke(null, advance);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }

            // Only the first byteSeed2 chars are kept; a byteSeed2 larger than the table length
            // throws StringIndexOutOfBoundsException.
            tmp[0] = new String(textOut, 0, byteSeed2);
        } catch (Throwable undeclared) {
            // Checked throwables from reflection propagate unchanged through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Starts from the running byte start * 4 + 121 and reads emptyBytes from index 4 - key * 4,
     * subtracting each read byte from the running value. It builds len * 3 + 1 bytes as a string
     * in out[0].
     */
    private static void decodeBytes(byte key, int start, int len, Object[] out) {
        int pulled = start * 4 + 121;
        int seedVal = 4 - key * 4;
        // With len 0, as the caller passes it, size is 1, so one byte is written and the method
        // returns before reading src.
        int size = len * 3 + 1;
        byte[] src = emptyBytes;
        byte[] decoded = new byte[size];
        int idx;
        if (src == null) {
            int shiftedSeed = seedVal;
            shiftedSeed++;
            idx = 0;
            pulled = -seedVal + pulled;
            seedVal = shiftedSeed;
        } else {
            idx = 0;
        }
        while (true) {
            int nextIdx = idx + 1;
            decoded[idx] = (byte) pulled;
            if (nextIdx == size) {
                // The hibyte constructor maps each byte to a char with a zero high byte.
                out[0] = new String(decoded, 0);
                return;
            }
            byte current = src[seedVal];
            seedVal++;
            idx = nextIdx;
            pulled = -current + pulled;
        }
    }

    /**
     * Sets the four keys used by decodeChars; the static block must call it before the first
     * decode.
     */
    static void initKeys() {
        keyA = '\uc9b3';
        keyB = '\u2edf';
        keyC = '\udcbd';
        keyD = '\u76a9';
    }

    /**
     * The erased cast rethrows the original throwable as is; the declared return type only lets
     * callers write throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable tag) throws T {
        throw (T) tag;
    }

    /**
     * Empty holder type exposed through the static holder field; the marker constructor delegates
     * to the private one.
     */
    public static final class Holder {
        private Holder() {
        }

        public Holder(DefaultConstructorMarker ignored) {
            this();
        }
    }
}
