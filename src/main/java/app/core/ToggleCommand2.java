/*
 * Stores a Boolean as the AccountSettings remember-me setting: invoke unboxes the param and calls
 * execute, which logs the value and then calls setRememberMe. The log tag is built at run time by
 * decryptChars. decryptChars shifts each source char by an offset and passes it, with the static
 * mask, through a cached reflective method, then rotates the chars and may reverse them. The
 * reflective method names come from decodeShifted, and ReflectionCache caches the resolved methods
 * under integer ids. The static initializer calls initMask before the first decode, because each
 * char's transform reads mask.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;


public final class ToggleCommand2 extends BaseResultLoader {
    /**
     * Second argument to the per-char reflective transform; only initMask assigns it.
     */
    private static int mask;
    private static int decodeStep;
    private static int decodeRound;
    private static int invokeStep;
    private static int invokeRound;
    /**
     * Source bytes for decodeShifted. They are read only when a built name is longer than one
     * byte.
     */
    public static final byte[] EMPTY_KEY = {};
    /**
     * Its low bit becomes the base of the first method name in decryptChars.
     */
    public static final int MASK_SEED = 183;

    private static final String TAG;

    /**
     * Has only constructors; the public one takes Kotlin's DefaultConstructorMarker and delegates
     * to the private one so AUX can be built.
     */
    public static final class AuxHolder {
        private AuxHolder() {}

        public AuxHolder(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Receives each toggled value; it is set once by the constructor.
     */
    private final AccountSettings settings;
    public static final AuxHolder AUX;
    static {
        decodeStep = 0;
        decodeRound = 1;
        invokeStep = 0;
        invokeRound = 1;
        // Must come first, because decryptChars passes mask to its transform for every char.
        initMask();
        char[] encoded = new char[]{};
        // Rotation, offset and length are each a framework call result plus or minus a constant.
        // length must not exceed the source length, and rotation must not exceed length.
        int rotation = 7 - View.resolveSizeAndState(0, 0, 0);
        int offset = 131 + ExpandableListView.getPackedPositionChild(0);
        int length = 19 + Color.argb(0, 0, 0, 0);
        Object[] holder = new Object[1];
        // reverse is false, so decryptChars only shifts, transforms and rotates.
        decryptChars(encoded, rotation, offset, length, false, holder);
        TAG = ((String) holder[0]).intern();
        AUX = new AuxHolder(null);
        invokeStep = (invokeRound + 91) % 128;
    }

    @Override
    public Object invoke(Object params) {
        invokeRound = (invokeStep + 35) % 128;
        execute((Boolean) params);
        Unit result = Unit.INSTANCE;
        invokeRound = (invokeStep + 3) % 128;
        return result;
    }

    public ToggleCommand2(AccountSettings accountSettings) {
        settings = accountSettings;
    }

    /**
     * The value is logged before setRememberMe, so the log records it even if the setter throws.
     */
    protected void execute(boolean value) {
        char[] encoded = new char[]{};
        // Same derivation as for TAG, with different constants.
        int rotation = 0x7 + ExpandableListView.getPackedPositionType(0);
        int offset = 0x82 - TextUtils.getCapsMode("", 0, 0);
        int length = 0x12 - TextUtils.indexOf("", '0', 0);
        Object[] holder = new Object[1];
        decryptChars(encoded, rotation, offset, length, false, holder);
        DiagnosticLogger.log(((String) holder[0]).intern(), "execute() " + value);
        // The boolean is forwarded unchanged; nothing is stored when decoding throws.
        settings.setRememberMe(value);
        invokeStep = (invokeRound + 31) % 128;
    }

    // Decodes an obfuscated string into holder[0]: shifts and unmasks each char, then rotates and optionally reverses.
    private static void decryptChars(char[] source, int rotation, int offset, int length, boolean reverse, Object[] holder) {
        if (source.length == 0) { holder[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // Holds index, value and count. It is shared with the reflective advance call, which
            // moves index forward.
            DecodeState4 state = new DecodeState4();
            // Sized by length, not source.length, so a shorter source throws
            // ArrayIndexOutOfBoundsException in the loop.
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                state.value = source[state.index];
                // Each char is first shifted by offset, then replaced in place by the transform
                // result below.
                chars[state.index] = (char) (offset + state.value);
                int index = state.index;
                char c = chars[index];
                int maskValue = mask;
                char unmasked;
                try {
                    Object[] args = {(int) c, maskValue};
                    // Looked up by integer id. On a miss, the class is resolved and the name built
                    // by decodeShifted, then the method is cached so later chars skip the
                    // reflective lookup.
                    Object method = ReflectionCache.methodCache.get(378838931);
                    if (method == null) {
                        int classSeed = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        float complex = TypedValue.complexToFloat(0);
                        Class<?> owner = (Class<?>) ReflectionCache.resolveClass(classSeed,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 14,
                                (char) (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1));
                        byte base = (byte) (MASK_SEED & 1);
                        byte start = (byte) (base - 1);
                        Object[] name = new Object[1];
                        decodeShifted(base, start, (byte) (start - 1), name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(378838931, method);
                    }
                    // A static call with a null receiver. The Character it returns is unboxed, so
                    // a null return would throw.
                    unmasked = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The transform result overwrites the shifted char at the same index.
                chars[index] = unmasked;
                // The cached method advances state.index.
                try {
                    // The loop has no increment of its own, so it ends only because this call
                    // advances state.index.
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(-579393579);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.resolveClass(5 - Drawable.resolveOpacity(0, 0),
                                15 - Drawable.resolveOpacity(0, 0), (char) (Process.myTid() >> 22));
                        byte base = (byte) 0;
                        byte start = (byte) base;
                        Object[] name = new Object[1];
                        decodeShifted(base, start, (byte) (start - 1), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-579393579, method);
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

            // Rotates left by rotation. For example, length 5 and rotation 2 turn "abcde" into
            // "cdeab": the first 2 chars move to the tail and the other 3 move to the front.
            if (rotation > 0) {
                decodeStep = (decodeRound + 83) % 128;
                state.count = rotation;
                char[] chars2 = new char[length];
                // A full copy is needed because both arraycopy calls below write into chars while
                // reading the original order.
                System.arraycopy(chars, 0, chars2, 0, length);
                System.arraycopy(chars2, 0, chars, length - state.count, state.count);
                System.arraycopy(chars2, state.count, chars, 0, length - state.count);
            }

            if (reverse) {
                char[] chars2 = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int step = decodeStep + 97;
                    decodeRound = step % 128;
                    if (step % 2 != 0) {
                        // Mirrored read: output index i takes input index length - i - 1, so the
                        // whole array ends up reversed.
                        chars2[state.index] = chars[length - state.index - 1];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-579393579);
                            if (method == null) {
                                // Same resolve-and-cache pattern as above, under the same id, so
                                // whichever branch misses first fills the cache for both.
                                int classSeed = 4 - ExpandableListView.getPackedPositionChild(0L);
                                long elapsed = SystemClock.elapsedRealtimeNanos();
                                Class<?> owner = (Class<?>) ReflectionCache.resolveClass(classSeed,
                                        16 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                byte base = (byte) 0;
                                byte start = (byte) base;
                                Object[] name = new Object[1];
                                decodeShifted(base, start, (byte) (start - 1), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-579393579, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        continue;
                    }

                    chars2[state.index] = chars[length / state.index - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-579393579);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.resolveClass(TextUtils.indexOf("", "", 0) + 5,
                                    (Process.getThreadPriority(0) + 20 >> 6) + 15,
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                            byte base = (byte) 0;
                            byte start = (byte) base;
                            Object[] name = new Object[1];
                            decodeShifted(base, start, (byte) (start - 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-579393579, method);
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

                chars = chars2;
            }

            // The string is built from chars, which is the reversed copy when reverse was set.
            String result = new String(chars);
            int step = decodeRound + 77;
            decodeStep = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
            }

            holder[0] = result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The only writer of mask.
     */
    static void initMask() {
        mask = -782347748;
    }

    /**
     * Builds a byte array of length 1 - 3 * len. The first byte is 108 - 2 * base, and each later
     * byte adds the next EMPTY_KEY entry, read from position offset + 5 on.
     */
    private static void decodeShifted(int base, int len, short offset, Object[] out) {
        // All callers pass len 0 (start equals base - 1 = 0 in the first call and base 0 in the
        // others), so length is 1 and src is never read.
        int length = 1 - len * 3;
        byte[] src = EMPTY_KEY;
        int position = offset + 4;
        int val = 108 - base * 2;
        byte[] target = new byte[length];
        int idx = -1;
        int last = length - 1;
        if (src == null) {
            val += position;
        }
        while (true) {
            ++position;
            ++idx;
            target[idx] = (byte) (val);
            if (idx == last) {
                // With a high byte of 0, String(byte[], int) maps each byte to the char with its
                // unsigned value.
                out[0] = new String(target, 0);
                return;
            }

            val += src[position];
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
