/*
 * Handles a device status remote action given as a device id paired with a RemoteAction. dispatch
 * logs an entry, asks timeoutScheduler to cancel the timeout keyed by the device id, the action's
 * commandId and its trigger time, then stores a DEVICE_STATUS Message2 in actionStore. run casts
 * its input to Pair, calls dispatch and returns Unit.INSTANCE. The log tag comes from
 * decodeString, which maps chars through reflected methods cached in ReflectionCache.methodCache
 * and uses decodeName for the method names. The static counters only steer parity branches.
 */
package app.core;

import kotlin.Pair;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a device status remote action.
 *
 * It schedules a timeout for the action and stores it to the [RemoteActionStore].
 */
public final class DeviceStatusHandler extends BaseResultLoader {
    /**
     * Delta table that decodeName adds byte by byte when a name is longer than one byte.
     */
    public static final byte[] encodedBytes24 = {};
    public static final int encodedKey = 242;
    // Counters that only steer the obfuscated control flow.
    private static int decodeFlowCounter;
    private static int decodeFlowState;
    private static int flowCounter;
    private static int flowState;
    /**
     * Set in the static block, before any decodeString call, and passed with each char to the
     * reflected mapping.
     */
    private static int charKey;
    /**
     * Receives the cancel call in dispatch.
     */
    private final TimeoutScheduler timeoutScheduler;
    /**
     * Receives the status message built in dispatch.
     */
    private final RemoteActionStore actionStore;

    static {
        decodeFlowCounter = 0;
        decodeFlowState = 1;
        flowCounter = 0;
        flowState = 1;
        charKey = -782347526;
    }

    @Override
    public Object run(Object input) {
        int counter = flowCounter + 67;
        flowState = counter % 128;
        boolean even = counter % 2 == 0;
        dispatch((Pair) input);
        Unit result = Unit.INSTANCE;
        if (even) {
            int crash = 16 / 0;
        }
        return result;
    }

    /**
     * Both collaborators are null-checked here, so dispatch can use them without checks.
     */
    public DeviceStatusHandler(final TimeoutScheduler timeoutScheduler, final RemoteActionStore actionStore) {
        super();
        Intrinsics.checkNotNullParameter(timeoutScheduler, "");
        Intrinsics.checkNotNullParameter(actionStore, "");
        this.timeoutScheduler = timeoutScheduler;
        this.actionStore = actionStore;
    }

    protected void dispatch(final Pair<String, ? extends CosmosMergedValues.Android.RemoteAction> input) {
        Intrinsics.checkNotNullParameter(input, "");
        char[] encoded = {};
        // Color.green(0) is 0, so rotation is 26.
        int rotation = 26 - Color.green(0);
        // Uptime is positive once the device is running, so offset is 299.
        int offset = Long.signum(SystemClock.uptimeMillis()) + 298;
        // The trimmed length of "" is 0, so length is 33; reverse is false, so only rotation
        // applies.
        int length = 33 - TextUtils.getTrimmedLength("");
        Object[] result = new Object[1];
        decodeString(encoded, rotation, offset, length, false, result);
        DiagnosticLogger.log(((String) result[0]).intern(), "execute");

        // The pair's first value is the device id and the action's trigger is the timestamp used
        // by both calls below.
        final String deviceId = input.getFirst();
        final long timestamp = input.getSecond().trigger;

        // schedule a timeout for the command.
        this.timeoutScheduler.cancel(deviceId, input.getSecond().commandId, timestamp);

        // store the device status action.
        final Message2 statusMessage = new Message2(deviceId, EventType.DEVICE_STATUS, null, timestamp, null, false, 52, null);
        // Runs after the cancel call, so the pending timeout is cancelled before the status
        // message is recorded.
        this.actionStore.store(statusMessage);

        int check = flowState + 39;
        // With flowState starting at 1, the first check is 40.
        flowCounter = check % 128;
        if (check % 2 != 0) {
            int crash = 21 / 0;
        }
    }

