/*
 * Runs a side-effecting step as a result loader: execute casts its argument to Unit, runCommand
 * logs a tag string and then calls trigger on the FinderStatusProvider, and execute returns
 * Unit.INSTANCE. Tag strings come from decode, which unpacks characters using a key that initKey
 * sets; the static block calls initKey before its own decode, so the key is in place first.
 * Reflective Method objects are kept in ClassResolver.cache under fixed keys and reused on later
 * calls.
 */
package app.core;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SystemCommandTask extends BaseResultLoader {
    private static int hopIndexA;
    private static int hopIndexB = 1;
    private static int stateA;
    /**
     * 64-bit key: XORed with a constant before DecodeState7.prepare, and passed unchanged to the
     * per-character method.
     */
    private static long key;
    private static final String command;
    public static final Holder holder;
    private static int stateB;

    static {
        stateB = 1;
        // decode reads key, so initKey must run before the decode call below.
        initKey();
        int i = ViewConfiguration.getKeyRepeatDelay() >> 16;
        char[] cs = {};
        Object[] os = new Object[1];
        decode(i, cs, os);
        command = ((String) os[0]).intern();
        holder = new Holder(null);
        int i1 = stateA + 51;
        stateB = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Target of trigger(), supplied once through the constructor.
     */
    private final FinderStatusProvider finder;

    /**
     * Kotlin's null check throws before the field is set, so finder is never null afterwards.
     */
    public SystemCommandTask(FinderStatusProvider finder) {
        Intrinsics.checkNotNullParameter(finder, "");
        this.finder = finder;
    }

    @Override // app.core.BaseResultLoader
    public Object execute(Object obj) {
        int i0 = stateB + 91;
        stateA = i0 % 128;
        int i1 = i0 % 2;
        runCommand((Unit) obj);
        int i = stateA + 89;
        stateB = i % 128;
        if (!(i % 2 == 0)) {
            return Unit.INSTANCE;
        }
        Object obj2 = null;
        obj2.hashCode();
        return Unit.INSTANCE;
    }

    protected void runCommand(Unit unit) {
        int i0 = stateB + 89;
        stateA = i0 % 128;
        Object tag;
        // Counter parity picks the decode variant: an even value passes getTouchSlop() >> 8, an
        // odd one getTouchSlop() + 44; either way the tag is logged the same way.
        if ((i0 % 2 != 0 ? 76 : 64) != 76) {
            Intrinsics.checkNotNullParameter(unit, "");
            int variant = ViewConfiguration.getTouchSlop() >> 8;
            char[] cs = {};
            Object[] os = new Object[1];
            decode(variant, cs, os);
            tag = os[0];
        } else {
            Intrinsics.checkNotNullParameter(unit, "");
            int variant = ViewConfiguration.getTouchSlop() + 44;
            char[] cs = {};
            Object[] os = new Object[1];
            decode(variant, cs, os);
            tag = os[0];
        }
        // Logging comes before trigger, so the tag is recorded even if trigger throws.
        DiagnosticLogger.log(((String) tag).intern(), "execute()");
        finder.trigger();
        int i = stateB + 3;
        stateA = i % 128;
        if (!(i % 2 != 0)) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }

    // Decodes an obfuscated string into destination[0]; each character is resolved through a reflectively loaded method.
    private static void decode(int variant, char[] data, Object[] destination) {
        if (data.length == 0) { destination[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState7 state = new DecodeState7();
            // prepare gets the key XOR a constant plus the data and variant; the first four chars
            // it returns act as a repeating mask and are left out of the output.
            char[] decoded = DecodeState7.prepare(key ^ 0x22ab786dd2ef4b10L, data, variant);
            state.index = 4;
            // From index 4 on, each char is XORed with decoded[index % 4] and sent, with offset
            // index - 4 and the key, to a cached reflective method that returns the final char;
            // e.g. index 5 XORs with decoded[1] and uses offset 1. Results are written back in
            // place.
            while (state.index < decoded.length) {
                int i = hopIndexB + 83;
                hopIndexA = i % 128;
                int i2 = i % 2;
                state.offset = state.index - 4;
                int position = state.index;
                long value = decoded[state.index] ^ decoded[state.index % 4];
                long stateOffset = state.offset;
                long currentKey = key;
                char decodedChar;
                try {
                    Object[] args = {value, stateOffset, currentKey};
                    Object method = ClassResolver.cache.get(1811137438);
                    if (method == null) {
                        int i3 = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                        int i4 = -1 - (byte) KeyEvent.getModifierMetaStateMask();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ClassResolver.resolve(i3, i4,
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                + 627))).getMethod("", long.class, long.class, long.class);
                        ClassResolver.cache.put(1811137438, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective failures arrive wrapped, so the cause is rethrown when present
                    // and the wrapper only otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = decodedChar;
                // Advances the decoding state.
                try {
                    // The loop body never increments state.index; this reflective call receiving
                    // state must advance it, or the loop does not end.
                    Object[] args = {state, state};
                    Object method = ClassResolver.cache.get(1572290190);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve(4 - TextUtils.indexOf("", '0', 0),
                                4 - TextUtils.lastIndexOf("", '0', 0, 0), (char) View.MeasureSpec.getMode(0)))
                                .getMethod("", Object.class, Object.class);
                        ClassResolver.cache.put(1572290190, method);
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
            // The four mask chars are skipped, so a prepared array of length n yields n - 4
            // characters.
            String result = new String(decoded, 4, decoded.length - 4);
            int i = hopIndexA + 99;
            hopIndexB = i % 128;
            int i2 = i % 2;
            destination[0] = result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Only writer of key; called from the static block before the first decode.
     */
    static void initKey() {
        key = -7586919430950388820L;
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, escape undeclared; the return
     * type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds no state; the marker constructor only forwards to the private one.
     */
    public static final class Holder {
        private Holder() {}

        public Holder(DefaultConstructorMarker marker) {
            this();
        }
    }
};
