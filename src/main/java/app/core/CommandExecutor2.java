/*
 * Applies browsing-protection parameters to the injected privacy settings. The Object-typed
 * execute casts its input to BrowsingProtectionParams and delegates to the typed overload, which
 * logs the parameters under a tag built by decode and then passes both flags to setAutoProtect.
 * The static block must call initConstants before the first decode, because decode mixes k1, k2
 * and k3 into every output character. Static counters are rewritten on each call and kept in the
 * range 0 to 127 by the modulo.
 */
package app.core;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommandExecutor2 extends BaseResultLoader {
    private static int decodeCounterA;
    private static int decodeCounterB = 1;
    private static char k2;
    private static int counterA;
    private static int k3;
    private static long k1;
    private static final String TAG;
    public static final Placeholder Companion;
    private static int counterB;
    private final PrivacySettings2 privacySettings;

    static {
        counterB = 1;
        // Must come before decode below, otherwise k1, k2 and k3 are still zero when the
        // characters are mixed.
        initConstants();
        char[] encoded = {};
        int shift = ViewConfiguration.getTapTimeout() >> 16;
        char[] seed = {};
        char seedMask = (char) (52025 - TextUtils.getOffsetBefore("", 0));
        char[] table = {};
        Object[] result = new Object[1];
        decode(encoded, shift, seed, seedMask, table, result);
        // The decoded text is interned so later lookups share one instance.
        TAG = ((String) result[0]).intern();
        // Kotlin-style companion instance built through the marker constructor, which just
        // forwards to the private one.
        Companion = new Placeholder(null);
        int counter = counterA + 5;
        // Modulo 128 keeps the counter in 0 to 127; for example counterA 0 gives 5, so counterB
        // becomes 5.
        counterB = counter % 128;
        int unused = counter % 2;
    }

    @Override
    public Object execute(Object input) {
        int counter = counterB + 83;
        // With counterB at 1, 1 + 83 = 84, so counterA becomes 84.
        counterA = counter % 128;
        int unused = counter % 2;
        Unit result;
        try {
            // A ClassCastException is thrown here if input is not a BrowsingProtectionParams; the
            // typed overload returns nothing, so Unit.INSTANCE stands for its result.
            execute((BrowsingProtectionParams) input);
            result = Unit.INSTANCE;
        } catch (Exception e) {
            // Any failure is rethrown unchanged to the caller.
            throw e;
        }
        int nextCounter = counterB + 27;
        counterA = nextCounter % 128;
        if ((nextCounter % 2 != 0 ? 38 : 66) != 66) {
            try {
                int unusedQuotient = 7 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    public CommandExecutor2(PrivacySettings2 privacySettings) {
        super();
        // Throws at once on a null argument, so privacySettings is never null afterwards.
        Intrinsics.checkNotNullParameter(privacySettings, "");
        this.privacySettings = privacySettings;
    }

    protected void execute(BrowsingProtectionParams params) {
        Intrinsics.checkNotNullParameter(params, "");
        char[] encoded = {};
        int shift = ViewConfiguration.getLongPressTimeout() >> 16;
        char[] seed = {};
        char seedMask = (char) (52025 - View.resolveSizeAndState(0, 0, 0));
        char[] table = {};
        Object[] result = new Object[1];
        decode(encoded, shift, seed, seedMask, table, result);
        // The tag is rebuilt on each call rather than read from TAG; the message relies on the
        // params object's toString.
        DiagnosticLogger.log(((String) result[0]).intern(), "execute(): " + params);
        // The active flag and the user-enabled flag are passed in that order; the settings object
        // decides what they mean together.
        this.privacySettings.setAutoProtect(params.isActive(), params.isUserEnabled());
        int counter = counterA + 31;
        counterB = counter % 128;
        if ((counter % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int unusedQuotient = 56 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string and stores it in output[0]; the mixing steps are
    // looked up reflectively and cached by id.
    private static void decode(char[] input, int shift, char[] seed, char seedMask, char[] table, Object[] output) {
        // With no input there is nothing to mix, so the tables are not touched and the result is
        // an empty string.
        if (input.length == 0) { output[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState6 state = new DecodeState6();
            int seedLength = seed.length;
            // The seed and table are copied so the caller's arrays are never changed by the mixing
            // below.
            char[] seedCopy = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Requires at least one seed entry and at least three table entries, or these two
            // writes throw ArrayIndexOutOfBoundsException.
            seedCopy[0] ^= seedMask;
            tableCopy[2] += (char) shift;
            int inputLength = input.length;
            char[] decoded = new char[inputLength];
            state.index = 0;
            while (true) {
                // The loop ends once state.index reaches the input length, and the text built so
                // far becomes output[0].
                if ((state.index < inputLength ? 2 : 81) != 2) {
                    String text = new String(decoded);
                    int counter = decodeCounterB + 37;
                    decodeCounterA = counter % 128;
                    int unused = counter % 2;
                    output[0] = text;
                    return;
                }
                int counter = decodeCounterA + 57;
                decodeCounterB = counter % 128;
                int unused = counter % 2;
                int firstIndex;
                try {
                    Object[] args = {state};
                    // Each reflected method is looked up once by its numeric id and then reused
                    // from ReflectionCache.methods, so later calls skip loadClass and getMethod.
                    Object method = ReflectionCache.methods.get(1349032033);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getTouchSlop() >> 8),
                                20 - View.combineMeasuredStates(0, 0),
                                (char) (ExpandableListView.getPackedPositionGroup(0L) + 45072)))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(1349032033, method);
                    }
                    // The first call derives a table position from the shared state.
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps errors thrown by the target in an exception whose cause is
                    // the real error, so the cause is rethrown when present.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(1983084772);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5,
                                19 - TextUtils.indexOf("", '0', 0, 0), (char) (45072 - TextUtils.indexOf("", "", 0))))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(1983084772, method);
                    }
                    // The second call derives the slot that is rewritten below in both the seed
                    // and the table.
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The index modulo 4 assumes the seed copy has at least four entries.
                int seedProduct = seedCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = seedProduct;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1959202370);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getTouchSlop() >> 8),
                                20 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) (android.os.Process.getGidForName("") + 45073)))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1959202370, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondProduct = seedCopy[secondIndex] * 32718;
                char secondTableChar = tableCopy[firstIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondTableChar;
                    args[0] = secondProduct;
                    Object method = ReflectionCache.methods.get(-1868781490);
                    if (method == null) {
                        int classId = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.loadClass(classId,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1,
                                (char) (628 - (ViewConfiguration.getTouchSlop() >> 8))))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(-1868781490, method);
                    }
                    // The fourth call combines a seed product with a table character into the new
                    // table value.
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both tables are updated before the output character is computed, so each step
                // depends on every step before it.
                tableCopy[secondIndex] = mixed;
                seedCopy[secondIndex] = state.current;
                int position = state.index;
                char inputChar = input[state.index];
                // The output character XORs the updated seed entry, the input character and the
                // three constants, each unmasked with the same long value, and the final cast
                // keeps only the low 16 bits.
                decoded[position] = (char) (int) (seedCopy[secondIndex] ^ inputChar ^ (k1 ^ 0xa8afa2e2acbda61L)
                        ^ (int) (k3 ^ 0xa8afa2e2acbda61L)
                        ^ (char) (int) (k2 ^ 0xa8afa2e2acbda61L));
                state.index++;
            }
        } catch (Throwable thrown) {
            // Checked throwables from reflection leave through sneakyThrow without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    static void initConstants() {
        k1 = 759694563358792289L;
        k2 = '\uc443';
        k3 = 718002785;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns this cast into a no-op, so the original throwable propagates; the
        // declared RuntimeException return lets callers write throw.
        throw (T) thrown;
    }

    public static final class Placeholder {
        private Placeholder() {}

        public Placeholder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
