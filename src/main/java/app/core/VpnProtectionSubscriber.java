/*
 * An Operation that, on execute, logs and passes its single VpnProtectionObserver to
 * SettingsWriter.fetchSchema; that observer's SchemaToResultMapper reaches back through
 * observableOf to post VPN protection settings into the MediatorLiveData from getResult, and
 * dispose cancels the same observer. The static initializer sets the counters and decode key, then
 * computes subscriberTag. Log tags come from decode, which shifts each input char by a base, mixes
 * it through a reflectively found static method, then rotates the result left and can reverse it.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telteno.ucf.interfaces.cosmos.CosmosSchema;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

public final class VpnProtectionSubscriber extends Operation {
    /**
     * Set by initDecodeKey from the static initializer and passed to every per-character call in
     * decode.
     */
    private static int decodeKey;
    /**
     * Read by decodeName as successive deltas added to a running byte value.
     */
    public static final byte[] NAME_TABLE = {};
    public static final int NAME_SEED;
    /**
     * Counters shared by all instances; each update is a sum modulo 128, so they stay within
     * 0..127.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int flowCounterA;
    private static int flowCounterB;
    private static final String subscriberTag;
    public static final Companion Companion;
    private final SettingsWriter settingsWriter;
    /**
     * One observer per subscriber, made in the constructor and reused by every subscribe and
     * dispose.
     */
    private final VpnProtectionObserver observer;

    static {
        NAME_SEED = 199;
        decodeCounterA = 0;
        decodeCounterB = 1;
        flowCounterA = 0;
        flowCounterB = 1;
        // Must precede the decode call below, which reads decodeKey; read earlier, the static int
        // would still be 0.
        initDecodeKey();
        char[] encoded = {};
        // Thread priorities run from -20 to 19, so priority plus 20 lies in 0..39, shifts right by
        // 6 to 0, and rotation is 5.
        int rotation = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int base = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 263;
        // getTrimmedLength of an empty string is 0, so length is 39.
        int length = TextUtils.getTrimmedLength("") + 39;
        Object[] result = new Object[1];
        decode(encoded, rotation, base, length, false, result);
        subscriberTag = ((String) result[0]).intern();
        Companion = new Companion(null);
        int counter = flowCounterA + 87;
        flowCounterB = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Static accessor that lets SchemaToResultMapper reach getResult; both paths return the same
     * stream.
     */
    public static final MediatorLiveData observableOf(VpnProtectionSubscriber subscriber) {
        int counter = flowCounterA + 63;
        flowCounterB = counter % 128;
        int parity = counter % 2;
        MediatorLiveData<Result<CosmosSchema.Common.Properties.VpnProtection>> stream = subscriber.getResult();
        int check = flowCounterA + 13;
        flowCounterB = check % 128;
        if ((check % 2 == 0 ? 39 : 92) != 92) {
            int length = ((Object[]) null).length;
            return stream;
        }
        return stream;
    }

    @Override
    public void execute(Object params) {
        int counter = flowCounterB + 105;
        flowCounterA = counter % 128;
        if (counter % 2 == 0) {
            // params must be a Unit or null, since any other type throws ClassCastException at the
            // cast; both branches go to subscribe.
            subscribe((Unit) params);
        } else {
            subscribe((Unit) params);
            ((Object) null).hashCode();
        }
    }

    public VpnProtectionSubscriber(SettingsWriter settingsWriter) {
        super();
        this.settingsWriter = settingsWriter;
        // The observer constructor only stores the reference, so handing over this here triggers
        // no callbacks yet.
        this.observer = new VpnProtectionObserver(this);
    }

    public void subscribe(Unit unit) {
        int counter = flowCounterB + 23;
        flowCounterA = counter % 128;
        int parity = counter % 2;
        char[] encoded = {};
        int rotation = TextUtils.indexOf("", "", 0, 0) + 5;
        int base = 262 - android.os.Process.getGidForName("");
        int length = 39 - View.MeasureSpec.getSize(0);
        Object[] result = new Object[1];
        decode(encoded, rotation, base, length, false, result);
        DiagnosticLogger.debug(((String) result[0]).intern(), "execute()");

        // The registered observer is what turns fetched schemas into posts on this subscriber's
        // live data, through SchemaToResultMapper.
        this.settingsWriter.fetchSchema((Subscription) this.observer);

        int next = flowCounterA + 105;
        flowCounterB = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public void dispose() {
        int counter = flowCounterA + 107;
        flowCounterB = counter % 128;
        int parity = counter % 2;
        char[] encoded = {};
        int rotation = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        // keyCodeFromString("") yields KEYCODE_UNKNOWN, which is 0, so base is 263.
        int base = 263 - KeyEvent.keyCodeFromString("");
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // 0 quarter-seconds convert to 0.0 degrees, whose sign term is 0, giving length 39.
        int length = 39 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        Object[] result = new Object[1];
        decode(encoded, rotation, base, length, false, result);
        DiagnosticLogger.debug(((String) result[0]).intern(), "dispose()");

        this.observer.cancel();

        int next = flowCounterB + 13;
        flowCounterA = next % 128;
        int nextParity = next % 2;
    }

    // Decodes an encoded string into out[0]; the per-character steps are resolved reflectively.
    private static void decode(char[] encoded, int rotation, int base, int length, boolean reverse, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            CharCursor cursor = new CharCursor();
            // The output has exactly length chars; encoded must hold at least length chars or the
            // read below throws ArrayIndexOutOfBoundsException.
            char[] chars = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int counter = decodeCounterB + 41;
                decodeCounterA = counter % 128;
                int parity = counter % 2;
                cursor.current = encoded[cursor.index];
                // The sum is truncated to 16 bits; for example base 263 plus an input char of 10
                // stores char 273.
                chars[cursor.index] = (char) (base + cursor.current);
                int position = cursor.index;
                char value = chars[position];
                int key = decodeKey;
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) value;
                    // Cached under a fixed key; on a miss the class comes from
                    // ReflectionCache.resolve and the name from decodeName, then the Method is
                    // stored for later chars.
                    Object method = ReflectionCache.methods.get(378838931);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolve(5 - Color.green(0),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15, (char) Color.alpha(0));
                        // NAME_SEED is 199, so seed is 1 and factor 0; with lengthFactor 0
                        // decodeName builds a one-byte name without reading NAME_TABLE.
                        byte seed = (byte) (NAME_SEED & 1);
                        byte factor = (byte) (seed - 1);
                        Object[] name = new Object[1];
                        decodeName(seed, factor, factor, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(378838931, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the target's exception in InvocationTargetException;
                    // rethrowing the cause keeps the original type.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // Nothing else in the loop changes cursor.index, so progress depends on this
                    // call.
                    Object method = ReflectionCache.methods.get(-579393579);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolve(5 - TextUtils.getTrimmedLength(""),
                                TextUtils.getCapsMode("", 0, 0) + 15, (char) TextUtils.indexOf("", ""));
                        // All-zero arguments also make decodeName return a single-byte name.
                        byte seed = (byte) 0;
                        byte factor = seed;
                        Object[] name = new Object[1];
                        decodeName(seed, factor, factor, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-579393579, method);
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
            // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab; a
            // rotation above length gives a negative copy length and throws.
            if (rotation > 0) {
                cursor.offset = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - cursor.offset, cursor.offset);
                System.arraycopy(copy, cursor.offset, chars, 0, length - cursor.offset);
            }
            // Reverses the rotated chars, writing chars[length - 1 - i] to position i and
            // advancing cursor through the same reflective call.
            if (reverse) {
                char[] reversed = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    int counter = decodeCounterB + 13;
                    decodeCounterA = counter % 128;
                    int parity = counter % 2;
                    reversed[cursor.index] = chars[length - cursor.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        // Same cache key as the earlier call, so a Method stored there is reused
                        // and the lookup runs only while it is absent.
                        Object method = ReflectionCache.methods.get(-579393579);
                        if (method == null) {
                            int classKey = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class type = (Class) ReflectionCache.resolve(classKey,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14,
                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1));
                            byte seed = (byte) 0;
                            byte factor = seed;
                            Object[] name = new Object[1];
                            decodeName(seed, factor, factor, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-579393579, method);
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
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from NAME_TABLE into out[0].
    private static void decodeName(byte seed, short lengthFactor, short offsetFactor, Object[] out) {
        // index starts at 4 minus 4 times offsetFactor, length at 1 minus 3 times lengthFactor,
        // and the first byte at 108 minus 2 times seed; lengthFactor -1, for example, gives length
        // 4.
        int index = 4 - offsetFactor * 4;
        int length = 1 - lengthFactor * 3;
        int value = 108 - seed * 2;
        byte[] table = NAME_TABLE;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            value = index + length;
            position = 0;
            index++;
        } else {
            position = 0;
        }
        // Writes the current value, returns once length bytes are written, and otherwise adds the
        // next table byte as a delta; with length 1 the table is never read.
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                // This String constructor takes each byte as the low 8 bits of a char with a zero
                // high byte, so byte 0xE9 becomes U+00E9.
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[index];
            position = next;
            index++;
        }
    }

    static void initDecodeKey() {
        decodeKey = -782347617;
    }

    /**
     * Type inference binds T to RuntimeException at each call, letting a checked throwable escape
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Carries no members; the public constructor takes a DefaultConstructorMarker and delegates to
     * the private one, and the static initializer passes null.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
