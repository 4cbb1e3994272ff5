/*
 * A single shared one-argument callback that takes an Exception from a locate-enabled-state lookup
 * and writes it to DiagnosticLogger with a fixed message. The log tag is rebuilt on each call by
 * decode from a key and a character table, and each cipher step is done by a method found through
 * ReflectionCache and kept in its method cache. Static counters updated in invoke, logError and
 * decode steer branch choices. The static initializer sets cipherKey through initKey before
 * INSTANCE is built, so the key is in place before any instance exists.
 */
package app.core;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LocateErrorCallback extends Lambda implements Function1 {
    // Counters for the opaque branch predicates.
    private static int decodeRound;
    private static int decodeState = 1;
    /**
     * Never assigned in this class, so it stays 0 and every counter sum below starts from 0.
     */
    private static int invokeCounter;
    /**
     * Set by initKey; decode XORs it with a constant before preparing the buffer and also passes
     * it unchanged to each per-character step.
     */
    private static long cipherKey;
    public static final LocateErrorCallback INSTANCE;
    private static int invokeState;

    static {
        invokeState = 1;
        initKey();
        // Built after initKey so that logError, reachable only through an instance, always finds
        // the key set.
        INSTANCE = new LocateErrorCallback();
        int i1 = invokeCounter + 27;
        invokeState = i1 % 128;
        int i = i1 % 2 == 0 ? 1 : 0;
        if (i == 1) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    LocateErrorCallback() {
        super(1);
    }

    public final void logError(Exception exc) {
        // Rejects a null exception with Kotlin's standard null-parameter exception before anything
        // is decoded or logged.
        Intrinsics.checkNotNullParameter(exc, "");
        // TextUtils.indexOf over the empty range 0 to 0 finds nothing and returns -1, so key is 0.
        int key = TextUtils.indexOf("", '0', 0, 0) + 1;
        char[] encoded = {};
        Object[] result = new Object[1];
        // decode leaves the tag in result[0]; intern returns the canonical copy of that string.
        decode(key, encoded, result);
        // The message appends the exception's toString to the fixed text.
        DiagnosticLogger.log(((String) result[0]).intern(),
                "Error getting finder locate enabled state: " + exc);
        // With invokeCounter at 0, i is 123, which is odd, so the test below picks 33 and the
        // method returns early.
        int i = invokeCounter + 123;
        invokeState = i % 128;
        if ((i % 2 == 0 ? 74 : 33) != 74) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public Object invoke(Object obj) {
        // With invokeCounter at 0, i is 67, which is odd, so the test picks 77 and control takes
        // the else branch.
        int i = invokeCounter + 67;
        invokeState = i % 128;
        Unit unit;
        if ((i % 2 == 0 ? 40 : 77) != 77) {
            logError((Exception) obj);
            unit = Unit.INSTANCE;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            // The path taken: log the exception, which must be an Exception or the cast throws
            // ClassCastException, then return Unit.
            logError((Exception) obj);
            unit = Unit.INSTANCE;
        }
        // invokeState ends as 31 here, again derived from invokeCounter at 0.
        int i1 = invokeCounter + 31;
        invokeState = i1 % 128;
        int i2 = i1 % 2;
        return unit;
    }

    // Decodes the log tag; every cipher step runs through a cached, reflectively resolved method.
    private static void decode(int key, char[] encoded, Object[] result) {
        if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            KeyedDecoderState state = new KeyedDecoderState();
            // prepare receives the masked key, the table and key, and returns the working buffer,
            // whose first four chars act as a header.
            char[] chars = KeyedDecoderState.prepare(cipherKey ^ 0x22ab786dd2ef4b10L, encoded, key);
            // Decoding starts past the four-char header; those header chars stay in place and feed
            // the mixing step.
            state.position = 4;
            // The ternary compares 48 with 33, so the loop runs while position is still inside the
            // buffer.
            while ((state.position < chars.length ? 48 : 33) != 33) {
                int round = decodeRound + 97;
                decodeState = round % 128;
                int parity = round % 2;
                // offset counts payload chars from zero, e.g. position 4 gives offset 0 and
                // position 9 gives offset 5.
                state.offset = state.position - 4;
                int position = state.position;
                // Each payload char is XORed with a header char picked by position mod 4; position
                // 5 uses chars[1].
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long keyValue = cipherKey;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = keyValue;
                    args[1] = offset;
                    args[0] = mixed;
                    // The per-char Method is stored in ReflectionCache.methodCache under a fixed
                    // key after the first lookup, and later steps reuse it.
                    Object method = ReflectionCache.methodCache.get(1811137438);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5,
                                View.MeasureSpec.getSize(0), (char) (KeyEvent.getDeadChar(0, 0) + 628)))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(1811137438, method);
                    }
                    // The static method gets mixed, offset and cipherKey in that order and returns
                    // a Character, unboxed into decodedChar.
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a callee's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the callee's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The decoded char overwrites its slot in place, so the final string reads
                // straight from this buffer.
                chars[position] = decodedChar;
                try {
                    Object[] args = new Object[2];
                    // The second method receives state in both slots; the loop depends on it to
                    // move state.position, since nothing else in the loop changes it.
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1572290190);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5,
                                5 - TextUtils.getOffsetBefore("", 0), (char) View.MeasureSpec.getMode(0)))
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
            // The tag is the buffer without its four-char header.
            String text = new String(chars, 4, chars.length - 4);
            int next = decodeState + 125;
            decodeRound = next % 128;
            int nextParity = next % 2;
            result[0] = text;
        } catch (Throwable thrown) {
            // Passes on any Throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The static initializer calls this before INSTANCE is created.
     */
    static void initKey() {
        cipherKey = 7973761235433621880L;
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
