/*
 * Starts a scan. execute unboxes its argument to a boolean, logs a start message under a tag that
 * decryptString builds, and passes the flag to the ScanService given to the constructor.
 * decryptString copies and salts two key tables. For each character it asks reflected helpers,
 * cached in ReflectionCache.methodCache by integer key, for two table indices and a mixed char. It
 * then XORs the input with the updated table entry and with the constants set by initConstants.
 * The static initializer calls initConstants before its own decryptString, and every instance
 * shares the static counters.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * execute(Object) is the BaseResultLoader override, and it returns Unit.INSTANCE once the start
 * request has been passed to the service.
 */
public final class ScanStartCommand extends BaseResultLoader {
    private static int index;
    private static final String label;
    public static final Sentinel sentinel;
    /**
     * Assigned once in the constructor and used by every execute call.
     */
    private final ScanService service;

    private static long   keyLong;
    private static char   keyChar;
    private static int    keyInt;
    private static int    counter;
    private static int    stateIndex;
    /**
     * The only counter with an explicit initializer. The other ints start at their default of 0.
     */
    private static int    stateStep = 1;

    static {
        index = 1;
        // Runs first so that keyLong, keyChar and keyInt hold their values before any
        // decryptString call reaches its XOR step.
        initConstants();

        char[] data     = {};
        int    shift    = Color.alpha(0);
        char[] keyA     = {};
        // The salt is 41304 plus getKeyRepeatDelay() shifted right by 16, which is exactly 41304
        // whenever that delay is below 65536.
        char   saltChar = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 41304);
        char[] keyB     = {};

        Object[] out = new Object[1];
        // With data empty, decryptString returns early, before it touches keyA or keyB.
        decryptString(data, shift, keyA, saltChar, keyB, out);
        label = ((String) out[0]).intern();

        sentinel = new Sentinel(null);
        // counter is still 0 here, so step is 87 and step % 2 is 1. The conditional therefore
        // yields 68 and the guarded block is skipped.
        int step = counter + 87;
        index = step % 128;
        if ((step % 2 == 0 ? 47 : 68) == 47) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public Object execute(Object o1) {
        int step = index + 79;
        counter = step % 128;
        int parity = step % 2 != 0 ? 1 : 0;
        // Unboxing throws ClassCastException for a non-Boolean argument and NullPointerException
        // for null.
        execute(((Boolean) o1).booleanValue());
        Unit unit = Unit.INSTANCE;
        if (parity != 0) {
            int length = ((Object[]) null).length;
        }
        return unit;
    }

    public ScanStartCommand(ScanService scanService) {
        super();
        // Rejects a null service at construction, so startScan never meets a null field.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scanService, "");
        this.service = scanService;
    }

    /**
     * Logs "Start scan" before calling the service, so the message is written even if startScan
     * throws.
     */
    protected void execute(boolean run) {
        int step = counter + 65;
        index = step % 128;
        int parity = step % 2;

        char[] data     = {};
        int    shift    = TextUtils.getOffsetAfter("", 0);
        char[] keyA     = {};
        char   saltChar = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 41304);
        char[] keyB     = {};

        Object[] out = new Object[1];
        decryptString(data, shift, keyA, saltChar, keyB, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "Start scan");

        // Passes the boolean unchanged, and ScanService decides what each value selects.
        this.service.startScan(run);

        int exitStep = counter + 27;
        index = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    // =========================================================================
    // ---- Static helper methods & data ----
    // =========================================================================

