/*
 * Acts as a one-argument Kotlin function that takes an Exception, logs it through DiagnosticLogger
 * with a message about EntsHelper and, only for a ProvisioningException, posts a failure carrying
 * it to the repository's subscription result. The log tag comes from decodeString, which lets
 * CharCipher prepare a working array, transforms each char after the first four through a method
 * found by reflection and cached in ReflectionCache, and returns the chars after that four-char
 * header. The counters flagA, flagB, indexA and indexB are static and shared by every instance.
 */
package app.core;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.telteno.ucf.interfaces.provisioning.ProvisioningException;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Each instance is tied to one SubscriptionRepository that receives its failure results.
 */
final class EntsErrorHandler extends Lambda implements Function1 {

    @Override
    public Object invoke(Object obj) {
        int i = flagB + 105;
        flagA = i % 128;
        int parity = i % 2;
        handleError((Exception) obj);
        Unit units = Unit.INSTANCE;
        i = flagA + 13;
        flagB = i % 128;
        int nextParity = i % 2;
        if (nextParity != 0) {
            try {
                i = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return units;

    }



    /**
     * Picks a branch from the parity of flagB + 41; the two branches differ only in the length
     * passed to decodeString, and in both, an exception that is not a ProvisioningException leaves
     * through the labeled break after being logged.
     */
    public final void handleError(Exception exception) {
        int step = flagB + 41;
        flagA = step % 128;
        publish: {
            if ((step % 2 == 0 ? 16 : 17) != 17) {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(1);
                // Any sign multiplied by 0 gives length 0 in this branch.
                int length = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) * 0;
                char[] encoded = {};
                Object[] out = new Object[1];
                decodeString(length, encoded, out);
                DiagnosticLogger.log(((String) out[0]).intern(), "Received error from EntsHelper", exception, true);
                if (!(exception instanceof ProvisioningException)) {
                    break publish;
                }
            } else {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // Converting 0 quarter-seconds gives 0.0, whose sign is 0, so this branch passes
                // length 1.
                int length = 1 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                char[] encoded = {};
                Object[] out = new Object[1];
                decodeString(length, encoded, out);
                DiagnosticLogger.log(((String) out[0]).intern(), "Received error from EntsHelper", exception, true);
                if (!(exception instanceof ProvisioningException)) {
                    break publish;
                }
            }
            // Reached only for a ProvisioningException; the failure wraps the original exception
            // object.
            this.repository.getSubscriptionResult().postValue(new Result.Failure(exception));
        }
        int nextStep = flagA + 27;
        flagB = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int quotient = 57 / 0;
            return;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Used twice in decodeString: XORed with a constant for CharCipher.prepare, and passed as is
     * to the reflected per-char method.
     */
    private static long keyLong = 2484232545409602031L;
    // Control-flow counters of the string obfuscation
    private static int indexA = 0, indexB = 1, flagA = 1, flagB;

    // Decodes an obfuscated string into out[0]
    private static void decodeString(int length, char[] encoded, Object[] out) {
        if (encoded.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // state holds the position and offset; the reflected call after each char gets state
            // as both arguments, and no line in the loop body advances state.index, so that call
            // is what moves the loop on.
            CharCipher state = new CharCipher();
            // The loop reads the first four chars of the prepared array as a header and starts its
            // work at index 4.
            char[] chars = CharCipher.prepare(keyLong ^ 0x22ab786dd2ef4b10L, encoded, length);
            state.index = 4;
            while (true) {
                // The result skips the four header chars, so the prepared array needs at least
                // four chars or new String throws.
                if ((state.index < chars.length ? 26 : 80) != 26) {
                    String str = new String(chars, 4, chars.length - 4);
                    int step = indexB + 33;
                    indexA = step % 128;
                    int parity = step % 2;
                    out[0] = str;
                    return;
                }
                int step = indexA + 105;
                indexB = step % 128;
                int parity = step % 2;
                // offset counts from 0 at the first char after the header, e.g. index 6 gives
                // offset 2.
                state.offset = state.index - 4;
                int index = state.index;
                // Each char is XORed with the header char chosen by index % 4, e.g. index 6 uses
                // chars[2], before going with offset and key to the reflected method.
                long xor = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long lkey = keyLong;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = lkey;
                    args[1] = offset;
                    args[0] = xor;
                    // The method is resolved only on a cache miss and stored under its own key for
                    // later chars and calls.
                    Object method = ReflectionCache.methodCache.get(1811137438);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(4 - TextUtils.lastIndexOf("", '0', 0),
                                ViewConfiguration.getKeyRepeatDelay() >> 16, (char) (View.resolveSize(0, 0) + 628)))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(1811137438, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The transformed char replaces the input in place; since index % 4 is below 4 and
                // writes start at 4, the header read by later XORs is never changed.
                chars[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1572290190);
                    if (method == null) {
                        int start = Color.blue(0) + 5;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.resolveClass(start,
                                5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                (char) (ViewConfiguration.getEdgeSlop() >> 16)))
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
        } catch (Throwable thrown) {
            // Any failure leaves through sneakyThrow without a throws clause on decodeString.
            throw sneakyThrow(thrown);
        }
    }

    final SubscriptionRepository repository;

    /**
     * Arity 1 matches Function1; the repository is kept for handleError's failure posts.
     */
    EntsErrorHandler(SubscriptionRepository subscriptionRepository) {
        super(1);
        this.repository = subscriptionRepository;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is rethrown unchanged; the declared
        // return only lets callers write throw.
        throw (T) thrown;
    }
}
