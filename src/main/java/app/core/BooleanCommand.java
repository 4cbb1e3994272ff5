/*
 * BooleanCommand takes a boolean through invoke, unboxes it and passes it to execute, which logs
 * the value and sets the enabled flag on the ToggleTarget given at construction. The static
 * initializer sets the key, builds a text constant with decode and creates Companion before any
 * instance is used. decode walks a char table from index 4. It replaces each char with the result
 * of one reflectively loaded method and passes a CipherState to a second one, caching both methods
 * in DynamicLoader.methodCache by integer id. The static counters are shared by all instances and
 * are updated modulo 128.
 */
package app.core;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BooleanCommand extends BaseResultLoader {
    private static int decodeCounterA;
    private static int decodeCounterB = 1;
    private static long cipherKey;
    private static int stateA;
    private static final String DECODED_TEXT;
    public static final Companion Companion;
    private static int stateB;
    private final ToggleTarget target;

    static {
        stateB = 1;
        // initKey has to run before decode, because decode reads cipherKey both in prepare and in
        // each per-char call.
        initKey();
        int keyCodeFromString = KeyEvent.keyCodeFromString("");
        char[] cs = {};
        Object[] os = new Object[1];
        decode(keyCodeFromString, cs, os);
        DECODED_TEXT = ((String) os[0]).intern();
        Companion = new Companion(null);
        int i = stateA + 5;
        // Taking i % 128 keeps the counter between 0 and 127 while the sum is nonnegative.
        stateB = i % 128;
        if ((i % 2 == 0 ? 30 : 7) == 30) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public Object invoke(Object o1) {
        // Each path casts o1 to Boolean and unboxes it, so a non-Boolean argument throws
        // ClassCastException and a null one throws NullPointerException.
        Unit result;
        l1: {
            Boolean b;
            try {
                int i = stateB + 7;
                stateA = i % 128;
                // The parity of the counter decides whether execution jumps to the shorter path at
                // the end of the method.
                if ((i % 2 != 0 ? 71 : 58) == 58) {
                    break l1;
                }
                b = (Boolean) o1;
            } catch (Exception e) {
                throw e;
            }
            try {
                execute(b.booleanValue());
                result = Unit.INSTANCE;
            } catch (Exception e) {
                throw e;
            }
            try {
                int i = 86 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        execute(((Boolean) o1).booleanValue());
        result = Unit.INSTANCE;
        return result;
    }

    public BooleanCommand(ToggleTarget target) {
        super();
        // A null target fails here, so target is set for every constructed instance.
        Intrinsics.checkNotNullParameter(target, "");
        this.target = target;
    }

    protected void execute(boolean z) {
        int i = ViewConfiguration.getPressedStateDuration() >> 16;
        char[] cs = {};
        Object[] os = new Object[1];
        decode(i, cs, os);
        // The value is logged before it is applied, so the log entry appears even if setEnabled
        // throws.
        DiagnosticLogger.log(((String) os[0]).intern(), "execute: " + z);
        this.target.setEnabled(z);
        int i1 = stateA + 69;
        stateB = i1 % 128;
        int i2 = i1 % 2;
    }

    // Decodes an obfuscated char sequence and stores the resulting string in out[0].
    private static void decode(int offset, char[] data, Object[] out) {
        if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            CipherState state = new CipherState();
            // The loop starts at index 4, and the result skips the first four chars, so these act
            // as a rotating mask. For example, the char at index 6 is combined with chars[2] and
            // gets position 2.
            char[] chars = CipherState.prepare(cipherKey ^ 0x22ab786dd2ef4b10L, data, offset);
            state.index = 4;
            while ((state.index < chars.length ? 1 : 0) != 0) {
                int i1 = decodeCounterB + 123;
                decodeCounterA = i1 % 128;
                int i2 = i1 % 2;
                try {
                    // position is the zero-based index of this char in the output string.
                    state.position = state.index - 4;
                    int index = state.index;
                    long l = chars[state.index] ^ chars[state.index % 4];
                    long l1 = state.position;
                    long l2 = cipherKey;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = l2;
                        args[1] = l1;
                        args[0] = l;
                        // The first call looks up the class and method and stores them under the
                        // id, and later calls reuse the cached Method.
                        Object method = DynamicLoader.methodCache.get(1811137438);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass(TextUtils.getCapsMode("", 0, 0) + 5,
                                    ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                    (char) ((ViewConfiguration.getTapTimeout() >> 16) + 628)))
                                    .getMethod("", long.class, long.class, long.class);
                            DynamicLoader.methodCache.put(1811137438, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // The cause is rethrown so the caller sees the exception raised inside the
                        // invoked method rather than the reflection wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The char is written back in place, so later mask lookups only read indices 0
                    // to 3, which this loop never changes.
                    chars[index] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = DynamicLoader.methodCache.get(1572290190);
                        if (method == null) {
                            int i3 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) DynamicLoader.loadClass(i3, 6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            DynamicLoader.methodCache.put(1572290190, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Exception e) {
                    throw e;
                }
                int i3 = decodeCounterA + 45;
                decodeCounterB = i3 % 128;
                int i4 = i3 % 2;
            }
            // The output length is chars.length - 4, so a table of exactly four chars gives an
            // empty string.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            // rethrow throws the original throwable unchanged, and the erased generic cast lets
            // checked exceptions escape without a throws clause.
            throw rethrow(undeclared);
        }
    }

    static void initKey() {
        cipherKey = -5887171049084496600L;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Companion holds no state, and the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
