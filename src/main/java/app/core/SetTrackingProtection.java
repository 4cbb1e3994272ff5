/*
 * Sets tracking protection: given a TrackingProtectionParams, it logs the params under a
 * runtime-built tag, then passes the active and user-enabled flags to
 * PrivacySettings2.setAutoConnect. BaseResultLoader calls execute(Object), which casts its
 * argument, delegates to setTrackingProtection and returns Unit. Tags come from decodeString,
 * which walks a char table through two helper methods found by reflection and cached in
 * ReflectionCache.methods under integer keys; decodeBytes builds the name for one of those
 * lookups. The static initializer must run initKey before its first decodeString call, because
 * decoding reads decodeKey. The four static counters are rewritten on each pass but only feed
 * branch tests.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Use case with no result value; its only instance state is the settings object it writes to.
 */
public final class SetTrackingProtection extends BaseResultLoader {

    // Key mixed into every decoded character
    private static long decodeKey;
    public static final byte[] encodedBytes = {};
    public static final int encodedLength = 193;
    // Counters that only drive the opaque branches below
    private static int decodeCounter;
    private static int decodeParity;
    private static int flowCounter;
    private static int flowParity;
    /**
     * Log tag, built once in the static initializer from decodeString and interned.
     */
    private static final String TAG;
    /**
     * Stateless Marker instance, created after TAG so it exists once the class is loaded.
     */
    public static final Marker Companion;
    /**
     * Receives the write; the constructor rejects null, so this is never null after construction.
     */
    private final PrivacySettings2 privacySettings;

