/*
 * Handles a failed read of the ignore-battery-optimizations flag; the view model's
 * EnabledResultHandler passes INSTANCE to ResultKt.handle as the error branch. invoke casts the
 * argument to Exception and calls onError. onError builds a message, decodes a log tag and sends
 * the message to DiagnosticLogger and ErrorReporter. decode first turns each table char into a
 * long through a reflected method and cipherKey, then narrows the longs back to chars, and
 * decodeName builds the reflected method names from nameBytes.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IgnoreOptimizationsErrorHandler extends Lambda implements Function1 {
    /**
     * Set only by initKeys. decode folds it into every mixed value, by remainder in one branch and
     * by XOR in the other.
     */
    private static long cipherKey;
    /**
     * Deltas that decodeName sums to build the name of a reflected method.
     */
    public static final byte[] nameBytes = {};
    public static final int nameSeed;
    /**
     * Stepped by fixed amounts modulo 128 in decode; the first pass branches on the parity of the
     * new decodeState.
     */
    private static int decodeStep;
    private static int decodeState;
    // Control-flow counters; some parities lead into deliberate faults.
    private static int flowCounter;
    private static int flowState;
    /**
     * Shared instance created in the static initializer and passed as the error branch to
     * ResultKt.handle.
     */
    public static final IgnoreOptimizationsErrorHandler INSTANCE;

    static {
        nameSeed = 167;
        decodeStep = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        // Must come before any decode call, since decode reads cipherKey.
        initKeys();
        INSTANCE = new IgnoreOptimizationsErrorHandler();
        int next = flowState + 55;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    public Object invoke(Object error) {
        int next = flowState + 19;
        flowCounter = next % 128;
        onError((Exception) error);
        Unit unit = Unit.INSTANCE;
        next = flowState + 39;
        flowCounter = next % 128;
        return unit;
    }

    public final void onError(Exception error) {
        // Throws on a null error before anything is logged.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "");
        String message = "Error getting ignore battery optimizations enabled: " + error;
        // The tag key is 47962 plus the sign of the global action key timeout, mapped to -1, 0 or
        // 1, so it lies between 47961 and 47963.
        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int key = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 47962;
        char[] chars = {};
        Object[] result = new Object[1];
        // The decoded tag comes back through result[0] and is interned before use as the log tag.
        decode(key, chars, result);
        DiagnosticLogger.log(((String) result[0]).intern(), message, true);
        // The same message goes to the local log, with the flag true, and to ErrorReporter.
        ErrorReporter.report(message);
        int next = flowState + 27;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    // Decodes an obfuscated string into result[0].
    private static void decode(int key, char[] chars, Object[] result) {
        if (chars.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        // Two passes run over the table. The first turns each char into a long through a reflected
        // method that takes the char and the state twice, then folds in cipherKey. The second
        // narrows each long back to a char. Neither loop increments the index itself; each step
        // relies on the reflected method that receives the state twice.
        try {
            LongCipherState state = new LongCipherState();
            // state carries the key to the reflected methods along with the running index.
            state.key = key;
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;
            while (true) {
                // Once the first pass has covered every char, the second pass starts from index 0
                // and ends by returning the string.
                if (state.index >= chars.length) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (state.index < chars.length) {
                        int next = decodeState + 43;
                        decodeStep = next % 128;
                        if (next % 2 != 0) {
                            decoded[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-537693987);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(
                                            5 - (ViewConfiguration.getScrollBarSize() >> 8),
                                            android.os.Process.myPid() >> 22,
                                            (char) (TextUtils.indexOf("", "") + 628)))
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
                            int unused = 95 / 0;
                            continue;
                        }
                        // The cast keeps the low 16 bits; for example, a value of 65601 becomes
                        // the char with code 65.
                        decoded[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-537693987);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass(
                                        5 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                        ViewConfiguration.getFadingEdgeLength() >> 16,
                                        (char) (628 - Color.red(0))))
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
                    result[0] = new String(decoded);
                    return;
                }
                int next = decodeStep + 59;
                decodeState = next % 128;
                // The parity of the new counter picks how cipherKey is folded in: even values add
                // a remainder of it, and odd values XOR it with a constant.
                if (next % 2 == 0) {
                    int position = state.index;
                    char value = chars[state.index];
                    long mixed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) value;
                        // Found once through ReflectionCache.loadClass and decodeName, then cached
                        // under this key for later chars.
                        Object method = ReflectionCache.methods.get(-1875933850);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            int classIndex = 5 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                            int classLength = 10 - View.MeasureSpec.getMode(0);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) ReflectionCache.loadClass(classIndex, classLength,
                                    (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(-1875933850, method);
                        }
                        // The reflected method returns a boxed Long, unboxed here; a null return
                        // would throw NullPointerException.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions thrown by the invoked code; the cause is
                        // thrown instead when present.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Java's % keeps the sign of the dividend, so with the positive cipherKey the
                    // added term is non-negative and smaller than the divisor's magnitude.
                    values[position] = mixed + cipherKey % -5456951877605989571L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-537693987);
                        if (method == null) {
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass(
                                    (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 4,
                                    Color.blue(0),
                                    (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 628)))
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
                } else {
                    int position = state.index;
                    char value = chars[state.index];
                    long mixed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) value;
                        Object method = ReflectionCache.methods.get(-1875933850);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                            long realtime = SystemClock.elapsedRealtimeNanos();
                            Class type = (Class) ReflectionCache.loadClass(classIndex,
                                    (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 9,
                                    (char) KeyEvent.normalizeMetaState(0));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(-1875933850, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The mask cipherKey ^ 0xb445032df2e4e33dL does not depend on the char, so
                    // only the mixed value changes from char to char.
                    values[position] = mixed ^ (cipherKey ^ 0xb445032df2e4e33dL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-537693987);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass(classIndex,
                                    1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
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
            }
        } catch (Throwable t) {
            // Passes on whatever was caught, checked or not, without wrapping it.
            throw rethrow(t);
        }
    }

    /**
     * Arity 1 matches Function1.
     */
    IgnoreOptimizationsErrorHandler() {
        super(1);
    }

    /**
     * Called once from the static initializer, before INSTANCE is created.
     */
    static void initKeys() {
        cipherKey = 6057201341198943185L;
    }

    // Decodes a reflective member name from nameBytes into result[0].
    private static void decodeName(int size, int offset, byte base, Object[] result) {
        // Writes length = 1 - 3*size bytes, starting from 119 - 2*base. Each byte after the first
        // adds the next delta, read from position 4 - 3*offset onward; for example, size -1 gives
        // four bytes built from three deltas.
        byte[] source = nameBytes;
        int position = 4 - offset * 3;
        int value = 119 - base * 2;
        int length = 1 - size * 3;
        byte[] bytes = new byte[length];
        int index = 0;
        if (source == null) {
            position++;
            value = length + value;
        }
        while (true) {
            bytes[index] = (byte) value;
            // The check follows the increment, so a length of 1 returns without reading nameBytes.
            if (++index == length) {
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast to T lets checked exceptions escape undeclared; callers write throw
        // rethrow(t) so the compiler sees the method end.
        throw (T) thrown;
    }
}
