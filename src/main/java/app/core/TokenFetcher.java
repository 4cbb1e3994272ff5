/*
 * Supplies an access token to a result-loading pipeline: apply casts its input to Unit and passes
 * it to fetchToken, which logs a diagnostic line and asks the account settings' listener for the
 * token. A paused CCR session is logged and returned as null instead of being thrown. The static
 * initializer builds TAG once through decodeString, which runs each table character through
 * reflectively loaded helpers that share one DecodeState, XORs the result with key and assembles a
 * string. Each method also advances shared static step counters that stay between 0 and 127.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.telteno.ucf.interfaces.ccr.CcrPausedException;

import java.lang.reflect.Method;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TokenFetcher extends BaseResultLoader {
    // Mixed into every decoded character in decodeString
    private static long key;

    /**
     * Must run before any decodeString call, because decodeString XORs every value with key; the
     * static block calls it before building TAG.
     */
    private static void initKey() {
        key = -2499321175709291909L;
    }

    // Control-flow counters, only their parity is ever checked
    private static int decodeFlow = 0;
    private static int decodeFlowStep = 1;
    /**
     * flowState and flowStep feed each other: a method adds a constant to one and stores the sum
     * modulo 128 in the other, so both stay in the range 0 to 127.
     */
    private static int flowState = 0;
    private static int flowStep = 1;
    private static final String TAG;

    public static final byte[] methodNameData = {};
    public static final int decodeSeed;

    /**
     * TokenHolder has only constructors, so this shared instance carries no state.
     */
    public static final TokenHolder tokenHolder = new TokenHolder(null);

    /**
     * Set once by the constructor; fetchToken reads the token listener from it on every call.
     */
    private final AccountSettings accountSettings;

    static {
        decodeSeed = 114;
        initKey();
        // makeMeasureSpec(0, 0) is 0, so the seed is 6827.
        int seed = 6827 - View.MeasureSpec.makeMeasureSpec(0, 0);
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeString(seed, encoded, out);
        TAG = ((String) out[0]).intern();
        int step = flowStep + 61;
        flowState = step % 128;
        int parity = step % 2;
    }

    protected String fetchToken(Unit data) {
        int step = flowState + 35;
        flowStep = step % 128;
        int parity = step % 2;
        // A null input fails here, before any logging or token access.
        Intrinsics.checkNotNull(data, "");
        long uptimeMillis = SystemClock.uptimeMillis();
        // The sign of uptimeMillis (-1, 0 or 1) is subtracted from 6828, so a positive uptime
        // gives 6827, the same seed the static initializer uses.
        int seed = 6828 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeString(seed, encoded, out);
        DiagnosticLogger.log(((String) out[0]).intern(), "execute()");
        String token;

        try {
            // lets the checked CcrPausedException be caught
            if (false) {
                throw (CcrPausedException) null;
            }
            // May throw CcrPausedException while the session is paused; other exceptions reach the
            // caller.
            token = this.accountSettings.getListener().getAccessToken();
        } catch (CcrPausedException e) {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // The sign of the packed position (-1, 0 or 1) is added to 6828 to form the seed.
            int pausedSeed = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 6828;
            char[] pausedEncoded = {};
            Object[] pausedOut = new Object[1];
            decodeString(pausedSeed, pausedEncoded, pausedOut);
            DiagnosticLogger.log(((String) pausedOut[0]).intern(), "Ccr paused while trying to access token!");
            // Null tells the caller the session was paused, with no exception.
            return null;
        }

        int endStep = flowState + 55;
        flowStep = endStep % 128;
        int endParity = endStep % 2;
        return token;
    }

    @Override
    public Object apply(Object input) {
        // Advances flowState from flowStep; the branch taken depends on the parity of the sum.
        int step = flowStep + 47;
        flowState = step % 128;
        String token;
        if (step % 2 != 0) {
            token = this.fetchToken((Unit) input);
            int length = ((Object[]) null).length;
        } else {
            token = this.fetchToken((Unit) input);
        }

        step = flowStep + 103;
        flowState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            return token;
        }
        return token;
    }

    /**
     * Rejecting null settings here lets fetchToken use accountSettings without a check.
     */
    public TokenFetcher(AccountSettings accountSettings) {
        super();
        Intrinsics.checkNotNull(accountSettings, "");
        this.accountSettings = accountSettings;
    }

    // Decodes an obfuscated string into out[0]
    private static void decodeString(int len, char[] bytes, Object[] out) {
        if (bytes.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // One DecodeState carries seed and index through every reflective call; this method
            // only resets state.index, so the helpers must move it forward or the loops would not
            // end.
            DecodeState state = new DecodeState();
            state.seed = len;

            int length = bytes.length;
            long[] mixed = new long[length];
            state.index = 0;
            int startStep = decodeFlowStep + 49;
            decodeFlow = startStep % 128;
            int startParity = startStep % 2;

            while (state.index < bytes.length) {
                int step = decodeFlow + 111;
                decodeFlowStep = step % 128;
                int parity = step % 2;
                int position = state.index;
                char c = bytes[state.index];
                long value;

                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // The helper is looked up once under a fixed key and reused from methodCache
                    // for later characters.
                    Object method = ReflectionCache.methodCache.get(-1875933850);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 5,
                                10 - View.resolveSizeAndState(0, 0, 0),
                                (char) ExpandableListView.getPackedPositionType(0L));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, zeroCopy, (byte) zeroCopy, name);
                        method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1875933850, method);
                    }
                    // A null receiver means the helper is static; it gets the character code and
                    // the state twice and returns a Long.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a helper's own exception in InvocationTargetException, so
                    // its cause is rethrown to surface the real error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Stored at the position read before the call, since the helper may change
                // state.index.
                mixed[position] = value ^ (key ^ 0xb445032df2e4e33dL);

                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // A second helper, cached under its own key, receives only the state.
                    Object method = ReflectionCache.methodCache.get(-537693987);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 5,
                                ExpandableListView.getPackedPositionType(0L),
                                (char) ((KeyEvent.getMaxKeyCode() >> 16) + 628)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-537693987, method);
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

            // The second pass keeps the low 16 bits of each mixed long as a char; state.index is
            // reset so the same helper walks the array again.
            char[] result = new char[length];
            state.index = 0;

            while (state.index < bytes.length) {
                int step = decodeFlow + 85;
                decodeFlowStep = step % 128;
                int parity = step % 2;
                result[state.index] = (char) (int) mixed[state.index];

                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-537693987);
                    if (method == null) {
                        float complexValue = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(5 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                                View.getDefaultSize(0, 0),
                                (char) (628 - View.getDefaultSize(0, 0))))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-537693987, method);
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

            out[0] = new String(result);
        } catch (Throwable e) {
            // rethrow lets checked Throwables leave this method without being declared.
            throw rethrow(e);
        }
    }

    // Builds a method name from methodNameData into out[0]
    private static void decodeMethodName(byte indexSeed, byte valueSeed, byte lengthSeed, Object[] out) {
        byte[] data = methodNameData;
        // With all three seeds zero, as decodeString passes them, length is 1, index starts at 4
        // and value at 119, so the loop stores one byte and returns before reading data.
        int length = 1 - lengthSeed * 2;
        int index = 4 - indexSeed * 2;
        int value = valueSeed * 4 + 119;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            int previous = index;
            index++;
            value = length + previous;
            position = 0;
        } else {
            position = 0;
        }
        // Each later byte is the previous one plus the next signed delta from data, so data holds
        // differences between bytes rather than the bytes themselves.
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                // The hibyte argument 0 turns each byte into a char with a zero high byte.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            index++;
            value += delta;
            position = next;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged and no
        // RuntimeException is ever returned; callers write throw rethrow(e) only to satisfy flow
        // analysis.
        throw (T) thrown;
    }

    public static final class TokenHolder {
        private TokenHolder() {
        }

        /**
         * Ignores the Kotlin default-constructor marker and delegates to the private constructor;
         * tokenHolder is built through it with null.
         */
        public TokenHolder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
