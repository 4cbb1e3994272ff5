/*
 * Handles a successful Unit result: invoke casts its argument and passes it to onSuccess, which
 * decodes a log tag at run time, writes an info entry through DiagnosticLogger, and then returns
 * Unit.INSTANCE. The tag comes from the private decrypt routine, which walks the cipher text one
 * character at a time. Each step calls four helper methods found by reflection, cached in
 * ReflectionCache.methods, and sharing one CipherState per call. initKeys sets the mask fields in
 * the static initializer before INSTANCE exists. Static counters are advanced modulo 128 across
 * invoke, onSuccess and decrypt, each reading what the previous step wrote.
 */
package app.core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Logs a successful Unit result at info level under a log tag built at run time.
 */
final class SuccessHandler extends Lambda implements Function1 {
    /**
     * Every value written to these counters is reduced modulo 128. counterA and counterB pass
     * values back and forth between invoke and onSuccess.
     */
    private static int sequenceCounter;
    private static int sequenceCounterAlt = 1;
    private static int counterA = 1;
    private static int counterB;
    /**
     * Only initKeys assigns these masks, and decrypt XORs all three into each decoded character.
     */
    private static char keyMaskChar;
    private static long keyMask;
    public static final SuccessHandler INSTANCE;
    private static int keyMaskInt;

