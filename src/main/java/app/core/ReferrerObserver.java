/*
 * RxJava observer for referrer results. onNext logs each Result under a label built by
 * decodeLabel, then passes it to ResultKt.fold with three new callbacks bound to the same
 * ReferrerHandler. Those callbacks can start activation, emit a Failure or emit Loading.
 * onComplete and onError only log. decodeLabel builds its string through two static helpers that
 * it finds by reflection and caches in ReflectionCache; decodeBytes supplies one of their method
 * names. The static counters are shared by every instance and are stepped on each callback.
 */
package app.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.observers.DisposableObserver;

public final class ReferrerObserver extends DisposableObserver {
    /**
     * Table that decodeBytes subtracts from, one entry for each output byte after the first.
     */
    public static final byte[] encodedBytes;
    public static final int SEED = 241;

    /**
     * Counters shared across instances; each update adds a constant and keeps the result modulo
     * 128, so values stay in 0..127. sIndexA and sIndexB are touched only in decodeLabel.
     */
    private static int sIndexA = 0;
    private static int sIndexB = 1;
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Static mask source, read only when decodeLabel stores each helper result.
     */
    private static long key = -8541468610439137224L;

    static {
        encodedBytes = new byte[]{};
    }

    /**
     * ReferrerHandler that every callback created in processResult acts on.
     */
    final ReferrerHandler handler;

    ReferrerObserver(ReferrerHandler referrerHandler) {
        this.handler = referrerHandler;
    }

