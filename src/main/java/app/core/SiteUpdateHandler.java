/*
 * Converts a Result<Boolean> callback into a nullable Boolean. invoke casts its argument and
 * delegates to unwrapResult, which returns the wrapped value for a success and null otherwise,
 * logging failures as errors. The error tag comes from decodeCharsWithKeyBytes, which derives its
 * key from keyLong, so initKey must run in the static block before the shared INSTANCE exists.
 * Static counters are stepped modulo 128 on entry and exit, and the decoder's helpers are resolved
 * by reflection and cached in ClassResolver.methodCache.
 */
package app.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class SiteUpdateHandler extends Lambda implements Function1 {
    /**
     * Decode-loop counters, each kept in 0..127 by the modulo.
     */
    private static int decodeIndexA;
    private static int decodeIndexB = 1;
    private static int keyIndex;
    /**
     * Key set by initKey; the decoder XORs it with a constant to seed prepare and passes it
     * unchanged to each per-character helper call.
     */
    private static long keyLong;
    public static final SiteUpdateHandler INSTANCE;
    /**
     * Set to 1, then overwritten from keyIndex at the end of the static block, so it holds 67 when
     * keyIndex starts at 0.
     */
    private static int stateRead;

    static {
        stateRead = 1;
        initKey();
        INSTANCE = new SiteUpdateHandler();
        int step = keyIndex + 67;
        stateRead = step % 128;
        int parity = step % 2;
    }

    /**
     * Example: with keyIndex at 0, the entry step makes stateRead 103; the exit step 134 is even,
     * so keyIndex becomes 6 and the result is returned directly.
     */
    @Override
    public Object invoke(Object value) {
        int entryStep = keyIndex + 103;
        stateRead = entryStep % 128;
        int entryParity = entryStep % 2;
        // The cast throws ClassCastException for any argument that is not a Result.
        Boolean result = unwrapResult((Result) value);
        int exitStep = stateRead + 31;
        keyIndex = exitStep % 128;
        if ((exitStep % 2 != 0 ? 37 : 50) != 50) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * A null outcome, or a Result that is neither a Success nor a Failure, returns null without
     * logging, because each test is an instanceof check.
     */
    public final Boolean unwrapResult(Result<Boolean> outcome) {
        int entryStep = stateRead + 89;
        keyIndex = entryStep % 128;
        Boolean result;
        if (entryStep % 2 != 0) {
            boolean isSuccess = outcome instanceof Result.Success;
            int marker;
            try {
                int trap = 85 / 0;
                marker = isSuccess ? 17 : 34;
            } catch (Throwable e) {
                throw e;
            }
            if (marker != 34) {
                result = (Boolean) ((Result.Success) outcome).getValue();
                int exitStep = keyIndex + 85;
                stateRead = exitStep % 128;
                int exitParity = exitStep % 2;
                return result;
            }
        } else if ((outcome instanceof Result.Success ? 0 : 1) == 0) {
            result = (Boolean) ((Result.Success) outcome).getValue();
            int exitStep = keyIndex + 85;
            stateRead = exitStep % 128;
            int exitParity = exitStep % 2;
            return result;
        }
        result = null;
        // Only a Failure writes an error line; the Result's string form supplies the detail after
        // the interned tag.
        if (outcome instanceof Result.Failure) {
            int seed = View.MeasureSpec.makeMeasureSpec(0, 0);
            char[] encoded = {};
            Object[] objArr = new Object[1];
            decodeCharsWithKeyBytes(seed, encoded, objArr);
            DiagnosticLogger.logError(((String) objArr[0]).intern(), "Error updating current site: " + outcome, true);
        }
        int exitStep = keyIndex + 85;
        stateRead = exitStep % 128;
        int exitParity = exitStep % 2;
        return result;
    }

    // Decodes an obfuscated string from encoded chars into out[0].
    private static void decodeCharsWithKeyBytes(int seed, char[] encoded, Object[] out) {
        // Empty input short-circuits to an empty string before the key is read or any helper is
        // resolved.
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState7 state = new DecodeState7();
            long key;
            Exception failure;
            try {
                // This is the working key for prepare only; the per-character helper below
                // receives keyLong itself.
                key = keyLong ^ 0x22ab786dd2ef4b10L;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            char[] chars;
            try {
                // prepare returns the array that is decoded in place. Its first four slots act as
                // a header and are left out of the result, so decoding starts at position 4.
                chars = DecodeState7.prepare(key, encoded, seed);
                state.position = 4;
            } catch (Exception e) {
                throw e;
            }
            try {
                int step = decodeIndexA + 123;
                decodeIndexB = step % 128;
                int parity = step % 2;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            while (true) {
                int position;
                try {
                    position = state.position;
                } catch (Exception e) {
                    failure = e;
                    break;
                }
                // The loop ends once position reaches the array length. The string is taken from
                // slot 4 onward, so a four-slot array yields an empty string.
                if ((position < chars.length ? 1 : 0) == 0) {
                    out[0] = new String(chars, 4, chars.length - 4);
                    return;
                }
                // offset is the zero-based index into the output; for example, position 6 gives
                // offset 2.
                state.offset = state.position - 4;
                int target = state.position;
                // Each slot is XORed with the header slot at position % 4 (position 6 pairs with
                // slot 2) before the helper finishes it using offset and keyLong.
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long currentKey = keyLong;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = currentKey;
                    args[1] = offset;
                    args[0] = mixed;
                    Object method = ClassResolver.methodCache.get(1811137438);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0, 0) + 6, View.getDefaultSize(0, 0),
                                (char) (628 - Color.alpha(0)))).getMethod("", long.class, long.class, long.class);
                        ClassResolver.methodCache.put(1811137438, method);
                    }
                    // The helper's boxed Character is unboxed and written back into the slot it
                    // came from.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[target] = decoded;
                try {
                    Object[] args = new Object[2];
                    // The second helper receives state twice; nothing else in this loop changes
                    // state.position, so the loop depends on this call to advance it.
                    args[1] = state;
                    args[0] = state;
                    Object method = ClassResolver.methodCache.get(1572290190);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve((ViewConfiguration.getLongPressTimeout() >> 16) + 5,
                                5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ClassResolver.methodCache.put(1572290190, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int step = decodeIndexB + 101;
                decodeIndexA = step % 128;
                int parity = step % 2;
            }
            // Reached only through the break taken when reading state.position throws; that
            // exception is rethrown here.
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    SiteUpdateHandler() {
        super(1);
    }

    /**
     * Must run before any decode, because both the working key and the per-character key are read
     * from keyLong.
     */
    static void initKey() {
        keyLong = -2753637128700622680L;
    }

    /**
     * Rethrows any throwable unchecked; erasure makes the cast to T a no-op at run time.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