    // Decodes an obfuscated string into result[0].
    private static void decodeString(char[] encoded, int rotation, int offset, int length, boolean reverse, Object[] result) {
        // length sets the output size, so a non-empty encoded must hold at least length chars.
        if (encoded.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                int counter = decodeFlowState + 77;
                decodeFlowCounter = counter % 128;
                int parity = counter % 2;
                state.current = encoded[state.index];
                // Each char starts as offset plus its encoded value and is then replaced by the
                // reflected mapping.
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char value = decoded[position];
                int key = charKey;
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) value;
                    // Resolved once and cached under this key; later chars skip the reflection
                    // lookup.
                    Object method = ReflectionCache.methodCache.get(378838931);
                    if (method == null) {
                        // The zero inputs give classStart 5, classLength 15 and char 0.
                        Class<?> cls = (Class<?>) ReflectionCache.findClass((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5,
                                Drawable.resolveOpacity(0, 0) + 15, (char) Gravity.getAbsoluteGravity(0, 0));
                        byte start = (byte) 0;
                        byte seed = start;
                        Object[] name = new Object[1];
                        decodeName(start, seed, seed, name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(378838931, method);
                    }
                    // Method.invoke returns a boxed Character, unboxed here.
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Unwraps the InvocationTargetException from Method.invoke so the target's own
                    // exception propagates.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                decoded[position] = mixed;
                // the reflected call advances state.index
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Shared key with the reverse loop, so one lookup serves both loops.
                    Object method = ReflectionCache.methodCache.get(-579393579);
                    if (method == null) {
                        int classStart = View.combineMeasuredStates(0, 0) + 5;
                        int classLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 15;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class<?> cls = (Class<?>) ReflectionCache.findClass(classStart, classLength,
                                (char) (1 - Long.signum(elapsedRealtimeNanos)));
                        byte start = (byte) 0;
                        byte seed = (byte) (start + 1);
                        Object[] name = new Object[1];
                        // decodeName takes seed before lengthSeed, so seed 1 and lengthSeed 0 give
                        // a one-byte name.
                        decodeName(start, seed, (byte) (seed - 1), name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-579393579, method);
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
            // Rotates left: with length 33 and rotation 26, the char at index 26 moves to index 0.
            if (rotation > 0) {
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
                int counter = decodeFlowCounter + 93;
                decodeFlowState = counter % 128;
                int parity = counter % 2;
            }
            // dispatch passes false, so this branch does not run for the log tag.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1];
                    // the reflected call advances state.index
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-579393579);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class<?> cls = (Class<?>) ReflectionCache.findClass(5 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1),
                                    KeyEvent.keyCodeFromString("") + 15,
                                    (char) (-1 - MotionEvent.axisFromString("")));
                            byte start = (byte) 0;
                            byte seed = (byte) (start + 1);
                            Object[] name = new Object[1];
                            decodeName(start, seed, (byte) (seed - 1), name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-579393579, method);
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
                // Replaces the rotated array with its mirror.
                decoded = reversed;
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchecked; sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a reflected method name into result[0].
    private static void decodeName(int start, int seed, int lengthSeed, Object[] result) {
        // position is where deltas are read; with start 0 the first read is source[4].
        byte[] source = encodedBytes24;
        int position = 4 - start * 3;
        // With lengthSeed 0 the result is one byte long and source is never read.
        int length = 1 - lengthSeed * 2;
        // With seed 1 the first byte is 108.
        int value = seed * 2 + 106;
        byte[] bytes = new byte[length];
        int index = 0;
        if (source == null) {
            value = position++ + value;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            // The check happens after the write, so exactly length bytes are produced.
            if (next == length) {
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            position++;
            // Each later byte is the previous one plus the next delta from the table.
            value += delta;
            index = next;
        }
    }

    /**
     * At call sites T is inferred as RuntimeException, so a checked Throwable can be rethrown
     * without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
