/*
 * Reacts to network-state broadcasts. While NetworkStatusMonitor is monitoring, it refreshes the
 * monitor and, if the network is available and a stored boolean setting is on, starts
 * UltralightService in the foreground, unless RetryScanJob reports no pending jobs or an already
 * active retry job. At class load, the static block builds LOG_TAG through decodeString. That
 * method transforms a char table one character at a time through reflectively found methods, then
 * rotates and reverses it. decodeName yields the method names for those lookups, and found Method
 * objects are kept in ReflectionCache.methodCache under fixed keys.
 */
package com.telteno.ufo.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telteno.ufo.PersistentStorage;
import com.telteno.ufo.UltralightService;
import com.telteno.ufo.scanner.RetryScanJob;

import java.lang.reflect.Method;

import app.core.DecoderState;
import app.core.ReflectionCache;
import androidx.core.content.ContextCompat;

public class NetworkStateChangeReceiver extends BroadcastReceiver {

    /**
     * Passed as the second argument of every per-character decoder call, so initDecodeKey must run
     * before decodeString; the static block calls it first.
     */
    private static int decodeKey;
    public static final byte[] ENCODED_NAME_BYTES = {};
    public static final int SEED;

    private static final String LOG_TAG;

    static {
        SEED = 55;
        initDecodeKey();
        char[] encoded = {};
        int rotation = (ViewConfiguration.getLongPressTimeout() >> 16) + 14;
        int offset = (ViewConfiguration.getTapTimeout() >> 16) + 207;
        int length = ImageFormat.getBitsPerPixel(0) + 27;
        // One-element holder, because decodeString hands its result back through this array
        // instead of returning it.
        Object[] out = new Object[1];
        decodeString(encoded, rotation, offset, length, true, out);
        LOG_TAG = ((String) out[0]).intern();
    }

    /**
     * Starts the service only when retry work is stored and none is already running.
     * UnsupportedOperationException from these checks or the start is swallowed, so the broadcast
     * never fails because of it.
     */
    private static void notifyScannerAboutNetworkAvailable(Context context) {
        try {

            if (RetryScanJob.isJobEmpty(context)){
                return;
            }

            if (RetryScanJob.isHasActiveRetryJob(context)) {
                return;
            }

            Intent intent = new Intent(context, UltralightService.class);
            intent.putExtra("extra_data_starttype", -11);
            // ContextCompat uses startForegroundService on API levels that require it and plain
            // startService on older ones.
            ContextCompat.startForegroundService(context, intent);

        } catch (UnsupportedOperationException e) {
            // ignored
            e.getMessage();
        }
    }

    /**
     * Listen to network status changes
     *
     * @param context Context
     * @param intent  Action
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Nothing happens unless monitoring is on, and the status is refreshed before the
        // availability check runs.
        NetworkStatusMonitor monitor = NetworkStatusMonitor.getInstance();
        if (!monitor.isMonitoring()) {
            return;
        }
        monitor.updateStatus(context);

        if (monitor.isNetworkAvailable(context)
                && PersistentStorage.getInstance().getBooleanSetting("ULSETT_a21")) {
            // Try to start
            notifyScannerAboutNetworkAvailable(context);
        }
    }

    // Decodes an obfuscated string; each character goes through a reflectively loaded decoder method.
    private static void decodeString(char[] encoded, int rotation, int offset, int length, boolean reverse, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // The loop never increments state.index itself. The reflectively invoked step method
            // receives state twice and must advance the index, or the loop would not end.
            DecoderState state = new DecoderState();
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                state.currentChar = encoded[state.index];
                // Each table char is first shifted by offset. With offset 3 and a table char of
                // 65, the decoder receives 68 plus decodeKey, and the Character it returns
                // replaces that slot.
                chars[state.index] = (char) (offset + state.currentChar);
                int position = state.index;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeKey;
                    args[0] = (int) chars[position];
                    // The Method is resolved once and cached under this key, so later characters
                    // and later calls skip the class load and name lookup.
                    Object method = ReflectionCache.methodCache.get(378838931);
                    if (method == null) {
                        Class decoderClass = (Class) ReflectionCache.loadClass(android.os.Process.getGidForName("") + 6,
                                15 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) (android.os.Process.myTid() >> 22));
                        byte nameLength = (byte) (ENCODED_NAME_BYTES[3] + 1);
                        byte nameValue = (byte) nameLength;
                        Object[] name = new Object[1];
                        decodeName(nameLength, nameValue, (byte) nameValue, name);
                        method = decoderClass.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(378838931, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Invoke wraps an exception thrown by the target in InvocationTargetException.
                    // Rethrowing the cause surfaces the target's own exception; otherwise the
                    // reflection failure itself propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-579393579);
                    if (method == null) {
                        Class stepClass = (Class) ReflectionCache.loadClass(5 - ExpandableListView.getPackedPositionType(0L),
                                15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) TextUtils.indexOf("", ""));
                        byte nameLength = (byte) (ENCODED_NAME_BYTES[3] + 1);
                        byte nameValue = (byte) -ENCODED_NAME_BYTES[3];
                        Object[] name = new Object[1];
                        decodeName(nameLength, nameValue, (byte) (nameValue - 1), name);
                        method = stepClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-579393579, method);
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
            // Left rotation by rotation places. With length 5, rotation 2 and "abcde", positions
            // 0..1 go to 3..4 and positions 2..4 go to 0..2, giving "cdeab". Rotation must not
            // exceed length, or arraycopy throws.
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
            }
            // Builds the mirror image, reversed[i] = chars[length-1-i], again relying on the step
            // method to advance state.index.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-579393579);
                        if (method == null) {
                            Class stepClass = (Class) ReflectionCache.loadClass(4 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    15 - (ViewConfiguration.getEdgeSlop() >> 16), (char) Color.argb(0, 0, 0, 0));
                            byte nameLength = (byte) (ENCODED_NAME_BYTES[3] + 1);
                            byte nameValue = (byte) -ENCODED_NAME_BYTES[3];
                            Object[] name = new Object[1];
                            decodeName(nameLength, nameValue, (byte) (nameValue - 1), name);
                            method = stepClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-579393579, method);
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
                chars = reversed;
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves this method with its original type and is not
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a reflective method name from ENCODED_NAME_BYTES.
    private static void decodeName(byte lengthSeed, short valueSeed, byte indexSeed, Object[] out) {
        // The seeds set the first index read, the output length and the first byte. Each later
        // byte is the previous byte plus the next table byte, a running sum. For example,
        // lengthSeed 1 gives length 3, valueSeed 0 gives a first byte of 106, and indexSeed 0
        // makes reading start at encoded[4], because source is incremented before use.
        int source = 3 - indexSeed * 4;
        int length = lengthSeed * 2 + 1;
        int value = valueSeed * 2 + 106;
        byte[] encoded = ENCODED_NAME_BYTES;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int target;
        // Both branches start target at 0; only a null table shifts the starting value by last.
        if (encoded == null) {
            target = 0;
            value = last + value;
        } else {
            target = 0;
        }
        while (true) {
            source++;
            decoded[target] = (byte) value;
            if (target == last) {
                // This String constructor uses 0 as the high byte, so each output byte becomes one
                // char from 0 to 255.
                out[0] = new String(decoded, 0);
                return;
            }
            target++;
            value = encoded[source] + value;
        }
    }

    static void initDecodeKey() {
        decodeKey = -782347691;
    }

    /**
     * The cast to T is erased, so thrown is rethrown unchanged. The RuntimeException return type
     * lets callers write "throw sneakyThrow(...)" without declaring checked exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
