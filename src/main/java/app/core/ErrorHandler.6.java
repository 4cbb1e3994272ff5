/*
 * Logs a failed subscription-status lookup as a one-argument Kotlin function: invoke casts its
 * argument to Exception and hands it to logError. logError gets its log tag by running decode over
 * a char table and the static key, then writes the message through DiagnosticLogger. decode
 * resolves its per-character steps reflectively through ReflectionCache and caches each Method
 * under an integer id, so each lookup happens once per process. key is set during class
 * initialization, before any call can reach decode.
 */
package app.core;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorHandler extends Lambda implements Function1 {
    /**
     * Mod-128 counters stepped by decode; they are not read when building the decoded text.
     */
    private static int sequenceA;
    private static int sequenceB = 1;
    /**
     * Base key for decode: XORed with a constant for the transform step and passed unchanged to
     * each per-character call.
     */
    private static long key;
    private static int cursor = 1;
    public static final ErrorHandler INSTANCE;
    private static int cursorB;

    ErrorHandler() {
        super(1);
    }

    /**
     * Advances cursor from cursorB and logs the argument; an argument that is not an Exception
     * fails the cast with ClassCastException.
     */
    @Override
    public Object invoke(Object exception) {
        int next = cursorB + 107;
        cursor = next % 128;
        if (next % 2 == 0) {
            logError((Exception) exception);
            Unit unit = Unit.INSTANCE;
            int length = ((Object[]) null).length;
            return unit;
        }
        logError((Exception) exception);
        return Unit.INSTANCE;
    }

    public final void logError(Exception exception) {
        // combineMeasuredStates(0, 0) is 0, so decode gets length 1 along with an empty char
        // table.
        int length = View.combineMeasuredStates(0, 0) + 1;
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(length, encoded, result);
        // The decoded text is interned and used as the tag; the exception's toString is appended
        // to the message.
        DiagnosticLogger.error(((String) result[0]).intern(), "Failed to get subscription status: " + exception);
        cursor = (cursorB + 105) % 128;
    }

    static void initKey() {
        key = 5137066450069316241L;
    }

    static {
        // Must run before INSTANCE is created and before any decode, because decode reads key.
        initKey();
        INSTANCE = new ErrorHandler();
        cursorB = (cursor + 111) % 128;
    }

    // Decodes an obfuscated string into result[0], resolving the char transforms reflectively.
    private static void decode(int length, char[] encoded, Object[] result) {
        try {
            DecodeState7 decodeState = new DecodeState7();
            // The transform input uses the mixed key, while the per-character calls below get the
            // raw key.
            long mixedKey = key ^ 0x22ab786dd2ef4b10L;
            char[] transform = DecodeState7.transform(mixedKey, encoded, length);
            // The first four transformed chars form a prefix: decoding starts at offset 4, and the
            // final String skips them.
            decodeState.offset = 4;
            sequenceB = (sequenceA + 125) % 128;
            while (decodeState.offset < transform.length) {
                decodeState.position = decodeState.offset - 4;
                int index = decodeState.offset;
                // Each char is XORed with one of the four prefix chars, chosen by offset % 4; for
                // offset 9 that is transform[1].
                long value = transform[decodeState.offset] ^ transform[decodeState.offset % 4];
                long position = decodeState.position;
                long currentKey = key;
                char decrypted;
                try {
                    Object[] args = new Object[3];
                    args[2] = currentKey;
                    args[1] = position;
                    args[0] = value;
                    // The Method is resolved once and cached under this id, and later iterations
                    // and calls reuse it.
                    Object method = ReflectionCache.cache.get(1811137438);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(5 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                (char) (628 - (ViewConfiguration.getTapTimeout() >> 16))))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.cache.put(1811137438, method);
                    }
                    decrypted = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Writes in place only at indices 4 and up, while the XOR above reads only indices
                // 0 to 3 and the not-yet-replaced current char, so earlier writes never feed later
                // chars.
                transform[index] = decrypted;
                try {
                    Object[] args = new Object[2];
                    // The same state object goes into both slots; nothing else in the loop changes
                    // offset, so the loop depends on this call to move it forward.
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionCache.cache.get(1572290190);
                    if (method == null) {
                        int classIndex = KeyEvent.getDeadChar(0, 0) + 5;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.resolveClass(classIndex, 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) TextUtils.indexOf("", ""))).getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(1572290190, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Requires at least four chars in transform; otherwise the count is negative and the
            // String constructor throws.
            String str = new String(transform, 4, transform.length - 4);
            sequenceA = (sequenceB + 17) % 128;
            result[0] = str;
        } catch (Throwable th) {
            // Checked throwables from reflection leave decode unwrapped through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the throwable passes through unchanged; the return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
