/*
 * Boolean check loader: resolve casts its input to Unit and hands it to run, which logs a decoded
 * tag and then combines a ScanSettings value and enabled flag, the service's active state and the
 * settings' last update date into one answer. A shared decode routine turns an encoded char table
 * into that tag, once in the static initializer for the tag field and again on every run. The
 * static counters slotA, slotB, counterPrev and counterNext belong to the class, not to an
 * instance, and are advanced on each call. initKey must set key before decode runs, which the
 * static initializer ensures.
 */
package app.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlaybackCheckAction extends BaseResultLoader {
    /**
     * counterPrev and counterNext change only inside decode, each taken as the other plus a
     * constant modulo 128, so both stay within 0..127.
     */
    private static int counterPrev;
    private static int counterNext = 1;
    /**
     * Read by decode both when preparing the table and for every character step; set by initKey at
     * class load.
     */
    private static long key;
    /**
     * slotA and slotB are updated in turn as (other + constant) mod 128 by resolve, run and the
     * static initializer.
     */
    private static int slotA;
    /**
     * Decoded once at class load; run decodes the same char table again, with its own seed,
     * instead of reading this field.
     */
    private static final String tag;
    public static final Holder holder;
    private static int slotB;
    /**
     * The three collaborators run consults: service activity, last update date, and the scan
     * settings value and enabled flag.
     */
    private final ServiceStateStore launcherServiceState;
    private final SettingsWriter securityPrefsImpl;
    private final ScanSettings termsDialogPrefImpl;

    /**
     * Empty holder; the public constructor taking a DefaultConstructorMarker only forwards to the
     * private one.
     */
    public static final class Holder {
        private Holder() {
        }

        public Holder(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it: the cast to T is erased,
     * so the original exception propagates unchanged, and the return type only lets callers write
     * throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        slotB = 1;
        // Must come before decode below, since decode reads key.
        initKey();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Seed is the sign of the scroll friction: 1 when positive, 0 when zero, -1 when negative.
        int seed = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
        char[] encoded = {'\ua4bb', '\ue37f', '\ua4f2', '\u62af', '\u89b2', '\u8ab5', '\u8f65', '\u0bef', '\ua243', '\u6b39',
                '\u8311', '\u80fb', '\ua9d7', '\u6dad', '\u9a84', '\u9980', '\ub756', '\u7656', '\u9c0f', '\u9310',
                '\ubee4', '\u78cb', '\u97b1', '\u9493', '\u8474', '\u4153', '\uaee2', '\uae39', '\u8396', '\u4bd7',
                '\ua05a', '\ua7ad', '\u890a'};
        Object[] out = new Object[1];
        decode(seed, encoded, out);
        // Interning makes equal tag strings share one instance.
        tag = ((String) out[0]).intern();
        holder = new Holder(null);
        // slotB becomes (slotA + 59) mod 128; slotA is still 0 at class load, so this gives 59.
        int next = slotA + 59;
        slotB = next % 128;
        int parity = next % 2;
    }

    @Override
    public Object resolve(Object input) {
        // slotA becomes (slotB + 89) mod 128, e.g. slotB 59 gives 148 mod 128 = 20.
        int next = slotB + 89;
        slotA = next % 128;
        int branch = next % 2 != 0 ? 34 : 22;
        // Casting to Unit throws ClassCastException for any other input.
        Boolean result = run((Unit) input);
        if (branch != 22) {
            int trap = 71 / 0;
        }
        next = slotA + 63;
        slotB = next % 128;
        int parity = next % 2;
        return result;
    }

    public PlaybackCheckAction(ServiceStateStore serviceState, SettingsWriter settingsWriter, ScanSettings scanSettings) {
        super();
        Intrinsics.checkNotNullParameter(serviceState, "");
        Intrinsics.checkNotNullParameter(settingsWriter, "");
        Intrinsics.checkNotNullParameter(scanSettings, "");
        this.launcherServiceState = serviceState;
        this.securityPrefsImpl = settingsWriter;
        this.termsDialogPrefImpl = scanSettings;
    }

    protected Boolean run(Unit input) {
        Intrinsics.checkNotNullParameter(input, "");
        int seed = -TextUtils.indexOf("", '0');
        char[] encoded = {'\ua4bb', '\ue37f', '\ua4f2', '\u62af', '\u89b2', '\u8ab5', '\u8f65', '\u0bef', '\ua243', '\u6b39',
                '\u8311', '\u80fb', '\ua9d7', '\u6dad', '\u9a84', '\u9980', '\ub756', '\u7656', '\u9c0f', '\u9310',
                '\ubee4', '\u78cb', '\u97b1', '\u9493', '\u8474', '\u4153', '\uaee2', '\uae39', '\u8396', '\u4bd7',
                '\ua05a', '\ua7ad', '\u890a'};
        // Starts true; each path below either returns it as is or clears it.
        boolean result = true;
        Object[] out = new Object[1];
        decode(seed, encoded, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "execute()");
        // If TimeUtils.isEpoch accepts the ScanSettings value, the answer is false at once,
        // without consulting the service.
        if (!TimeUtils.isEpoch(this.termsDialogPrefImpl.getValue())) {
            int next = slotB + 55;
            slotA = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
                boolean active = this.launcherServiceState.isActive();
                int trap = ((Object[]) null).length;
                if (!active) {
                    return result;
                }
            } else if (!this.launcherServiceState.isActive()) {
                return result;
            }
            next = slotB + 35;
            slotA = next % 128;
            int parity = next % 2;
            // When enabled, the answer stays true only if the last update date is reported as
            // epoch; when disabled it is false. Example: value not epoch, service active, enabled,
            // update date epoch gives true.
            if ((this.termsDialogPrefImpl.isEnabled() ? 1 : 0) == 1) {
                next = slotB + 119;
                slotA = next % 128;
                parity = next % 2;
                if (!TimeUtils.isEpoch(this.securityPrefsImpl.getLastUpdateDate())) {
                    result = false;
                }
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    // Decodes an encrypted string; each character step is done by methods resolved via reflection and cached by id.
    private static void decode(int seed, char[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState7 state = new DecodeState7();
            // prepare takes key XOR a fixed mask plus the seed and returns the working array; its
            // first four chars act as a header that later chars are mixed with and that is dropped
            // from the output.
            char[] chars = DecodeState7.prepare(key ^ 0x22ab786dd2ef4b10L, encoded, seed);
            state.position = 4;
            while (true) {
                // The loop ends once position reaches the array length; the string is built from
                // index 4 on, so an n-char array yields n - 4 characters.
                if ((state.position < chars.length ? 82 : 59) != 82) {
                    String decodedString = new String(chars, 4, chars.length - 4);
                    int next = counterNext + 65;
                    counterPrev = next % 128;
                    if ((next % 2 != 0 ? 95 : 11) != 11) {
                        int trap = 34 / 0;
                        out[0] = decodedString;
                        return;
                    }
                    out[0] = decodedString;
                    return;
                }
                int next = counterPrev + 57;
                counterNext = next % 128;
                int parity = next % 2;
                state.step = state.position - 4;
                int index = state.position;
                // Each char is XORed with header char position % 4, e.g. position 6 uses chars[2].
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long step = state.step;
                long currentKey = key;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = currentKey;
                    args[1] = step;
                    args[0] = mixed;
                    // Method a(long, long, long) is looked up by reflection once and cached under
                    // a fixed id, so later characters and later calls skip the lookup.
                    Object method = ReflectionCache.methods.get(1811137438);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 5, Color.blue(0),
                                (char) ((KeyEvent.getMaxKeyCode() >> 16) + 628)))
                                .getMethod("a", long.class, long.class, long.class);
                        ReflectionCache.methods.put(1811137438, method);
                    }
                    // Called statically with the mixed value, the step index and the key; the
                    // returned char replaces the one at the same index.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the target's exceptions in InvocationTargetException, so
                    // its cause is thrown to surface the real error; any other failure is rethrown
                    // as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Method d gets the state twice; nothing else in this loop changes
                    // state.position, so progress towards the exit depends on this call.
                    Object method = ReflectionCache.methods.get(1572290190);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 5,
                                5 - (KeyEvent.getMaxKeyCode() >> 16), (char) Color.argb(0, 0, 0, 0)))
                                .getMethod("d", Object.class, Object.class);
                        ReflectionCache.methods.put(1572290190, method);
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
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves decode unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    static void initKey() {
        key = 4449148745270151859L;
    }
}
