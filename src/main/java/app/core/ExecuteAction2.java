/*
 * An action that logs each run and then marks the injected PrivacySettings2 as notified. execute
 * takes an untyped input, casts it to Unit, passes it to executeUnit and returns Unit.INSTANCE.
 * The log tag text comes from decode, which rebuilds chars through two methods looked up by
 * reflection and cached in ReflectionCache.methods. decode reads cipherKey, so initKey must run
 * before the first decode, and the static initializer calls them in that order. The static
 * counters are rewritten modulo 128, and branches look only at their parity.
 */
package app.core;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExecuteAction2 extends BaseResultLoader {
    /**
     * decodeCounter and decodeState are advanced in turn by decode, each stored modulo 128.
     */
    private static int decodeCounter;
    private static int decodeState = 1;
    /**
     * Set by initKey; decode XORs it with a constant to unpack the table and passes it to the
     * per-char method.
     */
    private static long cipherKey;
    private static int stepCounter;
    private static final String logTag;
    public static final Sentinel sentinel;
    /**
     * Assigned only in the static initializer, where it ends at 5, while stepCounter is rewritten
     * by every action method.
     */
    private static int stepIndex;
    private final PrivacySettings2 settings;

    static {
        stepIndex = 1;
        // Must come before decode below, because decode reads cipherKey.
        initKey();
        // Thread priorities run from -20 to 19, so the sum is 0 to 39 and the shift by 6 yields
        // offset 0.
        int offset = android.os.Process.getThreadPriority(0) + 20 >> 6;
        char[] data = {};
        Object[] out = new Object[1];
        decode(offset, data, out);
        logTag = ((String) out[0]).intern();
        sentinel = new Sentinel(null);
        // stepCounter still holds its default 0 here, so next is 5, stepIndex becomes 5, and the
        // odd parity selects 8, skipping the block below.
        int next = stepCounter + 5;
        stepIndex = next % 128;
        if ((next % 2 == 0 ? 93 : 8) == 93) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public Object execute(Object input) {
        int next = stepIndex + 5;
        stepCounter = next % 128;
        int parity = next % 2;
        Unit result;
        // A non-Unit input fails this cast with ClassCastException; a null passes the cast and is
        // stopped by Kotlin's null check in executeUnit.
        executeUnit((Unit) input);
        result = Unit.INSTANCE;
        int nextStep = stepIndex + 27;
        stepCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    public ExecuteAction2(PrivacySettings2 settings) {
        // A null settings fails here at construction rather than on the first execution.
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    protected void executeUnit(Unit input) {
        Intrinsics.checkNotNullParameter(input, "");
        // The edge slop is a small pixel count, so shifting it right by 16 gives offset 0.
        int offset = ViewConfiguration.getEdgeSlop() >> 16;
        char[] data = {};
        Object[] out = new Object[1];
        decode(offset, data, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "execute(): " + input);
        // This is the only change an execution makes to settings.
        settings.markNotified();
        // stepIndex is always 5, so next is 118, which is even, and the method returns at the
        // check below.
        int next = stepIndex + 113;
        stepCounter = next % 128;
        if (next % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    // Decodes an obfuscated string into out[0].
    private static void decode(int offset, char[] data, Object[] out) {
        if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            CharCursor cursor = new CharCursor();
            // The first four chars of the unpacked array act as a repeating mask and are left out
            // of the returned text.
            char[] chars = CharCursor.unpack(cipherKey ^ 0x22ab786dd2ef4b10L, data, offset);
            cursor.position = 4;
            while (cursor.position < chars.length) {
                int next = decodeCounter + 37;
                decodeState = next % 128;
                int parity = next % 2;
                // The step is counted from the end of the four-char prefix, so position 4 gives
                // step 0.
                cursor.offset = cursor.position - 4;
                int position = cursor.position;
                // Position 6, for example, is XORed with chars[2].
                long mixed = chars[cursor.position] ^ chars[cursor.position % 4];
                long step = cursor.offset;
                long key = cipherKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = step;
                    args[0] = mixed;
                    // The method is looked up once and cached under a fixed key, so later calls
                    // skip the reflective lookup.
                    Object method = ReflectionCache.methods.get(1811137438);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // These arguments come from calls with fixed results: a positive uptime
                        // gives 1 + 4 = 5, and indexOf on an empty string returns -1, giving 628.
                        method = ((Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4,
                                ViewConfiguration.getFadingEdgeLength() >> 16,
                                (char) (627 - TextUtils.indexOf("", '0', 0))))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methods.put(1811137438, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException, so
                    // its cause is rethrown. Failures from the lookup itself have no cause and are
                    // rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decoded;
                try {
                    // The loop has no increment of its own. This call gets the cursor as both
                    // arguments and is the only step that can move cursor.position.
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(1572290190);
                    if (method == null) {
                        int classIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass(classIndex,
                                (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 5,
                                (char) (-1
                                - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1))))
                                .getMethod("", Object.class, Object.class);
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
            // Only chars from index 4 onward form the text.
            String text = new String(chars, 4, chars.length - 4);
            int next = decodeState + 81;
            decodeCounter = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                out[0] = text;
                return;
            }
            out[0] = text;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initKey() {
        cipherKey = -4284871507137387710L;
    }

    /**
     * The generic cast lets a checked Throwable leave without a throws clause. Erasure removes the
     * cast, so the original object is thrown, and the RuntimeException return type lets callers
     * write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds no state. The public constructor taking a DefaultConstructorMarker delegates to the
     * private one, and the static initializer stores one instance in sentinel.
     */
    public static final class Sentinel {
        private Sentinel() {
        }

        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }
}
