/*
 * Returns the latest scan history held by a ScanService whenever the loader is executed. execute
 * casts its argument to Unit and passes it to loadHistory, which logs a decoded tag and then asks
 * the service for its history. Static counters flowCounter and flowToggle are shared by all
 * instances and rewritten modulo 128 on each call. Strings are decoded by decryptString, whose
 * per-character steps are found by reflection and cached in ReflectionCache.methods, so the static
 * block runs initKey before it decodes logTag.
 */
package app.core;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import com.telteno.ucf.interfaces.antivirus.ScanHistoryData;

import java.lang.reflect.Method;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one ScanService, fixed at construction, and answers through the overridden execute.
 */
public final class ScanHistoryFetcher extends BaseResultLoader {

    private static int decryptCounter;
    private static int decryptToggle = 1;
    private static int flowCounter;
    /**
     * Written only by initKey, then read by decryptString both as part of the decode key and as an
     * argument to every per-character call.
     */
    private static long cipherSeed;
    private static final String logTag;
    public static final ScanHistoryFetcher.Sentinel SENTINEL;
    private static int flowToggle;
    private final ScanService scanService;

    static {
        flowToggle = 1;
        // Must come before decryptString, which reads cipherSeed; without it the seed would still
        // be its default 0.
        initKey();
        int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
        char[] encrypted = {};
        Object[] result = new Object[1];
        decryptString(length, encrypted, result);
        // Interning makes the tag the same instance as any equal pooled string.
        logTag = ((String) result[0]).intern();
        SENTINEL = new ScanHistoryFetcher.Sentinel(null);
        int i1 = flowCounter + 77;
        // Keeps flowToggle within 0..127 while flowCounter is non-negative; with flowCounter at 0
        // it becomes 77.
        flowToggle = i1 % 128;
        int i2 = i1 % 2;
    }

    @Override
    public Object execute(Object argument) {
        int i = flowCounter + 1;
        flowToggle = i % 128;
        ScanHistoryData data;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            // A non-Unit, non-null argument fails here with ClassCastException before any history
            // is read.
            data = loadHistory((Unit) argument);
        } else {
            data = loadHistory((Unit) argument);
            ((Object) null).hashCode();
        }
        int i1 = flowCounter + 123;
        flowToggle = i1 % 128;
        int i2 = i1 % 2;
        return data;
    }

    public ScanHistoryFetcher(ScanService scanService) {
        // A null service throws NullPointerException at once instead of failing later in
        // loadHistory.
        Intrinsics.checkNotNull(scanService, "");
        this.scanService = scanService;
    }

    protected ScanHistoryData loadHistory(Unit argument) {
        int i = flowToggle + 63;
        // The parity of flowToggle + 63 chooses the branch: an odd sum sets i1 to 58, an even one
        // to 16.
        flowCounter = i % 128;
        int i1 = i % 2 != 0 ? 58 : 16;
        int i2 = 0;
        Object tag;
        if (i1 != 16) {
            Intrinsics.checkNotNull(argument, "");
            float complexToFraction = TypedValue.complexToFraction(1, 0.0F, 1.0F);
            // Sign of the fraction plus one: a positive result gives 2, zero gives 1, a negative
            // one gives 0.
            int length = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1;
            char[] encrypted = {};
            Object[] result = new Object[1];
            decryptString(length, encrypted, result);
            tag = result[0];
        } else {
            Intrinsics.checkNotNull(argument, "");
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // One minus the sign: zero gives 1 and a negative result gives 2.
            int length = 1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            char[] encrypted = {};
            Object[] result = new Object[1];
            decryptString(length, encrypted, result);
            tag = result[0];
        }
        DiagnosticLogger.debug(((String) tag).intern(), "execute()");
        // The service's answer is returned as is, with no null check or copy.
        ScanHistoryData history = this.scanService.getLatestScanHistoryInfo();
        int i3 = flowToggle + 107;
        flowCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : i2) != 1) {
            int length = ((Object[]) null).length;
            return history;
        }
        return history;
    }

    // Decrypts an obfuscated string; the per-character transformation is resolved by reflection.
    private static void decryptString(int length, char[] encrypted, Object[] out) {
        if (encrypted.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            StreamCipherState state = new StreamCipherState();
            // The seed is XORed with a constant before decoding; the first four decoded chars act
            // as a key and are cut from the result.
            char[] chars = StreamCipherState.decode(cipherSeed ^ 0x22ab786dd2ef4b10L, encrypted, length);
            state.index = 4;
            int i1 = decryptCounter + 123;
            decryptToggle = i1 % 128;
            int i2 = i1 % 2;
            while (state.index < chars.length) {
                // position is the offset within the output text, so index 4 maps to 0.
                state.position = state.index - 4;
                int target = state.index;
                // Each char is XORed with one of the first four, cycling; index 6 uses chars[2].
                long value = chars[state.index] ^ chars[state.index % 4];
                long position = state.position;
                long seed = cipherSeed;
                char decrypted;
                try {
                    Object[] args = new Object[3];
                    args[2] = seed;
                    args[1] = position;
                    args[0] = value;
                    // Looked up by a fixed integer key; on the first miss the method is loaded and
                    // stored, and later calls reuse it.
                    Object method = ReflectionCache.methods.get(1811137438);
                    if (method == null) {
                        int classIndex = AndroidCharacter.getMirror('0') - 43;
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(classIndex,
                                minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                (char) (TextUtils.lastIndexOf("", '0') + 629)))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methods.put(1811137438, method);
                    }
                    decrypted = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps errors, so the cause is rethrown to expose the real
                    // failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[target] = decrypted;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // The loop body never changes state.index itself, so the loop moves forward
                    // only through this call, which receives the shared state.
                    Object method = ReflectionCache.methods.get(1572290190);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(classIndex,
                                5 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                (char) (TextUtils.indexOf("", '0') + 1))).getMethod("", Object.class, Object.class);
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
                int i4 = decryptToggle + 17;
                decryptCounter = i4 % 128;
                int i6 = i4 % 2;
            }
            // Drops the four key chars; a 10-char buffer yields a 6-char string.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    static void initKey() {
        cipherSeed = -7379151269252231427L;
    }

    /**
     * The unchecked cast lets a checked exception escape undeclared; the return type only lets
     * callers write throw, as the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Sentinel {
        private Sentinel() {
        }

        /**
         * The marker is ignored; this constructor exists so code outside the class can create the
         * otherwise private instance.
         */
        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }
}
