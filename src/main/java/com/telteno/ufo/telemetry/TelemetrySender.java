/*
 * Sends one UltralightTelemetry record upstream as JSON through the Obus sender and reports the
 * outcome as a boolean. The static initializer seeds reflectionSeed and then builds LOG_TAG
 * through decodeChars. decodeChars maps each char through a method it looks up by reflection,
 * advances its loop with a second reflective step, and can then rotate and reverse the result.
 * decodeBytes supplies the name of that step method. Looked-up Method objects are stored in
 * ReflectionCache.methodCache under fixed integer keys, so later calls reuse them.
 */
package com.telteno.ufo.telemetry;

import android.content.Context;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telteno.ufo.obus.Obus;
import com.telteno.ufo.obus.ObusSender;

import java.lang.reflect.Method;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.core.DecodeState2;
import app.core.ReflectionCache;

import org.json.JSONException;
import org.json.JSONObject;

public class TelemetrySender {
    /**
     * Set once in the constructor and handed to toUpstreamJson on every send.
     */
    private final Context mContext;
    private static final String LOG_TAG;
    /**
     * decodeBytes reads its deltas from this array, but only when it must write more than one
     * byte.
     */
    public static final byte[] cipherBytes = {};
    public static final int keyLength = 63;
    /**
     * The counters below are each set from another counter plus a constant, modulo 128; all inputs
     * are non-negative, so every value stays in 0..127.
     */
    private static int stateIndex = 0;
    private static int stateSeed = 1;
    private static int sequence = 0;
    private static int nextSequence = 1;
    /**
     * Passed as the second int argument to the per-char method in decodeChars, so initSeed must
     * set it before any decoding.
     */
    private static int reflectionSeed;

    static {
        // Must come first, because decodeChars reads reflectionSeed.
        TelemetrySender.initSeed();
        Object[] decoded = new Object[1];
        // The encoded array is empty, so decodeChars returns at its first check without any
        // reflective lookup.
        TelemetrySender.decodeChars(12 - ImageFormat.getBitsPerPixel(0), 15 - View.MeasureSpec.makeMeasureSpec(0, 0), new char[]{}, TextUtils.getOffsetBefore("", 0) + 209, false, decoded);
        LOG_TAG = ((String) decoded[0]).intern();
        int step = TelemetrySender.nextSequence + 63;
        // With nextSequence starting at 1, step is 64 and sequence becomes 64.
        TelemetrySender.sequence = step % 128;
        int parity = step % 2;
    }

    public TelemetrySender(Context context) {
        super();
        this.mContext = context;
    }

    /**
     * Returns true only when the sender's future yields the integer 0 within 4 minutes. It returns
     * false when no sender exists, when the status is nonzero, and on a JSON, interruption,
     * execution or timeout failure.
     */
    public boolean sendTelemetry(UltralightTelemetry telemetry) {
        try {
            // Never runs; keeps the JSONException catch valid.
            if (false) {
                throw (JSONException) null;
            }
            JSONObject jsonToSend = telemetry.toUpstreamJson(this.mContext);
            ObusSender sender = Obus.getSender();
            // With no sender available, it gives up at once and makes no request.
            if (sender == null) {
                // Example: with sequence at 64, step is 149 and nextSequence becomes 21.
                int step = TelemetrySender.sequence + 85;
                TelemetrySender.nextSequence = step % 128;
                int parity = step % 2;
                return false;
            }

            // The anonymous request captures jsonToSend and names the target service. get blocks
            // the calling thread for up to 4 minutes, and any nonzero status counts as failure.
            if (((Integer) sender.send(new Obus.ObusRequest() {
                @Override
                public JSONObject getData() {
                    return jsonToSend;
                }

                @Override
                public String getServiceName() {
                    return "telemetry_ultralight_android";
                }
            }).get(4L, TimeUnit.MINUTES)).intValue() != 0) {
                return false;
            }
        }
        catch (JSONException | InterruptedException | ExecutionException | TimeoutException e) {
            return false;
        }

        // Example: with sequence at 64, step is 141 and nextSequence becomes 13.
        int step = TelemetrySender.sequence + 77;
        TelemetrySender.nextSequence = step % 128;
        int parity = step % 2;
        return true;
    }

