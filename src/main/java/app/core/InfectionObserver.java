/*
 * Receives scan-complete notifications for an InfectionUseCase and republishes each Result to that
 * use case's MediatorLiveData. onNext casts the value and passes it to onInfectionChange, which
 * logs a tag built by decodeString and posts the result through InfectionUseCase.observable.
 * onError only raises a debug warning, and onComplete does nothing except advance a counter. Every
 * method advances one of the two shared static flow counters by a fixed step modulo 128, and the
 * parity of that sum chooses a branch.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class InfectionObserver extends BaseObserver {
    /**
     * Byte source that decodeName walks; when decodeName is called with a length of 0 it returns
     * before reading the table, so an empty table is never indexed.
     */
    public static final byte[] NAME_TABLE = {};
    public static final int NAME_SEED;
    // Counters used by the string decoder's branch selection
    private static int decodeCursor;
    private static int decodeCounter;
    // Counters used by the branch selection of the other members
    private static int flowCounter;
    private static int flowCursor;
    /**
     * Set once in the static block and mixed into every decoded character, XORed together with a
     * fixed mask, in decodeString.
     */
    private static long decodeKey;
    /**
     * Owning use case; onInfectionChange posts each Result to this use case's LiveData.
     */
    final InfectionUseCase useCase;

    static {
        NAME_SEED = 40;
        decodeCursor = 0;
        decodeCounter = 1;
        flowCounter = 0;
        flowCursor = 1;
        decodeKey = 118348618794752931L;
    }

    /**
     * InfectionUseCase creates one instance in its constructor and passes itself in.
     */
    InfectionObserver(InfectionUseCase infectionUseCase) {
        this.useCase = infectionUseCase;
    }

    @Override
    public void onNext(Object obj) {
        // Right after class init flowCounter is 0, so i is 37; flowCursor becomes 37, and because
        // 37 is odd the first branch runs.
        int i = flowCounter + 37;
        flowCursor = i % 128;
        if (i % 2 != 0) {
            // Unchecked cast: a value that is not a Result fails with ClassCastException before
            // onInfectionChange runs.
            onInfectionChange((Result<Unit>) obj);
        } else {
            onInfectionChange((Result<Unit>) obj);
            throw new NullPointerException();
        }
    }

    public void onInfectionChange(Result<Unit> result) {
        String str;
        int i = flowCursor + 47;
        flowCounter = i % 128;
        // Continuing from onNext's first call, 37 + 47 gives 84, so flowCounter becomes 84 and the
        // even branch is taken; both branches only differ in the key they hand to decodeString.
        if (i % 2 == 0) {
            Intrinsics.checkNotNullParameter(result, "");
            // decodeString receives an empty character array here, so this key affects nothing
            // unless characters are supplied.
            int key = 62039 - (android.os.Process.myPid() >> 22);
            Object[] out = new Object[1];
            decodeString(key, new char[]{}, out);
            str = (String) out[0];
        } else {
            Intrinsics.checkNotNullParameter(result, "");
            int key = 62039 >>> (android.os.Process.myPid() >> 47);
            Object[] out = new Object[1];
            decodeString(key, new char[]{}, out);
            str = (String) out[0];
        }
        DiagnosticLogger.log(str.intern(), "infectionChange Observer onNext()");
        // LiveData.postValue hands the value to the main thread; if several posts arrive before
        // dispatch, observers see only the last one.
        InfectionUseCase.observable(this.useCase).postValue(result);
        int i2 = flowCounter + 51;
        flowCursor = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void onError(Throwable th) {
        // Errors are not forwarded to the LiveData, so observers of the result receive nothing for
        // a failed scan stream.
        int i = flowCursor + 89;
        flowCounter = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNullParameter(th, "");
        DebugChecks.warn("Should not be called");
        int i2 = flowCursor + 51;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    // Decodes the given characters with the key and stores the resulting string in out[0].
    private static void decodeString(int key, char[] cArr, Object[] out) {
        if (cArr.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        // Works in two passes: the first maps each character to a long through a reflectively
        // loaded method and XORs it with decodeKey and a mask, and the second narrows each long to
        // a char and builds the string.
        try {
            DecodeState decodeState = new DecodeState();
            decodeState.key = key;
            int length = cArr.length;
            long[] jArr = new long[length];
            decodeState.index = 0;
            while (decodeState.index < cArr.length) {
                // decodeCounter is never written in this class, so i is always 54 and its parity
                // is not used.
                int i = decodeCounter + 53;
                decodeCursor = i % 128;
                int i1 = i % 2;
                int position = decodeState.index;
                char c = cArr[decodeState.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = decodeState;
                    args[1] = decodeState;
                    args[0] = (int) c;
                    // Methods are cached in ReflectionLoader.methodCache under a fixed int key, so
                    // the class load and name lookup happen only on the first miss.
                    Object method = ReflectionLoader.methodCache.get(-1875933850);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        // The arguments come from platform calls; for example,
                        // TextUtils.lastIndexOf("", '0') is -1, so the second argument is 10.
                        Class<?> type = (Class<?>) ReflectionLoader.loadClass((globalActionKeyTimeout < 0L ? -1
                                : globalActionKeyTimeout == 0L ? 0 : 1) + 4, 9 - TextUtils.lastIndexOf("", '0'),
                                (char) TextUtils.indexOf("", "", 0, 0));
                        Object[] name = new Object[1];
                        decodeName(0, 0, (short) 0, name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionLoader.methodCache.put(-1875933850, method);
                    }
                    // The method is invoked as static with a null receiver, and its boxed Long
                    // result is unboxed.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Reflection wraps exceptions in InvocationTargetException, so the cause is
                    // rethrown to surface the original failure.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The value is stored at the index captured before the call, because the invoked
                // method receives decodeState and may change it.
                jArr[position] = value ^ (decodeKey ^ 0xb445032df2e4e33dL);
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    // The loop never advances decodeState.index itself; progress depends on this
                    // call changing it.
                    Object method = ReflectionLoader.methodCache.get(-537693987);
                    if (method == null) {
                        method = ((Class<?>) ReflectionLoader.loadClass(5 - (ViewConfiguration.getTapTimeout() >> 16),
                                Color.green(0),
                                (char) (View.resolveSizeAndState(0, 0, 0) + 628)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionLoader.methodCache.put(-537693987, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            char[] cArr2 = new char[length];
            decodeState.index = 0;
            int i = decodeCounter + 57;
            decodeCursor = i % 128;
            int i3 = i % 2;
            while (decodeState.index < cArr.length) {
                // The narrowing cast keeps only the low 16 bits of each long.
                cArr2[decodeState.index] = (char) (int) jArr[decodeState.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionLoader.methodCache.get(-537693987);
                    if (method == null) {
                        method = ((Class<?>) ReflectionLoader.loadClass(5 - KeyEvent.getDeadChar(0, 0),
                                ExpandableListView.getPackedPositionType(0L),
                                (char) (628 - (android.os.Process.myPid() >> 22))))
                                .getMethod("", Object.class, Object.class);
                        ReflectionLoader.methodCache.put(-537693987, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            out[0] = new String(cArr2);
        } catch (Throwable th2) {
            // rethrow lets a checked throwable leave this method even though it declares none.
            throw rethrow(th2);
        }
    }

    // Builds a method name from NAME_TABLE and stores it in out[0].
    private static void decodeName(int seed, int length, short offset, Object[] out) {
        // Produces length*3+1 bytes. It starts from seed*3+119 and subtracts successive NAME_TABLE
        // bytes, beginning at index 4 - offset*2.
        int i2 = seed * 3 + 119;
        byte[] bArr = NAME_TABLE;
        int i3 = 3 - offset * 2;
        int i4 = length * 3 + 1;
        byte[] bArr2 = new byte[i4];
        int i5 = i4 - 1;
        int i6;
        if (bArr == null) {
            i2 = -i5 + i3;
            i6 = 0;
        } else {
            i6 = 0;
        }
        while (true) {
            bArr2[i6] = (byte) i2;
            i3++;
            if (i6 == i5) {
                // The hibyte form of the String constructor gives each byte a zero high byte, so a
                // byte such as -1 becomes char 0xFF.
                out[0] = new String(bArr2, 0);
                return;
            }
            i6++;
            i2 = -bArr[i3] + i2;
        }
    }

    @Override
    public void onComplete() {
        // Only advances the counters; completion is not forwarded anywhere.
        int i = flowCursor + 27;
        flowCounter = i % 128;
        int i1 = i % 2;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
