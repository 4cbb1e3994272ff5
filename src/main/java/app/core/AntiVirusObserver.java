/*
 * Feeds the enabled flag from ScanService into this operation's result. start logs a tag and
 * registers settingObserver as a source of the result holder, and each Boolean the source emits
 * goes through notifyChange, which posts it wrapped in Result.Success. The tag text comes from
 * decode, which rebuilds a string from a char array using decodeKey and two reflective helpers
 * that are resolved once and kept in ReflectionCache.methods. The static counters flowSeed and
 * flowMix are stepped on every path, and decode keeps its own pair, decodeSeed and decodeMix.
 */
package app.core;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import org.koin.core.parameter.ParametersHolder;
import kotlin.Unit;

/**
 * Operation subclass whose execute casts its input to Unit, so callers must pass Unit.
 */
public final class AntiVirusObserver extends Operation {
    /**
     * Passed as the second argument to the first reflective helper for every decoded char;
     * initDecodeKey sets it.
     */
    private static int decodeKey;
    public static final byte[] ENCODED_NAMES = {};
    public static final int NAME_OFFSET;
    private static int decodeSeed;
    private static int decodeMix;
    /**
     * Of the two flow counters, only start writes flowSeed; every other path derives flowMix from
     * it with step % 128.
     */
    private static int flowSeed;
    private static int flowMix;
    private static final String DECODED_TEXT;
    public static final AntiVirusObserver.Placeholder Companion;
    private final ScanService scanService;
    private final Observer<Boolean> settingObserver;

    static {
        NAME_OFFSET = 86;
        decodeSeed = 0;
        decodeMix = 1;
        flowSeed = 0;
        flowMix = 1;
        // This has to run before the decode call below so that decodeKey is set before any char is
        // transformed.
        initDecodeKey();
        int rotation = 9 - Drawable.resolveOpacity(0, 0);
        long threadTime = SystemClock.currentThreadTimeMillis();
        // currentThreadTimeMillis is never negative, so the sign term is 0 or 1 and the offset is
        // 194 or 195.
        int offset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 194;
        int length = 22 - android.os.Process.getGidForName("");
        Object[] result = new Object[1];
        // The data array is empty, so decode stores its result at once without using rotation,
        // offset or length.
        decode(new char[0], rotation, offset, length, false, result);
        DECODED_TEXT = ((String) result[0]).intern();
        // The marker argument is ignored and only picks the public constructor.
        Companion = new AntiVirusObserver.Placeholder(null);
        int step = flowSeed + 37;
        flowMix = step % 128;
        int parity = step % 2;
    }

    @Override
    public void execute(Object input) {
        int step = flowSeed + 37;
        flowMix = step % 128;
        // The marker is picked before start changes flowSeed; with flowSeed 1 the step is 38,
        // which is even, so it is 94, and with flowSeed 0 it is 2.
        int marker = step % 2 == 0 ? 94 : 2;
        // An input of any other type fails with ClassCastException before start runs.
        start((Unit) input);
        if (marker == 94) {
            ((Object) null).hashCode();
        }
        int next = flowSeed + 7;
        flowMix = next % 128;
        int parity = next % 2;
    }

    public AntiVirusObserver(ScanService scanService) {
        super();
        // A null scanService is rejected here, before any field is set.
        Intrinsics.checkNotNullParameter(scanService, "");
        this.scanService = scanService;
        // The lambda is built once and kept in a field, so the same Observer instance is handed to
        // addSource; unboxing value throws if the source emits a null Boolean.
        this.settingObserver = value -> {
            boolean enabled = value;
            int step = flowSeed + 47;
            flowMix = step % 128;
            int parity = step % 2;
            notifyChange(this, enabled);
            int next = flowSeed + 13;
            flowMix = next % 128;
            if (next % 2 != 0) {
                return;
            }
            ((Object) null).hashCode();
        };
    }

    /**
     * Static, so the lambda passes its owning instance explicitly.
     */
    private static final void notifyChange(AntiVirusObserver observer, boolean enabled) {
        Intrinsics.checkNotNullParameter(observer, "");
        observer.getResult().postValue(new Result.Success(Boolean.valueOf(enabled)));
        int step = flowSeed + 17;
        flowMix = step % 128;
        int parity = step % 2;
    }

