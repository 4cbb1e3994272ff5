/*
 * Handles a failed load of the current user profile; the view model's profile observer passes
 * INSTANCE to ResultKt.handle as the error branch. onError builds a message, decodes a log tag and
 * sends the message to DiagnosticLogger and ErrorReporter. The tag's key, length and offset come
 * from platform calls. decode reads length chars of cipherChars from offset and turns each into a
 * long through two reflected methods, the second also taking the index, cipherKey and key. It then
 * narrows the longs back to chars.
 */
package app.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UserProfileErrorHandler extends Lambda implements Function1 {
    /**
     * Table that decode reads from offset onward; it is assigned in initKeys.
     */
    private static char[] cipherChars;
    /**
     * Passed as the third argument to the four-argument reflected method for every char.
     */
    private static long cipherKey;
    public static final byte[] nameBytes = {};
    public static final int nameSeed;
    /**
     * Stepped by fixed amounts modulo 128 around the loop in decode.
     */
    private static int decodeStep;
    private static int decodeState;
    // Control-flow counters; some parities lead into deliberate faults.
    private static int flowCounter;
    private static int flowState;
    public static final UserProfileErrorHandler INSTANCE;

    static {
        nameSeed = 134;
        decodeStep = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        // Runs before INSTANCE is created and before any decode, which reads cipherChars and
        // cipherKey.
        initKeys();
        INSTANCE = new UserProfileErrorHandler();
        int next = flowCounter + 79;
        flowState = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public Object invoke(Object error) {
        int next = flowState + 89;
        flowCounter = next % 128;
        onError((Exception) error);
        Unit unit = Unit.INSTANCE;
        next = flowState + 43;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return unit;
    }

    public final void onError(Exception error) {
        // Throws on a null error before the message is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "");
        String message = "Error getting current user profile: " + error;
        // The key is 46833 plus the sign of TypedValue.complexToFloat(0); that value is 0.0, so
        // the key is 46833.
        float complex = TypedValue.complexToFloat(0);
        char key = (char) ((complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 46833);
        // Shifting the scroll bar size right by 8 adds 0 whenever the size is below 256, giving a
        // length of 46. getPackedPositionGroup(0L) is 0, so reading starts at the first table
        // entry.
        int length = (ViewConfiguration.getScrollBarSize() >> 8) + 46;
        int offset = ExpandableListView.getPackedPositionGroup(0L);
        Object[] result = new Object[1];
        decode(key, length, offset, result);
        DiagnosticLogger.log(((String) result[0]).intern(), message, true);
        // The same message goes to the local log, with the flag true, and to ErrorReporter.
        ErrorReporter.report(message);
        int next = flowCounter + 17;
        flowState = next % 128;
        if (next % 2 == 0) {
            int unused = ((Object[]) null).length;
        }
    }

    // Decodes an obfuscated string into result[0].
    private static void decode(char key, int length, int offset, Object[] result) {
        try {
            MaskCipherState state = new MaskCipherState();
            // One long per output char; cipherChars must hold at least offset + length entries.
            long[] values = new long[length];
            state.index = 0;
            int next = decodeState + 55;
            decodeStep = next % 128;
            while (true) {
                if (state.index >= length) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (state.index < length) {
                        // The cast keeps the low 16 bits of each long.
                        decoded[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // Cached under a fixed key, so the class lookup and decodeName run
                            // only once.
                            Object method = ReflectionCache.methods.get(384900017);
                            if (method == null) {
                                int classIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
                                int classLength = ExpandableListView.getPackedPositionChild(0L) + 16;
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) ReflectionCache.loadClass(classIndex, classLength,
                                        (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                                byte first = (byte) 1;
                                byte second = (byte) -first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second + 1), name);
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
                    result[0] = new String(decoded);
                    return;
                }
                int position = state.index;
                // Reads from offset onward, so table entries before offset are skipped.
                char value = cipherChars[offset + state.index];
                long mixed;
                try {
                    Object[] args = {(int) value};
                    Object method = ReflectionCache.methods.get(1157113468);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(5 - Color.alpha(0),
                                TextUtils.indexOf("", '0') + 11,
                                (char) (AndroidCharacter.getMirror('0') - 48));
                        byte first = (byte) 0;
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second + 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(1157113468, method);
                    }
                    // Unboxes the Long that the reflected method returns; a null return would
                    // throw NullPointerException.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The position, cipherKey and the caller's key travel with the per-char long into
                // the four-argument method, whose boxed Long is stored for the second pass.
                long index = state.index;
                long seed = cipherKey;
                long scrambled;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = mixed;
                    Object method = ReflectionCache.methods.get(-825291424);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        long uptime = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.loadClass(
                                6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                (char) (628 - Color.alpha(0))))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-825291424, method);
                    }
                    scrambled = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[position] = scrambled;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(384900017);
                    if (method == null) {
                        long realtime = SystemClock.elapsedRealtime();
                        Class type = (Class) ReflectionCache.loadClass(
                                (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 4,
                                View.MeasureSpec.getSize(0) + 15, (char) Color.green(0));
                        byte first = (byte) 1;
                        byte second = (byte) -first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second + 1), name);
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
                next = decodeStep + 73;
                decodeState = next % 128;
            }
        } catch (Throwable t) {
            // Passes on whatever was caught, checked or not, without wrapping it.
            throw rethrow(t);
        }
    }

    /**
     * Arity 1 matches Function1.
     */
    UserProfileErrorHandler() {
        super(1);
    }

    /**
     * Called once from the static initializer; decode needs both values.
     */
    static void initKeys() {
        cipherChars = new char[]{};
        cipherKey = 3726872877941020571L;
    }

    // Decodes a reflective member name from nameBytes into result[0].
    private static void decodeName(byte base, int offset, int size, Object[] result) {
        // Writes length = 4*size + 1 bytes, starting from base*7 + 65. position is advanced before
        // each write, so the first delta is read from offset + 5; for example, size 1 gives five
        // bytes built from four deltas.
        int position = offset + 4;
        int length = size * 4 + 1;
        byte[] source = nameBytes;
        int value = base * 7 + 65;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index = 0;
        if (source == null) {
            value = position + -last;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            // Each delta is subtracted rather than added.
            value += -source[position];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast to T lets checked exceptions escape undeclared; callers write throw
        // rethrow(t) so the compiler sees the method end.
        throw (T) thrown;
    }
}
