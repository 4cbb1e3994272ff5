/*
 * Answers whether a stored scan timestamp is still recent, by comparing it with the current time
 * from an injected provider and logging the call and its result. loadResult is the entry point: it
 * casts its argument to Unit and hands it to execute. The log tags come from decode, which turns a
 * char table and key into a string. The static counters are shared by every instance and every
 * call.
 */
package app.core;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SessionGuard extends BaseResultLoader {
    /**
     * Counter advanced inside the decode loop; the % 128 steps keep it and decodeState within 0 to
     * 127.
     */
    private static int decodeSeed;
    private static int decodeState = 1;
    /**
     * branchState and branchSeed are advanced on each loadResult and execute call; their parity
     * only picks which execute branch runs.
     */
    private static int branchState = 1;
    /**
     * Set by initKey in the static block, then XORed with a constant before prepare and passed as
     * the key argument of the per-character call.
     */
    private static long decodeKey;
    private static final String TAG;
    public static final Holder HOLDER;
    private static int branchSeed;
    private final ScanSettings scanSettings;
    private final TimeProvider timeProvider;

    @Override
    public Object loadResult(Object obj) {
        // The counter update has no effect on the returned value.
        int i = branchSeed + 99;
        branchState = i % 128;
        int i1 = i % 2;
        // The argument must be a Unit or null, otherwise the cast throws ClassCastException.
        Boolean read = execute((Unit) obj);
        int i2 = branchSeed + 91;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return read;
    }

    /**
     * Both dependencies are checked and then kept for every later execute call.
     */
    public SessionGuard(ScanSettings scanSettings, TimeProvider timeProvider) {
        super();
        Preconditions.checkNotNull(scanSettings, "");
        Preconditions.checkNotNull(timeProvider, "");
        this.scanSettings = scanSettings;
        this.timeProvider = timeProvider;
    }

    protected Boolean execute(Unit unit) {
        boolean result;
        int i2 = branchSeed + 125;
        branchState = i2 % 128;
        // Both branches compute the same result; only the gravity argument given to decode
        // differs. For example, branchSeed 3 gives i2 = 128, so branchState becomes 0 and the
        // first branch runs.
        if (i2 % 2 == 0) {
            Preconditions.checkNotNull(unit, "");
            Object[] objArr = new Object[1];
            decode(Gravity.getAbsoluteGravity(1, 1), new char[0], objArr);
            DiagnosticLogger.log(((String) objArr[0]).intern(), "execute");
            // true while less than ten minutes have passed since the stored time
            result = timeProvider.now() - scanSettings.getTimestamp() < 600000L;
        } else {
            Preconditions.checkNotNull(unit, "");
            Object[] objArr = new Object[1];
            decode(Gravity.getAbsoluteGravity(0, 0), new char[0], objArr);
            DiagnosticLogger.log(((String) objArr[0]).intern(), "execute");
            // For example, now 1,000,000 and timestamp 500,000 give a difference of 500,000, below
            // 600,000, so the result is true; timestamp 300,000 gives 700,000 and false.
            result = timeProvider.now() - scanSettings.getTimestamp() < 600000L;
        }
        if (result) {
            int i3 = branchState + 71;
            branchSeed = i3 % 128;
            int i4 = i3 % 2;
        } else {
            int i3 = branchSeed + 13;
            branchState = i3 % 128;
            int i4 = i3 % 2;
        }
        Object[] objArr2 = new Object[1];
        decode(Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) - 1, new char[0], objArr2);
        // Logs the computed outcome as "return true" or "return false".
        DiagnosticLogger.log(((String) objArr2[0]).intern(), "return " + result);
        return result;
    }

    public static final class Holder {
        private Holder() {
        }

        /**
         * The marker is ignored; the static block calls this with null to build HOLDER.
         */
        public Holder(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        // Must run before any decode that reads decodeKey.
        initKey();
        Object[] objArr = new Object[1];
        decode(TextUtils.getTrimmedLength(""), new char[0], objArr);
        TAG = ((String) objArr[0]).intern();
        HOLDER = new Holder(null);
        // branchState starts at 1, so i = 6 and branchSeed = 6; 6 is even, so the following branch
        // is skipped.
        int i = branchState + 5;
        branchSeed = i % 128;
        if (i % 2 != 0) {
            int i1 = 22 / 0;
        }
    }

    /**
     * Decodes an obfuscated string; the first four characters of the prepared buffer act as the key.
     */
    private static void decode(int i, char[] cArr, Object[] objArr) {
        if (cArr.length == 0) { objArr[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState state = new DecodeState();
            // Output of prepare is the char buffer that is decoded in place, with the key in its
            // first four slots.
            char[] chars = DecodeState.prepare(decodeKey ^ 0x22ab786dd2ef4b10L, cArr, i);
            state.index = 4;
            while (state.index < chars.length) {
                int i2 = decodeSeed + 87;
                decodeState = i2 % 128;
                int i3 = i2 % 2;
                // offset is the position within the output; for index 6 it is 2, and the char
                // there is XORed with key char 6 % 4 = 2.
                state.offset = state.index - 4;
                int index = state.index;
                long value = chars[state.index] ^ chars[state.index % 4];
                long position = state.offset;
                long key = decodeKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = position;
                    args[0] = value;
                    // The method is resolved once by its integer id and cached in
                    // ReflectionCache.methods; later calls reuse it.
                    Object method = ReflectionCache.methods.get(1811137438);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                ViewConfiguration.getScrollDefaultDelay() >> 16,
                                (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 628)))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methods.put(1811137438, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                chars[index] = decoded;
                try {
                    // The loop body never increments state.index itself, so the loop only ends if
                    // this call advances it.
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1572290190);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                View.MeasureSpec.getSize(0) + 5, (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1572290190, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int i4 = decodeSeed + 13;
                decodeState = i4 % 128;
                int i5 = i4 % 2;
            }
            // Drops the four key characters, so the string has chars.length - 4 characters.
            objArr[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    static void initKey() {
        decodeKey = 4396229674084063712L;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable passes through unchanged, checked
        // or not.
        throw (T) thrown;
    }
}