    // Decodes an obfuscated string and stores it in out[0].
    private static void decryptString(char[] data, int shift, char[] keyA, char saltChar, char[] keyB, Object[] out) {
        if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        // Works on copies of keyA and keyB, so the caller's arrays keep their values. The copies
        // are salted and then rewritten as characters are produced.
        try {
            DecodeState ks = new DecodeState();
            int lengthA = keyA.length;
            char[] bufferA = new char[lengthA];
            int lengthB = keyB.length;
            char[] bufferB = new char[lengthB];
            System.arraycopy(keyA, 0, bufferA, 0, lengthA);
            System.arraycopy(keyB, 0, bufferB, 0, lengthB);
            // Requires keyA to have at least one element and keyB at least three; shorter tables
            // throw ArrayIndexOutOfBoundsException.
            bufferA[0] ^= saltChar;
            bufferB[2] += (char) shift;
            int length = data.length;
            char[] result = new char[length];
            ks.index = 0;
            // ks.index is incremented at the end of each iteration, so the loop runs once per data
            // character.
            while (ks.index < length) {
                int loopStep = stateIndex + 121;
                stateStep = loopStep % 128;
                int loopParity = loopStep % 2;

                int firstIndex;
                try {
                    Object[] args = {ks};
                    Object method = ReflectionCache.methodCache.get(1349032033);
                    if (method == null) {
                        int start = TextUtils.getTrimmedLength("") + 5;
                        int count = Color.argb(0, 0, 0, 0) + 20;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.findClass(start, count,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 45071)))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(1349032033, method);
                    }
                    // firstIndex selects the keyB entry read below, so the helper must return a
                    // value within bufferB's bounds.
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int secondIndex;
                try {
                    Object[] args = {ks};
                    Object method = ReflectionCache.methodCache.get(1983084772);
                    if (method == null) {
                        method = ((Class) ReflectionCache.findClass((ViewConfiguration.getScrollBarSize() >> 8) + 5,
                                20 - ExpandableListView.getPackedPositionType(0L),
                                (char) (android.os.Process.getGidForName("") + 45073))).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(1983084772, method);
                    }
                    // secondIndex indexes both bufferA and bufferB, so it must fall within both
                    // tables.
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // bufferA is indexed by position modulo 4, so keyA needs four entries. For
                // example, the sixth character (index 5) reads bufferA[1].
                int product = bufferA[ks.index % 4] * 32718;
                char firstChar = bufferB[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) firstChar;
                    args[1] = product;
                    // Passes ks, the product and the char to the helper, and its return value is
                    // discarded.
                    args[0] = ks;
                    Object method = ReflectionCache.methodCache.get(1959202370);
                    if (method == null) {
                        method = ((Class) ReflectionCache.findClass(TextUtils.indexOf("", "", 0) + 5,
                                AndroidCharacter.getMirror('0') - 28,
                                (char) (45071 - ExpandableListView.getPackedPositionChild(0L))))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1959202370, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int secondProduct = bufferA[secondIndex] * 32718;
                char secondChar = bufferB[firstIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondChar;
                    args[0] = secondProduct;
                    Object method = ReflectionCache.methodCache.get(-1868781490);
                    if (method == null) {
                        method = ((Class) ReflectionCache.findClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 5,
                                ExpandableListView.getPackedPositionGroup(0L),
                                (char) (628 - TextUtils.getCapsMode("", 0, 0))))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-1868781490, method);
                    }
                    // Unboxed from the returned Character, so a null return would throw
                    // NullPointerException here.
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Updating both tables at secondIndex makes each later character depend on the
                // earlier ones, so characters must be produced strictly in order.
                bufferB[secondIndex] = mixedChar;
                // ks.lastChar is read from the shared state, which the earlier helper calls can
                // change.
                bufferA[secondIndex] = ks.lastChar;
                // The input char is XORed with the updated bufferA entry and with values derived
                // from the three constants, and the final cast keeps the low 16 bits.
                result[ks.index] = (char) (int) (data[ks.index] ^ bufferA[secondIndex]
                        ^ (keyLong ^ 0xa8afa2e2acbda61L)
                        ^ (int) (keyInt ^ 0xa8afa2e2acbda61L)
                        ^ (char) (int) (keyChar ^ 0xa8afa2e2acbda61L));
                ks.index++;
            }
            String decoded = new String(result);
            int exitStep = stateStep + 1;
            stateIndex = exitStep % 128;
            int exitParity = exitStep % 2;
            // Stored only after every character has been produced, so on failure out[0] stays
            // unset.
            out[0] = decoded;
        } catch (Throwable thrown) {
            // Failures leave through sneakyThrow without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // =========================================================================
    // ---- Static initializer helper ----
    // =========================================================================

    static void initConstants() {
        // Read in the XOR step of decryptString, so these must be assigned before that loop first
        // runs.
        keyLong = 759694563358792289L;
        keyChar = '\u5b17';
        keyInt  = 718002785;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets any Throwable escape without a throws clause. The return type
        // exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }

    // =========================================================================
    // ---- Inner types ----
    // =========================================================================

    public static final class Sentinel {
        private Sentinel() {
        }

        /**
         * Ignores the marker argument and forwards to the private constructor.
         */
        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }
}
