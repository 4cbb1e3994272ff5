/*
 * Failure callback passed to ResultKt.fold by MessageListViewModel that writes a fixed error
 * message through DiagnosticLogger.e. invoke casts its argument to Exception and hands it to
 * logError, which builds the log tag at run time with decode before logging. decode turns a char
 * array into a string by passing each char, together with a shared DecodeState, to static helpers
 * resolved by reflection and cached in ReflectionCache.cache, then mixing each result with the
 * static key. The static initializer sets key through initKey before INSTANCE is created.
 */
package app.core;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


final class ErrorLogger extends Lambda implements Function1 {
    /**
     * Byte source read by decodeText; with a length argument of 0, decodeText returns before
     * reading any of it.
     */
    public static final byte[] encodedData = {};
    public static final int encodedSeed;
    // Counters advanced on each call; their parity selects between code paths.
    private static int lastIndex;
    private static int nextIndex;
    private static int rotationA;
    private static int rotationB;
    /**
     * Mixed into every per-char value in decode; set by initKey from the static initializer.
     */
    private static long key;
    /**
     * Single instance, created in the static initializer after key is set.
     */
    public static final ErrorLogger INSTANCE;

    ErrorLogger() {
        super(1);
    }

    /**
     * Receives the failure value from ResultKt.fold; the argument is cast to Exception, so any
     * other type fails with ClassCastException, and Unit is returned.
     */
    @Override
    public Object invoke(Object value) {
        int step = rotationA + 123;
        rotationB = step % 128;
        Object result;
        if (step % 2 == 0) {
            this.logError((Exception) value);
            result = Unit.INSTANCE;
            int crash = 50 / 0;
        } else {
            this.logError((Exception) value);
            result = Unit.INSTANCE;
        }

        step = rotationA + 85;
        rotationB = step % 128;
        int parity = step % 2;
        return result;
    }

    public final void logError(Exception ex) {
        int step = rotationB + 13;
        rotationA = step % 128;
        int parity = step % 2;
        // Rejects a null exception; after this check the exception is not used again, so only the
        // fixed message below reaches the log.
        Intrinsics.checkNotNullParameter(ex, "");
        Object[] tagHolder = new Object[1];
        // Builds the log tag at run time: the seed is a platform value shifted right by 16 plus a
        // fixed offset, and decode writes the resulting string into tagHolder[0].
        decode((ViewConfiguration.getFadingEdgeLength() >> 16) + 53231, new char[0], tagHolder);
        // The tag is interned, so repeated calls share one String instance for it.
        DiagnosticLogger.e(((String) tagHolder[0]).intern(), "Error getting remote messages");
        step = rotationA + 83;
        rotationB = step % 128;
        parity = step % 2;
    }

