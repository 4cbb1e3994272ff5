/*
 * Records the user's EULA decision. compute unboxes its Boolean argument, execute logs it under a
 * decoded tag and passes it to acceptEula, and compute returns Unit. decodeString repeats the
 * table-then-per-character scheme of CheckProtectionUseCase under the same ReflectionCache keys.
 * Whichever class decodes first fills the two cached Methods and the other reuses them, while each
 * passes its own decodeKey. Static counters move modulo 128 on each call, and their parity picks
 * between equivalent branches.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SetEulaAcceptedUseCase extends BaseResultLoader {
    // Counters mixed into the string decoder's control flow.
    private static int decodeCounter;
    private static int decodeState = 1;
    /**
     * Set by initDecodeKey in the static block; read by decodeString.
     */
    private static long decodeKey;
    // Counters mixed into the use case's control flow.
    private static int flowCounter;
    private static final String decodedText;
    public static final Companion Companion;
    private static int flowState;
    /**
     * Receives the accepted flag in execute.
     */
    private final VpnSettingsStore settingsStore;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        flowState = 1;
        // Must run before decodeString reads decodeKey.
        initDecodeKey();
        // resolveOpacity returns its first argument when both are equal, so length is 0.
        int length = Drawable.resolveOpacity(0, 0);
        char[] input = {};
        Object[] result = new Object[1];
        decodeString(length, input, result);
        decodedText = ((String) result[0]).intern();
        Companion = new Companion(null);
        // flowCounter is 0 here, so next is 27, flowState becomes 27 and the even-sum branch is
        // skipped.
        int next = flowCounter + 27;
        flowState = next % 128;
        if ((next % 2 == 0 ? 18 : 36) == 18) {
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public Object compute(Object params) {
        int i = flowState + 1;
        flowCounter = i % 128;
        Unit unit;
        // The parity of flowState plus 1 chooses the branch; both call execute and return
        // Unit.INSTANCE.
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            execute((Boolean) params);
            unit = Unit.INSTANCE;
            try {
                int trap = 46 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            execute((Boolean) params);
            unit = Unit.INSTANCE;
        }
        return unit;
    }

    /**
     * Kotlin's null check throws at once on a null store.
     */
    public SetEulaAcceptedUseCase(VpnSettingsStore vpnSettingsStore) {
        Intrinsics.checkNotNullParameter(vpnSettingsStore, "");
        this.settingsStore = vpnSettingsStore;
    }

    protected void execute(boolean z) {
        // The long-press timeout is in milliseconds, and any value below 65536 shifted right by 16
        // gives 0.
        int length = ViewConfiguration.getLongPressTimeout() >> 16;
        char[] input = {};
        Object[] result = new Object[1];
        decodeString(length, input, result);
        // The decoded tag is interned and used as the log tag; the message carries the flag.
        DiagnosticLogger.log(((String) result[0]).intern(), "execute() " + z);
        // The log line comes first, so the flag is logged even if acceptEula throws.
        this.settingsStore.acceptEula(z);
        // Advances flowState from flowCounter, modulo 128.
        int next = flowCounter + 5;
        flowState = next % 128;
        int parity = next % 2;
    }

    // Decodes an obfuscated string into result[0] using reflectively loaded cipher helpers.
    private static void decodeString(int length, char[] input, Object[] result) {
        if (input.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState7 state = new DecodeState7();
            // The key passed is decodeKey XOR a fixed constant; the first four chars of the table
            // serve only as the mask.
            char[] chars = DecodeState7.decode(decodeKey ^ 0x22ab786dd2ef4b10L, input, length);
            state.position = 4;
            while (true) {
                // When position reaches the end, the result is every char from index 4 on.
                if ((state.position < chars.length ? 0 : 1) != 0) {
                    result[0] = new String(chars, 4, chars.length - 4);
                    return;
                }
                int step = decodeState + 67;
                decodeCounter = step % 128;
                int stepParity = step % 2;
                state.offset = state.position - 4;
                int index = state.position;
                // Position 4 is masked with chars[0], 5 with chars[1], and 8 wraps back to
                // chars[0].
                long value = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long key = decodeKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = value;
                    // Shared entry in ReflectionCache.cache; once filled, no class lookup runs
                    // again.
                    Object method = ReflectionCache.cache.get(1811137438);
                    if (method == null) {
                        int classIndex = View.MeasureSpec.getMode(0) + 5;
                        int capsMode = TextUtils.getCapsMode("", 0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(classIndex, capsMode,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 627)))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.cache.put(1811137438, method);
                    }
                    // Returns the output char for (value, offset, key).
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Rethrows the cause so callers see the invoked method's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only indexes 4 and above are overwritten, so the mask chars stay intact.
                chars[index] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // The loop relies on this call with state to advance state.position, since
                    // nothing else here changes it.
                    Object method = ReflectionCache.cache.get(1572290190);
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int classIndex = 5
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        int flags = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionCache.loadClass(classIndex, flags,
                                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(1572290190, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Second counter update per character, again modulo 128.
                int after = decodeState + 39;
                decodeCounter = after % 128;
                int afterParity = after % 2;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initDecodeKey() {
        // Fixed key assigned from the static block.
        decodeKey = 3627680729920417670L;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // With T left open, Java infers RuntimeException, so callers can throw it without
        // declaring checked exceptions.
        throw (T) thrown;
    }
}