    @Override
    public Object invoke(Object p1) {
        // Any throwable raised below, including the ClassCastException from the cast, leaves
        // unchanged through rethrow.
        try {
            int current;
            Exception error;
            try {
                current = counterA;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            // The static initializer leaves counterA at 1, so on the first call next is 74 and
            // counterB becomes 74.
            int next = current + 73;
            int mod = next % 128;
            try {
                counterB = mod;
                int parity = next % 2;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            // p1 must be an Unit; another type throws ClassCastException and nothing is logged.
            onSuccess((Unit) p1);
            Unit result = Unit.INSTANCE;
            // onSuccess has just set counterA from counterB. On the first call that is 95 (74 +
            // 21), so after is 100 and counterB ends at 100.
            int after = counterA + 5;
            counterB = after % 128;
            int afterParity = after % 2;
            return result;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final void onSuccess(Unit result) {
        // A null result fails this Kotlin parameter check before any decoding.
        Intrinsics.checkNotNullParameter(result, "");
        char[] chars1 = {'\u9130', '\u48d1', '\u0a05'};
        // TextUtils.lastIndexOf finds no '0' in an empty string and returns -1, so id1 is
        // 1841344394. decrypt adds this seed, truncated to a char, to the third table entry.
        int id1 = TextUtils.lastIndexOf("", '0', 0) + 1841344395;
        char[] chars2 = {'\u8abf', '\uc0af', '\u626d', '\u992b'};
        // getScrollBarSize() >> 8 is 0 for any bar size below 256 pixels, and then mask is 11106.
        char mask = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 11106);
        char[] chars3 = {'\uc2dd', '\uccfe', '\u707d', '\u960d'};
        Object[] resultHolder = new Object[1];
        decrypt(chars1, id1, chars2, mask, chars3, resultHolder);

        // The tag is interned, and the message relies on Unit's toString.
        String logTag = ((String) resultHolder[0]).intern();
        String logMessage = "success: " + result;
        DiagnosticLogger.logInfo(logTag, logMessage);
        // counterA is taken from counterB, which invoke set before calling this method.
        int next = counterB + 21;
        counterA = next % 128;
        int parity = next % 2;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decrypt(char[] cipherText, int seed, char[] key, char keyXor, char[] table, Object[] out) {
        if (cipherText.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            CipherState state = new CipherState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // The loop writes into both arrays, so it uses copies and the caller's arrays stay
            // unchanged.
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // key needs at least one element and table at least three. Otherwise the index error
            // reaches the outer rethrow.
            keyCopy[0] ^= keyXor;
            tableCopy[2] += (char) seed;
            int textLength = cipherText.length;
            char[] plain = new char[textLength];
            state.index = 0;
            // Each pass decodes one character. The check at the top sets out[0] and returns once
            // index reaches textLength, so out[0] holds only a fully decoded string.
            while (true) {
                if ((state.index < textLength ? 31 : 17) != 31) {
                    out[0] = new String(plain);
                    return;
                }
                int next = sequenceCounterAlt + 41;
                sequenceCounter = next % 128;
                int parity = next % 2;
                int first;
                Exception error;
                try {
                    Object[] args = {state};
                    // The Method is looked up through ReflectionCache.loadClass only on a cache
                    // miss and is then stored under this fixed key for all later passes and calls.
                    Object method = ReflectionCache.methods.get(1349032033);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(4 - ImageFormat.getBitsPerPixel(0),
                                20 - (ViewConfiguration.getEdgeSlop() >> 16), (char) (Color.rgb(0, 0, 0) + 16822288)))
                                .getMethod("b", Object.class);
                        ReflectionCache.methods.put(1349032033, method);
                    }
                    // first later indexes tableCopy, so the helper must return a position inside
                    // that array.
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // This rethrows the cause that Method.invoke wrapped. An Error cause skips the
                    // inner catch, but either way it reaches the outer rethrow unchanged.
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Exception inner) {
                        error = inner;
                        throw error;
                    }
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(1983084772);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(5 - View.MeasureSpec.getMode(0), 20 - TextUtils.getOffsetBefore("", 0),
                                (char) (45071 - TextUtils.indexOf("", '0')))).getMethod("e", Object.class);
                        ReflectionCache.methods.put(1983084772, method);
                    }
                    // second indexes both keyCopy and tableCopy below, so it must fit the shorter
                    // of the two.
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Exception inner) {
                        error = inner;
                        throw error;
                    }
                }
                try {
                    // keyCopy is read in a cycle by index modulo 4, which needs at least four key
                    // chars. onSuccess passes exactly four.
                    int product = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = product;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1959202370);
                        if (method == null) {
                            // complexToFloat(0) is 0, so the sign term is 0 and the first load
                            // argument is 5.
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5,
                                    TextUtils.lastIndexOf("", '0') + 21,
                                    (char) (TextUtils.getOffsetBefore("", 0) + 45072)))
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
                            // Color.alpha(0) is 0, which makes start 5 and the char argument 628.
                            int start = Color.alpha(0) + 5;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.loadClass(start,
                                    packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                                    (char) (Color.alpha(0) + 628))).getMethod("i", int.class, int.class);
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
                    // Writing the mixed char into the table and the state's output into the key
                    // before the XOR ties each character to all earlier passes, so decoding must
                    // run in order.
                    tableCopy[second] = mixed;
                    keyCopy[second] = state.output;
                    int index = state.index;
                    char cipherChar = cipherText[state.index];
                    // Only the low 16 bits survive the cast to char, so each mask term adds just
                    // its low 16 bits.
                    plain[index] = (char) (int) (keyCopy[second] ^ cipherChar ^ (keyMask ^ 0xa8afa2e2acbda61L)
                            ^ (int) (keyMaskInt ^ 0xa8afa2e2acbda61L)
                            ^ (char) (int) (keyMaskChar ^ 0xa8afa2e2acbda61L));
                    state.index++;
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                // sequenceCounterAlt is advanced at the end of each pass. Starting from 1, the
                // first pass sets sequenceCounter to 42 and then sequenceCounterAlt to 19 (147
                // modulo 128).
                int tail = sequenceCounter + 105;
                sequenceCounterAlt = tail % 128;
                int tailParity = tail % 2;
            }
        } catch (Throwable e) {
            // Checked throwables escape through rethrow even though decrypt declares none.
            throw rethrow(e);
        }
    }

    SuccessHandler() {
        // Passes 1 to Lambda, matching the single argument invoke takes.
        super(1);
    }

    /**
     * This must run before any decrypt call; the static initializer calls it first.
     */
    static void initKeys() {
        keyMask = -7167608188987696964L;
        keyMaskChar = '\uda61';
        keyMaskInt = 718002785;
    }

    /**
     * Casting to the inferred type parameter lets any Throwable be thrown without a throws clause,
     * and callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // initKeys runs before INSTANCE is built, so the masks are set before any invoke.
        initKeys();
        INSTANCE = new SuccessHandler();
        int branch;
        try {
            // counterA is 1 here, so next is 50, counterB becomes 50 and branch is 46.
            int next = counterA + 49;
            counterB = next % 128;
            branch = next % 2 != 0 ? 19 : 46;
        } catch (Exception e) {
            throw e;
        }
        if (branch == 19) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