    // Decodes the given chars through reflectively resolved helpers and stores the result in data[0].
    private static void decode(int seed, char[] encoded, Object[] data) {
        // Any throwable from the steps below, including one unwrapped from a reflective call, is
        // rethrown unchanged through sneakyThrow in the final catch.
        try {
            // DecodeState carries the seed and the current index between this method and the
            // reflectively called helpers, which receive it as arguments.
            DecodeState decodeState = new DecodeState();
            decodeState.seed = seed;
            int length = encoded.length;
            // One long per input char; the first loop fills it and the second narrows each entry
            // back to a char.
            long[] longData = new long[length];
            decodeState.index = 0;

            // The loop body never increments decodeState.index itself; the second reflective call
            // in each pass receives decodeState and must advance it, or the loop does not end.
            while (decodeState.index < encoded.length) {
                int step = lastIndex + 79;
                nextIndex = step % 128;
                // Both branches do the same per-char work and differ only in how the helper's
                // value is combined with key.
                if (step % 2 == 0) {
                    // The position is captured before either reflective call, since the second
                    // call may move decodeState.index.
                    int position = decodeState.index;
                    char current = encoded[decodeState.index];
                    long decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = decodeState;
                        args[1] = decodeState;
                        args[0] = (int) current;
                        // The helper Method is looked up in ReflectionCache.cache under a fixed
                        // int key; on first use it is resolved from the class returned by
                        // ReflectionCache.loadClass and stored, so later chars skip the lookup.
                        Object method = ReflectionCache.cache.get(-1875933850);
                        if (method == null) {
                            // The loadClass arguments come from platform calls on fixed inputs;
                            // for example View.MeasureSpec.getMode(0) is 0, so the first argument
                            // is 5.
                            Class type = (Class) ReflectionCache.loadClass(5 - View.MeasureSpec.getMode(0),
                                    View.combineMeasuredStates(0, 0) + 10,
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            byte first = 0;
                            byte second = first;
                            Object[] name = new Object[1];
                            decodeText(first, second, second, name);
                            // The method name comes from decodeText; the helper is static, takes
                            // the char as an int plus the state twice, and returns a boxed Long.
                            method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(-1875933850, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException;
                        // rethrowing getCause surfaces the helper's own exception, and a throwable
                        // without a cause is rethrown as is.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // On this branch the helper result is added to key OR'd with a fixed mask.
                    longData[position] = decoded + (key | 0xb445032df2e4e33dL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState;
                        args[0] = decodeState;
                        Object method = ReflectionCache.cache.get(-537693987);
                        if (method == null) {
                            int first = 5 - TextUtils.getOffsetBefore("", 0);
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.loadClass(first,
                                    packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1,
                                    (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 627)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-537693987, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    continue;
                }

                int position = decodeState.index;
                char current = encoded[decodeState.index];
                long decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = decodeState;
                    args[1] = decodeState;
                    args[0] = (int) current;
                    Object method = ReflectionCache.cache.get(-1875933850);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(5 - TextUtils.getOffsetAfter("", 0),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 10,
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte first = 0;
                        byte second = first;
                        Object[] name = new Object[1];
                        decodeText(first, second, second, name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.cache.put(-1875933850, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // On this branch the helper result is XORed with key XOR the same fixed mask.
                longData[position] = decoded ^ (key ^ 0xb445032df2e4e33dL);
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionCache.cache.get(-537693987);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 5,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                                (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 628)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-537693987, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }

            // Second pass: resets the shared index to 0 and narrows each long to a char, keeping
            // only its low 16 bits.
            char[] chars = new char[length];
            decodeState.index = 0;

            while (decodeState.index < encoded.length) {
                chars[decodeState.index] = (char) (int) longData[decodeState.index];
                // As in the first pass, this loop relies on the same cached method to advance
                // decodeState.index.
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionCache.cache.get(-537693987);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionCache.loadClass((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4,
                                ViewConfiguration.getTapTimeout() >> 16,
                                (char) (628 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-537693987, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }

            // The output has exactly one char per input char.
            String result = new String(chars);
            int step = nextIndex + 65;
            lastIndex = step % 128;
            if (step % 2 != 0) {
                Object nothing = null;
                nothing.hashCode();
            }

            // The result goes back through data[0] because the method returns nothing.
            data[0] = result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static {
        // Sets the seed and the four counters, calls initKey, and only then builds INSTANCE, so
        // key is set before INSTANCE can reach logError.
        encodedSeed = 247;
        lastIndex = 0;
        nextIndex = 1;
        rotationA = 0;
        rotationB = 1;
        initKey();
        INSTANCE = new ErrorLogger();
        int step = rotationB + 13;
        rotationA = step % 128;
        if (step % 2 != 0) {
            Object[] nothing = null;
            int length = nothing.length;
        }

    }

    static void initKey() {
        // Fixed constant; assigned once from the static initializer.
        key = -220018882349710361L;
    }

    // Builds a short string from encodedData and stores it in data[0].
    private static void decodeText(short length, short salt, int index, Object[] data) {
        // Output length is 1 - length * 2, so length 0 gives one byte and each step down in length
        // adds two, e.g. length -2 gives 5.
        int size = 1 - length * 2;
        int value = salt * 3 + 119;
        byte[] source = encodedData;
        // position starts at 3 - index * 2 and is incremented before each read, so the first byte
        // read is source[4 - index * 2].
        int position = 3 - index * 2;
        byte[] bytes = new byte[size];
        int max = size - 1;
        int i;
        // When source is null, the starting value is lowered by position.
        if (source == null) {
            value += -position;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            // Each output byte is the running value; each next value subtracts the next source
            // byte.
            bytes[i] = (byte) value;
            if (i == max) {
                // String(byte[], int) with high byte 0 maps each byte to the char with the same
                // unsigned value.
                data[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = source[position];
            i++;
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so checked throwables pass through without a throws
        // clause; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
