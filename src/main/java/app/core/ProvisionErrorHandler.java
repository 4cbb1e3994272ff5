/*
 * Handles an integer provisioning result code for a MediaBrowserPresenter. invoke unboxes the
 * argument and calls handleError, which, depending on the code, records a fatal analytics event,
 * runs the presenter's app reset task, logs and records a connection-failure event, or refreshes
 * the EULA version. Static counters are shared by every instance and advanced modulo 128 on each
 * call. Some branches choose the code they compare against from a counter's parity, so the outcome
 * for a code can depend on earlier calls. decryptString builds the string passed first to the
 * diagnostic log, using reflectively loaded helper methods cached by integer key.
 */
package app.core;

import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.core.DebugChecks;

final class ProvisionErrorHandler extends Lambda implements Function1 {
    /**
     * These static counters are shared across instances and calls, and each update keeps its
     * counter in the range 0 to 127.
     */
    private static int decryptIndex;
    private static int decryptCursor = 1;
    private static int customActionIndex = 1;
    /**
     * These three constants are mixed into every character that decryptString produces.
     */
    private static long cipherKey = 759694563358792289L;
    private static int cipherSeed = 718002785;
    private static char cipherMask = '\u08e1';
    private static int indexCursor;
    /**
     * Collaborators such as the analytics tracker, the reset task and the EULA use case are
     * reached through static accessors on this presenter.
     */
    final MediaBrowserPresenter presenter;

    @Override
    public Object invoke(Object obj) {
        try {
            // customActionIndex is set from indexCursor before handling, and indexCursor from
            // customActionIndex afterwards. For example, indexCursor 0 gives customActionIndex
            // 113. An argument that is not a Number throws ClassCastException, and the nested
            // catch blocks rethrow it unchanged.
            int i2 = indexCursor + 113;
            try {
                customActionIndex = i2 % 128;
                handleError(((Number) obj).intValue());
                Unit unit = Unit.INSTANCE;
                int i3 = customActionIndex;
                int i4 = i3 + 103;
                int i5 = i4 % 128;
                indexCursor = i5;
                try {
                    return unit;
                } catch (Exception e) {
                    throw e;
                }
            } catch (Exception e2) {
                throw e2;
            }
        } catch (Exception e3) {
            throw e3;
        }
    }

    public final void handleError(int i) {
        // Code -29 goes to DebugChecks.fail first and is then tracked as a FATAL no_market_license
        // event on the provisioning_update_result channel.
        if (i == -29) {
            DebugChecks.fail("Should not receive this error");
            ErrorData.ErrorCategory errorCategory = ErrorData.ErrorCategory.FATAL;
            ErrorData errorData = new ErrorData("provisioning", String.valueOf(i), errorCategory, "no_market_license", null);
            MediaBrowserPresenter.analyticsTracker(this.presenter).trackEvent("provisioning_update_result", null, errorData, true);
        } else {
            // Example: with customActionIndex 0 the sum is 57, which is odd, so code 40 triggers
            // the reset. With an even sum, code -22 triggers it instead.
            int i2 = customActionIndex + 57;
            indexCursor = i2 % 128;
            // the code compared against depends on the counter's parity
            boolean retry = i2 % 2 != 0 ? i == 40 : i == -22;
            if (retry) {
                MediaBrowserPresenter.appResetTask(this.presenter).run(Unit.INSTANCE);
            } else if (i == -20) {
                MediaBrowserPresenter.appResetTask(this.presenter).run(Unit.INSTANCE);
            } else {
                // Example: with indexCursor 57 the sum is 78, which is even, so code 34 counts as
                // a connection failure. With an odd sum, code -5 does instead.
                int i4 = indexCursor + 21;
                customActionIndex = i4 % 128;
                boolean connectionFailed = i4 % 2 == 0 ? i == 34 : i == -5;
                if (connectionFailed) {
                    char[] data = {};
                    int seed = (ViewConfiguration.getTapTimeout() >> 16) + 366330776;
                    char[] keyA = {};
                    char mask = (char) (View.getDefaultSize(0, 0) + 32264);
                    char[] keyB = {};
                    Object[] out = new Object[1];
                    decryptString(data, seed, keyA, mask, keyB, out);
                    // The decoded string is interned and logged with a fixed message, and the
                    // final true is passed through to DiagnosticLogger.
                    DiagnosticLogger.log(((String) out[0]).intern(), "MSP connection error!", true);
                    // A connection failure is recorded as NORMAL rather than FATAL, under the same
                    // provisioning_update_result event name.
                    ErrorData.ErrorCategory errorCategory = ErrorData.ErrorCategory.NORMAL;
                    ErrorData errorData = new ErrorData("provisioning", String.valueOf(i), errorCategory,
                            "provisioning_backend_connection_failed_event", null);
                    MediaBrowserPresenter.analyticsTracker(this.presenter).trackEvent("provisioning_update_result", null, errorData, true);
                } else if (i == 1) {
                    // Code 1 refreshes the EULA version. Any code that matches no branch falls
                    // through with no action.
                    MediaBrowserPresenter.refreshEulaVersionUseCase(this.presenter).execute(Unit.INSTANCE);
                }
            }
        }
        // Every path ends by advancing the shared counters once more.
        int i3 = indexCursor + 119;
        customActionIndex = i3 % 128;
        if (i3 % 2 == 0) {
            // deliberately throws a NullPointerException when the counter is even
            int length = ((Object[]) null).length;
        }
    }

