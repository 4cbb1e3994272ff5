/*
 * Receives an Exception and logs a fixed error message under a tag that unscrambleString rebuilds
 * from the static sourceChars table. The static initializer calls init() first, so sourceChars is
 * set before INSTANCE exists. unscrambleString maps every table char through a reflected helper
 * and cuts out a slice. It can then chain-decode each char with its predecessor, and rotate,
 * reverse and shift the slice as its layout array directs. buildKeyString forms the method names
 * for two of the reflective lookups, and all looked-up methods are cached in
 * ReflectionCache.methodCache.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A one-argument function shared through the singleton INSTANCE; the arity 1 matches the single
 * Exception that invoke takes.
 */
final class ErrorLogger extends Lambda implements Function1 {
    /**
     * The encoded table read by unscrambleString; only init() assigns it here, so it stays null
     * until the static initializer runs.
     */
    private static char[] sourceChars;
    public static final byte[] sourceBytes = {};
    public static final int keySeed = 74;
    private static int stateA = 0;
    private static int stateB = 1;
    private static int mixIndex = 0;
    private static int mixStep = 1;
    public static final ErrorLogger INSTANCE;

    static {
        try {
            // init() runs before INSTANCE is created, so any later decode finds sourceChars
            // already set.
            init();
            ErrorLogger errorLogger = new ErrorLogger();
            INSTANCE = errorLogger;
            int remainder = (ErrorLogger.mixStep + 7) % 128;
            ErrorLogger.mixIndex = remainder;
            // Only reached for odd counter values.
            if (remainder % 2 != 0) {
                Object object = null;
                object.hashCode();
            }
        }
        catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override  // Lkotlin/jvm/functions/Function1;
    public Object invoke(Object object) {
        // The counter updates in invoke do not change the returned Unit, and the parity flag is
        // never read.
        int step = (ErrorLogger.mixStep + 71) % 128;
        ErrorLogger.mixIndex = step;
        boolean even = step % 2 == 0;
        // The cast throws ClassCastException for a non-Exception. A null passes the cast and is
        // then rejected by report's null check.
        Exception exception = (Exception)object;
        this.report(exception);
        Unit result = Unit.INSTANCE;
        int nextStep = (ErrorLogger.mixStep + 27) % 128;
        ErrorLogger.mixIndex = nextStep;
        nextStep %= 2;
        return result;
    }

    public final void report(Exception exception) {
        int step = (ErrorLogger.mixStep + 31) % 128;
        ErrorLogger.mixIndex = step;
        step %= 2;
        // Kotlin's parameter check throws on a null exception before any decoding starts.
        Intrinsics.checkNotNullParameter(exception, "");
        // flagBytes chooses which helper decodes each char, layout holds offset, length, shift and
        // rotation, and true requests reversal; the decoded tag lands in tagOut[0].
        byte[] flagBytes = {};
        int[] layout = {};
        Object[] tagOut = new Object[1];
        ErrorLogger.unscrambleString(flagBytes, true, layout, tagOut);

        // Only the fixed message is logged; the exception's own message and stack trace are not
        // passed on.
        DiagnosticLogger.logError(((String)tagOut[0]).intern(), "Error getting finder active");
        int nextStep = (ErrorLogger.mixStep + 47) % 128;
        ErrorLogger.mixIndex = nextStep;
        // Only reached for odd counter values.
        if (nextStep % 2 != 0) {
            Object object = null;
            object.hashCode();
        }
    }

    static void init() {
        ErrorLogger.sourceChars = new char[]{};
    }

    // Decodes an encoded string into outString[0].
    private static void unscrambleString(byte[] array, boolean flag, int[] flags, Object[] outString) {
        try {
            // IndexHolder carries the loop index so that the reflective advance call can move it.
            IndexHolder indexHolder = new IndexHolder();
            // flags needs at least four ints: the start offset, the slice length, a subtraction
            // amount used when positive, and a rotation count used when positive.
            int off = flags[0];
            int len = flags[1];
            int backwardsVal = flags[2];
            int lenBy = flags[3];

            // This step is skipped when the table is null. Otherwise every char is replaced by the
            // one-argument helper's result before slicing.
            char[] chars = ErrorLogger.sourceChars;
            if (chars != null) {
                int length = chars.length;
                char[] decodedChars = new char[length];

                for (int i = 0; i < length; i++) {
                    char c = chars[i];
                    char decodedChar;
                    try {
                        Object[] args = {(int) c};
                        // The lookup is done once and cached under 1158632809, with the method
                        // name produced by buildKeyString.
                        Object method = ReflectionCache.methodCache.get(1158632809);
                        if (method == null) {
                            long uptime = SystemClock.uptimeMillis();
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 6, 11 - (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)), (char)(android.os.Process.myPid() >> 22));
                            byte keyByte = (byte) 0;
                            byte keyCopy = keyByte;

                            Object[] nameOut = new Object[1];
                            ErrorLogger.buildKeyString(keyByte, keyCopy, (byte) keyCopy, nameOut);
                            method = clazz.getMethod((String)nameOut[0], Integer.TYPE);
                            ReflectionCache.methodCache.put(1158632809, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // This unwraps InvocationTargetException so the helper's own exception
                        // reaches the caller.
                        Throwable e2 = e.getCause();
                        if (e2 != null) throw e2;
                        throw e;
                    }
                    decodedChars[i] = decodedChar;
                }
                chars = decodedChars;
            }

            // It copies len chars starting at off; if off + len runs past the table, arraycopy
            // throws IndexOutOfBoundsException.
            char[] trimmedChars = new char[len];
            System.arraycopy(chars, off, trimmedChars, 0, len);

            // With a selector array, each char is decoded together with the previously decoded
            // char, chaining the whole slice; array needs at least len entries.
            if (!(array == null)) {
                int step = ErrorLogger.stateA + 47;
                ErrorLogger.stateB = step % 128;
                boolean odd = step % 2 != 0;

                char[] encodedChars = new char[len];
                indexHolder.index = 0;
                // prev starts at 0, so the first char is decoded against zero.
                char prev = 0;
                while (indexHolder.index < len) {
                    // A selector of 1 picks 96 and the helper cached under 929108897; any other
                    // value picks 67 and the helper under 1816612578. Both helpers take the
                    // current char and prev.
                    boolean cond = (array[indexHolder.index] == 1);

                    int offsetVal;
                    if (!cond) {
                        offsetVal = 67;
                    } else {
                        offsetVal = 96;
                    }

                    if (offsetVal != 96) {
                        int curIndex = indexHolder.index;

                        char codeByte = trimmedChars[indexHolder.index];
                        Object[] args = new Object[]{(int) codeByte, (int) prev};
                        char decodedChar;
                        try {
                            Object method = ReflectionCache.methodCache.get(1816612578);
                            if (method == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class tempClass = (Class)ReflectionCache.loadClass(
                                        5 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        21 - (threadTime < -1L ? -1 :
                                                (threadTime == -1L ? 0 : 1)),
                                        (char) (45072 - (ViewConfiguration.getDoubleTapTimeout() >> 16))
                                );
                                method = tempClass.getMethod("", Integer.TYPE, Integer.TYPE);
                                ReflectionCache.methodCache.put(1816612578, method);
                            }
                            decodedChar = (Character)((Method)method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) throw cause;
                            throw t;
                        }
                        encodedChars[curIndex] = decodedChar;
                    } else {
                        int curIndex;
                        try {
                            curIndex = indexHolder.index;
                        } catch (Exception ex) {
                            throw ex;
                        }

                        int codeByte;
                        try {
                            codeByte = indexHolder.index;
                        } catch (Exception ex) {
                            throw ex;
                        }

                        char codeChar = trimmedChars[codeByte];
                        Object[] args = new Object[]{(int) codeChar, (int) prev};
                        char decodedChar;
                        try {
                            Object method = ReflectionCache.methodCache.get(929108897);
                            if (method == null) {
                                Class tempClass2 = (Class)ReflectionCache.loadClass(
                                        5 - (ViewConfiguration.getEdgeSlop()>>16) ,
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 20,
                                        (char) (45071 - TextUtils.indexOf("", '0', 0, 0))
                                );
                                method = tempClass2.getMethod("", Integer.TYPE, Integer.TYPE);
                                ReflectionCache.methodCache.put(929108897, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            try {
                                Throwable cause = t.getCause();
                                if (cause != null) throw cause;
                            } catch (Exception ex) {
                                throw ex;
                            }
                            throw t;
                        }
                        try {
                            encodedChars[curIndex] = decodedChar;
                        } catch (Exception ex) {
                            throw ex;
                        }
                    }

                    int curIndex;
                    try {
                        curIndex = indexHolder.index;
                    } catch (Exception ex) {
                        throw ex;
                    }
                    // The decoded char, not the encoded one, becomes prev for the next position.
                    prev = encodedChars[curIndex];

                    // Advances indexHolder.index.
                    Object[] args = new Object[]{indexHolder, indexHolder};
                    // The same holder fills both slots; the loop ends only once this call moves
                    // index to len or beyond.
                    try {
                        Object method = ReflectionCache.methodCache.get(1538840031);
                        if (method == null) {
                            Class tempClass3 = (Class)ReflectionCache.loadClass(
                                    5 + (KeyEvent.normalizeMetaState(0) ),
                                    15 + KeyEvent.keyCodeFromString("") ,
                                    (char) Color.argb(0,0,0,0)
                            );
                            byte keyByte = (byte) 0;
                            byte keyCopy = keyByte;
                            Object[] nameOut = new Object[1];
                            // Here valueKey is 1 instead of the 0 used for the table-decode
                            // lookup, which changes the first byte of the built name.
                            ErrorLogger.buildKeyString(keyByte, keyCopy, (byte) (keyCopy + 1), nameOut);
                            method = tempClass3.getMethod((String)nameOut[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(1538840031, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        try {
                            Throwable cause = t.getCause();
                            if (cause != null) throw cause;
                        } catch (Exception ex) {
                            throw ex;
                        }
                        throw t;
                    }
                }
                char[] finalEncoded = encodedChars;
                trimmedChars = finalEncoded;
            }

            // This rotates the slice left by lenBy, which must not exceed len. For example, with
            // len 5 and lenBy 2, abcde becomes cdeab.
            if (lenBy > 0) {
                int step = ErrorLogger.stateA + 95;
                ErrorLogger.stateB = step % 128;
                char[] encodedChars = new char[len];
                System.arraycopy(trimmedChars, 0, encodedChars, 0, len);
                int midPoint = len - lenBy;
                System.arraycopy(encodedChars, 0, trimmedChars, midPoint, lenBy);
                System.arraycopy(encodedChars, lenBy, trimmedChars, 0, midPoint);
            }

            // A true flag reverses the slice, so abc becomes cba.
            boolean cond2 = flag;
            int midCond = cond2 ? 80 : 0;
            if (midCond == 80) {
                char[] newArr = new char[len];
                indexHolder.index = 0;
                int step = ErrorLogger.stateA + 111;
                ErrorLogger.stateB = step % 128;
                while (indexHolder.index < len) {
                    newArr[indexHolder.index] = trimmedChars[len - indexHolder.index - 1];
                    indexHolder.index++;
                }
                trimmedChars = newArr;
            }

            // Each char is lowered by flags[2], wrapping modulo 65536 through the char cast; for
            // example, with 3, 'd' becomes 'a'.
            if (backwardsVal > 0) {
                indexHolder.index = 0;
                while (indexHolder.index < len) {
                    int step = ErrorLogger.stateB + 95;
                    ErrorLogger.stateA = step % 128;
                    int subtractVal = flags[2];
                    trimmedChars[indexHolder.index] = (char)(trimmedChars[indexHolder.index] - subtractVal);

                    indexHolder.index = indexHolder.index + 1;
                }
            }

            // The result reflects the steps in their fixed order: map the table, slice,
            // chain-decode, rotate, reverse, shift.
            String newString = new String(trimmedChars);
            outString[0] = newString;
        } catch (Throwable t) {
            // rethrow passes the original Throwable on unwrapped, even when it is checked.
            throw ErrorLogger.rethrow(t);
        }
    }

    ErrorLogger() {
        super(1);
    }

    // Builds a method name from sourceBytes into out[0].
    private static void buildKeyString(byte lengthKey, short start, byte valueKey, Object[] out) {
        // The first byte is valueKey*2 + 116, and each later byte adds the next table byte, so
        // byte j is that start plus a running sum.
        int k = valueKey * 2 + 116;
        byte[] keyBytes = ErrorLogger.sourceBytes;
        // i is incremented before each byte, so the first table byte added is at index 4 -
        // 2*start.
        int i = 3 - start * 2;
        // The output length is 1 - 2*lengthKey, so lengthKey must be 0 or less; for example, -2
        // gives five bytes.
        int n = 1 - lengthKey * 2;
        byte[] newBytes = new byte[n];
        int lim = n - 1;
        int idx;
        // With a null table, the start value becomes i + lim instead of the valueKey-based one.
        if (keyBytes == null) {
            k = i + lim;
            idx = 0;
        } else {
            idx = 0;
        }

        while (true) {
            i++;
            newBytes[idx] = (byte) k;
            if (idx == lim) {
                // With hibyte 0, each byte maps to a char in the range 0-255.
                out[0] = new String(newBytes, 0);
                return;
            }
            idx++;
            k += keyBytes[i];
        }
    }

    /**
     * The unchecked, erased cast rethrows the Throwable as it is; the return type only lets
     * callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
