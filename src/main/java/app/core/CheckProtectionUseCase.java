/*
 * Answers whether protection is active: load casts its argument to Unit, execute logs under a tag
 * built by decodeString and returns the Boolean from status.isActive(). The static block sets
 * decodeKey, decodes decodedText once and builds Companion. Static counters are advanced on every
 * call, always kept in 0..127 by a modulo, and their parity picks between branches that call the
 * same code. decodeString first decodes a whole char table with a derived key. It then rewrites
 * each character past the first four through two methods loaded by reflection and cached in
 * ReflectionCache.cache.
 */
package app.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CheckProtectionUseCase extends BaseResultLoader {
    // Counters mixed into the string decoder's control flow.
    private static int decodeCounter;
    /**
     * Each update stores a sum modulo 128, so both decode counters stay within 0..127.
     */
    private static int decodeState = 1;
    // Counters mixed into the use case's control flow.
    private static int flowCounter;
    /**
     * Set by initDecodeKey before the first decode; decodeString XORs it with a constant for the
     * table step and passes it unchanged to the per-character method.
     */
    private static long decodeKey;
    /**
     * Filled once at class load from decodeString and interned.
     */
    private static final String decodedText;
    public static final Companion Companion;
    private static int flowState;
    /**
     * Source of the Boolean that execute returns.
     */
    private final ProtectionStatus status;

    static {
        flowState = 1;
        // Must run before decodeString, which reads decodeKey.
        initDecodeKey();
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 as an int, which is -16777216, so length
        // evaluates to 0.
        int length = Color.rgb(0, 0, 0) + 16777216;
        char[] input = {};
        Object[] result = new Object[1];
        decodeString(length, input, result);
        decodedText = ((String) result[0]).intern();
        Companion = new Companion(null);
        // flowCounter is still 0 here, so next is 19, flowState becomes 19 and the even-sum branch
        // is skipped.
        int next = flowCounter + 19;
        flowState = next % 128;
        if ((next % 2 == 0 ? 1 : 0) == 1) {
            try {
                int trap = 59 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public Object load(Object params) {
        // A non-Unit argument fails the cast with ClassCastException, which sneakyThrow passes on
        // unchanged; both parity branches reach execute.
        try {
            int i = flowCounter + 99;
            CheckProtectionUseCase.flowState = i % 128;
            Boolean active;
            Exception error;
            if ((i % 2 == 0 ? 77 : 76) != 76) {
                active = execute((Unit) params);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                Unit unit;
                try {
                    unit = (Unit) params;
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                try {
                    active = execute(unit);
                } catch (Exception e) {
                    throw e;
                }
            }
            int state;
            try {
                state = CheckProtectionUseCase.flowState;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            // Feeds flowState back into flowCounter, again modulo 128.
            int next = state + 71;
            int counter = next % 128;
            try {
                flowCounter = counter;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            int parity = next % 2;
            return active;
        } catch (Throwable thrown) {
            // Lets checked exceptions leave load without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kotlin's null check throws at once if status is null.
     */
    public CheckProtectionUseCase(ProtectionStatus status) {
        Intrinsics.checkNotNullParameter(status, "");
        this.status = status;
    }

    protected Boolean execute(Unit params) {
        int i = flowState + 75;
        flowCounter = i % 128;
        Object tag;
        // The branches differ only in how length is computed, and both give 0: lastIndexOf on an
        // empty string returns -1, and 1 >> -1 shifts by 31, giving 0, while -1 + 1 is also 0.
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            Intrinsics.checkNotNullParameter(params, "");
            int length = 1 >> TextUtils.lastIndexOf("", 'I');
            char[] input = {};
            Object[] result = new Object[1];
            decodeString(length, input, result);
            tag = result[0];
        } else {
            Intrinsics.checkNotNullParameter(params, "");
            int length = TextUtils.lastIndexOf("", '0') + 1;
            char[] input = {};
            Object[] result = new Object[1];
            decodeString(length, input, result);
            tag = result[0];
        }
        // The decoded tag is interned and used as the log tag with the message "Execute".
        DiagnosticLogger.log(((String) tag).intern(), "Execute");
        Boolean active = status.isActive();
        int next = flowState + 19;
        flowCounter = next % 128;
        int parity = next % 2;
        return active;
    }

    // Decodes an obfuscated string into result[0] using reflectively loaded cipher helpers.
    private static void decodeString(int length, char[] input, Object[] result) {
        if (input.length == 0) { result[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState7 state = new DecodeState7();
            // The key passed is decodeKey XOR a fixed constant; the first four decoded chars act
            // as a rolling mask and are dropped from the output.
            char[] chars = DecodeState7.decode(decodeKey ^ 0x22ab786dd2ef4b10L, input, length);
            state.position = 4;
            int next = decodeState + 27;
            decodeCounter = next % 128;
            int parity = next % 2;
            while (true) {
                // The loop ends once position passes the last char; for a 9-char table the result
                // is the 5 chars from index 4.
                if ((state.position < chars.length ? 12 : 69) != 12) {
                    result[0] = new String(chars, 4, chars.length - 4);
                    return;
                }
                int step = decodeCounter + 47;
                decodeState = step % 128;
                int stepParity = step % 2;
                try {
                    // offset is the char's index within the output string, 0 for the first one
                    // kept.
                    state.offset = state.position - 4;
                    int index = state.position;
                    // Masks with one of the first four chars in turn: position 4 uses chars[0], 5
                    // uses chars[1], and 8 wraps back to chars[0].
                    long value = chars[state.position] ^ chars[state.position % 4];
                    long offset = state.offset;
                    long key = decodeKey;
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = value;
                        // Looked up once and stored under this key, so later characters and later
                        // decodes reuse the same Method.
                        Object method = ReflectionCache.cache.get(1811137438);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(-16777211 - Color.rgb(0, 0, 0),
                                    android.os.Process.getThreadPriority(0) + 20 >> 6,
                                    (char) (628 - TextUtils.getCapsMode("", 0, 0))))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.cache.put(1811137438, method);
                        }
                        // Called statically with (value, offset, key); the returned Character
                        // becomes the output char.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Unwraps the InvocationTargetException so callers see the invoked
                        // method's own exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Only indexes 4 and above are written, so the mask chars at 0..3 stay as
                    // decoded for every later step.
                    chars[index] = decoded;
                    try {
                        Object[] args = new Object[2];
                        // The same state is passed twice; nothing else in the loop changes
                        // state.position, so ending the loop depends on this call moving it
                        // forward.
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(1572290190);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(5 - ExpandableListView.getPackedPositionType(0L),
                                    5 - View.resolveSizeAndState(0, 0, 0),
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(1572290190, method);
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
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fixed key assigned from the static block before any decode.
     */
    static void initDecodeKey() {
        decodeKey = -7935013564353049052L;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // When a call site leaves T open, Java infers it as RuntimeException, so callers need no
        // throws clause; the declared return type lets them write throw sneakyThrow(e).
        throw (T) thrown;
    }

    /**
     * No state or methods; one instance is created in the static block.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
