/*
 * Implements a one-argument function that receives an Exception, logs it as an error through
 * DiagnosticLogger under a tag computed at runtime, and returns Unit. reportFailure first calls
 * decodeString to compute the tag. decodeString copies two key arrays, perturbs them with the
 * passed values, then for each input char calls four cached reflective helpers that advance a
 * shared DecodeState6, and XORs the result with masks set by initConstants. Static counters are
 * stepped on every call as side effects. The static initializer runs initConstants before INSTANCE
 * is built, so the masks are in place before any decode.
 */
package app.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProtectionErrorLogger extends Lambda implements Function1 {
    /**
     * XOR masks that every decoded character is mixed with; they hold default zeros until
     * initConstants runs in the static initializer.
     */
    private static char keyChar;
    private static int keyInt;
    private static long keyLong;
    /**
     * Shared instance, created only after initConstants so decoding through it never sees unset
     * masks.
     */
    public static final ProtectionErrorLogger INSTANCE;
    /**
     * Rolling counters that decodeString steps into each other modulo 128; they never feed the
     * decoded characters.
     */
    private static int nextIndexA;
    private static int nextIndexB = 1;
    /**
     * Counters stepped by invoke and reportFailure, each derived from the other plus a constant
     * modulo 128.
     */
    private static int stateA;
    private static int stateB;

    @Override
    public Object invoke(Object obj) {
        // The argument is cast to Exception, so any other type throws ClassCastException, while
        // null passes the cast and ends up as the text "null" in the logged message.
        Unit z;
        // The parity held in i is computed but not read.
        stateB = (stateA + 73) % 128;
        int i = (stateA + 73) % 2;
        reportFailure((Exception)obj);
        z = Unit.INSTANCE;
        stateA = (stateB + 97) % 128;
        int i2 = (stateB + 97) % 2;
        return z;
    }

    public final void reportFailure(Exception exc) {
        // The touch slop shifted right by 8 becomes the offset that decodeString adds to the third
        // key char; any slop below 256 gives 0.
        int i = ViewConfiguration.getTouchSlop() >> 8;
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] objArr = new Object[1];
        // The char argument is 1 minus the sign of the maximum volume: 0 for a positive volume, 1
        // for zero, 2 for a negative one; it is XORed into the first key char.
        decodeString(
                new char[]{},
                i,
                new char[]{},
                (char)(1 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1))),
                new char[]{},
                objArr
        );
        // The decoded tag is interned, so repeated failures share one String instance; the
        // exception text comes from its toString through concatenation.
        DiagnosticLogger.logError(
                ((String) objArr[0]).intern(),
                "Failed to get browsing protection mode: " + exc
        );
        stateA = ((stateB + 27) % 128);
        if (!((stateB + 27) % 2 == 0)) {
            ((Object) null).hashCode();
        }
    }

    // Decodes the log tag into objArr[0].
    private static void decodeString(char[] cArr, int i, char[] cArr2, char c, char[] cArr3, Object[] objArr) {
        if (cArr.length == 0) { objArr[0] = ""; return; } // nothing to decode: the table is empty
        // Everything is wrapped so checked throwables from reflection leave through sneakyThrow
        // without being declared.
        try {
            // The state object carries the loop index and the working value that the reflective
            // helpers read and update.
            DecodeState6 decodeState6 = new DecodeState6();
            int length = cArr2.length;
            // Working copies are taken so the in-place updates below never touch the caller's
            // arrays.
            char[] cArr4 = new char[length];
            int length2 = cArr3.length;
            char[] cArr5 = new char[length2];
            System.arraycopy(cArr2, 0, cArr4, 0, length);
            System.arraycopy(cArr3, 0, cArr5, 0, length2);
            // This needs at least one char in the second array and three in the third, or the
            // indexing throws ArrayIndexOutOfBoundsException.
            cArr4[0] = (char)(cArr4[0] ^ c);
            cArr5[2] = (char)(cArr5[2] + ((char)i));
            int length3 = cArr.length;
            char[] cArr6 = new char[length3];
            decodeState6.index = 0;
            // Each pass produces exactly one output char at the current index.
            while (decodeState6.index < length3) {
                int i3 = nextIndexB + 1;
                nextIndexA = i3 % 128;
                int i4 = i3 % 2;
                int intValue;
                try {
                    Object[] args = {decodeState6};
                    // Each helper is looked up under a fixed integer key in
                    // ReflectionCache.methods and loaded through loadClass only on a cache miss,
                    // so later passes skip class loading.
                    Object method = ReflectionCache.methods.get(1349032033);
                    if (method == null) {
                        // The first argument is 5 because Color.red(0) is 0; the shifted timeout
                        // is 0 for any timeout below 65536 ms.
                        method = ((Class) ReflectionCache.loadClass(5 - Color.red(0),
                                20 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) (45072 - TextUtils.getOffsetBefore("", 0)))).getMethod("", Object.class);
                        ReflectionCache.methods.put(1349032033, method);
                    }
                    // The first helper returns the index into cArr5 that is used for both c1 and
                    // c2 below.
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Reflection wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception instead of the
                    // wrapper.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int intValue2;
                try {
                    Object[] args = {decodeState6};
                    Object method = ReflectionCache.methods.get(1983084772);
                    if (method == null) {
                        int classIndex = 5 - Gravity.getAbsoluteGravity(0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // The second argument is 21 minus the sign of the elapsed CPU time, so 20
                        // when that time is positive and 21 when it is zero.
                        method = ((Class) ReflectionCache.loadClass(classIndex,
                                21 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) (45072 - (ViewConfiguration.getScrollDefaultDelay() >> 16))))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(1983084772, method);
                    }
                    // The second helper returns the slot in both working arrays that this pass
                    // rewrites.
                    intValue2 = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // cArr4 is read cyclically by index mod 4, so for inputs of four or more chars it
                // must hold at least four entries.
                int i5 = cArr4[decodeState6.index % 4] * 32718;
                char c1 = cArr5[intValue];
                try {
                    // The third helper returns nothing; its only effect is on the state object,
                    // whose value field is read after the fourth helper.
                    Object[] args = new Object[3];
                    args[2] = (int) c1;
                    args[1] = i5;
                    args[0] = decodeState6;
                    Object method = ReflectionCache.methods.get(1959202370);
                    if (method == null) {
                        int classIndex = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(classIndex,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 19,
                                (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 45072)))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1959202370, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The fourth helper combines this product with the cArr5 char and returns the
                // replacement char.
                int i6 = cArr4[intValue2] * 32718;
                char c2 = cArr5[intValue];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) c2;
                    args[0] = i6;
                    Object method = ReflectionCache.methods.get(-1868781490);
                    if (method == null) {
                        int classIndex = KeyEvent.normalizeMetaState(0) + 5;
                        int defaultSize = View.getDefaultSize(0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(classIndex, defaultSize,
                                (char) (629 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(-1868781490, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Writing back makes later passes depend on earlier ones. cArr4[intValue2] must be
                // replaced before the XOR below reads it.
                cArr5[intValue2] = charValue;
                cArr4[intValue2] = decodeState6.value;
                int position = decodeState6.index;
                char c3 = cArr[decodeState6.index];
                // Each output char is the updated key char XOR the input char XOR the three masks,
                // each first XORed with the same long; the final cast keeps only the low 16 bits.
                cArr6[position] = (char) (int) (cArr4[intValue2] ^ c3 ^ (keyLong ^ 0xa8afa2e2acbda61L)
                        ^ (int) (keyInt ^ 0xa8afa2e2acbda61L)
                        ^ (char) (int) (keyChar ^ 0xa8afa2e2acbda61L));
                decodeState6.index++;
            }
            String s = new String(cArr6);
            // The parity check below depends only on the counters, never on the decoded text.
            int i7 = nextIndexA + 21;
            nextIndexB = i7 % 128;
            if (i7 % 2 == 0) {
                int length4 = ((Object[]) null).length;
            }
            // The result goes back through objArr[0] as an out parameter.
            objArr[0] = s;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    ProtectionErrorLogger() {
        // Arity 1 tells Lambda this function takes one argument.
        super(1);
    }

    static {
        // The order matters: counters reset, then the masks, then the instance, so no decode can
        // see unset masks.
        stateA = 0;
        stateB = 1;
        initConstants();
        INSTANCE = new ProtectionErrorLogger();
        int i = stateA;
        stateB = ((i + 39) % 128);
        int i2 = (i + 39) % 2;
    }

    static void initConstants() {
        // These three values are the only source of the masks used in every decoded char.
        keyLong = 5040252879991520297L;
        keyChar = '\uda61';
        keyInt = 718002785;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so a checked throwable propagates undeclared; the
        // RuntimeException return type only lets callers write throw at the call site.
        throw (T) thrown;
    }
}
