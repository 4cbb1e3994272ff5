/*
 * Failure callback for the antivirus settings request: it logs the exception through
 * DiagnosticLogger with a tag made by decode and the flag true, then returns Unit. The static
 * initializer runs initKey before it creates the shared INSTANCE, because decode reads key. decode
 * builds a string one char at a time through two reflected static methods. Each Method is kept in
 * ReflectionCache.methodCache under a fixed integer id, so the reflection lookup happens once per
 * id.
 */
package app.core;

import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AntivirusSettingsErrorHandler extends Lambda implements Function1 {
    /**
     * Single shared instance, created in the static block once key is set.
     */
    public static final AntivirusSettingsErrorHandler INSTANCE;
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 1;
    private static int stateB = 0;
    /**
     * Seed read by decode, both mixed with a constant for prepare and passed directly to the
     * per-char method; it is zero until initKey runs.
     */
    private static long key;

    @Override
    public Object invoke(Object o) {
        int i = stateB + 105;
        stateA = i % 128;
        Unit result;
        if ((i % 2 == 0 ? 78 : 57) != 78) {
            // The argument is cast to Exception, so any other type throws ClassCastException here.
            onFailure((Exception) o);
            result = Unit.INSTANCE;
        } else {
            onFailure((Exception) o);
            result = Unit.INSTANCE;
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = stateA + 111;
        stateB = next % 128;
        int parity = next % 2;
        return result;
    }

    public final void onFailure(Exception e) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "");
        // The shift drops every bit below 65536, so for any fling velocity under that value length
        // is 1.
        int length = 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        // With an empty array, decode takes its early exit and the tag is the empty string.
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(length, encoded, result);
        // intern on the result is valid only because decode always fills result[0] with a String
        // or throws.
        DiagnosticLogger.log(((String) result[0]).intern(), "Failed to get AV settings from cosmos: " + e, true);
        int next = stateB + 23;
        stateA = next % 128;
        if ((next % 2 == 0 ? 79 : 4) != 79) {
            return;
        }
        try {
            int size = ((Object[]) null).length;
            return;
        } catch (Throwable ex) {
            throw ex;
        }
    }

    static {
        initKey();
        INSTANCE = new AntivirusSettingsErrorHandler();
        int i = stateA;
        int i2 = i + 97;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    // Decodes an obfuscated string with a key stream; the result is stored in result[0].
    private static void decode(int length, char[] encoded, Object[] result) {
        if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            StreamDecodeState state = new StreamDecodeState();
            // prepare receives the mixed key, the data and the length; the first four chars of its
            // output act as a header, so decoding starts at position 4 and the final string leaves
            // them out.
            char[] chars = StreamDecodeState.prepare(key ^ 0x22ab786dd2ef4b10L, encoded, length);
            state.position = 4;
            int next = counterA + 67;
            counterB = next % 128;
            int parity = next % 2;
            while (true) {
                // The loop ends once position reaches the array end; the string is then built from
                // index 4 onward.
                if ((state.position < chars.length ? 0 : 1) != 0) {
                    result[0] = new String(chars, 4, chars.length - 4);
                    return;
                }
                int step = counterB + 61;
                counterA = step % 128;
                int stepParity = step % 2;
                // offset is the index within the payload, without the four header chars, e.g.
                // position 6 gives offset 2.
                state.offset = state.position - 4;
                int position = state.position;
                // Each char is combined with a header char picked by position % 4, e.g. position 6
                // uses chars[2].
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long streamKey = key;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = streamKey;
                    args[1] = offset;
                    args[0] = mixed;
                    // Cached by id so later chars and later calls skip the class load and
                    // getMethod.
                    Object method = ReflectionCache.methodCache.get(1811137438);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 5,
                                ViewConfiguration.getDoubleTapTimeout() >> 16,
                                (char) (628 - (ViewConfiguration.getJumpTapTimeout() >> 16))))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(1811137438, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target, so the cause is
                    // rethrown to surface the real error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Written back in place; the header slots 0 to 3 are never overwritten because
                // position starts at 4.
                chars[position] = decodedChar;
                // Nothing in this loop advances state.position, so each pass relies on this call,
                // which receives the state twice, to move it forward.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1572290190);
                    if (method == null) {
                        int classId = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                        int classOffset = 5 - (ViewConfiguration.getScrollBarSize() >> 8);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.loadClass(classId, classOffset,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1572290190, method);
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
        } catch (Throwable undeclared) {
            // Checked exceptions from reflection leave decode unchecked through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    AntivirusSettingsErrorHandler() {
        super(1);
    }

    static void initKey() {
        key = 8526415624077443677L;
    }

    /**
     * The unchecked cast to the type parameter lets any Throwable be thrown without a throws
     * clause; the declared return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