    /**
     * Each encoded char plus shift is replaced by the Character that the cached (int, int) method
     * returns for it and reflectionSeed. The chars are then rotated left by rotation, reversed if
     * asked, and stored in out[0]. Checked exceptions escape unchecked through rethrow.
     */
    private static void decodeChars(int rotation, int length, char[] encoded, int shift, boolean reverse, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState2 state = new DecodeState2();
            // When encoded is non-empty it needs at least length entries, or indexing throws.
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                int step = TelemetrySender.stateSeed + 89;
                TelemetrySender.stateIndex = step % 128;
                int parity = step % 2;
                state.current = encoded[state.index];
                chars[state.index] = (char) (shift + state.current);
                int index = state.index;
                char current = chars[index];
                int seed = TelemetrySender.reflectionSeed;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) current;
                    // On a cache miss the method is found once through findClass, with arguments
                    // computed from platform calls, and then cached under this key.
                    Object method = ReflectionCache.methodCache.get(1933888351);
                    if (method == null) {
                        char classKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 9521);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.findClass(classKey,
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 5,
                                ViewConfiguration.getDoubleTapTimeout() >> 16)).getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(1933888351, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                }
                catch (Throwable thrown) {
                    // Method.invoke wraps errors thrown by the target; rethrowing the cause lets
                    // callers see the original error.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                chars[index] = charValue;

                // Reflective step; the loop relies on it to move state.index forward.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-255946525);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        int classLength = MotionEvent.axisFromString("") + 6;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class stepClass = (Class) ReflectionCache.findClass(classKey, classLength,
                                16 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        // decodeBytes supplies the step method's name. The reverse loop shares
                        // cache key -255946525, so whichever loop looks it up first fills the
                        // cache for both.
                        TelemetrySender.decodeBytes(zero, zero, (byte) zero, name);
                        method = stepClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-255946525, method);
                    }
                    ((Method) method).invoke(null, args);
                }
                catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }

            // Left rotation, which needs rotation ≤ length. Example: "abcde" with rotation 2
            // copies "ab" to the end and "cde" to the front, giving "cdeab".
            if (rotation > 0) {
                state.offset = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.offset, state.offset);
                System.arraycopy(copy, state.offset, chars, 0, length - state.offset);
            }

            // Reversal runs after rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int step = TelemetrySender.stateSeed + 125;
                    TelemetrySender.stateIndex = step % 128;
                    int parity = step % 2;
                    reversed[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-255946525);
                        if (method == null) {
                            Class stepClass = (Class) ReflectionCache.findClass((char) View.resolveSizeAndState(0, 0, 0),
                                    5 - TextUtils.indexOf("", "", 0),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            TelemetrySender.decodeBytes(zero, zero, (byte) zero, name);
                            method = stepClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-255946525, method);
                        }
                        ((Method) method).invoke(null, args);
                    }
                    catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                chars = reversed;
            }

            out[0] = new String(chars);
        }
        catch (Throwable undeclared) {
            // This only satisfies the compiler; rethrow itself throws the original throwable
            // without wrapping it.
            throw TelemetrySender.rethrow(undeclared);
        }
    }

    /**
     * Derives a start position, first value and byte count from the seeds. It writes value as the
     * first byte and then subtracts successive source bytes for each further byte. With all-zero
     * seeds, count is 1, so it returns after one byte without reading source.
     */
    private static void decodeBytes(byte countSeed, short valueSeed, short positionSeed, Object[] out) {
        int position = 4 - positionSeed * 2;
        int value = 118 - valueSeed * 2;
        int count = 1 - countSeed * 3;
        byte[] source = TelemetrySender.cipherBytes;
        byte[] result = new byte[count];
        int written = -1;
        int last = count - 1;
        if (source == null) {
            // When there is no source, the first value becomes last minus position instead, and
            // position moves past that slot.
            value = last + -position++;
        }

        while (true) {
            ++written;
            result[written] = (byte) value;
            if (written == last) {
                // This constructor gives each char a high byte of 0 and the byte's unsigned value
                // as its low byte.
                out[0] = new String(result, 0);
                return;
            }

            byte delta = source[position];
            ++position;
            value += -delta;
        }
    }

    /**
     * Package-private; the static initializer calls it before any decoding.
     */
    static void initSeed() {
        TelemetrySender.reflectionSeed = -1545704392;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, and T is inferred as RuntimeException at the call
        // site, so no throws clause is needed there. The method never returns normally; the return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
