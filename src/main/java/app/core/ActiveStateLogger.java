/*
 * Receives a Boolean finder-active state, logs it under a tag that is decoded at runtime, and
 * stores it in the view model's finderEnabled value. invoke casts its argument and passes it to
 * report. report asks unscrambleChars for the tag, and that decoder runs each char pair through
 * sixteen rounds of helper calls. Those helpers are found by reflection and cached in
 * ReflectionCache.methodCache, and buildKeyString builds the method name for one of the lookups.
 * The static counters stateA, stateB, mixIndex and mixStep are shared by every instance and
 * updated on each call, but no returned value depends on them.
 */
package app.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A one-argument function bound to a single view model; the arity 1 passed to Lambda matches the
 * one Boolean that invoke expects.
 */
final class ActiveStateLogger extends Lambda implements Function1 {
    /**
     * The view model whose finderEnabled holder receives each reported state; it is set once, by
     * the constructor.
     */
    final FinderSettingsViewModel viewModel;

    /**
     * The byte table read by buildKeyString, and also indexed directly when the name for the
     * index-advance method is built.
     */
    public static final byte[] sourceBytes = {};
    public static final int keySeed = 136;
    /**
     * These counters are updated modulo 128 on each call; the parity flags computed from them are
     * never read, so they change no result.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int mixIndex = 0;
    private static int mixStep = 1;

    /**
     * These char keys enter each decode round: keyB and keyC are XORed with a long constant inside
     * mixA and mixB, while keyD and keyA are passed straight to the helper.
     */
    private static char keyA = 0x7343;
    private static char keyB = 0x676F;
    private static char keyC = 0xD76B;
    private static char keyD = 0xC042;

    @Override
    public Object invoke(Object object) {
        // Only mixStep and mixIndex change here; oddFlag is never read, so this branch has no
        // effect.
        int calculated = (mixIndex + 45) % 128;
        mixStep = calculated;
        boolean oddFlag = false;
        if (calculated % 2 != 0) {
            oddFlag = true;
        }
        // The cast plus unboxing throws NullPointerException on null and ClassCastException on a
        // non-Boolean, before anything is logged.
        report((Boolean) object);
        Unit result = Unit.INSTANCE;
        try {
            // The Unit result is fixed before this step, so the counter update inside the try
            // cannot change what is returned.
            calculated = (mixStep + 121) % 128;
            mixIndex = calculated;
            boolean anotherFlag = calculated % 2 != 0;
            return result;
        } catch (Exception e) {
            throw e;
        }
    }

    public final void report(boolean active) {
        // The kept length is 24 plus the sign (-1, 0 or 1) of this packed position. A child
        // position sets the top bit, so the sign is -1 and the length is 23.
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int length = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 24;
        char[] encoded = {};
        Object[] out = new Object[1];
        // The single-slot out array lets the static decoder hand back its String; length must not
        // exceed the decoded char count.
        unscrambleChars(length, encoded, out);
        String str = (String) out[0];
        // intern() returns the canonical instance of the decoded tag; the message shows the
        // Boolean as true or false.
        DiagnosticLogger.logInfo(str.intern(), "Finder active: " + active);

        // Observers of the view model see this store, and it happens only after the log line above
        // has been written.
        viewModel.getFinderEnabled().setValue(Boolean.valueOf(active));

        // Only mixIndex advances here; the view model value set above is left untouched.
        int newStep = (mixStep + 87) % 128;
        mixIndex = newStep;
    }

