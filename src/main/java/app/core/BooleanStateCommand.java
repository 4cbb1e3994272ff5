/*
 * Applies a BooleanParams to the childMode flag of a PrivacySettings2, in the same way as the
 * blocked-URL command. execute casts its argument and delegates to doExecute, which logs the
 * params, picks value, then defaultValue, then false, and writes the result to the settings. The
 * log tag comes from decodeString, a char-stream decoder keyed by decodeKey whose per-char step
 * and index advance are methods found by reflection and cached in ReflectionCache.methods. initKey
 * runs first in the static initializer so that decodeKey is set before LOG_TAG is decoded.
 */
package app.core;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanStateCommand extends BaseResultLoader {
    private static final String LOG_TAG;
    public static final Placeholder placeholder;
    // Counters that only steer the opaque branches below.
    private static int cursor = 0;
    private static int cursorNext = 1;
    /**
     * Key for decodeString, set by initKey. It is mixed with a fixed constant for
     * DecodeState7.prepare and passed unchanged to the per-char step.
     */
    private static long decodeKey;
    private static int offsetA = 1;
    private static int offsetB;
    private final PrivacySettings2 settings;

    @Override // app.core.BaseResultLoader
    public Object execute(Object params) {
        int cursor2 = offsetB + 85;
        offsetA = cursor2 % 128;
        if (cursor2 % 2 == 0) {
            Unit unit;
            try {
                doExecute((BooleanParams) params);
                unit = Unit.INSTANCE;
            } catch (Exception e) {
                throw e;
            }
            Object missing = null;
            int length = ((Object[]) missing).length;
            return unit;
        }
        doExecute((BooleanParams) params);
        return Unit.INSTANCE;
    }

    public BooleanStateCommand(PrivacySettings2 settings) {
        Intrinsics.checkNotNull(settings, "");
        this.settings = settings;
    }

    protected void doExecute(BooleanParams params) {
        Intrinsics.checkNotNull(params, "");
        // The seed comes from the low byte of the modifier meta-state mask; with the empty table
        // below, decodeString returns before using it.
        int seed = -1 - ((byte) KeyEvent.getModifierMetaStateMask());
        char[] chars = new char[0];
        Object[] tag = new Object[1];
        decodeString(seed, chars, tag);
        DiagnosticLogger.log(((String) tag[0]).intern(), "execute: " + params);
        PrivacySettings2 privacySettings2 = this.settings;
        Boolean value = params.getValue();
        boolean enabled;
        // An explicit value is never overridden. For example, value=false with defaultValue=true
        // yields false, and both null yields false.
        if (value != null) {
            int cursor2 = offsetB + 17;
            offsetA = cursor2 % 128;
            int parity = cursor2 % 2;
            enabled = value.booleanValue();
            int cursor3 = offsetA + 81;
            offsetB = cursor3 % 128;
            int nextParity = cursor3 % 2;
        } else {
            Boolean defaultValue = params.getDefaultValue();
            if (defaultValue == null) {
                enabled = false;
            } else {
                int cursor2 = offsetA + 29;
                offsetB = cursor2 % 128;
                int parity = cursor2 % 2;
                enabled = defaultValue.booleanValue();
            }
        }
        privacySettings2.setChildMode(enabled);
        int cursor4 = offsetB + 29;
        offsetA = cursor4 % 128;
        if (cursor4 % 2 == 0) {
            int i = 50 / 0;
        }
    }

    public static final class Placeholder {
        private Placeholder() {
        }

        public Placeholder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        // initKey must run before decodeString, which reads decodeKey.
        initKey();
        Object[] tag = new Object[1];
        decodeString(TextUtils.indexOf("", "", 0), new char[0], tag);
        LOG_TAG = ((String) tag[0]).intern();
        placeholder = new Placeholder(null);
        int cursor2 = offsetA + 61;
        offsetB = cursor2 % 128;
        if (cursor2 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    // Decrypts a string char by char; the per-char step and the index advance are resolved reflectively.
    private static void decodeString(int seed, char[] chars, Object[] result) {
        if (chars.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState7 state = new DecodeState7();
            // prepare receives the key XORed with a fixed mask, along with the raw chars and the
            // seed. The first four chars of its result act as a rotating mask and are dropped from
            // the output.
            char[] decoded = DecodeState7.prepare(decodeKey ^ 0x22ab786dd2ef4b10L, chars, seed);
            // Decoding starts at index 4 because positions 0 to 3 hold the mask.
            state.index = 4;
            int cursor2 = cursor + 31;
            cursorNext = cursor2 % 128;
            int parity = cursor2 % 2;
            while (state.index < decoded.length) {
                int cursor3 = cursorNext + 13;
                cursor = cursor3 % 128;
                int charParity = cursor3 % 2;
                // offset counts decoded chars from zero, so index 6 gives offset 2. Each char is
                // XORed with the mask char at index % 4, and the reflective step then turns it,
                // with offset and decodeKey, into the output char.
                state.offset = state.index - 4;
                int index = state.index;
                long mixed = decoded[state.index] ^ decoded[state.index % 4];
                long offset = state.offset;
                long key = decodeKey;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    Object method = ReflectionCache.methods.get(1811137438);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(5 - KeyEvent.keyCodeFromString(""), View.getDefaultSize(0, 0),
                                (char) (628 - View.MeasureSpec.getSize(0))))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methods.put(1811137438, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The result is written back in place at index 4 or above, so later mask lookups
                // at index % 4 still see the untouched first four chars.
                decoded[index] = decodedChar;
                // state.index changes only through reflective calls that receive state; this call
                // follows each char, and the loop depends on it to move forward.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1572290190);
                    if (method == null) {
                        int classId = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        int classSize = KeyEvent.getDeadChar(0, 0) + 5;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(classId, classSize,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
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
            // Skips the four mask chars, so a prepared array of 10 chars yields a 6-char string.
            result[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called from the static initializer before the first decode.
     */
    static void initKey() {
        decodeKey = -6686292936680012872L;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
