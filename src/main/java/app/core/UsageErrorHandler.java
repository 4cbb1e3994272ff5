/*
 * A singleton one-argument Kotlin function that takes an Exception and logs it through
 * DiagnosticLogger.logError as an error about reading first-time usage. The log tag comes from
 * decode. decode copies the key and table arrays, alters them with the mask and offset, then
 * builds each output char by XOR of the input char with a changing key entry and with three static
 * keys. The key and table updates between chars go to static methods resolved by reflection
 * through DebugImageContent and cached in its methodCache. initKeys has to run before decode, and
 * the static initializer makes sure of this by calling it before INSTANCE is built.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UsageErrorHandler extends Lambda implements Function1 {
    private static int decodeStep;
    private static int decodeTurn = 1;
    /**
     * Set only by initKeys. Inside decode each is XORed with the same long constant and narrowed
     * to its own width: int, char, or kept as long.
     */
    private static int keyInt;
    private static char keyChar;
    private static long keyLong;
    private static int flowCounter;
    /**
     * The shared instance; instances hold no state of their own.
     */
    public static final UsageErrorHandler INSTANCE;
    private static int flowToggle;

    static {
        flowToggle = 1;
        try {
            // The keys have to be set before INSTANCE exists, so the instance can never log with
            // unset keys.
            initKeys();
            INSTANCE = new UsageErrorHandler();
        } catch (Exception e) {
            throw e;
        }
        int step = flowCounter + 117;
        flowToggle = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                int trap = 41 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public Object invoke(Object p1) {
        int step = flowCounter + 123;
        flowToggle = step % 128;
        int parity = step % 2;
        // A non-Exception argument throws ClassCastException here. A null one gets through the
        // cast and is rejected in logFirstTimeUsageError.
        logFirstTimeUsageError((Exception) p1);
        // Function1 must return an object, so the Unit singleton is returned.
        Unit result = Unit.INSTANCE;
        int nextStep = flowToggle + 103;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 87 : 69) != 87) {
            return result;
        }
        try {
            int trap = 33 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void logFirstTimeUsageError(Exception e) {
        // A null e is rejected by the Kotlin intrinsic before anything is decoded or logged.
        Intrinsics.checkNotNullParameter(e, "");
        char[] encoded = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        // The offset is the sign of the uptime (-1, 0 or 1) minus 342058551; with a positive
        // uptime it is -342058550.
        int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 342058551;
        char[] keys = {};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char mask = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        char[] table = {};
        Object[] result;
        // out and result are the same array, so decode's write is read back through out.
        Object[] out = result = new Object[1];
        decode(encoded, offset, keys, mask, table, result);
        // The tag is interned, and the message appends the exception's toString form.
        DiagnosticLogger.logError(((String) out[0]).intern(), "Error reading first time usage: " + e);
        int step = flowToggle + 107;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 17 : 92) != 92) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        }
    }

    // Decodes an obfuscated string into out[0] with the help of reflectively resolved methods.
    private static void decode(char[] input, int offset, char[] keys, char mask, char[] table, Object[] out) {
        if (input.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState state = new DecodeState();
            // decode changes only these copies, never the caller's keys and table.
            int keyLength = keys.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keys, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // This needs at least one key and three table entries. Adding the offset to a char
            // wraps modulo 65536, so only its low 16 bits count.
            keyCopy[0] ^= mask;
            tableCopy[2] += (char) offset;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.index = 0;
            int step = decodeTurn + 53;
            decodeStep = step % 128;
            int parity = step % 2;
            while (true) {
                // The 70/87 ternary is only a test of state.index < inputLength.
                if ((state.index < inputLength ? 70 : 87) != 70) {
                    // Unlike the Finder decoder, the whole output array becomes the string, with
                    // no length cut.
                    String decoded = new String(output);
                    int nextStep = decodeTurn + 95;
                    decodeStep = nextStep % 128;
                    if ((nextStep % 2 != 0 ? 71 : 96) != 96) {
                        try {
                            int length = ((Object[]) null).length;
                            out[0] = decoded;
                            return;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    out[0] = decoded;
                    return;
                }
                int firstIndex;
                Exception e;
                try {
                    // The result is used as an index into tableCopy, so it must fall inside the
                    // table's length.
                    Object[] args = {state};
                    Object method = DebugImageContent.methodCache.get(1349032033);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) DebugImageContent.resolveClass((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5,
                                20 - (KeyEvent.getMaxKeyCode() >> 16), (char) (45072 - KeyEvent.keyCodeFromString(""))))
                                .getMethod("", Object.class);
                        DebugImageContent.methodCache.put(1349032033, method);
                    }
                    // The boxed Integer is unboxed; the resolved method must be static because the
                    // receiver is null.
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    try {
                        // The wrapped cause is rethrown when present; Exceptions land in e on the
                        // way out.
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    } catch (Exception e2) {
                        e = e2;
                        throw e;
                    }
                }
                int secondIndex;
                try {
                    Object[] args = {state};
                    Object method = DebugImageContent.methodCache.get(1983084772);
                    if (method == null) {
                        method = ((Class) DebugImageContent.resolveClass(Color.alpha(0) + 5, 19 - ExpandableListView.getPackedPositionChild(0L),
                                (char) (45072 - KeyEvent.getDeadChar(0, 0)))).getMethod("", Object.class);
                        DebugImageContent.methodCache.put(1983084772, method);
                    }
                    // secondIndex indexes both keyCopy and tableCopy, so it must fit within both
                    // arrays.
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    try {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    } catch (Exception e2) {
                        e = e2;
                        throw e;
                    }
                }
                try {
                    // The key is chosen by index % 4. For example, index 5 uses keyCopy[1], so
                    // inputs of four or more chars need at least four keys.
                    int keyProduct = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = keyProduct;
                        // This call returns nothing. state is its only argument that can carry a
                        // change back, and state.value is read further down.
                        args[0] = state;
                        Object method = DebugImageContent.methodCache.get(1959202370);
                        if (method == null) {
                            int first = 4 - TextUtils.indexOf("", '0', 0);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) DebugImageContent.resolveClass(first,
                                    20 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    (char) (45072 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))))
                                    .getMethod("", Object.class, int.class, int.class);
                            DebugImageContent.methodCache.put(1959202370, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // The second product uses the key at secondIndex but again takes the table
                    // char from firstIndex.
                    int secondProduct = keyCopy[secondIndex] * 32718;
                    char secondTableChar = tableCopy[firstIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondTableChar;
                        args[0] = secondProduct;
                        Object method = DebugImageContent.methodCache.get(-1868781490);
                        if (method == null) {
                            method = ((Class) DebugImageContent.resolveClass(5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    -1 - TextUtils.indexOf("", '0'), (char) (Color.rgb(0, 0, 0) + 16777844)))
                                    .getMethod("", int.class, int.class);
                            DebugImageContent.methodCache.put(-1868781490, method);
                        }
                        // The boxed Character result replaces the table entry at secondIndex.
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // Both copies are updated before the output char is made, so the XOR uses the
                    // new key entry, state.value.
                    tableCopy[secondIndex] = mixed;
                    keyCopy[secondIndex] = state.value;
                    // The keyLong term makes the whole XOR a long. Casting through int to char
                    // keeps only the low 16 bits of each term.
                    output[state.index] = (char) (int) (input[state.index] ^ keyCopy[secondIndex]
                            ^ (keyLong ^ 0xa8afa2e2acbda61L)
                            ^ (int) (keyInt ^ 0xa8afa2e2acbda61L)
                            ^ (char) (int) (keyChar ^ 0xa8afa2e2acbda61L));
                    // Unlike the Finder decoder, this loop advances state.index itself, once per
                    // output char.
                    state.index++;
                    continue;
                } catch (Exception e1) {
                    // A failure in the key or table step is kept in e and thrown after the catch.
                    e = e1;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables from reflection leave decode without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    UsageErrorHandler() {
        // The 1 declares arity one to the Kotlin Lambda base class.
        super(1);
    }

    static void initKeys() {
        // These three keys are XORed into every output char, so decode gives a different result if
        // this has not run.
        keyLong = 759694563358792289L;
        keyChar = '\u1ef2';
        keyInt = 718002785;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable pass as unchecked; this method never returns
        // normally.
        throw (T) thrown;
    }
}
