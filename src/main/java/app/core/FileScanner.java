/*
 * Reports how many files have been scanned: `scan` casts its argument to `Unit` and hands it to
 * `scanFiles`, which logs a message under a decoded tag and returns `scanService.getFileCount()`.
 * `decode` works through its input two chars at a time. Each pair goes through 16 rounds of a
 * reflectively invoked step, and a further reflective call on the shared state follows each pair.
 * `decodeName` builds the name of that further method from `keyOffset` and `keyBytes`. The static
 * char keys must be set by `initChars` before `decode` runs. The static counters are shared across
 * instances and kept modulo 128.
 */
package app.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FileScanner extends BaseResultLoader {
    /**
     * The only instance of `Holder`, whose constructor is private.
     */
    public static final Holder HOLDER;
    /**
     * `charA` through `charD` feed each round of `decode`: `charB` and `charD` are XORed with a
     * 64-bit mask and added into the round sums, and `charA` and `charC` are passed as the mask
     * argument.
     */
    private static char charC;
    private static char charA;
    private static char charB;
    private static char charD;
    private static final String label;
    /**
     * `keyOffset` and `keyBytes` are the inputs from which `decodeName` derives its seeds and byte
     * data.
     */
    public static final int keyOffset = 1;
    public static final byte[] keyBytes = {};

    private static int sequence = 0;
    private static int sequenceNext = 1;
    private static int counterA;
    private static int counterB;

    private final ScanService scanService;

    static {
        counterA = 1;
        counterB = 0;
        // Runs before `decode`, which reads the char keys set here.
        initChars();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The length becomes 28 minus the sign of the timeout; for example, a 3000 ms timeout
        // gives 27, and a zero timeout gives 28.
        int keyLen = 28 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] output = new Object[1];
        decode(keyLen, new char[0], output);
        label = ((String) output[0]).intern();
        HOLDER = new Holder();

        int next = counterA + 85;
        counterB = next % 128;
    }

    public FileScanner(ScanService scanService) {
        super();
        Intrinsics.checkNotNullParameter(scanService, "");
        // The service is kept for `scanFiles`, which reads the file count from it.
        this.scanService = scanService;
    }

    @Override
    public Object scan(Object arg) {
        int next = counterA + 69;
        counterB = next % 128;
        Integer res;
        if (next % 2 == 0) {
            // A non-`Unit` argument fails this cast with `ClassCastException`.
            res = scanFiles((Unit) arg);
        } else {
            res = scanFiles((Unit) arg);
            int a = 44 / 0;
        }
        return res;
    }

    protected Integer scanFiles(Unit param) {
        int next = counterB + 63;
        counterA = next % 128;
        Object[] output = new Object[1];
        // The branch depends on the parity of `counterB + 63`, and each branch passes `decode` a
        // differently derived length.
        if (next % 2 != 0) {
            Intrinsics.checkNotNullParameter(param, "");
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // With a scroll friction of 0.015 the sign is 1, so `keyLen` is 27.
            decode(
                28 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                new char[0],
                output
            );
        } else {
            Intrinsics.checkNotNullParameter(param, "");
            float scrollFriction = ViewConfiguration.getScrollFriction();
            decode(
                (scrollFriction > 1.0F ? 1 : scrollFriction == 1.0F ? 0 : -1) * 82,
                new char[0],
                output
            );
        }
        DiagnosticLogger.log(((String) output[0]).intern(), "Get total files scanned");
        // The count is returned as the service gives it, after the log line.
        return scanService.getFileCount();
    }

    // Decodes an obfuscated string of keyLen chars and stores it in destArgs[0]
    private static void decode(int keyLen, char[] keyChars, Object[] destArgs) {
        // The `keyChars` array must have even length, because each pass reads `index` and `index +
        // 1`.
        if (keyChars.length == 0) { destArgs[0] = ""; return; } // nothing to decode: the table is empty
        try {
            CharDecodeState state = new CharDecodeState();
            char[] dest = new char[keyChars.length];
            state.index = 0;
            char[] tmp = new char[2];
            // Nothing in this method advances `state.index` outside the reflective call made with
            // `state`, so the loop ends only if that call moves the index up to `keyChars.length`.
            while (state.index < keyChars.length) {
                int next = sequenceNext + 99;
                sequence = next % 128;
                tmp[0] = keyChars[state.index];
                tmp[1] = keyChars[state.index + 1];
                // `round` starts at 58224 and drops by 40503 each round, so it goes 58224, 17721,
                // -22782 and so on across the 16 rounds.
                int round = 58224;
                int val = 0;
                while (val < 16) {
                    next = sequenceNext + 27;
                    sequence = next % 128;

                    char in = tmp[1];
                    // Java evaluates `+` and `<<` before `^`, so this is `(tmp[0] + round) ^
                    // ((tmp[0] << 4) + maskedKey)`.
                    int sum = tmp[0] + round ^ (tmp[0] << 4) + (char) (int) (charB ^ 0xa7b86294de7d03cL);
                    int shifted = tmp[0] >>> 5;
                    char mask = charA;
                    char temp;
                    try {
                        Object method = ReflectionCache.cache.get(-1409409980);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(5 - View.combineMeasuredStates(0, 0),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 20,
                                    (char) (Color.red(0) + 45072)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.cache.put(-1409409980, method);
                        }
                        temp = (Character) ((Method) method).invoke(null,
                                new Object[]{(int) in, sum, shifted, (int) mask});
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) throw cause;
                        throw th;
                    }
                    // The second half of the pair is updated first, and its new value feeds the
                    // update of the first half on the next lines, so the two updates cannot be
                    // swapped.
                    tmp[1] = temp;

                    in = tmp[0];
                    sum = tmp[1] + round ^ (tmp[1] << 4) + (char) (int) (charD ^ 0xa7b86294de7d03cL);
                    shifted = tmp[1] >>> 5;
                    mask = charC;
                    try {
                        // Both half-rounds share cache key -1409409980, so whichever lookup runs
                        // first fills the cache and the other branch finds it already set.
                        Object method = ReflectionCache.cache.get(-1409409980);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class<?>) ReflectionCache.loadClass(
                                    6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 19,
                                    (char) (45072 - (ViewConfiguration.getDoubleTapTimeout() >> 16))))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.cache.put(-1409409980, method);
                        }
                        temp = (Character) ((Method) method).invoke(null,
                                new Object[]{(int) in, sum, shifted, (int) mask});
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) throw cause;
                        throw th;
                    }
                    tmp[0] = temp;
                    round -= 40503;
                    val++;
                    next = sequence + 69;
                    sequenceNext = next % 128;
                }

                dest[state.index] = tmp[0];
                dest[state.index + 1] = tmp[1];
                try {
                    Object method = ReflectionCache.cache.get(475523105);
                    if (method == null) {
                        Class<?> clazz = (Class<?>) ReflectionCache.loadClass(5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                TextUtils.getOffsetBefore("", 0) + 10,
                                (char) (48 - AndroidCharacter.getMirror('0')));
                        // With `keyOffset` 1 these seeds are 0, -1 and 0, which fixes the name
                        // length and the starting values inside `decodeName`.
                        byte lengthSeed = (byte) (keyOffset - 1);
                        byte offsetSeed = (byte) -keyOffset;
                        Object[] nameOut = new Object[1];
                        decodeName(lengthSeed, offsetSeed, (byte) (offsetSeed + 1), nameOut);
                        method = clazz.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.cache.put(475523105, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, state});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) throw cause;
                    throw th;
                }
            }
            // `new String(dest, 0, keyLen)` requires `0 <= keyLen <= dest.length`, so a 27-char
            // result needs at least 27 decoded chars.
            destArgs[0] = new String(dest, 0, keyLen);
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    static void initChars() {
        charC = '\u9eb0';
        charB = '\u885c';
        charD = '\ueb08';
        charA = '\ubaaf';
    }

    // Builds a method name from keyBytes and stores it in output[0]
    @SuppressWarnings("deprecation")
    private static void decodeName(byte lengthSeed, short offsetSeed, short valueSeed, Object[] output) {
        // The byte `short` parameters are widened from `byte` at the call site, so negative seeds
        // keep their sign.
        byte[] data = keyBytes;
        // The length is `1 - 2 * lengthSeed`; the call in `decode` passes 0, giving a one-byte
        // result.
        int length = 1 - lengthSeed * 2;
        int value = valueSeed * 3 + 121;
        int position = offsetSeed + 4;
        byte[] result = new byte[length];
        int index = 0;
        // With no data array, the start value is taken from `position + length` instead of the
        // seed.
        if (data == null) {
            value = position + length;
        }
        while (true) {
            position++;
            int nextIndex = index + 1;
            // Each step stores the current value and then adds the next data byte to it, so each
            // output byte depends on all the data bytes before it.
            result[index] = (byte) value;
            if (nextIndex == length) {
                // The deprecated hibyte constructor puts each byte into the low 8 bits of a char
                // with a high byte of 0, which is why deprecation warnings are suppressed.
                output[0] = new String(result, 0);
                return;
            }
            // When the length is 1, the method returns before this line, so `data` is never
            // indexed.
            value += data[position];
            index = nextIndex;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the caller's `throw rethrowUnchecked(error)`
        // sends the original throwable up without wrapping it.
        throw (T) thrown;
    }

    public static final class Holder {
        private Holder() {}
    }
}