    // Decodes the obfuscated characters in data into a string stored in out[0].
    private static void decryptString(char[] data, int seed, char[] keyA, char mask, char[] keyB, Object[] out) {
        if (data.length == 0) { out[0] = ""; return; } // nothing to decode: the table is empty
        try {
            // state carries the loop index, which the helper methods receive, and a value field
            // that is copied into keyACopy after each step.
            CipherState state = new CipherState();
            int keyALength = keyA.length;
            // The keys are copied, so the changes below touch only this call's arrays and leave
            // the caller's arrays unchanged.
            char[] keyACopy = new char[keyALength];
            int keyBLength = keyB.length;
            char[] keyBCopy = new char[keyBLength];
            System.arraycopy(keyA, 0, keyACopy, 0, keyALength);
            System.arraycopy(keyB, 0, keyBCopy, 0, keyBLength);
            // keyA needs at least one element and keyB at least three, or these writes throw
            // ArrayIndexOutOfBoundsException, which reaches the caller through sneakyThrow.
            keyACopy[0] ^= mask;
            keyBCopy[2] += (char) seed;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            state.index = 0;
            // One output character is produced per pass, at state.index, which advances by one at
            // the end of the loop body.
            while (state.index < dataLength) {
                int i1 = decryptCursor + 107;
                decryptIndex = i1 % 128;
                int firstIndex;
                try {
                    Object[] args = {state};
                    // Each helper method is looked up only when its integer key is missing from
                    // ReflectionCache.methodCache, then stored there, so later passes and calls
                    // reuse it.
                    Object method = ReflectionCache.methodCache.get(1349032033);
                    if (method == null) {
                        int classId = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int nameLength = TextUtils.lastIndexOf("", '0', 0, 0) + 21;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.loadClass(classId, nameLength,
                                (char) (45073
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(1349032033, method);
                    }
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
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
                        method = ((Class) ReflectionCache.loadClass(4 - MotionEvent.axisFromString(""),
                                (Process.getThreadPriority(0) + 20 >> 6) + 20,
                                (char) (MotionEvent.axisFromString("") + 45073))).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(1983084772, method);
                    }
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // keyACopy is indexed modulo 4 here, so it needs at least four entries once data
                // has four or more characters.
                int scrambled = keyACopy[state.index % 4] * 32718;
                char keyChar = keyBCopy[firstIndex];
                try {
                    Object[] args = {state, scrambled, (int) keyChar};
                    Object method = ReflectionCache.methodCache.get(1959202370);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(5
                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 20,
                                (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 45072)))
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
                int scrambledSecond = keyACopy[secondIndex] * 32718;
                char keyCharSecond = keyBCopy[firstIndex];
                char mixed;
                try {
                    Object[] args = {scrambledSecond, (int) keyCharSecond};
                    Object method = ReflectionCache.methodCache.get(-1868781490);
                    if (method == null) {
                        int classId = AndroidCharacter.getMirror('0') - 43;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(classId,
                                1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 628)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-1868781490, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Writing the mixed character into keyB and state.value into keyA at secondIndex
                // makes each later character depend on the ones before it.
                keyBCopy[secondIndex] = mixed;
                keyACopy[secondIndex] = state.value;
                int position = state.index;
                char current = data[state.index];
                // The data character is XORed with the updated key character and with three
                // constants, each first XORed with the same 64-bit literal. The result is then
                // truncated to a char.
                result[position] = (char) (int) (keyACopy[secondIndex] ^ current ^ (cipherKey ^ 0xa8afa2e2acbda61L)
                        ^ (int) (cipherSeed ^ 0xa8afa2e2acbda61L)
                        ^ (char) (int) (cipherMask ^ 0xa8afa2e2acbda61L));
                state.index++;
            }
            String decoded = new String(result);
            int i1 = decryptIndex + 93;
            decryptCursor = i1 % 128;
            out[0] = decoded;
        } catch (Throwable t) {
            // Any failure, including checked exceptions from reflection, propagates unchanged
            // instead of being wrapped.
            throw sneakyThrow(t);
        }
    }

    ProvisionErrorHandler(MediaBrowserPresenter mediaBrowserPresenter) {
        // Arity 1 for the Lambda base. The presenter is stored without a null check.
        super(1);
        this.presenter = mediaBrowserPresenter;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no checked exception is declared. The
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
