/*
 * Failure branch for provisioning results: its single INSTANCE is passed to ResultKt.fold by
 * HeartbeatController, and invoke casts the error to Exception and hands it to logError. logError
 * decodes a log tag and writes the exception message through DiagnosticLogger. decode prepares a
 * buffer from the embedded chars, replaces each char after the first four through reflectively
 * loaded steps and returns everything past those four. The static initializer sets the key before
 * INSTANCE exists, and the static counters are shared by all callers.
 */
package app.core;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProvisioningErrorHandler extends Lambda implements Function1 {
    /**
     * Holds no per-instance state, so one instance serves every failure.
     */
    public static final ProvisioningErrorHandler INSTANCE;
    private static int stateA;
    private static int counterA;
    private static int counterB;
    private static int stateB;
    private static long keyLong;

    static {
        stateA = 1;
        counterA = 0;
        counterB = 1;
        stateB = 0;
        // initKey runs here, before any decode call can read keyLong.
        initKey();
        INSTANCE = new ProvisioningErrorHandler();

        int i0;
        try {
            i0 = stateA;
        } catch (Exception exc) {
            throw exc;
        }

        int i1 = i0 + 73;
        stateB = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = ((Object[]) null).length;
        }
    }

    ProvisioningErrorHandler() {
        super(1);
    }

    public final void logError(Exception th) {
        Intrinsics.checkNotNullParameter(th, "");
        // View.MeasureSpec.getSize(0) is 0, so decode is asked for a length of zero.
        int size = View.MeasureSpec.getSize(0);
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(size, encoded, out);
        // A null message from getMessage appears as the text null after the prefix.
        DiagnosticLogger.log(((String) out[0]).intern(), "Provisioning error: " + th.getMessage());
        int i1 = stateB + 101;
        stateA = i1 % 128;
        int i7 = i1 % 2;
    }

    static void initKey() {
        keyLong = -4732605968151036780L;
    }

    @Override
    public Object invoke(Object error) {
        int i0 = stateA + 73;
        stateB = i0 % 128;
        Unit obj;
        if (i0 % 2 != 0) {
            logError((Exception) error);
            obj = Unit.INSTANCE;
            Object[] objArr = null;
            int i2 = objArr.length;
        } else {
            logError((Exception) error);
            obj = Unit.INSTANCE;
        }
        int i1 = stateB + 77;
        stateA = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return obj;
    }

    // Decodes an embedded string; the first four chars of the prepared buffer are the key.
    private static void decode(int length, char[] cs, Object[] os) {
        if (cs.length == 0) { os[0] = ""; return; } // nothing to decode: the table is empty
        try {
            DecodeState7 state = new DecodeState7();
            // prepare builds the buffer from keyLong XORed with a constant, cs and length;
            // decoding starts past its four leading chars.
            char[] cs1 = DecodeState7.prepare(keyLong ^ 0x22ab786dd2ef4b10L, cs, length);
            state.index = 4;
            while (state.index < cs1.length) {
                int i2 = counterA + 57;
                counterB = i2 % 128;
                int i4 = i2 % 2;
                // offset is the data position, for example index 6 gives offset 2, and it goes
                // with the masked char and keyLong to the reflective step.
                state.offset = state.index - 4;
                int position = state.index;
                // Each char is first XORed with one of the four leading chars chosen by index % 4,
                // so index 6 uses cs1[2].
                long mixed = cs1[state.index] ^ cs1[state.index % 4];
                long offset = state.offset;
                long key = keyLong;

                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    Object invokeResult = ReflectionCache.methodCache.get(1811137438);
                    if (invokeResult == null) {
                        invokeResult = ((Class) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 5,
                                ViewConfiguration.getScrollBarFadeDuration() >> 16,
                                (char) (TextUtils.indexOf("", '0', 0) + 629)))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(1811137438, invokeResult);
                    }
                    decodedChar = (Character) ((Method) invokeResult).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                // Writes start at position 4, so the four leading chars selected by index % 4 are
                // never overwritten.
                cs1[position] = decodedChar;
                try {
                    // state.index changes only through this reflective call, which receives state
                    // twice, so the loop depends on it to move forward.
                    Object[] args = new Object[]{state, state};
                    Object method = ReflectionCache.methodCache.get(1572290190);
                    if (method == null) {
                        int classLength = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
                        int classOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass(classLength, classOffset,
                                (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1572290190, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) throw cause;
                    throw t;
                }
                int i5 = counterA + 1;
                counterB = i5 % 128;
                int i6 = i5 % 2;
            }
            // The four leading chars are dropped, so cs1 must hold at least four chars.
            os[0] = new String(cs1, 4, cs1.length - 4);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The cast to T is erased, so checked exceptions are rethrown as they are without being
     * declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T { throw (T) th; }
}
