/*
 * One-argument callback that logs an exception raised while loading the antivirus feature's UI
 * state. invoke casts its argument to Exception and passes it to reportFailure, which builds a log
 * tag with decryptChars and writes an error line through DiagnosticLogger. decryptChars turns a
 * char table into a string using key fields set by initDefaults and four static helpers found by
 * reflection and kept in ReflectionCache.methodCache. Static counters shared by all methods
 * advance on each call, each wrapped into 0..127.
 */
package app.core;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AntivirusUiErrorHandler extends Lambda implements Function1 {
    public static final AntivirusUiErrorHandler INSTANCE;
    private static int stateA;
    private static int stateB = 1;
    /**
     * keyChar, keyLong and keyInt are mixed into every character decryptChars produces; their
     * values come from initDefaults.
     */
    private static char keyChar;
    private static long keyLong;
    /**
     * The static block, reportFailure and invoke advance counterA and counterB in turn, while
     * decryptChars reads stateA and writes stateB.
     */
    private static int counterA = 1;
    private static int keyInt;
    private static int counterB;

    static {
        initDefaults();
        INSTANCE = new AntivirusUiErrorHandler();
        // With counterA starting at 1, i is 114, so counterB becomes 114; since 114 is even, the
        // branch below is skipped.
        int i = counterA + 113;
        counterB = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final void reportFailure(Exception e) {
        Intrinsics.checkNotNullParameter(e, "");
        // The three tables and the key character go to decryptChars, which leaves its result in
        // objArr[0]; the interned string becomes the log tag.
        char[] cArr = {};
        int trimmedLength = TextUtils.getTrimmedLength("");
        char[] cArr2 = {};
        char c = (char) (TextUtils.indexOf("", "") + 17296);
        char[] cArr3 = {};
        Object[] objArr = new Object[1];
        decryptChars(cArr, trimmedLength, cArr2, c, cArr3, objArr);
        // The exception's toString is appended, so its class and message reach the log.
        DiagnosticLogger.logError(((String) objArr[0]).intern(), "Failed to get AntiVirus feature UI state: " + e);
        int i2 = counterB + 47;
        counterA = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public Object invoke(Object obj) {
        // The counters advance around the call, each wrapped into 0..127 by % 128.
        int i = counterA + 19;
        counterB = i % 128;
        int i2 = i % 2;
        reportFailure((Exception) obj);
        Unit unit = Unit.INSTANCE;
        int i3 = counterB + 117;
        counterA = i3 % 128;
        int i4 = i3 % 2;
        return unit;
    }

    /**
     * Builds a string from cArr one character at a time. It works on copies of cArr2 and cArr3, so
     * the caller's arrays stay unchanged. The first element of the cArr2 copy is XORed with c, and
     * i is added to element 2 of the cArr3 copy, so cArr2 needs at least one element and cArr3 at
     * least three. decodeState6 carries the loop index that is shared with the reflected helpers.
     */
    private static void decryptChars(char[] cArr, int i, char[] cArr2, char c, char[] cArr3, Object[] objArr) {
        if (cArr.length == 0) { objArr[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState6 decodeState6 = new DecodeState6();
            int length = cArr2.length;
            char[] cArr4 = new char[length];
            int length2 = cArr3.length;
            char[] cArr5 = new char[length2];
            System.arraycopy(cArr2, 0, cArr4, 0, length);
            System.arraycopy(cArr3, 0, cArr5, 0, length2);
            cArr4[0] ^= c;
            cArr5[2] += (char) i;
            int length3 = cArr.length;
            char[] cArr6 = new char[length3];
            decodeState6.index = 0;
            int i2 = stateA + 69;
            stateB = i2 % 128;
            int i3 = i2 % 2;
            while (true) {
                // done becomes 58 once index reaches cArr.length, and the collected characters are
                // then returned as the result.
                int done = decodeState6.index < length3 ? 0 : 58;
                if (done != 0) {
                    objArr[0] = new String(cArr6);
                    return;
                }
                int i4 = stateA + 45;
                stateB = i4 % 128;
                int i5 = i4 % 2;
                int intValue;
                try {
                    Object[] args = {decodeState6};
                    // Each helper is looked up once per integer key. The first use resolves a
                    // class through ReflectionCache.resolveClass, finds a static method and stores
                    // it; later uses reuse the cached Method.
                    Object method = ReflectionCache.methodCache.get(1349032033);
                    if (method == null) {
                        int i6 = KeyEvent.keyCodeFromString("") + 5;
                        int i7 = 20 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.resolveClass(i6, i7,
                                (char) (45071
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(1349032033, method);
                    }
                    // This helper takes the decode state and returns an index into the cArr3 copy.
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps an exception thrown by the helper in
                    // InvocationTargetException; rethrowing the cause hands the caller the
                    // helper's own exception, and anything else is rethrown as is.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int intValue1;
                try {
                    Object[] args = {decodeState6};
                    Object method = ReflectionCache.methodCache.get(1983084772);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(ExpandableListView.getPackedPositionChild(0L) + 6,
                                20 - View.MeasureSpec.getMode(0),
                                (char) (45072 - (ViewConfiguration.getTapTimeout() >> 16))))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(1983084772, method);
                    }
                    intValue1 = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // index % 4 cycles 0, 1, 2, 3 (index 5 gives 1), so once cArr has four or more
                // characters the cArr2 copy must hold at least four elements.
                int i8 = cArr4[decodeState6.index % 4] * 32718;
                char c1 = cArr5[intValue];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) c1;
                    args[1] = i8;
                    args[0] = decodeState6;
                    Object method = ReflectionCache.methodCache.get(1959202370);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(4 - TextUtils.lastIndexOf("", '0', 0, 0),
                                TextUtils.indexOf("", '0', 0, 0) + 21,
                                (char) (45072 - Gravity.getAbsoluteGravity(0, 0))))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1959202370, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int i9 = cArr4[intValue1] * 32718;
                char c2 = cArr5[intValue];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) c2;
                    args[0] = i9;
                    Object method = ReflectionCache.methodCache.get(-1868781490);
                    if (method == null) {
                        int i10 = 4 - MotionEvent.axisFromString("");
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.resolveClass(i10,
                                convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1,
                                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 627)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-1868781490, method);
                    }
                    // This helper combines two ints into a char, which is written back into the
                    // cArr3 copy, so later characters depend on earlier ones.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                cArr5[intValue1] = charValue;
                // decodeState6.value is read right after the helper calls, so the table keeps
                // whatever value they left in the state.
                cArr4[intValue1] = decodeState6.value;
                int position = decodeState6.index;
                char c3 = cArr[decodeState6.index];
                // Each output char is the updated table entry XOR the input char XOR three
                // key-derived terms; the outer (char) cast keeps the low 16 bits of the long
                // result.
                cArr6[position] = (char) (int) (cArr4[intValue1] ^ c3 ^ (keyLong ^ 0xa8afa2e2acbda61L)
                        ^ (int) (keyInt ^ 0xa8afa2e2acbda61L)
                        ^ (char) (int) (keyChar ^ 0xa8afa2e2acbda61L));
                decodeState6.index++;
            }
        } catch (Throwable thrown) {
            // Exceptions from inside the loop, including unwrapped helper causes, leave through
            // rethrow, so checked ones need no throws clause.
            throw rethrow(thrown);
        }
    }

    AntivirusUiErrorHandler() {
        super(1);
    }

    static void initDefaults() {
        // Sets the three key fields read by decryptChars; the static block calls this first, so
        // the keys are in place before the instance exists.
        keyLong = 759694563358792289L;
        keyChar = (char) 55905;
        keyInt = 942093739;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
