/*
 * Exposes alarm state as LiveData taken from a lazily supplied value, and stops an alarm by
 * logging a tag and then starting a SystemCommandTask with Unit. The static initializer sets the
 * counters and keySeed first, then builds decodedKey through decodeChars. String constants come
 * from decodeChars and decodeBytes. decodeChars resolves its per-char transform and state-advance
 * methods through ReflectionCache and caches each Method under a fixed integer id. The static
 * counters stateLow, stateHigh, counterA and counterB belong to the class, so every instance and
 * every decode call reads and rewrites the same values, each kept in 0..127 by a mod 128 step.
 */
package app.core;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.LiveData;

import java.lang.reflect.Method;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AlarmController extends BaseViewModel {

    /**
     * Passed as the second argument to the reflective char transform in decodeChars. It must be
     * set by initKeySeed before the first decode, which the static initializer arranges.
     */
    private static int keySeed;
    /**
     * Table that decodeBytes reads, starting from index shift * 3 + 4 and moving forward one byte
     * per output byte after the first.
     */
    public static final byte[] encodedBytes;
    /**
     * Only mask & 1 is read, in decodeChars, to build the byte arguments for decodeBytes. With 127
     * that gives low = 1 and high = 0.
     */
    public static final int mask;
    /**
     * counterA and counterB are rewritten as (the other counter + a constant) % 128 inside
     * decodeChars, so both stay in 0..127.
     */
    private static int counterA;
    private static int counterB;
    /**
     * stateLow and stateHigh are shared by all instances; the instance methods feed each one into
     * the other modulo 128.
     */
    private static int stateLow;
    private static int stateHigh;
    /**
     * Computed once during class initialization and interned, so equal strings share one instance.
     */
    private static final String decodedKey;
    /**
     * Built through the public marker constructor with null, because the no-argument constructor
     * is private.
     */
    public static final Sentinel SENTINEL;
    public final static int size;

    static {
        encodedBytes = new byte[]{};
        mask = 127;
        counterA = 0;
        counterB = 1;
        stateLow = 0;
        stateHigh = 1;
        // Must come before decodeChars, whose transform reads keySeed.
        initKeySeed();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The sign of the CPU time (-1, 0 or 1) plus 13 gives 12..14. For example, a positive CPU
        // time gives 14, which decodeChars uses as its rotation amount.
        int offset = (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)) + 13;
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the sign term is 0 and key is 256.
        int key = 256 - (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1));
        // resolveOpacity returns its operand when both are equal, so this is 0 + 22 = 22 chars.
        int count = Drawable.resolveOpacity(0, 0) + 22;
        // decodeChars returns void and writes its result into out[0].
        Object[] out = new Object[1];
        decodeChars(new char[]{}, offset, key, count, false, out);
        decodedKey = ((String) out[0]).intern();
        SENTINEL = new Sentinel(null);

        size = 8;

        int next = stateLow + 23;
        stateHigh = next % 128;
        int parity = next % 2;
    }

    /**
     * Started by stopAlarm after the log call.
     */
    private SystemCommandTask systemCommandTask;
    /**
     * Supplies the LiveData that getAlarmData returns; the value is resolved on the first getValue
     * call.
     */
    private Lazy lazyData;

    public AlarmController(SystemCommandTask systemCommandTask, Lazy lazyData) {
        this.systemCommandTask = systemCommandTask;
        this.lazyData = lazyData;
    }

    /**
     * Returns lazyData.getValue() cast to LiveData. The parity of stateLow + 41 picks the branch;
     * for example, stateLow 0 gives 41, which is odd, so the first branch runs. The method also
     * rewrites stateHigh twice.
     */
    public final LiveData<Boolean> getAlarmData()
    {
        int next = stateLow + 41;
        stateHigh = next % 128;
        LiveData liveData;
        if (next % 2 != 0) {
            liveData = (LiveData) this.lazyData.getValue();
        } else {
            liveData = (LiveData) this.lazyData.getValue();
            ((Object) null).hashCode();
        }

        int after = stateLow + 9;
        stateHigh = after % 128;
        int parity = after % 2;
        return liveData;
    }

    /**
     * Logs a decoded tag with "stopAlarm()" and then starts systemCommandTask with Unit.INSTANCE,
     * so the log entry comes before the command.
     */
    public final void stopAlarm() {
        int next = stateHigh + 15;
        stateLow = next % 128;
        int parity = next % 2;

        Object[] out = new Object[1];
        // getMirror('0') returns '0' (48), so offset is 14. getMode(0) is 0, so key is 256. Thread
        // priority + 20 lies in 0..39, so shifting it right by 6 gives 0 and the length is 22.
        decodeChars(new char[]{}, (62 - AndroidCharacter.getMirror('0')), View.MeasureSpec.getMode(0) + 256, 22 - (android.os.Process.getThreadPriority(0) + 20 >> 6), false, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "stopAlarm()");
        this.systemCommandTask.start(Unit.INSTANCE);

        int after = stateLow + 61;
        stateHigh = after % 128;
        if (after % 2 == 0) {
            int nullLength = ((Object[]) null).length;
        }
    }

    /**
     * Fills a buffer of length chars. Each input char is shifted by key and then passed with
     * keySeed through a cached reflective transform, after which the shared state is advanced
     * reflectively. Next, the buffer is rotated left by offset when offset > 0, and it is mirrored
     * when reverse is set. The result goes to out[0]. Any failure escapes unwrapped through
     * sneakyThrow.
     */
    private static void decodeChars(char[] input, int offset, int key, int length, boolean reverse, Object[] out) {
        if (input.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState4 state = new DecodeState4();
            // A non-empty input must hold at least length chars, because input[state.index] is
            // read for each index below length.
            char[] buffer = new char[length];

            state.index = 0;
            while (state.index < length) {
                int step = counterB + 29;
                counterA = step % 128;
                int stepParity = step % 2;

                state.value = input[state.index];
                buffer[state.index] = (char) (key + state.value);
                int position = state.index;
                char current = buffer[position];
                int seed = keySeed;
                char transformed;
                // Transforms the char through a reflectively resolved (int, int) method, cached by id
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) current;
                    // Looking up the fixed id means the class load, name decode and getMethod run
                    // only on the first miss; later calls reuse the cached Method.
                    Object method = ReflectionCache.methodCache.get(378838931);
                    if (method == null) {
                        // indexOf("", "", 0, 0) is 0, so first is 5. getPackedPositionType(0L) is
                        // the group type 0, so second is 15.
                        int first = 5 - TextUtils.indexOf("", "", 0, 0);
                        int second = ExpandableListView.getPackedPositionType(0L) + 15;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class type = (Class) ReflectionCache.loadClass(first, second,
                                (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1));
                        byte low = (byte) (mask & 1);
                        byte high = (byte) (low - 1);
                        Object[] name = new Object[1];
                        decodeBytes(low, high, (byte) high, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(378838931, method);
                    }
                    // The receiver is null, so the resolved method must be static; its result is
                    // unboxed as a Character.
                    transformed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the target's exception, so the cause is rethrown when it
                    // exists, letting callers see the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                buffer[position] = transformed;

                // Advances the decode state through a reflectively resolved (Object, Object) method
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-579393579);
                    if (method == null) {
                        // keyCodeFromString("") gives KEYCODE_UNKNOWN (0), so first is 5.
                        // getMaxVolume is 1.0, so the second argument is 15.
                        int first = KeyEvent.keyCodeFromString("") + 5;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class type = (Class) ReflectionCache.loadClass(first, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14,
                                (char) (ViewConfiguration.getTapTimeout() >> 16));
                        byte low = (byte) 0;
                        byte high = (byte) low;
                        Object[] name = new Object[1];
                        decodeBytes(low, high, (byte) high, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-579393579, method);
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

            // Rotation runs only when offset > 0.
            if (((offset > 0) ? 0 : 1) != 1) {
                state.shift = offset;
                char[] tmp = new char[length];
                System.arraycopy(buffer, 0, tmp, 0, length);

                // Rotation moves the first shift chars to the end. For example, "abcde" with shift
                // 2 becomes "cdeab". The shift must not exceed length, or arraycopy throws.
                System.arraycopy(tmp, 0, buffer, length - state.shift, state.shift);
                System.arraycopy(tmp, state.shift, buffer, 0, length - state.shift);

                int step = counterB + 51;
                counterA = step % 128;
                int stepParity = step % 2;
            }

            if (reverse) {
                int step = counterA + 31;
                counterB = step % 128;
                int stepParity = step % 2;
                char[] tmp = new char[length];
                state.index = 0;

                while (state.index < length) {
                    int loopStep = counterA + 13;
                    counterB = loopStep % 128;
                    if (loopStep % 2 != 0) {
                        // On odd parity the loop copies from the mirrored position. For example,
                        // with length 5, index 0 takes buffer[4].
                        tmp[state.index] = buffer[length - state.index - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(-579393579);
                            if (method == null) {
                                // lastIndexOf("", '0') is -1, so first is 5. The thread-time sign
                                // is 1, so the second argument is 15.
                                int first = TextUtils.lastIndexOf("", '0') + 6;
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class type = (Class) ReflectionCache.loadClass(first,
                                        16 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                        (char) KeyEvent.normalizeMetaState(0));
                                byte low = (byte) 0;
                                byte high = (byte) low;
                                Object[] name = new Object[1];
                                decodeBytes(low, high, (byte) high, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-579393579, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Skips the second copy below for this step.
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    tmp[state.index] = buffer[state.index + length << 0];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-579393579);
                        if (method == null) {
                            int first = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
                            // getBitsPerPixel(0) is -1 for the unknown format, so second is 15.
                            int second = ImageFormat.getBitsPerPixel(0) + 16;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class type = (Class) ReflectionCache.loadClass(first, second,
                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1));
                            byte low = (byte) 0;
                            byte high = (byte) low;
                            Object[] name = new Object[1];
                            decodeBytes(low, high, (byte) high, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-579393579, method);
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
                // The mirrored copy replaces the buffer before the String is built.
                buffer = tmp;
            }

            out[0] = new String(buffer);
        } catch (Throwable thrown) {
            // Lets checked throwables leave without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the seed that decodeChars passes to its transform. The static initializer calls it
     * before any decode.
     */
    static void initKeySeed() {
        keySeed = -782347609;
    }

    /**
     * Writes 1 - count * 3 bytes. The first byte is 108 - seed * 2, and each later byte subtracts
     * the next table byte from a running value. Both callers pass count 0, so one byte is written
     * and the loop returns before reading the table.
     */
    private static void decodeBytes(int seed, short shift, int count, Object[] out) {
        byte[] bytes = encodedBytes;
        int size = 1 - count * 3;
        int pos = shift * 3 + 4;
        int value = 108 - seed * 2;
        byte[] result = new byte[size];
        int last = size - 1;
        int idx;
        if (bytes == null) {
            value = pos + -last;
            pos++;
            idx = 0;
        } else {
            idx = 0;
        }
        while (true) {
            result[idx] = (byte) value;
            if (idx == last) {
                // The hibyte-0 String constructor maps each byte to a char in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            idx++;
            value += -bytes[pos];
            pos++;
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is rethrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Has no state. The public constructor ignores its marker argument and delegates to the
     * private one.
     */
    public static final class Sentinel {
        private Sentinel() {
        }

        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }

}
