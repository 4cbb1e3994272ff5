/*
 * Handles a failed profile lookup as a shared one-argument lambda. invoke casts the argument to
 * Exception, and reportFailure logs it as an error under a tag produced by decode. decode keeps a
 * seed in a KeyedCursor, transforms each input char through a reflective helper cached in
 * ReflectionCache, masks the result with a value derived from key, and narrows the values back to
 * chars. The static block calls initKey before creating INSTANCE, so key is set before any
 * instance reaches decode.
 */
package app.core;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.core.fpb;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorLogger extends Lambda implements Function1 {
    public static final byte[] bytesTable = {};
    public static final int encodedLength = 57;
    private static int offsetA;
    private static long key;
    public static final ErrorLogger INSTANCE;
    private static int seedB;
    private static int seedA;
    private static int offsetB;

    @Override
    public Object invoke(Object obj) {
        // After the static block offsetA is 56 and offsetB is 1. A first call gives counter 131
        // and offsetB 3, reportFailure then sets offsetA to 96, next is 10, and the even path
        // returns; both paths return Unit.
        int counter = offsetA + 75;
        offsetB = counter % 128;
        reportFailure((Exception) obj);
        Unit unit = Unit.INSTANCE;
        int next = offsetB + 7;
        offsetA = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
            return unit;
        }
        return unit;
    }

    public final void reportFailure(Exception e) {
        fpb.RemoteActionCompatParcelizer(e, "");
        Object[] objArr = new Object[1];
        // The seed is stored in the cursor, but with an empty char array neither loop in decode
        // runs and no helper is called.
        decode(TextUtils.indexOf("", "", 0) + 47, new char[0], objArr);
        DiagnosticLogger.error(((String) objArr[0]).intern(), "observeCurrentUserProfileUseCase() exception:" + e, true);
        int counter = offsetB + 93;
        offsetA = counter % 128;
    }

    // Rebuilds an obfuscated string from the given chars and stores it in out[0].
    private static void decode(int seed, char[] chars, Object[] out) {
        // Two passes: the first turns each char into a masked long through a helper, and the
        // second narrows the longs to chars. When chars is empty, both loops are skipped and
        // out[0] gets an empty String.
        try {
            KeyedCursor cursor = new KeyedCursor();
            // The seed is not passed on its own; it reaches the transform helper only inside
            // cursor, which fills both object arguments.
            cursor.seed = seed;
            int length = chars.length;
            long[] values = new long[length];
            cursor.position = 0;
            while (cursor.position < chars.length) {
                int step = seedA + 9;
                seedB = step % 128;
                // index is captured before the advance helper moves cursor.position, so the masked
                // value lands in the slot of the char just read; the loop has no increment of its
                // own.
                int index = cursor.position;
                char current = chars[cursor.position];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = cursor;
                    args[1] = cursor;
                    args[0] = (int) current;
                    // On a cache miss the class comes from ReflectionCache.loadClass and the
                    // method name from decodeString; the Method is then cached under the same id
                    // for later chars and calls.
                    Object method = ReflectionCache.methods.get(-1875933850);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(5 - KeyEvent.normalizeMetaState(0),
                                android.os.Process.getGidForName("") + 11, (char) Gravity.getAbsoluteGravity(0, 0));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeString(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-1875933850, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwrapping getCause() rethrows the target's own exception instead of the
                    // InvocationTargetException wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // key ^ the constant forms a single 64-bit mask applied to every value, so
                // changing key changes every stored value.
                values[index] = value ^ (key ^ 0xb445032df2e4e33dL);
                // Advances the cursor to the next character.
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(-537693987);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                ViewConfiguration.getLongPressTimeout() >> 16,
                                (char) (628 - (ViewConfiguration.getScrollBarSize() >> 8))))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-537693987, method);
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
            // Second pass: cursor.position is reset, and each long is cast to int and then to
            // char, keeping its low 16 bits.
            char[] result = new char[length];
            cursor.position = 0;
            int counter = seedA + 95;
            seedB = counter % 128;
            while (cursor.position < chars.length) {
                result[cursor.position] = (char) (int) values[cursor.position];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(-537693987);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 5, TextUtils.lastIndexOf("", '0') + 1,
                                (char) (628 - TextUtils.indexOf("", "", 0, 0))))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-537693987, method);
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
            String decoded = new String(result);
            int step = seedA + 31;
            seedB = step % 128;
            out[0] = decoded;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    ErrorLogger() {
        super(1);
    }

    // Builds a reflective member name from bytesTable into out[0].
    private static void decodeString(short size, short base, byte start, Object[] out) {
        // Output length is size * 4 + 1, and the first byte is 119 - base * 4; further bytes add
        // table entries from start * 4 + 4 onward. The only caller passes 0 for every argument, so
        // one byte is built and the table is not read.
        int length = size * 4 + 1;
        byte[] table = bytesTable;
        int value = 119 - base * 4;
        int index = start * 4 + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position = 0;
        if (table == null) {
            index++;
            value = last + value;
        }
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            // The check uses the old position, so the byte at index last is written before
            // returning.
            if (position == last) {
                // High byte 0 maps each byte to a char in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            position = next;
            value = delta + value;
        }
    }

    static void initKey() {
        // Called from the static block before INSTANCE is created.
        key = 5192657600441675703L;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any Throwable, checked ones included, leave decode without
        // wrapping.
        throw (T) thrown;
    }

    static {
        seedA = 0;
        seedB = 1;
        offsetA = 0;
        offsetB = 1;
        initKey();
        INSTANCE = new ErrorLogger();
        // With offsetB at 1, counter is 56, which is even, so offsetA becomes 56 and the branch
        // body is not entered.
        int counter = offsetB + 55;
        offsetA = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
        }
    }
}
