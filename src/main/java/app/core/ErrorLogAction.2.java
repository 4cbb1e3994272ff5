/*
 * A shared one-argument error callback. invoke casts its argument to Exception and calls logError.
 * logError builds a tag string with decode and passes it, together with a message naming the
 * exception, to DiagnosticLogger.log. decode walks the input one character at a time. At each step
 * it uses four reflectively loaded static methods that read and update a KeystreamState, and it
 * mixes two private key copies. The static counter pairs stateA/stateB and decodeIndex/decodeStep
 * are advanced modulo 128 on each call, and their parity selects a branch.
 */
package app.core;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.core.fpb;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ErrorLogAction extends Lambda implements Function1 {
    public static final ErrorLogAction INSTANCE;

    /**
     * Counters that decode advances on each step, always kept in the range 0..127 by the modulo.
     */
    private static int decodeStep = 1;

    private static int decodeIndex;

    /**
     * Counters that invoke and logError advance; each stores (the other + a constant) % 128.
     */
    private static int stateA = 0;

    private static int stateB = 1;

    /**
     * Key values set once by initKeys; decode folds each of them, XOR-combined with a constant,
     * into every output character.
     */
    private static char keyChar;

    private static long keyLong;

    private static int keyInt;
    /**
     * Must run before any decode; the static initializer calls it before creating INSTANCE.
     */
    static void initKeys() {
        keyLong = 8312057163159003429L;
        keyChar = '\uda61';
        keyInt = 718002785;
    }
    ErrorLogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        int i;
        // With stateA at its initial 0, i is 121, which is odd, so the first branch runs: it logs
        // and returns Unit.
        i = stateA + 121;
        stateB = i % 128;

        Object unit;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            logError((Exception) obj);
            unit = Unit.INSTANCE;
        }
        else {
            try {
                logError((Exception) obj);
                unit = Unit.INSTANCE;
                Object nullRef = null;
                nullRef.hashCode();
            } finally {
            }
        }
        return unit;

    }

    /**
     * The exception is checked through fpb before use. The decoded string is interned before being
     * handed to the logger as the tag.
     */
    public final void logError(Exception exception) {
        fpb.RemoteActionCompatParcelizer(exception, "");
        char[] input = {};
        // getMode(0) yields 0, so this offset adds nothing to the third slot of keyB's copy in
        // decode.
        int mode = View.MeasureSpec.getMode(0);
        char[] keyA = {};
        // Shifting the scroll bar size right by 8 drops its low bits before the result is
        // subtracted from 21400; decode XORs this mask into keyA's first slot.
        char keyMask = (char) (21400 - (ViewConfiguration.getScrollBarSize() >> 8));
        char[] keyB = {};
        Object[] output = new Object[1];
        decode(input, mode, keyA, keyMask, keyB, output);
        DiagnosticLogger.log(((String) output[0]).intern(), (new StringBuilder()).append("Error isNotificationPermissionSupportedUseCase: ").append(exception).toString());
        int i;
        // Advances stateA from stateB; when the sum is even, the method returns at once.
        i = stateB + 13;
        stateA = i % 128;
        if ((i % 2 != 0 ? 81 : 86) == 86) return;
        try {
            int j = 67 / 0;
            return;
        } finally {
        }
    }

    // Decodes an obfuscated string into outputResult[0].
    private static void decode(char[] inputChars, int offset, char[] keyA, char keyMask, char[] keyB, Object[] outputResult) {
        try {
            // state.index is the shared cursor. The reflective helpers read it and update
            // state.current, which the loop copies into keyA.
            KeystreamState state = new KeystreamState();
            int keyALength = keyA.length;
            // The keys are copied so that the per-step rewrites below change only local arrays,
            // never the caller's arrays.
            char[] keyACopy = new char[keyALength];
            int keyBLength = keyB.length;
            char[] keyBCopy = new char[keyBLength];

            try {
                System.arraycopy(keyA, 0, keyACopy, 0, keyALength);
                System.arraycopy(keyB, 0, keyBCopy, 0, keyBLength);
            } catch (Exception e) {
                throw e;
            }

            // The mask and the offset adjust the copies before any character is processed, so they
            // affect every later step.
            keyACopy[0] ^= keyMask;
            keyBCopy[2] += (char) offset;

            int inputLength = inputChars.length;
            char[] result = new char[inputLength];

            try {
                state.index = 0;
                int mod2 = decodeIndex + 89;
                decodeStep = (mod2 % 128);
                int flag;
                if ((mod2 % 2) == 0) flag = 1; else flag = 0;
            } catch (Exception e) {
                throw e;
            }

            // Each pass produces one output character; state.index goes from 0 to inputLength - 1.
            while (state.index < inputLength) {
                int mod = decodeStep + 83;
                decodeIndex = (mod % 128);
                int flag;
                if ((mod % 2) == 0) flag = 1; else flag = 0;

                int firstIndex;
                try {
                    Object[] args = {state};
                    // Each reflective method is looked up once and cached in
                    // ReflectionCache.methodCache under a fixed integer key; later passes skip
                    // loadClass and getMethod.
                    Object method = ReflectionCache.methodCache.get(1349032033);
                    if (method == null) {
                        int classIndex = TextUtils.indexOf("", '0', 0) + 6;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.loadClass(classIndex,
                                21 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                (char) ((degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1) + 45072))).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(1349032033, method);
                    }
                    // firstIndex selects a slot of keyB's copy for this step.
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Method.invoke wraps exceptions thrown by the target; the cause is rethrown
                    // when present so the caller sees the underlying exception.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                int secondIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methodCache.get(1983084772);
                    if (method == null) {
                        int classIndex = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                        int classLength = View.getDefaultSize(0, 0) + 20;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(classIndex, classLength,
                                (char) (45073
                                - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1))))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(1983084772, method);
                    }
                    // secondIndex selects the slot of both key copies that is rewritten at the end
                    // of this step.
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                // keyA's copy is indexed cyclically by position % 4 and scaled by 32718 before the
                // state update; for example, position 5 reads slot 1.
                int scaledKey = keyACopy[state.index % 4] * 32718;
                char keyBChar = keyBCopy[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) keyBChar;
                    args[1] = scaledKey;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1959202370);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 5,
                                (android.os.Process.myPid() >> 22) + 20,
                                (char) (45071 - TextUtils.lastIndexOf("", '0'))))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1959202370, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                int scaledSecond = keyACopy[secondIndex] * 32718;
                char keyBSecond = keyBCopy[firstIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) keyBSecond;
                    args[0] = scaledSecond;
                    Object method = ReflectionCache.methodCache.get(-1868781490);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 5,
                                -1 - ImageFormat.getBitsPerPixel(0), (char) (628 - KeyEvent.keyCodeFromString(""))))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-1868781490, method);
                    }
                    // The mixed character returned here replaces keyB's slot at secondIndex, so
                    // later steps see a changed key.
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                keyBCopy[secondIndex] = mixedChar;
                // keyA's slot takes the state's current value, and that same value is XORed into
                // this step's output character.
                keyACopy[secondIndex] = state.current;
                result[state.index] = (char) (int) (inputChars[state.index] ^ keyACopy[secondIndex]
                        ^ (keyLong ^ 0xa8afa2e2acbda61L)
                        ^ (int) (keyInt ^ 0xa8afa2e2acbda61L)
                        ^ (char) (int) (keyChar ^ 0xa8afa2e2acbda61L));
                state.index++;
            }
            // The characters are collected in full before the String is built, and the result is
            // stored in outputResult[0] for logError to read.
            String outputString = new String(result);
            int mod2 = decodeStep + 43;
            decodeIndex = (mod2 % 128);
            if ((mod2 % 2) != 0) {
                Object obj = null;
                obj.hashCode();
            }
            outputResult[0] = outputString;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through rethrow unwrapped, because the method
            // declares no exceptions.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause; the declared
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    static {
        // Keys are set before INSTANCE is created, so no decode can run with unset keys.
        initKeys();
        INSTANCE = new ErrorLogAction();
        int i = stateA + 123;
        stateB = i % 128;
        if ((i % 2 == 0 ? 27 : 32) != 32){
            Object objArray[] = (Object[]) null;
            try {
                int j = objArray.length;
            } finally {
            }
        }
    }
}