    public void start(Unit params) {
        int step = flowMix + 35;
        // This is the only write to flowSeed, derived from the current flowMix.
        flowSeed = step % 128;
        int parity = step % 2;
        Intrinsics.checkNotNullParameter(params, "");
        int rotation = 8 - android.os.Process.getGidForName("");
        int offset = KeyEvent.getDeadChar(0, 0) + 195;
        // Thread priorities run from -20 to 19, so the sum is 0 to 39, the shift by 6 gives 0 and
        // length is 23.
        int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 23;
        Object[] result = new Object[1];
        decode(new char[0], rotation, offset, length, false, result);
        DiagnosticLogger.log(((String) result[0]).intern(), "start AntiVirus setting observer");
        // From here on, each value from observeEnabled reaches notifyChange through
        // settingObserver.
        this.getResult().addSource(this.scanService.observeEnabled(), this.settingObserver);
        int next = flowSeed + 115;
        flowMix = next % 128;
        if (next % 2 == 0) {
            int nullLength = ((Object[]) null).length;
        }
    }

    // Decodes an obfuscated char sequence into out[0].
    private static void decode(char[] data, int rotation, int offset, int length, boolean reverse, Object[] out) {
        if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // DecodeState holds the loop index; the loop body never increments byteOffset itself
            // and depends on the second helper, which receives the state, to advance it.
            DecodeState state = new DecodeState();
            // data must hold at least length entries, otherwise the array read fails and the error
            // leaves through sneakyThrow.
            char[] chars = new char[length];
            state.byteOffset = 0;
            while (state.byteOffset < length) {
                int step = decodeSeed + 111;
                decodeMix = step % 128;
                int parity = step % 2;
                state.byteNumber = data[state.byteOffset];
                chars[state.byteOffset] = (char) (offset + state.byteNumber);
                int index = state.byteOffset;
                char current = chars[index];
                int key = decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // Cache lookup by fixed id; on a miss the class and method are resolved and
                    // stored, so later chars reuse the same Method.
                    Object method = ReflectionCache.methods.get(378838931);
                    if (method == null) {
                        int classId = 4 - TextUtils.indexOf("", '0', 0, 0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class cls = (Class) ReflectionCache.loadClass(classId,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 14,
                                (char) View.MeasureSpec.getSize(0));
                        byte first = (byte) 1;
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(378838931, method);
                    }
                    // The first helper receives the char code and decodeKey and returns the
                    // replacement Character, which is unboxed here.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-579393579);
                    if (method == null) {
                        int classId = 4 - ImageFormat.getBitsPerPixel(0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class cls = (Class) ReflectionCache.loadClass(classId,
                                16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-579393579, method);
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
            // Rotates left by shift: with length 5 and shift 2, "abcde" becomes "cdeab"; the first
            // copy moves the leading 2 chars to the end and the second moves the rest to the
            // front. A shift larger than length would fail with a negative copy length.
            if (rotation > 0) {
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
            }
            if (reverse) {
                int step = decodeMix + 25;
                decodeSeed = step % 128;
                char[] reversed;
                if (step % 2 == 0) {
                    reversed = new char[length];
                    state.byteOffset = 0;
                } else {
                    reversed = new char[length];
                    state.byteOffset = 1;
                }
                while (state.byteOffset < length) {
                    int roundStep = decodeSeed + 93;
                    decodeMix = roundStep % 128;
                    int roundParity = roundStep % 2;
                    // Mirrors index i to length - 1 - i, so with length 4, slot 0 takes chars[3].
                    reversed[state.byteOffset] = chars[length - state.byteOffset - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-579393579);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 5,
                                    15 - KeyEvent.keyCodeFromString(""),
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-579393579, method);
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
                // The reversed array replaces chars, so the String below is built from the
                // reversed order.
                chars = reversed;
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Rethrows checked throwables from the reflective calls without declaring them; the
            // throw keyword lets the compiler see that the method ends here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gives decodeKey its fixed value; decode reads it for every char.
     */
    static void initDecodeKey() {
        decodeKey = -782347684;
    }

    // Builds a reflective method name from ENCODED_NAMES into out[0].
    private static void decodeName(int seed, byte start, byte size, Object[] out) {
        // With size 0 the length is 1, so the loop writes one byte and returns before it reads the
        // table.
        int length = size * 4 + 1;
        byte[] table = ENCODED_NAMES;
        // The first byte is 108 - seed * 2, and each later byte subtracts the next table entry
        // from the previous value.
        int value = 108 - seed * 2;
        int position = start * 3 + 4;
        byte[] bytes = new byte[length];
        int index = -1;
        int last = length - 1;
        if (table == null) {
            int nextPosition = position;
            nextPosition++;
            value = -position + last;
            index = -1;
            position = nextPosition;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // With the high byte set to 0, this constructor maps each byte b to the char b &
                // 0xff.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            position++;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged whatever its type.
        throw (T) thrown;
    }

    /**
     * Empty holder used only as the Companion instance.
     */
    public static final class Placeholder {
        private Placeholder() {
        }

        public Placeholder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
