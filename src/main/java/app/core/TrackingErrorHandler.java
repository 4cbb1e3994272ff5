/*
 * Error branch of the fold in SettingsViewModel's TrackingObserver. invoke casts the value to
 * Exception for onError, which builds a log tag with decodeTrackingText and logs it with a fixed
 * message through DiagnosticLogger. decodeTrackingText takes a char array from DecodeState.prepare
 * and rewrites each char after the first four. A three-long helper found by reflection does each
 * rewrite, and a second helper advances the position; both are stored in
 * CipherRuntime.methodCache.
 */
package app.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SettingsViewModel$TrackingErrorHandler extends Lambda implements Function1 {
    /**
     * Shared step values; each update is a sum modulo 128, so every one stays within 0..127.
     */
    private static int stateA;
    private static int stateB = 1;
    /**
     * Seed set by initKey. decodeTrackingText uses it directly for each char and XORed with a
     * fixed mask for prepare.
     */
    private static long keySeed;
    private static int counterA;
    public static final SettingsViewModel$TrackingErrorHandler INSTANCE;
    private static int counterB;

    static {
        counterB = 1;
        // initKey runs before INSTANCE is created, so keySeed is set before any onError call.
        initKey();
        INSTANCE = new SettingsViewModel$TrackingErrorHandler();
        int next = counterA + 63;
        counterB = next % 128;
        int parity = next % 2;
    }

    /**
     * Function1 entry point: fold passes the exception as an Object, which is cast before onError,
     * and the call returns Unit.
     */
    @Override
    public Object invoke(Object value) {
        int next = counterB + 61;
        counterA = next % 128;
        int parity = next % 2;
        onError((Exception) value);
        Unit unit = Unit.INSTANCE;
        int after = counterA + 73;
        counterB = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 0) {
            int divided = 15 / 0;
            return unit;
        }
        return unit;
    }

    public final void onError(Exception error) {
        int val = counterA + 25;
        counterB = val % 128;
        Object decoded;
        // Both branches check the error for null and decode the tag. They differ only in the
        // keyOffset passed, chosen by the parity of counterA + 25, where an even sum takes the
        // first branch.
        if ((val % 2 == 0 ? 0 : 49) != 49) {
            Intrinsics.checkNotNullParameter(error, "");
            float complexToFraction = TypedValue.complexToFraction(1, 0.0F, 0.0F);
            int keyOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) * 0;
            char[] encoded = {};
            Object[] output = new Object[1];
            decodeTrackingText(keyOffset, encoded, output);
            decoded = output[0];
        } else {
            Intrinsics.checkNotNullParameter(error, "");
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int keyOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1;
            char[] encoded = {};
            Object[] output = new Object[1];
            decodeTrackingText(keyOffset, encoded, output);
            decoded = output[0];
        }

        // The decoded text is interned and used as the log tag.
        DiagnosticLogger.log(((String) decoded).intern(), "Error getting tracking allowed");
        int after = counterB + 43;
        counterA = after % 128;
        int afterParity = after % 2;
    }

    // Decodes source, skipping its four leading key characters, into out[0].
    private static void decodeTrackingText(int keyOffset, char[] source, Object[] out) {
        if (source.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // state carries position and offset between this loop and the reflective helpers,
            // which receive it as an argument.
            DecodeState state = new DecodeState();
            char[] chars = DecodeState.prepare(keySeed ^ 0x22ab786dd2ef4b10L, source, keyOffset);
            // Decoding starts at 4 because the first four slots stay as they are and feed the XOR
            // for every later char.
            state.position = 4;
            int next = stateA + 21;
            stateB = next % 128;
            while (true) {
                int parity = next % 2;
                int position = state.position;
                // The loop ends when position reaches the array length. For example, with 10
                // chars, positions 4 to 9 are rewritten and the String takes 6 chars from index 4.
                if ((position < chars.length ? 0 : 1) == 1) {
                    out[0] = new String(chars, 4, chars.length - 4);
                    return;
                }
                int step = stateB + 119;
                stateA = step % 128;
                int stepParity = step % 2;
                // offset is the char's index within the text, which is position minus the four
                // leading slots.
                state.offset = state.position - 4;
                int current = state.position;
                // Each char is XORed with one of the first four, chosen by position % 4, so
                // position 6 uses chars[2].
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long seed = keySeed;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = seed;
                    args[1] = offset;
                    args[0] = mixed;
                    Object method = CipherRuntime.methodCache.get(1811137438);
                    if (method == null) {
                        method = ((Class) CipherRuntime.loadClass(5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                ViewConfiguration.getTapTimeout() >> 16,
                                (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 628)))
                                .getMethod("", long.class, long.class, long.class);
                        CipherRuntime.methodCache.put(1811137438, method);
                    }
                    // The helper turns the mixed value, the text offset and keySeed into the final
                    // char, which is written back at the position read before the call.
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[current] = decodedChar;
                // position changes only through this helper, which receives state, so it must
                // advance position for the loop to end.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = CipherRuntime.methodCache.get(1572290190);
                    if (method == null) {
                        method = ((Class) CipherRuntime.loadClass(4 - TextUtils.lastIndexOf("", '0', 0),
                                5 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) Color.alpha(0)))
                                .getMethod("", Object.class, Object.class);
                        CipherRuntime.methodCache.put(1572290190, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                next = stateB + 69;
                stateA = next % 128;
            }
        } catch (Throwable undeclared) {
            // Any throwable leaves through sneakyThrow, so the method declares no exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Arity 1 for the Kotlin Lambda base, matching invoke's single argument.
     */
    SettingsViewModel$TrackingErrorHandler() {
        super(1);
    }

    /**
     * Sets the seed read by decodeTrackingText; called from the static initializer.
     */
    static void initKey() {
        keySeed = -7199918601996688187L;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
