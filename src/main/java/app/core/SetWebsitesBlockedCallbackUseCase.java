/*
 * Writes a boolean result into the injected ScanSettings through setWebsitesBlocked. run unboxes
 * its argument as a Boolean, passes it to onResult and returns Unit.INSTANCE; onResult logs the
 * value under a tag from decodeString and then stores it. decodeString gets a char buffer from
 * DecodeState7.decode using decodeKey and rewrites each char from index 4 onward through a
 * reflective helper cached in ReflectionCache.methodCache. It then returns the chars after the
 * first four. The static block calls initKey before decodeString so that decodeKey is set.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SetWebsitesBlockedCallbackUseCase extends BaseResultLoader {
    private static int counterA;
    private static int counterB = 1;
    private static int stateA;
    /**
     * Set only by initKey; decodeString passes it both masked to DecodeState7.decode and unmasked
     * to the per-char helper.
     */
    private static long decodeKey;
    private static final String tag;
    public static final CallbackToken token;
    private static int stateB;
    private final ScanSettings settings;

    static {
        stateB = 1;
        // Must come before decodeString, which reads decodeKey.
        initKey();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The seed is the negated sign of the packed child position.
        int seed = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeString(seed, encoded, out);
        tag = ((String) out[0]).intern();
        // Single shared instance, made through the marker constructor.
        token = new CallbackToken(null);
        int next = stateA + 99;
        stateB = next % 128;
        int parity = next % 2;
    }

    @Override
    public Object run(Object obj) {
        int next = stateA + 13;
        stateB = next % 128;
        int flag = next % 2 == 0 ? 74 : 0;
        // obj must be a non-null Boolean: unboxing null throws NullPointerException, and any other
        // type throws ClassCastException.
        onResult(((Boolean) obj).booleanValue());
        Unit result = Unit.INSTANCE;
        if (flag == 74) {
            try {
                int quotient = 16 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = stateB + 53;
        stateA = after % 128;
        if ((after % 2 != 0 ? 9 : 3) != 3) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * checkNotNullParameter throws before assignment, so settings is never null afterwards.
     */
    public SetWebsitesBlockedCallbackUseCase(ScanSettings settings) {
        Intrinsics.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    /**
     * Logs z first and only then writes it, so the log line appears even if setWebsitesBlocked
     * throws.
     */
    protected void onResult(boolean z) {
        int seed = TextUtils.indexOf("", "") + 1;
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeString(seed, encoded, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "execute: " + z);
        settings.setWebsitesBlocked(z);
        int next = stateB + 115;
        stateA = next % 128;
        int parity = next % 2;
    }

    // Decodes an obfuscated string into out[0]; the first four chars of the buffer are the key
    private static void decodeString(int seed, char[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState7 decodeState7 = new DecodeState7();
            // The decoded buffer's length, not encoded's, sets the loop bound.
            char[] chars = DecodeState7.decode(decodeKey ^ 0x22ab786dd2ef4b10L, encoded, seed);
            decodeState7.index = 4;
            while ((decodeState7.index < chars.length ? 87 : 92) != 92) {
                int next = counterA + 43;
                counterB = next % 128;
                int parity = next % 2;
                // offset is the position within the result, so index 4 maps to offset 0.
                decodeState7.offset = decodeState7.index - 4;
                int position = decodeState7.index;
                // Each char is mixed with one of the first four by index % 4; for example, index 6
                // uses chars[2].
                long mixed = chars[decodeState7.index] ^ chars[decodeState7.index % 4];
                long offset = decodeState7.offset;
                long key = decodeKey;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    Object method = ReflectionCache.methodCache.get(1811137438);
                    if (method == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5,
                                View.resolveSizeAndState(0, 0, 0), (char) (TextUtils.indexOf("", "", 0) + 628)))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(1811137438, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only indexes from 4 up are overwritten, so chars[index % 4] still holds the
                // original first four chars for every later step.
                chars[position] = decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState7;
                    args[0] = decodeState7;
                    // The loop never increments index itself; progress rests on this helper, which
                    // receives decodeState7 as both arguments.
                    Object method = ReflectionCache.methodCache.get(1572290190);
                    if (method == null) {
                        int classIndex = -16777211 - Color.rgb(0, 0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(classIndex,
                                5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1572290190, method);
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
            // Drops the first four chars; a 4-char buffer skips the loop and gives a zero-length
            // result.
            String str = new String(chars, 4, chars.length - 4);
            int next = counterA + 33;
            counterB = next % 128;
            int parity = next % 2;
            out[0] = str;
        } catch (Throwable undeclared) {
            // Rethrows checked Throwables, including an unwrapped helper cause, without declaring
            // them.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Sets the key that decodeString reads; the static block calls it first.
     */
    static void initKey() {
        decodeKey = 5198427006512767645L;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Has no state; the public marker constructor, called with null in the static block, forwards
     * to the private one.
     */
    public static final class CallbackToken {
        private CallbackToken() {
        }

        public /* synthetic */ CallbackToken(DefaultConstructorMarker marker) {
            this();
        }
    }
}
