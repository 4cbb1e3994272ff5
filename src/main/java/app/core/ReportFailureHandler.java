/*
 * Reports a failed step: invoke casts its argument to Exception and passes it to reportFailure,
 * which builds a log tag at run time, logs the error through DiagnosticLogger and
 * PreconditionsKt.log, and then returns Unit.INSTANCE. reportFailure gets the tag from the private
 * decrypt routine, which decodes one character per loop pass. Each pass calls four helper methods
 * found by reflection, cached in ReflectionCache.methods under fixed integer keys, and sharing one
 * CipherState for that call. The static initializer runs initKeys before it creates INSTANCE, so
 * the mask fields that decrypt reads are set before any call can reach it. Several static counters
 * advance modulo 128 across invoke, reportFailure and decrypt.
 */
package app.core;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ReportFailureHandler extends Lambda implements Function1 {
    /**
     * Each value written to these counters is reduced modulo 128, and each method that runs reads
     * the value the previous method left behind.
     */
    private static int sequenceCounter;
    private static int sequenceCounterAlt = 1;
    private static int counter = 1;
    private static int counterB;
    /**
     * Only initKeys assigns these three masks, and decrypt folds all three into each decoded
     * character.
     */
    private static char keyMaskChar;
    private static long keyMask;
    public static final ReportFailureHandler INSTANCE;
    private static int keyMaskInt;

    @Override
    public Object invoke(Object p1) {
        // counterB plus 21 is stored in counter, and its parity picks a branch. Both branches cast
        // p1 to Exception, so any other argument throws ClassCastException before anything is
        // logged.
        int next = counterB + 21;
        counter = next % 128;
        Unit result;
        if ((next % 2 == 0 ? 68 : 86) != 68) {
            reportFailure((Exception) p1);
            result = Unit.INSTANCE;
        } else {
            try {
                reportFailure((Exception) p1);
                result = Unit.INSTANCE;
            } catch (Exception e) {
                throw e;
            }
            try {
                int trap = 75 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    public final void reportFailure(Exception error) {
        // A null error fails this Kotlin parameter check before any decoding work starts.
        Intrinsics.checkNotNullParameter(error, "");
        char[] chars1 = {'\ud6aa', '\ud4b2', '\u545d'};
        // PointF.length(0, 0) is 0, so the sign expression gives 0 and id1 is -455609712. decrypt
        // truncates this seed to a char and adds it to the third table entry.
        float length = PointF.length(0.0F, 0.0F);
        int id1 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 455609712;
        char[] chars2 = {'\u90d4', '\ud7f2', '\u77e4', '\u2994'};
        char mask = (char) (38006 - ImageFormat.getBitsPerPixel(0));
        char[] chars3 = {'\u878f', '\ufcb0', '\uc459', '\u6f59'};
        // decrypt returns its string through this one-slot array instead of a return value.
        Object[] resultHolder = new Object[1];
        decrypt(chars1, id1, chars2, mask, chars3, resultHolder);

        // Interning makes equal tags share one String instance.
        String logTag = ((String) resultHolder[0]).intern();
        String message = "Pre-init failed!!!";
        // The failure is reported twice: once through DiagnosticLogger with the throwable and a
        // true flag, and once through PreconditionsKt.log as plain text that includes error's
        // toString.
        DiagnosticLogger.logError(logTag, message, error, true);
        PreconditionsKt.log("Pre-init failed!!! " + error);
        // counterB is taken from counter, which invoke set before this call.
        int next = counter + 7;
        counterB = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decrypt(char[] cipherText, int seed, char[] key, char keyXor, char[] table, Object[] out) {
        if (cipherText.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // The CipherState is local to this call. It holds the running index, and its output
            // field is read after each pass.
            CipherState state = new CipherState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            int textLength;
            char[] plain;
            try {
                // The loop writes into both arrays, so it works on copies and the caller's key and
                // table arrays are left unchanged.
                System.arraycopy(key, 0, keyCopy, 0, keyLength);
                System.arraycopy(table, 0, tableCopy, 0, tableLength);
                // Only the first key char and the third table char are adjusted. key needs at
                // least one element and table at least three, otherwise an
                // ArrayIndexOutOfBoundsException reaches the outer rethrow.
                keyCopy[0] ^= keyXor;
                tableCopy[2] += (char) seed;
                textLength = cipherText.length;
                plain = new char[textLength];
                state.index = 0;
            } catch (Exception e) {
                throw e;
            }
            // The loop runs once per cipherText character. 73 only marks the stop case in this
            // comparison.
            while ((state.index < textLength ? 0 : 73) != 73) {
                int next = sequenceCounterAlt + 81;
                sequenceCounter = next % 128;
                int parity = next % 2;
                int first;
                try {
                    Object[] args = {state};
                    // ReflectionCache.loadClass and getMethod resolve each helper Method once, and
                    // it is cached under a fixed integer key. Later characters and later calls
                    // then skip the lookup, and the load arguments are computed only on a cache
                    // miss.
                    Object method = ReflectionCache.methods.get(1349032033);
                    if (method == null) {
                        int start = View.combineMeasuredStates(0, 0) + 5;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionCache.loadClass(start,
                                21 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) (45072 - Gravity.getAbsoluteGravity(0, 0)))).getMethod("b", Object.class);
                        ReflectionCache.methods.put(1349032033, method);
                    }
                    // first is used as an index into tableCopy, so the helper must return a value
                    // inside that array.
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by its target in
                    // InvocationTargetException. Rethrowing the cause surfaces the helper's own
                    // exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(1983084772);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(4 - ImageFormat.getBitsPerPixel(0),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 20,
                                (char) (45072 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))))
                                .getMethod("e", Object.class);
                        ReflectionCache.methods.put(1983084772, method);
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // keyCopy is read in a cycle by index modulo 4, which needs a key of at least four
                // chars. reportFailure passes exactly four.
                int product = keyCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = product;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1959202370);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 6, 20 - View.getDefaultSize(0, 0),
                                (char) (ExpandableListView.getPackedPositionType(0L) + 45072)))
                                .getMethod("c", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1959202370, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int product2 = keyCopy[second] * 32718;
                char tableChar2 = tableCopy[first];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableChar2;
                    args[0] = product2;
                    Object method = ReflectionCache.methods.get(-1868781490);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(5 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                TextUtils.indexOf("", '0', 0, 0) + 1, (char) (628 - (KeyEvent.getMaxKeyCode() >> 16))))
                                .getMethod("i", int.class, int.class);
                        ReflectionCache.methods.put(-1868781490, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mixed char replaces a table entry and the state's output replaces a key
                // entry, both before the XOR. Each character therefore depends on every earlier
                // pass, so characters must be decoded in order.
                tableCopy[second] = mixed;
                keyCopy[second] = state.output;
                int index = state.index;
                char cipherChar = cipherText[state.index];
                // The cast to char keeps only the low 16 bits, so each mask term adds just its low
                // 16 bits to the XOR of the key char and the cipher char.
                plain[index] = (char) (int) (keyCopy[second] ^ cipherChar ^ (keyMask ^ 0xa8afa2e2acbda61L)
                        ^ (int) (keyMaskInt ^ 0xa8afa2e2acbda61L)
                        ^ (char) (int) (keyMaskChar ^ 0xa8afa2e2acbda61L));
                state.index++;
            }
            String result = new String(plain);
            try {
                int next = sequenceCounterAlt + 97;
                sequenceCounter = next % 128;
                int parity = next % 2;
            } catch (Exception e) {
                throw e;
            }
            // out[0] is written only when decoding succeeds. On a failure the exception propagates
            // through rethrow and out[0] stays unset.
            out[0] = result;
        } catch (Throwable e) {
            // rethrow lets checked throwables, such as causes unwrapped from Method.invoke, leave
            // a method that declares none.
            throw rethrow(e);
        }
    }

    ReportFailureHandler() {
        // Passes 1 to Lambda, matching the single argument invoke takes.
        super(1);
    }

    /**
     * This must run before any decrypt call; the static initializer calls it first.
     */
    static void initKeys() {
        keyMask = 7337276902337109486L;
        keyMaskChar = '\uda61';
        keyMaskInt = 718002785;
    }

    /**
     * Casting to the inferred type parameter lets any Throwable be thrown without a throws clause.
     * The RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // initKeys runs before INSTANCE is built, so the masks are in place before any invoke.
        initKeys();
        INSTANCE = new ReportFailureHandler();
        // counter starts at 1, so next is 92 and counterB becomes 92 before the first invoke.
        int next = counter + 91;
        counterB = next % 128;
        int parity = next % 2;
    }
}