    @Override
    public void onComplete() {
        // With the initial counterB of 1, counterA becomes (1 + 61) mod 128 = 62.
        int step = counterB + 61;
        counterA = step % 128;
        int parity = step % 2;
        // For a double-tap timeout below 65536 ms the shift gives 0, so offset is 54037, the same
        // base the other callbacks use.
        int offset = 54037 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        char[] paramArray = new char[]{};
        Object[] paramRef = new Object[1];
        decodeLabel(offset, paramArray, paramRef);
        // The built label is interned and used as the log tag for the fixed completion message.
        DiagnosticLogger.log(((String) paramRef[0]).intern(), "Referrer is received", true);
        int next = counterA + 41;
        counterB = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onNext(Object paramObject) {
        // Both branches call processResult with the same cast; a value that is not a Result fails
        // that cast before anything is logged.
        int step = counterA + 21;
        counterB = step % 128;
        if (step % 2 != 0) {
            processResult((Result) paramObject);
        } else {
            processResult((Result) paramObject);
            ((Object) null).hashCode();
        }
        int next = counterB + 79;
        counterA = next % 128;
        int parity = next % 2;
    }

    /**
     * Rejects a null result, logs it with its string form appended, then dispatches it. The three
     * callback objects are created anew on each call.
     */
    public void processResult(Result<Boolean> paramResult) {
        Intrinsics.checkNotNullParameter(paramResult, "");
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // complexToFraction of a zero complex value is 0, so the sign term is 0 and offset is
        // 54037.
        int offset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 54037;
        char[] paramArray = new char[] {};
        Object[] paramRef = new Object[1];

        decodeLabel(offset, paramArray, paramRef);

        DiagnosticLogger.log(((String) paramRef[0]).intern(),
                "Referrer observer" + " onNext: " + paramResult, true);
        // ResultKt.fold hands the result to these callbacks: the Boolean handler, the Exception
        // handler and the zero-argument Loading emitter.
        ResultKt.fold(paramResult, (Function1) new ActivationObserverNext(this.handler),
                        (Function1) new ActivationObserverError(this.handler),
                        (Function0) new ActivationObserverComplete(this.handler));

        int next = counterB + 49;
        counterA = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onError(Throwable paramThrowable) {
        Intrinsics.checkNotNullParameter(paramThrowable, "");
        // getPackedPositionGroup(0L) is 0, so offset is again 54037.
        int offset = ExpandableListView.getPackedPositionGroup(0L) + 54037;
        char[] paramArray = new char[] {};
        Object[] paramRef = new Object[1];
        decodeLabel(offset, paramArray, paramRef);
        DiagnosticLogger.logError(((String) paramRef[0]).intern(),
                "Referrer observer onError: " + paramThrowable, true);
        // The error is also reported through PreconditionsKt, so it reaches both logging paths.
        PreconditionsKt.logMessage("Should not be called");
        int next = counterA + 53;
        counterB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    // Builds a label through reflectively resolved helpers and stores it in paramArrayOfObject[0].
    private static void decodeLabel(int paramInt, char[] paramArrayOfChar, Object[] paramArrayOfObject) {
        // Every Throwable raised inside, checked or not, leaves through rethrow. With an empty
        // input array both loops are skipped and a zero-length string is stored.
        try {
            DecodeState decodeState = new DecodeState();
            decodeState.offset = paramInt;
            int length = paramArrayOfChar.length;
            long[] paramArray = new long[length];
            decodeState.index = 0;
            while (decodeState.index < paramArrayOfChar.length) {
                int index = decodeState.index;
                char current = paramArrayOfChar[decodeState.index];
                long value;
                try {
                    // The first helper is resolved once, from a class returned by
                    // ReflectionCache.findClass and a name built by decodeBytes, then cached under
                    // a fixed int key. Later calls reuse the cached Method.
                    Object object = ReflectionCache.methodCache.get(-1875933850);
                    if (object == null) {
                        Class<?> clazz = (Class<?>) ReflectionCache.findClass(
                                5 - View.combineMeasuredStates(0, 0),
                                9 - TextUtils.lastIndexOf("", '0', 0),
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte b = (byte) (-1);
                        byte b1 = (byte) (b + 1);
                        Object[] objArray = new Object[1];
                        decodeBytes(b, b1, b1, objArray);
                        object = clazz.getMethod((String) objArray[0],
                                int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1875933850, object);
                    }
                    // The helper is static because it is invoked with a null receiver. It receives
                    // the current char and the shared DecodeState twice, and it returns a boxed
                    // Long.
                    value = (Long) ((Method) object).invoke(null, (int) current, decodeState, decodeState);
                } catch (Throwable throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception instead of the
                    // wrapper.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // Each value is XORed with key combined with a fixed constant. key does not change
                // in this class, so the mask is the same on every call.
                paramArray[index] = value ^ (key ^ 0xb445032df2e4e33dL);
                try {
                    // Nothing else in this loop changes decodeState.index, so the loop moves
                    // forward only through this second cached helper.
                    Object object = ReflectionCache.methodCache.get(-537693987);
                    if (object == null) {
                        Class<?> clazz = (Class<?>) ReflectionCache.findClass(
                                View.MeasureSpec.getMode(0) + 5,
                                TextUtils.indexOf("", ""),
                                (char) (628 - TextUtils.indexOf("", "")));
                        object = clazz.getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-537693987, object);
                    }
                    ((Method) object).invoke(null, decodeState, decodeState);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // Second pass narrows each stored long to a char, keeping its low 16 bits, and again
            // relies on the second helper to move the index.
            char[] result = new char[length];
            decodeState.index = 0;
            int step = sIndexB + 89;
            sIndexA = step % 128;
            int parity = step % 2;
            while (decodeState.index < paramArrayOfChar.length) {
                result[decodeState.index] = (char) (int) paramArray[decodeState.index];
                try {
                    Object object = ReflectionCache.methodCache.get(-537693987);
                    if (object == null) {
                        Class<?> clazz = (Class<?>) ReflectionCache.findClass(
                                TextUtils.getTrimmedLength("") + 5,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                                (char) (Color.green(0) + 628));
                        object = clazz.getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-537693987, object);
                    }
                    ((Method) object).invoke(null, decodeState, decodeState);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                int next = sIndexB + 95;
                sIndexA = next % 128;
                int nextParity = next % 2;
            }
            // Slot 0 of the caller's array serves as the out-parameter for the finished string.
            paramArrayOfObject[0] = new String(result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from encodedBytes and stores it in paramArrayOfObject[0].
    private static void decodeBytes(short paramShort1, short paramShort2, short paramShort3, Object[] paramArrayOfObject) {
        // The first output byte is 119 - 2 × paramShort2. Each later byte subtracts the next table
        // entry, starting at index paramShort1 + 5, because position is incremented before each
        // read.
        byte[] arrayOfByte = encodedBytes;
        int i = 119 - paramShort2 * 2;
        int position = paramShort1 + 4;
        // Output length is 1 - 3 × paramShort3. With paramShort3 = 0 it is one byte, the loop
        // returns after the first write, and the table is never read.
        int size = 1 - paramShort3 * 3;
        byte[] arrayOfByte1 = new byte[size];
        int last = size - 1;
        int j;
        // With a null table, the starting value is lowered by last, the index of the final byte.
        if (arrayOfByte == null) {
            i += -last;
            j = 0;
        } else {
            j = 0;
        }
        while (true) {
            arrayOfByte1[j] = (byte) i;
            if (j == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to a
                // char in 0..255.
                paramArrayOfObject[0] = new String(arrayOfByte1, 0);
                return;
            }
            position++;
            byte b = arrayOfByte[position];
            j++;
            i += -b;
        }
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter lets the original Throwable be thrown as is.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