    static {
        // Counters start at zero and one; each later update is next % 128, which keeps them in
        // 0..127 as long as they start non-negative.
        int i = 0;
        decodeCounter = 0;
        decodeParity = 1;
        flowCounter = 0;
        flowParity = 1;
        // Must come before decodeString, since both combining formulas in decodeString read
        // decodeKey.
        initKey();
        // The shifted repeat delay is added to a base value; for any delay below 65536 ms the
        // shift gives 0, so key is 49499.
        int key = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 49499;
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeString(key, encoded, out);
        // Interning lets every use of the tag share one String instance.
        TAG = ((String) out[0]).intern();
        Companion = new Marker(null);
        // Starting from flowCounter 0, next is 35, which is odd, so the block below is skipped.
        int next = flowCounter + 35;
        flowParity = next % 128;
        if ((next % 2 != 0 ? 1 : i) != 1) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Kotlin-style null check throws before the field is set, so a half-built object never
     * escapes.
     */
    public SetTrackingProtection(PrivacySettings2 privacySettings) {
        super();
        Intrinsics.checkNotNullParameter(privacySettings, "");
        this.privacySettings = privacySettings;
    }

    /**
     * Writes the two flags of params to the settings and logs the call first, so the log shows the
     * request even if the write then throws.
     */
    protected void setTrackingProtection(TrackingProtectionParams params) {
        Intrinsics.checkNotNullParameter(params, "");
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The sign term is 1 for any thread time above -1, giving 49499, the same key the static
        // initializer computes for short repeat delays.
        int key = 49500 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeString(key, encoded, out);
        // The log message is built from params.toString(), so its content depends on that class.
        DiagnosticLogger.log(((String) out[0]).intern(), "setTrackingProtection: " + params);
        // isActive maps to the first argument of setAutoConnect and isUserEnabled to the second.
        privacySettings.setAutoConnect(params.isActive(), params.isUserEnabled());
        // Counter update only; the parity value is not used afterwards.
        int next = flowParity + 83;
        flowCounter = next % 128;
        int parity = next % 2;
    }

    @Override
    public Object execute(Object params) {
        // From flowParity 1 this gives 120, so check is 1 and the block after the call is not
        // entered.
        int next = flowParity + 119;
        flowCounter = next % 128;
        int check = next % 2 != 0 ? 0 : 1;
        // The cast throws ClassCastException if the loader passes anything other than
        // TrackingProtectionParams.
        setTrackingProtection((TrackingProtectionParams) params);
        // Unit signals that there is no result value, matching the Kotlin contract of the base
        // loader.
        Unit result = Unit.INSTANCE;
        if (check == 0) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Sets the fixed key that decodeString mixes into each decoded value.
     */
    static void initKey() {
        decodeKey = 4408088021007626351L;
    }

    /**
     * Carries no state; the public constructor taking a DefaultConstructorMarker simply delegates
     * to the private one.
     */
    public static final class Marker {
        private Marker() {
        }

        public Marker(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Builds a method name from the encoded byte table
    private static void decodeBytes(int offset, short count, byte seed, Object[] out) {
        // The starting byte depends on seed, the read position on offset and the output size on
        // count.
        int value = seed * 2 + 119;
        byte[] source = encodedBytes;
        int position = 4 - offset * 3;
        // With count 0, length is 1, so the loop stores only the seed-derived byte and returns
        // before reading source.
        int length = 1 - count * 2;
        byte[] result = new byte[length];
        int index;
        // A null table shifts the start position by one and lowers the first value by length.
        if (source == null) {
            position++;
            index = 0;
            value = -length + value;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            // Each output byte is the running value before the next delta is applied.
            result[index] = (byte) value;
            if (next == length) {
                // The hibyte-0 String constructor turns each byte into the char with that unsigned
                // value.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            position++;
            index = next;
            // Each table byte is subtracted from the running value to produce the next output
            // byte.
            value = -delta + value;
        }
    }

    // Decodes an obfuscated string; each character goes through reflectively resolved helpers
    private static void decodeString(int key, char[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // DecodeState holds the key and the current index shared with the reflective helpers;
            // nothing in this method increments index, so both loops advance only through the
            // helper invoked with (state, state).
            DecodeState state = new DecodeState();
            state.key = key;
            int length = encoded.length;
            // First pass fills one long per input char; a second pass narrows them to chars.
            long[] values = new long[length];
            state.index = 0;
            while (true) {
                // Once index reaches the input length, index is reset and control moves to the
                // assembly loop, which returns the string.
                if ((state.index < encoded.length ? 1 : 0) != 1) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        Exception failure;
                        // Assembly ends when index passes the last char; the finished chars become
                        // the output string.
                        if ((state.index < encoded.length ? 0 : 1) == 1) {
                            String s = new String(chars);
                            int i;
                            try {
                                i = decodeParity;
                            } catch (Exception ex) {
                                failure = ex;
                                throw failure;
                            }
                            int next = i + 91;
                            int counter = next % 128;
                            try {
                                decodeCounter = counter;
                            } catch (Exception ex) {
                                throw ex;
                            }
                            if (next % 2 != 0) {
                                try {
                                    int trap = 65 / 0;
                                    out[0] = s;
                                    return;
                                } catch (Throwable ex) {
                                    throw ex;
                                }
                            }
                            out[0] = s;
                            return;
                        }
                        int i = decodeParity + 35;
                        decodeCounter = i % 128;
                        int parity = i % 2;
                        try {
                            // The narrowing cast keeps the low 16 bits of each computed value.
                            chars[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // The Method is resolved once and stored under this integer key,
                                // so later characters skip the class load and lookup.
                                Object method = ReflectionCache.methods.get(-537693987);
                                if (method == null) {
                                    int classId = Drawable.resolveOpacity(0, 0) + 5;
                                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionCache.loadClass(classId,
                                            (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)
                                            - 1, (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 628)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-537693987, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable ex) {
                                // Reflective calls wrap failures in InvocationTargetException;
                                // rethrowing the cause lets callers see the helper's own
                                // exception.
                                Throwable cause = ex.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw ex;
                            }
                        } catch (Exception ex) {
                            failure = ex;
                        }
                        throw failure;
                    }
                }
                // The parity of decodeParity + 11 picks the combining formula: with decodeParity
                // 1, i is 12, even, so the XOR path below is taken.
                int i = decodeParity + 11;
                decodeCounter = i % 128;
                if ((i % 2 != 0 ? 0 : 1) != 0) {
                    int index = state.index;
                    // The char is passed as an int together with the state to the helper, which
                    // returns a long.
                    char encodedChar = encoded[state.index];
                    long charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) encodedChar;
                        Object method = ReflectionCache.methods.get(-1875933850);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(-16777211 - Color.rgb(0, 0, 0), Color.alpha(0) + 10,
                                    (char) Drawable.resolveOpacity(0, 0));
                            byte zero = (byte) 0;
                            byte zeroByte = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeBytes(zero, zeroByte, (byte) zeroByte, nameOut);
                            method = type.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(-1875933850, method);
                        }
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    // XOR path: the helper result is XORed with decodeKey XORed with a fixed mask.
                    values[index] = charValue ^ (decodeKey ^ 0xb445032df2e4e33dL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-537693987);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 6, KeyEvent.getMaxKeyCode() >> 16,
                                    (char) (628 - (android.os.Process.myTid() >> 22))))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-537693987, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Restarts the outer loop, which retests whether index has reached the
                        // end.
                        continue;
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                }
                // The other path: same lookup and helper call, but combined by subtraction.
                int index = state.index;
                char encodedChar = encoded[state.index];
                long charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) encodedChar;
                    Object method = ReflectionCache.methods.get(-1875933850);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(53 - AndroidCharacter.getMirror('0'),
                                10 - TextUtils.getTrimmedLength(""), (char) (ViewConfiguration.getScrollBarSize() >> 8));
                        byte zero = (byte) 0;
                        byte zeroByte = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeBytes(zero, zeroByte, (byte) zeroByte, nameOut);
                        method = type.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-1875933850, method);
                    }
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                // Subtracts decodeKey ORed with the same mask; this is not the inverse of the XOR
                // path, so the two paths give different values.
                values[index] = charValue - (decodeKey | 0xb445032df2e4e33dL);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-537693987);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 5,
                                ViewConfiguration.getTouchSlop() >> 8, (char) (628 - Color.argb(0, 0, 0, 0))))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-537693987, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
            }
        } catch (Throwable undeclared) {
            // Passes any checked exception from reflection out of this method without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so the compiler allows throwing any Throwable;
        // the RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