    // Decodes the char pairs of chars and stores the first length chars in outArr[0].
    private static void unscrambleChars(int length, char[] chars, Object[] outArr) {
        if (chars.length == 0) { outArr[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // CharDecodeState carries the pair index so that the reflective call at the end of
            // each pass can advance it.
            CharDecodeState state = new CharDecodeState();
            char[] out = new char[chars.length];
            state.index = 0;
            char[] pair = new char[2];

            // Each pass decodes chars[index] and chars[index+1] together, so the table must have
            // even length.
            while (true) {
                if (state.index >= chars.length) {
                    // Only the first length chars of the decoded array are kept, so length may be
                    // shorter than the table but not longer.
                    outArr[0] = new String(out, 0, length);
                    return;
                }
                int calc = stateA + 51;
                stateB = calc % 128;
                boolean cond = (calc % 2 != 0);

                pair[0] = chars[state.index];
                pair[1] = chars[state.index + 1];

                // factor starts at 58224 and drops by 40503 after each round, so round r uses
                // 58224 - 40503*r. That is 17721 in round 1 and negative from round 2 on.
                int factor = 58224;
                // Each round makes two updates. pair[1] is recomputed from itself and a mix of
                // pair[0]. Then pair[0] is recomputed from itself and a mix of the new pair[1].
                for (int round = 0; round < 16; round++) {
                    int h = stateA + 45;
                    stateB = h % 128;
                    boolean nextRound = (h % 2 != 0);

                    char fromB = pair[1];
                    // Precedence groups this as (pair[0] + factor) ^ ((pair[0] << 4) + key), where
                    // key is keyB XOR the constant, cut to its low 16 bits by the char cast.
                    int mixA = pair[0] + factor ^ (pair[0] << 4) + (char)(int)(keyB ^ 0xA7B86294DE7D03CL);
                    int shiftA = pair[0] >>> 5;

                    char c = keyD;
                    Object[] tempArgs = {(int) fromB, mixA, shiftA, (int) c};
                    char toA;
                    try {
                        // The helper Method is looked up once and cached under a fixed int key.
                        // Both halves of the round share this key, so the first lookup fills the
                        // cache for the second.
                        Object helper = ReflectionCache.methodCache.get(-1409409980);
                        if (helper == null) {
                            Class<?> cl = (Class) ReflectionCache.loadClass(
                                    android.os.Process.getGidForName("") + 6,
                                    KeyEvent.normalizeMetaState(0) + 20,
                                    (char) (Color.green(0) + 45072)
                            );
                            helper = cl.getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
                            ReflectionCache.methodCache.put(-1409409980, helper);
                        }
                        // The helper returns a boxed Character, which is unboxed here.
                        toA = ((Character) ((Method) helper).invoke(null, tempArgs)).charValue();
                    }
                    catch (Throwable t) {
                        // Reflection wraps the helper's exceptions in InvocationTargetException;
                        // rethrowing the cause surfaces the original exception instead.
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                    pair[1] = toA;

                    char toB = pair[0];
                    // This has the same shape as mixA, but it is built from the just-updated
                    // pair[1] and keyC.
                    int mixB = pair[1] + factor ^ (pair[1] << 4) + (char)(int)(keyC ^ 0xA7B86294DE7D03CL);
                    int shiftB = pair[1] >>> 5;

                    Object[] args2 = {(int) toB, mixB, shiftB, (int) keyA};
                    char toA2;
                    try {
                        // This entry is normally already cached by the first half of the round,
                        // which uses the same key.
                        Object helper2 = ReflectionCache.methodCache.get(-1409409980);
                        if (helper2 == null) {
                            Class<?> cl2 = (Class) ReflectionCache.loadClass(
                                    5 - (KeyEvent.getDeadChar(0, 0)),
                                    20 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char)(45072 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))
                            );
                            helper2 = cl2.getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
                            ReflectionCache.methodCache.put(-1409409980, helper2);
                        }
                        toA2 = ((Character) ((Method) helper2).invoke(null, args2)).charValue();
                    } catch (Throwable t2) {
                        Throwable cause = t2.getCause();
                        if (cause != null) throw cause;
                        throw t2;
                    }
                    pair[0] = toA2;

                    // factor changes only after both halves, so both calls in one round see the
                    // same value.
                    factor -= 40503;
                }

                // After sixteen rounds the pair is written back at its own positions, before the
                // index moves on.
                out[state.index] = pair[0];
                out[state.index + 1] = pair[1];

                // Advances state.index.
                Object[] d = {state, state};
                // The same state object fills both argument slots; the loop ends only once this
                // call moves index to chars.length or beyond.
                try {
                    Object method2 = ReflectionCache.methodCache.get(475523105);
                    if (method2 == null) {
                        Class<?> clazz = (Class) ReflectionCache.loadClass(
                                6 + (TextUtils.indexOf("" ,'0')),
                                10 - (android.os.Process.myPid() >> 22),
                                (char) TextUtils.getCapsMode("", 0, 0)
                        );

                        // The method name is built from sourceBytes, seeded by its fourth byte
                        // minus one; the result is cached under 475523105, so the build runs at
                        // most once per cache.
                        byte keyByte = (byte)(sourceBytes[3] - 1);
                        byte keyCopy = (byte) keyByte;
                        Object[] nameOut = new Object[1];
                        buildKeyString(keyByte, keyCopy, (byte) keyCopy, nameOut);
                        method2 = clazz.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(475523105, method2);
                    }
                    ((Method) method2).invoke(null, d);
                } catch (Throwable t3) {
                    Throwable cause = t3.getCause();
                    if (cause != null) throw cause;
                    throw t3;
                }
            }
        } catch (Throwable t4) {
            // rethrow lets any Throwable, checked ones included, escape unchanged, without
            // wrapping and without a throws clause.
            throw rethrow(t4);
        }
    }

    ActiveStateLogger(FinderSettingsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    // Builds a method name from sourceBytes into out[0].
    private static void buildKeyString(byte seed, int len, byte start, Object[] out) {
        byte[] keyBytes = sourceBytes;
        // The output length is 1 - 4*len, so len must be 0 or less; for example, len -1 gives 5
        // bytes.
        int total = 1 - len * 4;
        int value = seed * 2 + 121;
        // idx starts at 4 - 2*start and advances by one table byte for each output byte after the
        // first.
        int idx = 4 - start * 2;
        byte[] arr = new byte[total];
        int last = total - 1;
        int counter;
        // A null table shifts idx by one and replaces value with last minus value.
        if (keyBytes == null) {
            idx++;
            value = -value + last;
            counter = 0;
        } else {
            counter = 0;
        }

        while (true) {
            // Each output byte is the running value, and each later value subtracts the next table
            // byte. So byte k is the start value minus the sum of the k table bytes read before
            // it.
            arr[counter] = (byte) value;
            int next = counter + 1;
            if (counter == last) {
                // With hibyte 0, every byte becomes a char in the range 0-255.
                out[0] = new String(arr, 0);
                return;
            }
            byte val = keyBytes[idx];
            idx++;
            value = -val + value;
            counter = next;
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown as it is; the
     * return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}
