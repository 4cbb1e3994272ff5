/*
 * Turns a Unit command into a state change. run hands its input to execute, which logs text from
 * decrypt together with "execute()". It then asks the VpnStateObserver to refresh and switches the
 * ScanSettings on or off. Which way the settings go depends on the parity of the static counters
 * callCount and callCountNext, which the static block, run and execute each step modulo 128.
 * decrypt maps index arrays through charTable using methods looked up by reflection and kept in
 * ReflectionCache.methodCache.
 */
package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CommandHandler extends BaseResultLoader {

    /**
     * Picks the chars path in decrypt when true and the ints path when false; it is read only when
     * decodeFromBytes is false.
     */
    private static boolean decodeFromChars;

    /**
     * When true, decrypt reads only the byte array and ignores the ints and chars inputs; init
     * sets it true.
     */
    private static boolean decodeFromBytes;

    /**
     * Argument to the reflected method whose result becomes the shift subtracted from every
     * decoded char.
     */
    private static int writeValue;

    /**
     * Lookup table for decrypt; each entry is first passed through a reflected char mapping before
     * any index is taken.
     */
    private static char[] charTable;

    public static final byte[] keyBytes = {};
    public static final int keySize = 242;

    /**
     * sequence and sequenceNext are stepped modulo 128 inside decrypt but steer no branch there.
     */
    private static int sequence = 0;

    private static int sequenceNext = 1;

    /**
     * Parity counters shared by the static block, run and execute; each writes the value the other
     * reads, so the order of calls fixes which branch runs.
     */
    private static int callCount = 0;

    private static int callCountNext = 1;

    /**
     * Set once in the static block from decrypt's output, interned.
     */
    private static final String executeTag;

    public static final Empty empty;

    /**
     * Both collaborators are final and set only by the constructor, which rejects null for either.
     */
    private final VpnStateObserver observer;
    private final ScanSettings settings;

    static {
        // init must come first, because decrypt reads decodeFromBytes, charTable and writeValue,
        // which are unset until then.
        init();
        Object[] result = new Object[1];
        decrypt(new byte[0], Long.signum(SystemClock.elapsedRealtimeNanos()) + 126, null, null, result);
        executeTag = ((String) result[0]).intern();
        empty = new Empty(null);
        // With callCountNext starting at 1, step is 26, so callCount becomes 26 and the even
        // branch skips the trap.
        int step = callCountNext + 25;
        callCount = step % 128;
        if (step % 2 != 0) {
            // Deliberately fails the class initialisation on an odd counter.
            int trap = 91 / 0;
        }
    }

    @Override
    public Object run(Object input) {
        // First call after class load: callCountNext is 1, so step is 104, callCount becomes 104
        // and branch is 61.
        int step = callCountNext + 103;
        callCount = step % 128;
        int branch = step % 2 != 0 ? 66 : 61;
        // The command is carried out before the branch is acted on, so the settings have already
        // changed by the time the branch check runs.
        execute((Unit) input);
        Unit result = Unit.INSTANCE;
        if (branch == 66) {
            // Deliberately throws on an odd counter.
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public CommandHandler(VpnStateObserver observer, ScanSettings settings) {
        // checkNotNullParameter throws for a null argument before any field is assigned.
        Intrinsics.checkNotNullParameter(observer, "");
        Intrinsics.checkNotNullParameter(settings, "");
        this.observer = observer;
        this.settings = settings;
    }

    protected void execute(Unit input) {
        // Continuing the trace from run, callCount 104 gives step 177, which is odd, so
        // callCountNext becomes 49 and the second branch below disables the settings.
        int step = callCount + 73;
        callCountNext = step % 128;
        // The two branches differ only in the offset handed to decrypt and in whether the settings
        // end enabled (even step) or disabled (odd step).
        if (step % 2 == 0) {
            Intrinsics.checkNotNullParameter(input, "");
            Object[] result = new Object[1];
            decrypt(new byte[0], Color.green(0) * 64, null, null, result);
            DiagnosticLogger.log(((String) result[0]).intern(), "execute()");
            this.observer.refresh();
            this.settings.setEnabled(true);
            return;
        }
        Intrinsics.checkNotNullParameter(input, "");
        Object[] result = new Object[1];
        decrypt(new byte[0], 127 - Color.green(0), null, null, result);
        DiagnosticLogger.log(((String) result[0]).intern(), "execute()");
        this.observer.refresh();
        this.settings.setEnabled(false);
    }

    /**
     * Decodes an obfuscated string from one of the given index arrays and stores it in out[0].
     */
    private static void decrypt(byte[] bytes, int offset, int[] ints, char[] chars, Object[] out) {
        // When all three inputs are null or empty, out[0] is set directly with no table or
        // reflection work; every call in this class passes an empty byte array with null ints and
        // chars, so this return is the one taken.
        if ((bytes == null || bytes.length == 0) && (ints == null || ints.length == 0) && (chars == null || chars.length == 0)) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // state holds index and limit so that the reflected step method can move the loop
            // cursor.
            DecodeState state = new DecodeState();
            char[] table = charTable;
            // Each table char is replaced by the result of a reflected int-to-char method in a new
            // array; charTable itself is not modified.
            if (table != null) {
                int step = sequence + 111;
                sequenceNext = step % 128;
                int length = table.length;
                char[] mapped = new char[length];
                for (int i = 0; i < length; i++) {
                    int next = sequence + 1;
                    sequenceNext = next % 128;
                    char c = table[i];
                    char value;
                    try {
                        Object[] args = {(int) c};
                        // The Method is looked up under a fixed key and stored after the first
                        // lookup, so later characters reuse it.
                        Object method = ReflectionCache.methodCache.get(1158424272);
                        if (method == null) {
                            Class c1 = (Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 5,
                                    TextUtils.indexOf("", "", 0) + 10, (char) (TextUtils.indexOf("", '0', 0) + 1));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeString(zero, zero, zero, name);
                            method = c1.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1158424272, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps failures in InvocationTargetException; rethrowing the
                        // cause surfaces the callee's own exception, and the wrapper is thrown
                        // only when there is no cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = value;
                }
                table = mapped;
            }

            int shift;
            try {
                Object[] args = {writeValue};
                Object method = ReflectionCache.methodCache.get(1072655983);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(5 - Color.alpha(0), TextUtils.indexOf("", "", 0),
                            (char) (AndroidCharacter.getMirror('0') + 580))).getMethod("", int.class);
                    ReflectionCache.methodCache.put(1072655983, method);
                }
                // shift is fetched once per call and applies to every output char.
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Bytes path: output position i reads input position limit-1-i, so the input is read
            // back to front, and offset is added before indexing the table. For limit 3, output 0
            // comes from bytes[2] and output 2 from bytes[0].
            if (decodeFromBytes) {
                int step = sequence + 19;
                sequenceNext = step % 128;
                state.limit = bytes.length;
                char[] decoded = new char[state.limit];
                state.index = 0;
                // The loop body never increments state.index itself; it ends only because the
                // reflected call below, given state in both arguments, moves the index on.
                while (state.index < state.limit) {
                    decoded[state.index] = (char) (table[bytes[state.limit - 1 - state.index] + offset] - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(716596504);
                        if (method == null) {
                            Class c = (Class) ReflectionCache.loadClass(5 - Drawable.resolveOpacity(0, 0),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10,
                                    (char) (KeyEvent.getMaxKeyCode() >> 16));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeString(zero, zero, (byte) (zero + 1), name);
                            method = c.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(716596504, method);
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
                out[0] = new String(decoded);
                return;
            }

            // Ints path: the same reversed order, but offset is subtracted and the index is
            // advanced locally rather than by reflection.
            if (!decodeFromChars) {
                state.limit = ints.length;
                char[] decoded = new char[state.limit];
                int next = 0;
                while (true) {
                    state.index = next;
                    if (state.index >= state.limit) {
                        break;
                    }
                    decoded[state.index] = (char) (table[ints[state.limit - 1 - state.index] - offset] - shift);
                    next = state.index + 1;
                }
                out[0] = new String(decoded);
                return;
            }

            // Chars path, reached when decodeFromChars is true: reversed order, offset subtracted,
            // and the cursor again advanced by the reflected call.
            state.limit = chars.length;
            char[] decoded = new char[state.limit];
            state.index = 0;
            while (state.index < state.limit) {
                decoded[state.index] = (char) (table[chars[state.limit - 1 - state.index] - offset] - shift);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(716596504);
                    if (method == null) {
                        Class c = (Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 5,
                                Drawable.resolveOpacity(0, 0) + 10, (char) (-1 - ImageFormat.getBitsPerPixel(0)));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeString(zero, zero, (byte) (zero + 1), name);
                        method = c.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(716596504, method);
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
            out[0] = new String(decoded);
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves through rethrow unchanged rather than wrapped.
            throw rethrow(t);
        }
    }

    /**
     * Builds a short name from keyBytes and stores it in out[0].
     */
    private static void decodeString(short count, byte start, int seed, Object[] out) {
        // With start 0 the read cursor begins at 4, and with count 0 the output length is 1; seed
        // shifts only the starting value.
        int index = 4 - start * 4;
        int length = 1 - count * 4;
        byte[] bytes = keyBytes;
        int value = seed * 3 + 109;
        byte[] decoded = new byte[length];
        int position = 0;
        if (bytes == null) {
            value = index++ + value;
        }
        while (true) {
            // The first byte is written before keyBytes is read, and the loop exits as soon as
            // length bytes are written, so for length 1 keyBytes is never indexed. Longer outputs
            // add each following key byte to a running total.
            decoded[position] = (byte) value;
            if (++position == length) {
                // The hibyte constructor turns each byte into a char whose high byte is zero.
                out[0] = new String(decoded, 0);
                return;
            }
            byte delta = bytes[index];
            index++;
            value += delta;
        }
    }

    /**
     * Sets the decode switches, the table and the shift input; the static block calls it before
     * the first decrypt.
     */
    static void init() {
        decodeFromBytes = true;
        decodeFromChars = true;
        charTable = new char[]{};
        writeValue = -364829788;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites and the cast is unchecked under erasure,
        // so the original throwable is thrown as is. The declared return type lets callers write
        // throw rethrow(t).
        throw (T) thrown;
    }

    /**
     * Its only instance is the static field empty. The public constructor takes a
     * DefaultConstructorMarker, which is passed as null, and delegates to the private one.
     */
    public static final class Empty {
        private Empty() {
        }

        public Empty(DefaultConstructorMarker marker) {
            this();
        }
    }
}
