/*
 * Turns a string setting into the scan service's automatic-deletion switch, and returns Unit from
 * the loader's load entry point. load casts its input to String and passes it to
 * deleteAutomatically, which logs the value and turns the switch on only for the exact value
 * "delete_automatically". The static counters prevState and nextState are shared by load and
 * deleteAutomatically and are rewritten on each call. keyMask is set first in the static
 * initializer and feeds decodeString, which builds the log tags.
 */
package app.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InfectionAutoDeleteUseCase extends BaseResultLoader {
    private static final String logTag;
    private static int nextState = 1;
    public static final Placeholder placeholder;
    private static int prevState;
    private static int scratchA;
    private static int scratchB = 1;
    private static long keyMask;
    private final ScanService scanService;

    static {
        // keyMask must be set before decodeString runs, because its non-empty path unpacks the
        // input with it.
        initKeyMask();
        float friction = ViewConfiguration.getScrollFriction();
        int code = (friction > 0.0f ? 1 : friction == 0.0f ? 0 : -1) - 1;
        char[] chars = new char[0];
        Object[] holder = new Object[1];
        decodeString(code, chars, holder);
        logTag = ((String) holder[0]).intern();
        placeholder = new Placeholder(null);
        int next = prevState + 77;
        nextState = next % 128;
        if (next % 2 == 0) {
            int bad = 98 / 0;
        }
    }

    public InfectionAutoDeleteUseCase(ScanService scanService) {
        super();
        // Null-checking the service here lets deleteAutomatically call it directly.
        Intrinsics.checkNotNullParameter(scanService, "");
        this.scanService = scanService;
    }

    @Override
    public Object load(Object input) {
        int next = nextState + 65;
        prevState = next % 128;
        boolean odd = next % 2 != 0;
        // A non-String input fails the cast with ClassCastException before the service is touched.
        deleteAutomatically((String) input);
        Unit unit = Unit.INSTANCE;
        if (odd) {
            Object[] arr = (Object[]) null;
            int n = arr.length;
        }
        return unit;
    }

    protected void deleteAutomatically(String s) {
        // A null value is rejected here, so the equality check below always compares a real
        // string.
        Intrinsics.checkNotNullParameter(s, "");
        int blue = Color.blue(0);
        char[] chars = new char[0];
        Object[] holder = new Object[1];
        decodeString(blue, chars, holder);
        DiagnosticLogger.log(((String) holder[0]).intern(), "Infection auto delete is enabled: " + s);
        // The match is exact and case-sensitive. "delete_automatically" passes true, while any
        // other value, such as "Delete_Automatically", passes false.
        scanService.set(Intrinsics.areEqual((Object) s, (Object) "delete_automatically"));
        int next = prevState + 39;
        nextState = next % 128;
        if (next % 2 != 0) {
            return;
        }
        int bad = 26 / 0;
    }

    // Decodes an obfuscated string into holder[0], resolving the helper methods reflectively.
    private static void decodeString(int seed, char[] input, Object[] holder) {
        if (input.length == 0) { holder[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState7 state = new DecodeState7();
            // unpack yields a buffer whose first four chars act as a repeating mask for the rest.
            // The string built at the end skips those four.
            char[] chars = DecodeState7.unpack(keyMask ^ 0x22ab786dd2ef4b10L, input, seed);
            state.dstOffset = 4;

            int scratchA2 = scratchA + 93;
            scratchB = scratchA2 % 128;

            while (state.dstOffset < chars.length) {
                // eStart is the payload index: 0 for the first payload char, which sits at buffer
                // index 4.
                state.eStart = state.dstOffset - 4;
                int pos = state.dstOffset;
                // Each payload char is XORed with one of the first four chars, chosen by index mod
                // 4. For example, index 5 pairs with chars[1] and index 8 with chars[0].
                long shifted = chars[state.dstOffset] ^ chars[state.dstOffset % 4];
                char retCh;
                try {
                    Object callArgs3[] = new Object[3];
                    callArgs3[2] = keyMask;
                    callArgs3[1] = (long) state.eStart;
                    callArgs3[0] = shifted;
                    Object method = ReflectionCache.cache.get(1811137438);
                    if (method == null) {
                        int x0 = TextUtils.lastIndexOf("", '0') + 6;
                        int x1 = ViewConfiguration.getScrollBarSize() >> 8;
                        int x2 = '\u0274' - KeyEvent.keyCodeFromString("");
                        Class cls = (Class) ReflectionCache.loadClass(x0, x1, (char) x2);
                        method = cls.getMethod("", long.class, long.class, long.class);
                        ReflectionCache.cache.put(1811137438, method);
                    }
                    // The cached static helper takes the masked value, the payload index and
                    // keyMask as longs, and must return a Character, which then overwrites the
                    // payload slot in place.
                    retCh = (Character) ((Method) method).invoke(null, callArgs3);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[pos] = retCh;

                try {
                    Object callArgs2[] = new Object[2];
                    callArgs2[1] = state;
                    callArgs2[0] = state;
                    // Looked up once under its own key and cached. The loop body never writes
                    // dstOffset, so advancing through the buffer depends on this call, which
                    // receives the state.
                    Object method = ReflectionCache.cache.get(1572290190);
                    if (method == null) {
                        int x0 = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
                        int x1 = android.os.Process.getGidForName("") + 6;
                        int x2 = TextUtils.getOffsetBefore("", 0);
                        Class cls = (Class) ReflectionCache.loadClass(x0, x1, (char) x2);
                        method = cls.getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(1572290190, method);
                    }
                    ((Method) method).invoke(null, callArgs2);
                } catch (Throwable e) {
                    // The reflective wrapper's cause is rethrown so that callers see the helper's
                    // own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int scratchC = scratchA + 77;
                scratchB = scratchC % 128;
            }

            // For a 10-char buffer, this yields the 6 chars at indexes 4 to 9.
            holder[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // Lets any failure escape even though decodeString declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    static void initKeyMask() {
        keyMask = -5157164946692660262L;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds no state. Its one instance is created in the static initializer and exposed as
     * placeholder.
     */
    public static final class Placeholder {
        private Placeholder() {}

        public Placeholder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
